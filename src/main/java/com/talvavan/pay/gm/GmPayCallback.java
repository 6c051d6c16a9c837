/*
 * Reports how a Google Play payment ended: success with the order id, purchase and product
 * details, failure with a message, or cancellation.
 */
package com.talvavan.pay.gm;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

/**
 * Result of a Google Play payment.
 */
public interface GmPayCallback {
    void onSuccess(String orderId, Purchase purchase, GmProductDetails productDetails);

    void onFail(String msg);

    void onCancel();
}
