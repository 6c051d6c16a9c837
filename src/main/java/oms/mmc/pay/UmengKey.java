/*
 * Sends analytics events for the legacy order requests through Umeng.onEvent. Order recovery and
 * order creation each use one event id with the values "request", "success" and "failure". Google
 * orders use a third id whose value the caller supplies unchanged.
 */
package oms.mmc.pay;

import android.content.Context;

import oms.mmc.tools.Umeng;

/**
 * Analytics events of the legacy order requests.
 */
public class UmengKey {
    private static final String EVENT_RECOVER = "mmc_pay_order_recover";
    private static final String EVENT_CREATE = "mmc_pay_order_create";
    private static final String EVENT_GOOGLE = "mmc_pay_order_google";

    public static void recordRequest(Context context) {
        Umeng.onEvent(context, EVENT_RECOVER, "request");
    }

    public static void recordSuccess(Context context) {
        Umeng.onEvent(context, EVENT_RECOVER, "success");
    }

    public static void recordFailure(Context context) {
        Umeng.onEvent(context, EVENT_RECOVER, "failure");
    }

    public static void recordCreateOrder(Context context) {
        Umeng.onEvent(context, EVENT_CREATE, "request");
    }

    public static void recordCreateSuccess(Context context) {
        Umeng.onEvent(context, EVENT_CREATE, "success");
    }

    public static void recordCreateFailure(Context context) {
        Umeng.onEvent(context, EVENT_CREATE, "failure");
    }

    public static void recordGoogleOrder(Context context, String detail) {
        Umeng.onEvent(context, EVENT_GOOGLE, detail);
    }
}
