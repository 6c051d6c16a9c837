/*
 * Receives analytics events from the pay flow. Every event carries the product ids joined with
 * "-", for example "vip_month-vip_year", and some add a pay way, a message, a reason or Google
 * Play purchase data. Most on-style events have a track-style counterpart with the same arguments.
 */
package com.talvavan.pay.callback;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

/**
 * Analytics of the pay pages, keyed by the products' ids joined with "-".
 */
public interface PayPluginAnalysisEventHandler {
    void onPayStart(String skuIds);

    void onPayPageShow(String skuIds);

    void onProductDetailsLoaded(String skuIds);

    void onPayWaySelected(String skuIds, String payWay);

    void onPayMethodSelected(String skuIds, String payMethod);

    void onOrderCreated(String skuIds);

    void onPaySuccess(String skuIds);

    /**
     * Carries the Play order id, the raw Purchase and the converted product details for a
     * successful Google Play payment.
     */
    void onGooglePaySuccess(String skuIds, String orderId, Purchase purchase, GmProductDetails productDetails);

    void onPayFail(String skuIds, String msg);

    void onPayError(String skuIds, String msg);

    void onPayCancel(String skuIds);

    /**
     * Carries the reason the user gave for cancelling, alongside onPayCancel.
     */
    void onCancelReason(String skuIds, String reason);

    void trackPayPageOpen(String skuIds);

    void trackPayChannel(String skuIds, String payWay);

    void trackOrderCreated(String skuIds);

    void trackPaySuccess(String skuIds);

    void trackError(String skuIds, String msg);

    void trackPayCancel(String skuIds);

    void trackPayReason(String skuIds, String reason);
}
