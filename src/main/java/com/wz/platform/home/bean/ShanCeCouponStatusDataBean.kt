/*
 * Coupon status holder, and status defaults to 0 until it is set or parsed.
 */
package com.wz.platform.home.bean

import java.io.Serializable

/**
 * 闪测优惠券状态
 */
class ShanCeCouponStatusDataBean : Serializable {
    var status: Int = 0
}
