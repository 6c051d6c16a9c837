/*
 * Reuses the inherited Xi-pan page, with hour checking, tips and the footer item all turned off.
 */
package com.wz.platform.bazi.ui.fragment.paipan

/**
 * 大运流年页：盘面与大运、流年、流月、流日、流时的选择，不带时辰校正、说明和干支关系
 */
class BaZiPanDaYunPanFragment : BaZiPanXiPanFragment() {

    override fun isHourJudgeEnabled(): Boolean = false

    override fun isTipsVisible(): Boolean = false

    override fun showFooterItem(): Boolean = false
}
