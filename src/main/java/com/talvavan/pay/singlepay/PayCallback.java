package com.talvavan.pay.singlepay;

/**
 * 支付结果回调接口
 *
 */
public interface PayCallback {
    /**
     * 支付成功
     *
     * @param orderId 订单ID
     */
    void onSuccess(String orderId);

    /**
     * 支付过程中取消了
     */
    void onCancel();

    /**
     * 支付失败
     *
     * @param msg 失败的原因
     */
    void onError(String msg);
}
