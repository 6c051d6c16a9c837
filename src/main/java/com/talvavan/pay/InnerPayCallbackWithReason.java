package com.talvavan.pay;

/**
 * An InnerPayCallback that is also told why a payment failed.
 */
public interface InnerPayCallbackWithReason extends InnerPayCallback {
    void onFailReason(String reason);
}
