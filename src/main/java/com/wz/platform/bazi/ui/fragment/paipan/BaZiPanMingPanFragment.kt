/*
 * Reuses the inherited Xi-pan page with hour checking and tips turned off; the footer setting
 * stays as inherited.
 */
package com.wz.platform.bazi.ui.fragment.paipan

/**
 * 命盘页：西派盘面和运限选择，不带时辰校正和盘面说明
 */
class BaZiPanMingPanFragment : BaZiPanXiPanFragment() {

    override fun isHourJudgeEnabled(): Boolean = false

    override fun isTipsVisible(): Boolean = false
}
