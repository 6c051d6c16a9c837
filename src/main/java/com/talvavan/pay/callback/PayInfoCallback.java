package com.talvavan.pay.callback;

import com.talvavan.pay.model.PayCallbackModel;

/**
 * Told by the pay page (or MMCV3Pay) how a payment goes: page shown, pay button pressed, paid, page
 * closed.
 */
public interface PayInfoCallback {
    void onPayViewCreated(PayCallbackModel model);

    void onPayBtnClick(PayCallbackModel model);

    void onPaySuccess(PayCallbackModel model);

    void onPayViewDestroy(PayCallbackModel model);
}
