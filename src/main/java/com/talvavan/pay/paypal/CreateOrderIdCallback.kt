/*
 * Adapts PayPalCreateOrderCallBack to two lambdas: a pay URL goes to onSuccessCallback, and an
 * error goes to onErrorCallback and then the log. All three properties must be set before a
 * callback arrives.
 */
package com.talvavan.pay.paypal

import oms.mmc.util.L

class CreateOrderIdCallback:PayPalCreateOrderCallBack{
    lateinit var onSuccessCallback: (String) -> Unit
    lateinit var onErrorCallback: (String) -> Unit
    lateinit var helper: PayPalPayHelper

    override fun onOrderError(msg: String) {
        onErrorCallback.invoke(msg)
        L.log(helper.getTag(), "拉起payPal下单失败："+msg)
    }

    override fun onPayUrl(payPalUrl: String) {
        onSuccessCallback.invoke(payPalUrl)
    }
}
