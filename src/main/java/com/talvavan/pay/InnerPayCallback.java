package com.talvavan.pay;

/**
 * Result of a payment started through PayHelper (WeChat, Alipay, H5, LINE Pay).
 */
public interface InnerPayCallback {
    void onSuccess();

    void onCancel();

    void onFail();
}
