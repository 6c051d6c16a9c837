/*
 * Supplies one shared set of chart colors: a lazily created instance holds the four transformation
 * colors, while the plain getters parse fixed hex strings on every call. getSiHuaColor maps a
 * one-character transformation label to one of those four colors, and PaintManager reads its
 * title, label and red colors from the shared instance.
 */
package com.velviria.ziwei.professionalpanlib.config

import android.graphics.Color

/**
 * 颜色管理类
 * 统一管理紫微斗数排盘中使用的颜色
 */
class ColorManager {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * share one instance.
         */
        private val instanceLazy = lazy { ColorManager() }
        fun getInstance(): ColorManager = instanceLazy.value
    }
    private var luColor = Color.parseColor("#4B934A") // 禄 - 绿色
    private var quanColor = Color.parseColor("#873485") // 权 - 紫色
    private var keColor = Color.parseColor("#2C73C2")
    private var jiColor = Color.parseColor("#A81E25") // 忌 - 红色
    fun getMidGrayColor(): Int = Color.parseColor("#666666") // 中灰色
    fun getDarkGrayColor(): Int = Color.parseColor("#333333") // 深灰色
    fun getLightGrayColor(): Int = Color.parseColor("#e0e0e0") // 浅灰色
    fun getIndigoColor(): Int = Color.parseColor("#393089") // 靛蓝色
    fun getPurpleColor(): Int = Color.parseColor("#873485") // 紫色
    fun getDarkTextColor(): Int = Color.parseColor("#333333") // 深黑色文字
    fun getGray777Color(): Int = Color.parseColor("#777777")
    fun getRedColor(): Int = Color.parseColor("#A81E25") // 红色
    /**
     * 获取禄颜色
     */
    fun getLuColor(): Int = luColor
    fun getKeColor(): Int = keColor
    /**
     * 获取权颜色
     */
    fun getQuanColor(): Int = quanColor
    /**
     * 获取忌颜色
     */
    fun getJiColor(): Int = jiColor
    /**
     * 根据四化类型获取颜色
     * @param siHuaType 四化类型（禄、权、科、忌，含繁体）
     * @return 对应的颜色值，未知类型返回0
     */
    fun getSiHuaColor(siHuaType: String): Int {
        // Matches the whole string exactly, so a label with extra characters such as "化禄" falls to
        // else and yields Color.TRANSPARENT, which is 0.
        return when (siHuaType) {
            "禄" -> luColor
            "权" -> quanColor
            "科" -> keColor
            "忌" -> jiColor
            "祿" -> luColor
            "權" -> quanColor
            else -> Color.TRANSPARENT
        }
    }
    fun getDeepGrayColor(): Int = Color.parseColor("#555555") // 深灰色
    fun getSteelBlueColor(): Int = Color.parseColor("#5384AB") // 钢青色
    fun getWhiteColor(): Int = Color.WHITE // 白色
}
