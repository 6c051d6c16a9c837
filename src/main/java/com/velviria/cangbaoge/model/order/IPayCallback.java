package com.velviria.cangbaoge.model.order;

/**
 * 支付回调
 */
public interface IPayCallback {

    /**
     * 成功
     * @param orderId 支付订单
     */
    void onSuccess(String orderId);

    /**
     * 失败
     */
    void onFailure();
}
