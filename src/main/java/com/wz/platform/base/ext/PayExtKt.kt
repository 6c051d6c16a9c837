/*
 * Fills PayParams before payment. It sets the user id from LoginMsgHandler when one exists,
 * serializes the products to JSON, applies the coupon settings, then calls applyCustomAmount.
 */
package com.wz.platform.base.ext

import android.text.TextUtils

import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.model.PayParams
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.BaseApplication

/**
 * 应用通用支付参数配置
 * @param enableCoupon 是否启用优惠券功能，默认为true
 */
fun PayParams.applyCommonPayParams(enableCoupon: Boolean = true) {
    // 统一设置用户ID
    LoginMsgHandler.getInstance().userId2?.let {
        userId = LoginMsgHandler.getInstance().userId2
    }
    // 设置产品信息
    this.productString = GsonUtils.toJson(this.products)

    // 优惠券相关配置
    if (enableCoupon) {
        // When coupons are enabled, the fixed app id "4" and the new coupon logic are used. With
        // enableCoupon false, these fields keep their previous values.
        couponAppId = "4"
        isUseCoupon = true
        isUseNewCouponLogic = true
    }

    applyCustomAmount()
}

fun PayParams.applyCustomAmount(): PayParams {
    // customAmount becomes 0.01 only when privacyAccepted is true; otherwise the existing value is
    // left as it was.
    if (BaseApplication.privacyAccepted) {
        customAmount = 0.01F
    }
    return this
}

/**
 * 专门用于优惠券相关的支付参数配置
 */
fun PayParams.applyCouponParams(couponAppId: String?) {
    // 统一设置用户ID
    LoginMsgHandler.getInstance().userId2?.let {
        userId = LoginMsgHandler.getInstance().userId2
    }
    // 设置产品信息
    this.productString = GsonUtils.toJson(this.products)
    // Only a non-null empty id turns coupons off. A null id still enables coupons and is stored as
    // the app id.
    if (couponAppId != null && TextUtils.isEmpty(couponAppId)) {
        isUseCoupon = false //是否使用优惠券
    } else {
        this@applyCouponParams.couponAppId = couponAppId
        isUseCoupon = true //是否使用优惠券
    }
    applyCustomAmount()
}

fun PayParams.setupCommonParams() = applyCommonPayParams()
