package com.talvavan.pay;

import com.talvavan.pay.model.PayOrderModel;

/**
 * Result of the pay page as read by PayHelper.onPayResult.
 */
public interface TalvavanPayListener {
    void onSuccess(PayOrderModel orderModel);

    void onFail(String msg);
}
