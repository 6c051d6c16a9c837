/*
 * Forwards an order-creation error to the listener, then clears the verifying flag and the poll
 * count.
 */
package com.talvavan.pay.paypal

internal class DirectPayError(
    private val helper: PayPalPayHelper
) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        helper.getPayListener()?.onPayError(msg)
        helper.setVerifying(false)
        helper.setPollCount(0)
    }
}
