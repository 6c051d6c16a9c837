package com.talvavan.pay.paypal;

/**
 * Result of making a PayPal order: PayPal's approval page, or why it failed.
 */
public interface PayPalCreateOrderCallBack {
    void onPayUrl(String payPalUrl);

    void onOrderError(String msg);
}
