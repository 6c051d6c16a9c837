/*
 * Runs an Alipay payment for an order string and routes the result status to an OnMMCPayListener.
 */
package oms.mmc.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import oms.mmc.pay.OnMMCPayListener;

/**
 * Pays an order string in Alipay (off the main thread) and reports on the main thread: 9000 paid,
 * 6001 cancelled, anything else failed.
 */
public class AliPay {
    private final Activity activity;
    private final OnMMCPayListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AliPay(Activity activity, OnMMCPayListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void pay(final String orderInfo) {
        new Thread(() -> {
            // payV2 blocks until Alipay returns, so it runs on a new thread rather than the
            // caller's.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            final String status = result.get("resultStatus");
            // Results go through a main-looper Handler, so the listener runs on the main thread;
            // extra data is always "", and on failure the raw resultStatus, possibly null, is the
            // error message.
            mainHandler.post(() -> {
                if (TextUtils.equals(status, "9000")) {
                    listener.onPaySuccess("");
                } else if (TextUtils.equals(status, "6001")) {
                    listener.onPayCancel("");
                } else {
                    listener.onPayFail("", status);
                }
            });
        }).start();
    }
}
