/*
 * Write-only bundle of the payment's parts (params, order, pay point, coupon and pay way), each
 * set on its own by a setter with no checks, so any part not yet set stays null.
 */
package com.talvavan.pay.model;

import com.talvavan.pay.singlepay.MMCV3Pay;

/**
 * What a PayInfoCallback is told about the payment in progress.
 */
public class PayCallbackModel {
    private PayParams payParams;
    private PayOrderModel payOrderModel;
    private PayPointModel payPointModel;
    private CouponModel couponModel;
    /**
     * The pay way type is the enum nested in MMCV3Pay.
     */
    private MMCV3Pay.PayWay payWay;

    public void setPayParams(PayParams payParams) {
        this.payParams = payParams;
    }

    public void setPayOrderModel(PayOrderModel payOrderModel) {
        this.payOrderModel = payOrderModel;
    }

    public void setPayPointModel(PayPointModel payPointModel) {
        this.payPointModel = payPointModel;
    }

    public void setCouponModel(CouponModel couponModel) {
        this.couponModel = couponModel;
    }

    public void setPayWay(MMCV3Pay.PayWay payWay) {
        this.payWay = payWay;
    }
}
