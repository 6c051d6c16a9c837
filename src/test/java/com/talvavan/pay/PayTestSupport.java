package com.talvavan.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import oms.mmc.tools.OnlineData;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.PayRoutes;
import standin.StandInServer;

/**
 * Points the pay requests at the stand-in server (with the hosts the app sets at start) and waits
 * for its answers, which arrive on the main looper.
 */
public final class PayTestSupport {

    public static void startServer() throws Exception {
        StandInServer.start(0);
        PayRoutes.reset();
        PayRequest.setPlatformHost("platform-api.example", "sandbox-platform-api.example");
        PayRequest.setAppHost("pay-api.example", "sandbox-pay-api.example");
        PayRequest.setHttps(true);
    }

    /** The online settings of the app (its preferences store is set up by the application's start). */
    public static void startApp() {
        OnlineData.getInstance().init("10001");
    }

    /** A tools order of one product, as the app's tools ask for it. */
    public static PayParams toolsOrder(FragmentActivity activity) {
        return PayParams.genPayParams(activity, "10001", "tools", "user", new RecordModel(),
                Collections.singletonList(new PayParams.Products("103580020")));
    }

    /** Adds a tools order of one product through the app's pay request and returns it once the back end answers. */
    public static PayOrderModel createOrder(FragmentActivity activity) {
        final PayOrderModel[] order = new PayOrderModel[1];
        PayRequest.addOrder(activity, "test", toolsOrder(activity), data -> order[0] = data);
        waitFor(() -> order[0] != null);
        return order[0];
    }

    /** Shows the checkout page for the order in the host, as the pay activity does. */
    public static PayFragment openCheckout(FragmentActivity host, PayParams params) {
        Bundle args = new Bundle();
        args.putSerializable("com_velviria_pay_intent_params", params);
        PayFragment checkout = new PayFragment();
        checkout.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, checkout).commitNow();
        return checkout;
    }

    /**
     * The checkout a page opened (the pay intent it started), gone through as the user does: the pay button makes the
     * order and hands it to the payment app; the test's own markPaid pays it (when paid), and back from the payment
     * app the checkout checks the order and closes; unpaid, the user leaves it. Its result goes back to the page.
     * Returns the order's id.
     */
    public static String payCheckout(Activity page, Intent checkout, boolean paid) throws Exception {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(checkout.getComponent().getClassName()).asSubclass(Activity.class), checkout).setup();
        FragmentActivity pay = (FragmentActivity) controller.get();
        PayFragment fragment = null;
        for (Fragment f : pay.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayFragment) fragment = (PayFragment) f;
        }
        ListView channels = pay.findViewById(R.id.pay_list_view);
        waitFor(() -> channels.getCount() > 0);
        pay.findViewById(R.id.pay_confirm_btn).performClick();
        PayFragment checkoutPage = fragment;
        waitFor(() -> ReflectionHelpers.getField(checkoutPage, "orderModel") != null);
        String orderId = ((PayOrderModel) ReflectionHelpers.getField(checkoutPage, "orderModel")).getOrderId();
        if (paid) {
            PayRoutes.markPaid(orderId);
            controller.pause().stop().restart().resume();
        } else {
            pay.onBackPressed();
            ((PayTipDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.pay_tip_positive).performClick();
        }
        waitFor(pay::isFinishing);
        shadowOf(page).receiveResult(checkout, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return orderId;
    }

    public static void stopServer() {
        StandInServer.stop();
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Also moves the looper's clock on, so delayed posts (order polling) come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private PayTestSupport() {
    }
}
