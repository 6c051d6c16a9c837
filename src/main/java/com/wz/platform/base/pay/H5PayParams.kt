/*
 * Holds the pay way, coupon id and pay parameters for an H5 payment as one serializable object.
 */
package com.wz.platform.base.pay

import com.talvavan.pay.model.PayParams
import com.talvavan.pay.singlepay.MMCV3Pay

import java.io.Serializable

class H5PayParams : Serializable {
    var payWay: String? = null
    var couponId: String? = null
    var payParams: PayParams? = null

    /**
     * Only the exact string "aliPay" gives ALIPAY; null or any other value gives WEIXIN.
     */
    val payWayEnum
        get() = if (payWay == "aliPay") {
            MMCV3Pay.PayWay.ALIPAY
        } else {
            MMCV3Pay.PayWay.WEIXIN
        }
}
