/*
 * Holds three prayer-reminder switches, and each defaults to "open". Each is-getter compares
 * exactly with "open", so "close", any other text or a different letter case reads as off.
 */
package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 祈福提醒开关，各为 "open" 或 "close"
 */
class NotificationPrayInitBean : Serializable {
    @SerializedName("god_unlock")
    var godUnlock: String = "open"
    @SerializedName("god_incense")
    var godIncense: String = "open"
    @SerializedName("god_treasure")
    var godTreasure: String = "open"

    val isGodUnlock: Boolean get() = godUnlock == "open"
    val isGodIncense: Boolean get() = godIncense == "open"
    val isGodTreasure: Boolean get() = godTreasure == "open"
}
