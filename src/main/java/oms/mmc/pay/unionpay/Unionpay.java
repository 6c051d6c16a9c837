/*
 * Starts the UnionPay app with a transaction number and later turns the app's result into a
 * listener call. The order of calls matters: pay must run first. The hosting activity must then
 * pass its own onActivityResult to this object. The listener it gets in the constructor receives
 * every outcome.
 */
package oms.mmc.pay.unionpay;

import android.app.Activity;
import android.content.Intent;

import oms.mmc.pay.OnMMCPayListener;

/**
 * Pays a UnionPay transaction number in the UnionPay app, which answers in onActivityResult with
 * "pay_result" success, fail or cancel. Without the app the payment fails.
 */
public class Unionpay {
    private static final int REQUEST_CODE = 10;
    private static final String UNIONPAY_PACKAGE = "com.unionpay";

    private final Activity activity;
    private final OnMMCPayListener listener;

    public Unionpay(Activity activity, OnMMCPayListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void pay(String tn) {
        // A null launch intent means no app answers to the UnionPay package. The failure is
        // reported at once, with the transaction number as the order id.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(UNIONPAY_PACKAGE);
        if (intent == null) {
            listener.onPayFail(tn, "UnionPay is not installed");
            return;
        }
        intent.putExtra("tn", tn);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // A null result intent, or a pay_result other than success or fail, ends in onPayCancel.
        String result = data == null ? null : data.getStringExtra("pay_result");
        if ("success".equalsIgnoreCase(result)) {
            // An empty order id is passed in all three outcomes.
            listener.onPaySuccess("");
        } else if ("fail".equalsIgnoreCase(result)) {
            listener.onPayFail("", result);
        } else {
            listener.onPayCancel("");
        }
    }
}
