/*
 * Holds the length of each ruler type, taken from its LuBanRulerEnum centermiter and fixed once
 * when the object first loads.
 */
package oms.mmc.lubanruler.constant

import com.wz.platform.compass.modules.lubanruler.constant.LuBanRulerEnum

/**
 * Every value but dingLanChi is centermiter times 10/8, so 1.25 times; dingLanChi is centermiter
 * times 10/10, so unchanged.
 */
object RulerConstants {

    /**
     * 现代鲁班尺
     */
    val modernLubanChi = LuBanRulerEnum.MODERNLUBANCHI.centermiter * 10f / 8f

    /**
     * 鲁班尺
     */
    val lubanChi = LuBanRulerEnum.LUBANCHI.centermiter * 10f / 8f

    /**
     * 风水鲁班尺
     */
    val fengShuiChi = LuBanRulerEnum.FENGSHUICHI.centermiter * 10f / 8f

    /**
     * 丁兰尺
     */
    val dingLanChi = LuBanRulerEnum.DINGLANCHI.centermiter * 10f / 10f

    /**
     * 真寨尺
     */
    val zhenZhaiChi = LuBanRulerEnum.ZHENZHAICHI.centermiter * 10f / 8f

    /**
     * 府德尺
     */
    val fuDeChi = LuBanRulerEnum.FUDECHI.centermiter * 10f / 8f
}
