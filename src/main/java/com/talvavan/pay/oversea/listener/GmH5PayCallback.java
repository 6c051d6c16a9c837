package com.talvavan.pay.oversea.listener;

/**
 * Receives the result of an H5 payment as success, cancel, or failure with a code and message.
 */
public interface GmH5PayCallback {
    /**
     * 支付成功回调
     */
    void onSuccess();

    /**
     * 支付取消回调
     */
    void onCancel();

    /**
     * 支付错误回调
     */
    void onFailure(String errorCode, String errorMessage);
}
