/*
 * Maps the parsed online parameter. Each FlipperTextBean is one rotating line carrying a type,
 * start and end colours, a type title and a question. data defaults to an empty list, and the
 * snake_case keys map through SerializedName.
 */
package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 闪测优惠券弹窗的轮播文案（在线参数 melterio_coupon_flipper_text）
 */
class MelteRioCouponFlipperTextBean : Serializable {
    var data: List<FlipperTextBean> = emptyList()

    class FlipperTextBean : Serializable {
        var type: Int = 0

        @SerializedName("start_color")
        var startColor: String? = null

        @SerializedName("end_color")
        var endColor: String? = null

        @SerializedName("type_title")
        var typeTitle: String? = null

        var question: String? = null
    }
}
