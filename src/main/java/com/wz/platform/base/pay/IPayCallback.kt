/*
 * Declares payment outcome callbacks, all with empty defaults, so implementers override only what
 * they need; overriding the two-argument success without calling super skips both calls it
 * forwards to.
 */
package com.wz.platform.base.pay

import com.talvavan.pay.model.PayOrderModel

/**
 * 用于支付和结算的回调
 */
interface IPayCallback {

    /**
     * 点击取消支付
     */
    fun onPayCancel() {
    }

    /**
     * 支付成功
     */
    fun onPaySuccess() {
    }

    /**
     * 支付成功，[model]订单信息；结算以它报告成功，再交给 [onPaySuccess] 与 [onPayResult]
     */
    fun onPaySuccess(model: PayOrderModel?, result: String?) {
        onPaySuccess()
        onPayResult(model, result)
    }

    /**
     * 支付失败
     */
    fun onPayFailed() {
    }

    /**
     * 支付结果，[model]支付信息,[result]支付结果
     */
    fun onPayResult(model: PayOrderModel?, result: String?) {
    }
}
