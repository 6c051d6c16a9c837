/*
 * Once an order exists, reports both ids to the listener, turns verification on with a zeroed poll
 * count, and stores the order that onResume checks before polling.
 */
package com.talvavan.pay.paypal

import com.talvavan.pay.model.PayPalOrderIdCallBackBean

internal class DirectPayOrderCreated(
    private val helper: PayPalPayHelper
) : Function1<PayPalOrderIdCallBackBean, Unit> {
    override fun invoke(bean: PayPalOrderIdCallBackBean) {
        helper.getPayListener()?.onOrderCreated(bean.v3OrderId, bean.payPalOrderId)
        helper.setVerifying(true)
        helper.setPollCount(0)
        helper.setOrder(bean)
    }
}
