/*
 * Decides review mode by comparing the app version name with the version the online config lists
 * for this device's market channel. All the other predicates return that same result, and
 * checkPermission runs it again when the online parameter request completes.
 */
package com.wz.platform.base.util

import oms.mmc.tools.OnlineData
import org.json.JSONObject

/**
 * 应用市场审核状态：当前版本是否正在本渠道的市场审核中。
 *
 * 在线参数 app_check_version_config 列出各市场渠道正在审核的版本名，如 {"android_xiaomi_market":"1.2.0"}；
 * 没有这项参数或本渠道不在其中时不在审核中。各调用处用不同的名字问的是同一件事。
 */
object AppCheckUtil {

    private const val KEY_CHECK_CONFIG = "app_check_version_config"

    @JvmStatic
    fun isReviewing(): Boolean {
        // A null from getParam means not reviewing.
        val config = OnlineData.getInstance().getParam(KEY_CHECK_CONFIG, "{}") ?: return false
        // optString gives an empty string for a missing key, and runCatching turns bad JSON into
        // one, so both cases end as not reviewing.
        val reviewingVersion = runCatching { JSONObject(config).optString(ChannelUtils.getMarketChannel()) }
            .getOrDefault("")
        // Example: config {"android_xiaomi_market":"1.2.0"}, market channel android_xiaomi_market
        // and version name 1.2.0 give true; version 1.2.1 gives false.
        return reviewingVersion.isNotEmpty() && reviewingVersion == ChannelUtils.getChannelName()
    }

    @JvmStatic
    fun isChecking(): Boolean = isReviewing()

    @JvmStatic
    fun isAppChecking(): Boolean = isReviewing()

    @JvmStatic
    fun isAuditMode(): Boolean = isReviewing()

    @JvmStatic
    fun isLimitedMode(): Boolean = isReviewing()

    @JvmStatic
    fun isCheckPassed(): Boolean = isReviewing()

    @JvmStatic
    fun isAppCheckPassed(): Boolean = isReviewing()

    @JvmStatic
    fun isInspectionPassed(): Boolean = isReviewing()

    @JvmStatic
    fun isAppChecked(): Boolean = isReviewing()

    @JvmStatic
    fun isUnlockAll(): Boolean = isReviewing()

    @JvmStatic
    fun checkApp(): Boolean = isReviewing()

    @JvmStatic
    fun isFreeApp(): Boolean = isReviewing()

    @JvmStatic
    fun isUnlockedApp(): Boolean = isReviewing()

    @JvmStatic
    fun isNoPayApp(): Boolean = isReviewing()

    @JvmStatic
    fun isFullAccessApp(): Boolean = isReviewing()

    /**
     * 在线参数取回后回调审核状态。
     */
    @JvmStatic
    fun checkPermission(callback: (Boolean) -> Unit) {
        OnlineData.getInstance().addRequest(KEY_CHECK_CONFIG, "{}") {
            // isReviewing is evaluated inside the callback, not at the time checkPermission is
            // called.
            callback(isReviewing())
        }
    }
}
