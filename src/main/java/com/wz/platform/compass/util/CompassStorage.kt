package com.wz.platform.compass.util

import com.wz.platform.base.util.BaseStorageUtil
import java.util.Locale

/**
 * Key strings identify stored values, so renaming a key loses whatever was saved under the old
 * one.
 */
class CompassStorage : BaseStorageUtil() {
    companion object {
        @JvmStatic
        val instance = CompassStorage()
    }

    /**
     * 设置 SMART COMPASS INFO
     * @param json
     */
    fun setCompassInfo(json: String) {
        putString("SMART_COMPASS_INFO", json)
    }

    /**
     * 获取 SMART COMPASS INFO
     * @return String
     */
    fun getCompassInfo():String {
        // Empty string when nothing has been saved, so callers must handle empty before treating
        // it as JSON.
        return getData("SMART_COMPASS_INFO", "")
    }

    /**
     * 根据 type 设置 Tip
     * @param type
     * @param json
     */
    fun setTipByType(type: String, json: String) {
        // Locale.ROOT keeps the key identical on every device locale; "fen_jin" and "FEN_JIN" both
        // map to SMART_COMPASS_TIP_FEN_JIN.
        val s = type.uppercase(Locale.ROOT)
        putString("SMART_COMPASS_TIP_$s", json)
    }


    /**
     * 根据 type 获取 Tip
     * @param type
     */
    fun getTipByType(type: String) :String{
        // Must uppercase exactly as setTipByType does, or reads miss the stored tip.
        val s = type.uppercase(Locale.ROOT)
        return getData("SMART_COMPASS_TIP_$s", "")
    }


    /**
     * 设置 SMART COMPASS TIP TYPE
     * @param type
     */
    fun setTipType(type: String) {
        putString("SMART_COMPASS_TIP_TYPE", type)
    }

    /**
     * 返回 SMART COMPASS TIP TYPE
     * @return String
     */
    fun getTipType():String {
        // Falls back to "fen_jin" when no type has been set.
        return getData("SMART_COMPASS_TIP_TYPE", "fen_jin")
    }

    /**
     * 返回 SMART COMPASS TIP OPEN
     * @return boolean
     */
    fun isTipOpen():Boolean {
        // Reads true until something stores false under this key.
        return getBoolean("SMART_COMPASS_TIP_OPEN", true)
    }


    /**
     * 设置 SMART COMPASS levelopen
     * @param open
     */
    fun setLevelOpen(open: Boolean) {
        putBoolean("SMART_COMPASS_LEVEL_OPEN", open)
    }


    /**
     * 返回 SMART COMPASS NEW COMPASS OPEN
     * @return boolean
     */
    fun isNewCompassOpen():Boolean {
        return getBoolean("SMART_COMPASS_NEW_COMPASS_OPEN", true)
    }


    /**
     * 设置Setting Person Recommend Openstatus
     * @param open
     */
    fun setPersonRecommendOpen(open: Boolean) {
        putBoolean("is_person_recommend_open", open)
    }
    /**
     * Get Setting Person Recommend Openstatus
     * @return
     */
    fun isPersonRecommendOpen():Boolean {
        return getBoolean("is_person_recommend_open", true)
    }


    /**
     * 记录是否是 First Enter CAIWEI
     * @param value
     */
    fun setFirstEnterCaiwei(value: Boolean) {
        putBoolean("is_first_enter_caiwei", value)
    }

    /**
     * Get是否是 first enter caiwei
     * @return
     */
    fun isFirstEnterCaiwei():Boolean {
        // Defaults to true, so a fresh install counts as a first entry.
        return getBoolean("is_first_enter_caiwei", true)
    }


    /**
     * 记录访问 Xuan Kong Feixing 广告位的最后日期
     * @param date
     */
    fun setXuanKongFeixingBannerLastDate(date: String) {
        putString("xuan_kong_feixing_banner_last_date", date)
    }

    /**
     * 获取访问 Xuan Kong Feixing 横幅的最后日期
     * @return String
     */
    fun getXuanKongFeixingBannerLastDate():String {
        return getData("xuan_kong_feixing_banner_last_date", "")
    }


    /**
     * 设置 Sky Ten Openstatus
     * @param open
     */
    fun setSkyTenOpen(open: Boolean) {
        putBoolean("SMART_COMPASS_SKY_TEN_OPEN", open)
    }

    /**
     * 获取 Sky Ten Openstatus
     * @return
     */
    fun isSkyTenOpen():Boolean {
        return getBoolean("SMART_COMPASS_SKY_TEN_OPEN", true)
    }

    /**
     * 进入财位罗盘时是否自动弹出校准提示（默认弹一次）
     */
    fun isShowCorrectDialog(): Boolean {
        return getBoolean("CAIWEI_SHOW_CORRECT_DIALOG", true)
    }

    fun setShowCorrectDialog(show: Boolean) {
        putBoolean("CAIWEI_SHOW_CORRECT_DIALOG", show)
    }

}
