/*
 * Writes the pay pages' analytics as debug log lines instead of sending them anywhere. Every
 * public method ends in the private log, which prefixes the event with the current page sequence
 * number. The report and track variants forward to the matching collect method, so each order, pay
 * result or coupon event produces exactly one line. Coupons are reduced to their name, and fields
 * are joined with "|".
 */
package com.talvavan.pay;

import android.content.Context;

import com.talvavan.pay.model.CouponModel;

import oms.mmc.util.L;

/**
 * The pay pages' own event log: page opens and closes, clicks, orders, pay results and coupon use,
 * each written as one line to the log, numbered by the pay page it belongs to.
 */
public class DataCollectHelper {
    private static final String TAG = "PayDataCollect";
    /**
     * Counts page creations since the class was loaded and is never reset. Every log line carries
     * it as "#n", so events take the number of the most recently created page.
     */
    private static int pageSeq;
    /**
     * Pages created and not yet destroyed; onPageDestroy keeps it from dropping below 0.
     */
    private static int openPages;

    /**
     * The context is not used; this logs the same "init" line as the no-argument form.
     */
    public static void init(Context context) {
        init();
    }

    public static void init() {
        log("init", "");
    }

    public static void onPageCreate() {
        pageSeq++;
        openPages++;
        log("page_create", "");
    }

    public static void onPageDestroy() {
        if (openPages > 0) {
            openPages--;
        }
        log("page_destroy", "");
    }

    /**
     * Acts as a page destroy, so calling both release and onPageDestroy for one page logs two
     * destroys and lowers the open count twice.
     */
    public static void release() {
        onPageDestroy();
    }

    public static void onEvent(String eventId, String label) {
        log(eventId, label);
    }

    public static void collectOrder(String orderId, String subject, String amount, String module, CouponModel coupon, String discount) {
        // Six fields in a fixed order, for example "order 42|VIP|9.9|main||0" for a null coupon,
        // because couponName turns null into an empty field.
        log("order", orderId + "|" + subject + "|" + amount + "|" + module + "|" + couponName(coupon) + "|" + discount);
    }

    public static void reportOrderCreated(String orderId, String subject, String amount, String module, CouponModel coupon, String discount) {
        collectOrder(orderId, subject, amount, module, coupon, discount);
    }

    public static void trackOrderInfo(String orderId, String subject, String amount, String module, CouponModel coupon, String discount) {
        collectOrder(orderId, subject, amount, module, coupon, discount);
    }

    public static void collectPayResult(String orderId, String subject, String amount, String channel, boolean success,
                                        String module, CouponModel coupon, String discount) {
        // Eight fields; success is printed as "true" or "false" between channel and module.
        log("pay_result", orderId + "|" + subject + "|" + amount + "|" + channel + "|" + success + "|" + module + "|"
                + couponName(coupon) + "|" + discount);
    }

    public static void reportPayResult(String orderId, String subject, String amount, String channel, boolean success,
                                       String module, CouponModel coupon, String discount) {
        collectPayResult(orderId, subject, amount, channel, success, module, coupon, discount);
    }

    public static void trackPayResult(String orderId, String subject, String amount, String channel, boolean success,
                                      String module, CouponModel coupon, String discount) {
        collectPayResult(orderId, subject, amount, channel, success, module, coupon, discount);
    }

    public static void collectCouponUse(Context context, CouponModel coupon, String discount) {
        log("coupon_use", couponName(coupon) + "|" + discount);
    }

    public static void reportCouponPurchase(Context context, CouponModel coupon, String discount) {
        collectCouponUse(context, coupon, discount);
    }

    public static void trackCouponPay(Context context, CouponModel coupon, String discount) {
        collectCouponUse(context, coupon, discount);
    }

    private static String couponName(CouponModel coupon) {
        // An empty name keeps the later "|" fields in place when there is no coupon.
        return coupon == null ? "" : coupon.getName();
    }

    private static void log(String event, String detail) {
        // Goes through L.d under the "PayDataCollect" tag, for example "#2 page_create " for a
        // second page with an empty detail.
        L.d(TAG, "#" + pageSeq + " " + event + " " + detail);
    }
}
