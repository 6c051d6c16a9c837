package com.talvavan.pay.paypal;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's handlers for pay pages opened in a browser (PayPal, China Trust) and for showing an
 * e-invoice. A result is reported as (resultCode, data) with "pay_status" in data.
 */
public class PayPalWebConfig {
    private static final PayPalWebConfig INSTANCE = new PayPalWebConfig();

    private PayUrlCallBack payUrlCallBack;
    private WebPayHandler webPayHandler;

    public interface PayUrlCallBack {
        void openUrl(Activity activity, String url, Function2<Integer, Intent, Unit> result);

        void openInvoice(Activity activity, String orderNo, Function2<Integer, Intent, Unit> result);
    }

    public interface WebPayHandler {
        void openPayUrl(Activity activity, String url, Function2<Integer, Intent, Unit> result);

        void startPay(Activity activity, String url, Function2<Integer, Intent, Unit> result);
    }

    private PayPalWebConfig() {
    }

    public static PayPalWebConfig getInstance() {
        return INSTANCE;
    }

    public PayUrlCallBack getPayUrlCallBack() {
        return payUrlCallBack;
    }

    public void setPayUrlCallBack(PayUrlCallBack payUrlCallBack) {
        this.payUrlCallBack = payUrlCallBack;
    }

    public WebPayHandler getWebPayHandler() {
        return webPayHandler;
    }
}
