/*
 * Wraps the prayer switches under the pray_notify key. A default instance keeps prayNotify
 * non-null when the key is absent.
 */
package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 通知设置的初始配置
 */
class NotificationInitBean : Serializable {
    @SerializedName("pray_notify")
    var prayNotify: NotificationPrayInitBean = NotificationPrayInitBean()
}
