/*
 * Maps the first character of a text to a five-element colour resource by looking it up in five
 * character sets. Only that first character matters, so "甲子" gets the wood colour and "" gets
 * base_color_373. The sets do not overlap, so the order of checks does not change the result.
 */
package com.wz.platform.base.util

import androidx.annotation.ColorRes
import com.wz.platform.base.R

/**
 * 排盘文字的五行配色：天干地支按所属五行取色，五行名直接取色；不认识的字用正文色。
 */
object PaiPanBaseUtil {

    private const val MU = "甲乙寅卯木"
    private const val HUO = "丙丁巳午火"
    private const val TU = "戊己辰戌丑未土"
    private const val JIN = "庚辛申酉金"
    private const val SHUI = "壬癸亥子水"

    @JvmStatic
    @ColorRes
    fun getGanZhiColorRes(text: String): Int {
        val c = text.firstOrNull() ?: return R.color.base_color_373
        return when {
            MU.contains(c) -> R.color.base_wuxing_mu
            HUO.contains(c) -> R.color.base_wuxing_huo
            TU.contains(c) -> R.color.base_wuxing_tu
            JIN.contains(c) -> R.color.base_wuxing_jin
            SHUI.contains(c) -> R.color.base_wuxing_shui
            else -> R.color.base_color_373
        }
    }

    @JvmStatic
    @ColorRes
    fun getGanZhiColorId(text: String): Int = getGanZhiColorRes(text)

    /**
     * Element names such as 火 are in the same sets, so one lookup serves both uses.
     */
    @JvmStatic
    @ColorRes
    fun getWuXingColorRes(wuXing: String): Int = getGanZhiColorRes(wuXing)
}
