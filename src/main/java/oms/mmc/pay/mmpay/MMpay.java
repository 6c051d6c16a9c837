package oms.mmc.pay.mmpay;

import android.app.Activity;

import oms.mmc.pay.OnMMCPayListener;

/**
 * China Mobile's MM billing, which is not available here: every payment fails unpaid.
 */
public class MMpay {

    public void pay(Activity activity, String orderId, String payCode, OnMMCPayListener listener) {
        listener.onPayFail(orderId, "MM billing is not available");
    }
}
