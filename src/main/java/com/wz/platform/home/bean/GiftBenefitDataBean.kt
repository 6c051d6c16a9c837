/*
 * Gson-mapped welfare list. list stays null when the response has none, and expireTime stays 0
 * when expire_time is absent.
 */
package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 礼包权益列表（/order_app/welfare_list 的 data）
 */
class GiftBenefitDataBean : Serializable {
    var list: List<Benefit>? = null

    class Benefit : Serializable {
        /** 权益标识，如 luopan */
        var identification: String? = null

        /** 到期时间（秒） */
        @SerializedName("expire_time")
        var expireTime: Long = 0L
    }
}
