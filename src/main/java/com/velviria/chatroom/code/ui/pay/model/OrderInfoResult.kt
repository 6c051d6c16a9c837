package com.velviria.chatroom.code.ui.pay.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One order, as an order manager row shows it.
 */
@Keep
class OrderInfoResult {
    @SerializedName("service_deadline")
    var serviceDeadline: String = ""

    @SerializedName("amount_info")
    var amountInfo: String = ""

    @SerializedName("user")
    var user: OrderUser? = null

    @SerializedName("teacher")
    var teacher: OrderUser? = null

    /**
     * The user or teacher on either side of the order.
     */
    @Keep
    class OrderUser {
        @SerializedName("user_id")
        var userId: String? = null
    }
}
