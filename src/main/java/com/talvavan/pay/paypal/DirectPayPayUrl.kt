/*
 * Passes the PayPal URL from order creation straight to the helper's listener.
 */
package com.talvavan.pay.paypal

internal class DirectPayPayUrl(
    private val helper: PayPalPayHelper
) : Function1<String, Unit> {
    override fun invoke(payPalUrl: String) {
        helper.getPayListener()?.onPayUrl(payPalUrl)
    }
}
