/*
 * Keeps home-module flags, counters and timestamps as typed properties, each backed by one key in
 * the BaseStorageUtil store. Each key has a fixed default that is returned until the key is first
 * written. Every get and set goes through the inherited getLong/putLong, getBoolean, getInt or
 * getString calls, so nothing is cached in fields. @JvmName-renamed functions mirror several
 * properties for callers that use function syntax. A companion exposes one lazily created shared
 * instance.
 */
package com.wz.platform.home.util

import com.wz.platform.base.util.BaseStorageUtil

/**
 * 首页模块专属存储
 */
class HomeStorage: BaseStorageUtil() {
    /**
     * 上次获取用户优惠券的时间戳
     */
    var lastFetchUserCouponTime: Long
        get() = getLong("last_fetch_user_coupon_time", 0L)
        set(value) = putLong("last_fetch_user_coupon_time", value)

    /**
     * Reads 0 until first written. Nothing here writes it, so callers own both the value and its
     * time unit.
     */
    var lastShowBountyGuideDialogTime: Long
        get() = getLong("last_show_bounty_guide_dialog_time", 0L)
        set(value) = putLong("last_show_bounty_guide_dialog_time", value)

    var lastShowMingshuCouponGuideDialogTime: Long
        get() = getLong("last_show_mingshu_coupon_guide_dialog_time", 0L)
        set(value) = putLong("last_show_mingshu_coupon_guide_dialog_time", value)

    var isArchiveDetailBirthdayRemindClosed: Boolean
        get() = getBoolean("is_closed_archive_detail_birthday_remind", false)
        set(value) = putBoolean("is_closed_archive_detail_birthday_remind", value)

    var lingQianDayIndex: String
        get() = getString("key_ling_qian_day_index", "")
        set(value) = putString("key_ling_qian_day_index", value)

    var guideDialogJudgeLastOpenAppTime: Long
        get() = getLong("guide_dialog_judge_last_open_app_time", 0L)
        set(value) = putLong("guide_dialog_judge_last_open_app_time", value)

    /**
     * Defaults to true, unlike the other Boolean flags here, so an install that never wrote this
     * key reads recommendation as on.
     */
    var isOpenRecommend: Boolean
        get() = getBoolean("is_open_recommend", true)
        set(value) = putBoolean("is_open_recommend", value)

    /**
     * Also defaults to true when the key has never been written.
     */
    var isOpenNotify: Boolean
        get() = getBoolean("is_open_notify", true)
        set(value) = putBoolean("is_open_notify", value)

    var lastClickScDialogTime: Long
        get() = getLong("last_click_sc_dialog_time", 0L)
        set(value) = putLong("last_click_sc_dialog_time", value)

    /**
     * The three guide flags default to false and each uses its own key, so setting one leaves the
     * others untouched.
     */
    var isBazi523NewUserGuide: Boolean
        get() = getBoolean("bazi_523_new_user_guide", false)
        set(value) = putBoolean("bazi_523_new_user_guide", value)
    var isCompass509NewUserGuide: Boolean
        get() = getBoolean("compass_509_new_user_guide", false)
        set(value) = putBoolean("compass_509_new_user_guide", value)
    var isZiwei557NewUserGuide: Boolean
        get() = getBoolean("ziwei_557_new_user_guide", false)
        set(value) = putBoolean("ziwei_557_new_user_guide", value)

    /**
     * 通知权限弹窗上次展示时间
     */
    var notifyPermissionDialogShowTime: Long
        get() = getLong("notify_permission_dialog_show_time", 0L)
        set(value) = putLong("notify_permission_dialog_show_time", value)

    /**
     * 通知权限弹窗取消次数
     */
    var notifyPermissionDialogCancelTimes: Int
        get() = getInt("notify_permission_dialog_cancel_times", 0)
        set(value) = putInt("notify_permission_dialog_cancel_times", value)

    /**
     * 用户是否同意隐私协议
     */
    var isAgreePrivacy: Boolean
        get() = getBoolean("IS_AGREE_PRIVACY", false)
        set(value) = putBoolean("IS_AGREE_PRIVACY", value)

    // Accessor forms the callers use
    @JvmName("agreePrivacyOf") fun isAgreePrivacy(): Boolean = isAgreePrivacy
    @JvmName("agreePrivacyTo") fun setAgreePrivacy(value: Boolean) { isAgreePrivacy = value }
    @JvmName("openRecommendOf") fun isOpenRecommend(): Boolean = isOpenRecommend
    @JvmName("openRecommendTo") fun setOpenRecommend(value: Boolean) { isOpenRecommend = value }
    @JvmName("openNotifyOf") fun isOpenNotify(): Boolean = isOpenNotify
    @JvmName("openNotifyTo") fun setOpenNotify(value: Boolean) { isOpenNotify = value }
    @JvmName("compass509NewUserGuideOf") fun isCompass509NewUserGuide(): Boolean = isCompass509NewUserGuide
    @JvmName("compass509NewUserGuideTo") fun setCompass509NewUserGuide(value: Boolean) { isCompass509NewUserGuide = value }
    @JvmName("bazi523NewUserGuideOf") fun isBazi523NewUserGuide(): Boolean = isBazi523NewUserGuide
    @JvmName("bazi523NewUserGuideTo") fun setBazi523NewUserGuide(value: Boolean) { isBazi523NewUserGuide = value }
    @JvmName("ziwei557NewUserGuideOf") fun isZiwei557NewUserGuide(): Boolean = isZiwei557NewUserGuide
    @JvmName("ziwei557NewUserGuideTo") fun setZiwei557NewUserGuide(value: Boolean) { isZiwei557NewUserGuide = value }
    /**
     * Only setter forms exist for these three Long values; reads go through the properties.
     */
    @JvmName("lastFetchUserCouponTimeTo") fun setLastFetchUserCouponTime(value: Long) { lastFetchUserCouponTime = value }
    @JvmName("guideDialogJudgeLastOpenAppTimeTo") fun setGuideDialogJudgeLastOpenAppTime(value: Long) { guideDialogJudgeLastOpenAppTime = value }
    @JvmName("lastClickScDialogTimeTo") fun setLastClickScDialogTime(value: Long) { lastClickScDialogTime = value }

    /**
     * 上次点击服务（咨询）入口的时间
     */
    fun saveServiceClickTime(value: Long) {
        // Writes the same key as lastClickScDialogTime and setLastClickScDialogTime, so all three
        // update one stored value.
        lastClickScDialogTime = value
    }

    companion object {
        /**
         * lazy uses synchronized initialization by default, so concurrent first access still
         * creates a single HomeStorage for this holder.
         */
        private val lazyInstance = lazy { HomeStorage() }

        /**
         * Renamed so the property getter does not clash on the JVM with getInstance(); both return
         * the same lazily created object.
         */
        @get:JvmName("instanceValue")
        val instance: HomeStorage
            get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): HomeStorage = lazyInstance.value
    }
}
