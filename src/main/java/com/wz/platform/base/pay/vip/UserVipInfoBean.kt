/*
 * Holds one membership record that Gson fills from snake_case JSON keys, and sorts it by its sign
 * into compass, WanZong, BaZi, new BaZi or ZiWei kinds. The WanZong and BaZi checks compare
 * against signs from the current app config, and the others compare against fixed strings.
 */
package com.wz.platform.base.pay.vip

import com.google.gson.annotations.SerializedName
import com.wz.platform.base.config.AppConfigHolder
import java.io.Serializable

/**
 * 功能：会员信息
 */
data class UserVipInfoBean(
    @SerializedName("user_id") val userId: String,
    @SerializedName("group_id") val groupId: String,
    @SerializedName("start_timestamp") val startTimestamp: Long,
    @SerializedName("end_timestamp") val endTimestamp: Long,
    val date: String,
    val sign: String,
    @SerializedName("vip_name") val vipName: String,
    @SerializedName("vip_activate_type") val vipActivateType: String
    ) : Serializable {

    fun isCompassType(): Boolean {

        return "android_xunlongluopan" == sign || "android_feixingluopan" == sign
                || "android_fengshuiluopan" == sign
    }

    fun isWanZongType(): Boolean {
        return sign == AppConfigHolder.instance.currentAppConfig.wanZongSign
    }

    fun isCurrentAvailable(): Boolean {
        // endTimestamp is in seconds, so it is scaled to milliseconds before the comparison: 1000
        // becomes 1,000,000 ms. A record that ends at exactly the current millisecond counts as
        // expired.
        return endTimestamp * 1000 > System.currentTimeMillis()
    }

    fun isNewBaZiType(): Boolean {
        return sign == "android_tongyibazi"
    }

    fun isBaZiType(): Boolean {
        return sign == AppConfigHolder.instance.currentAppConfig.baZiSign
    }

    fun isZiWeiType(): Boolean {
        return sign == "android_ziweidoushu_v2"
    }
}
