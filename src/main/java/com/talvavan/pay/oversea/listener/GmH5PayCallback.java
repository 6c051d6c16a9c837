package com.talvavan.pay.oversea.listener;

/**
 * Receives the result of an H5 payment: success with the order id and pay channel, cancel, or
 * failure.
 */
public interface GmH5PayCallback {
    /**
     * 支付成功回调
     */
    void onSuccess(String orderId, String payWay);

    /**
     * 支付取消回调
     */
    void onCancel();

    /**
     * 支付错误回调
     */
    void onFail();
}
