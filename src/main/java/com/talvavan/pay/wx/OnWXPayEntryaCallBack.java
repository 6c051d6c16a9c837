/*
 * Reports a payment's outcome for an order number: success, failure or error.
 */
package com.talvavan.pay.wx;

public interface OnWXPayEntryaCallBack {
    
    void onSuccess(String orderNo);

    void onFailure(String orderNo);

    void onError(String orderNo, String msg);
    
}
