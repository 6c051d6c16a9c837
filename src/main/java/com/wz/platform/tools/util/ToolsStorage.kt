/*
 * Saves and reads the bead and wooden fish counters, two flags for the Ying Cai Shen page, and the
 * mahjong unlock date as key-value entries through BaseStorageUtil's static accessors. The keys
 * are private to the companion object. Callers reach the class through its lazily created shared
 * instance. No field holds state, so each getter reads the store directly and each setter
 * overwrites the earlier value.
 */
package com.wz.platform.tools.util

import com.wz.platform.base.ext.formatCalendar
import com.wz.platform.base.util.BaseStorageUtil
import java.util.Calendar

/**
 * 工具相关存储
 */
class ToolsStorage : BaseStorageUtil() {

    /**
     * Returns 0 until a count has been stored, and the wooden fish counter works the same way.
     */
    fun getBeadLocalNum() =
        BaseStorageUtil.getLong(KV_KEY_TOOL_BEAD_LOCAL_NUM, 0L)

    fun setBeadLocalNum(num: Long) {
        BaseStorageUtil.putLong(KV_KEY_TOOL_BEAD_LOCAL_NUM, num)
    }

    fun getWoodenFishLocalNum() =
        BaseStorageUtil.getLong(KV_KEY_TOOL_WOODEN_FISH_LOCAL_NUM, 0L)

    fun setWoodenFishLocalNum(num: Long) {
        BaseStorageUtil.putLong(KV_KEY_TOOL_WOODEN_FISH_LOCAL_NUM, num)
    }

    /**
     * 是否首次进入赢财神页面
     *
     */
    fun isFirstEnterYingCaiShen() =
        BaseStorageUtil.getBoolean(KV_KEY_IS_FIRST_ENTER_YING_CAI_SHEN, true)

    /**
     * The getter defaults to true, so it reports a first visit until this stores false.
     */
    fun setFirstEnterYingCaiShen(isFirst: Boolean) {
        BaseStorageUtil.putBoolean(KV_KEY_IS_FIRST_ENTER_YING_CAI_SHEN, isFirst)
    }

    /**
     * 是否已为赢财神页面添加财神值
     *
     */
    fun isAddCaiShenValueInCaiShenPage() =
        BaseStorageUtil.getBoolean(KV_KEY_IS_ADD_CAI_SHEN_VALUE_IN_CAI_SHEN_PAGE, false)

    fun setAddCaiShenValueInCaiShenPage(isAdd: Boolean) {
        BaseStorageUtil.putBoolean(KV_KEY_IS_ADD_CAI_SHEN_VALUE_IN_CAI_SHEN_PAGE, isAdd)
    }

    /**
     * Returns an empty string when no unlock has been recorded.
     */
    fun getUnlockMahjongDate(): String {
        return BaseStorageUtil.getData(KV_KEY_UNLOCK_MAHJONG_DATE, "")
    }

    /**
     * Keeps only the year, month and day as eight digits, so the time of day is dropped and two
     * calls on the same day store the same string.
     */
    fun setUnlockMahjongDate(calendar: Calendar) {
        val date = calendar.formatCalendar("yyyyMMdd")
        BaseStorageUtil.putString(KV_KEY_UNLOCK_MAHJONG_DATE, date)
    }

    companion object {
        // 佛珠本地计数标识
        private const val KV_KEY_TOOL_BEAD_LOCAL_NUM = "kv_key_tool_bead_local_num"

        //木鱼本地计数标识
        private const val KV_KEY_TOOL_WOODEN_FISH_LOCAL_NUM = "kv_key_tool_wooden_fish_local_num"

        //是否首次进入赢财神页面
        private const val KV_KEY_IS_FIRST_ENTER_YING_CAI_SHEN = "is_first_enter_ying_cai_shen"

        //是否已为赢财神页面添加财神值
        private const val KV_KEY_IS_ADD_CAI_SHEN_VALUE_IN_CAI_SHEN_PAGE = "isAddCaiShenValueInCaiShenPage"

        // 通过金币兑换解锁麻将游戏的日期
        private const val KV_KEY_UNLOCK_MAHJONG_DATE = "unlock_mahjong_date_by_golden_exchange"

        /**
         * SYNCHRONIZED makes threads that first touch this at the same time share one instance.
         */
        val instance: ToolsStorage by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { ToolsStorage() })
    }
}
