package com.talvavan.pay.paypal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.talvavan.pay.PayTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.PayRoutes;

@RunWith(RobolectricTestRunner.class)
public class PayPalPayHelperTest {

    @Before
    public void setUp() throws Exception {
        PayTestSupport.startServer();
    }

    @After
    public void tearDown() {
        PayTestSupport.stopServer();
    }

    /**
     * A PayPal order is made; back from PayPal the order is checked until the retries run out
     * (it was never paid), then the failure is reported and the retry dialog shown.
     */
    @Test
    public void unpaidPayPalOrderTimesOutWithRetryDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PayPalPayHelper helper = new PayPalPayHelper(activity, 100L, 2);
        activity.getLifecycle().addObserver(helper);
        RecordingListener listener = new RecordingListener();
        helper.setPayListener(listener);
        helper.directPay("103580020", "10001", "6", "103580020", false);
        PayTestSupport.waitFor(() -> listener.created != null);

        helper.onResume(activity);
        PayTestSupport.waitFor(() -> listener.failed != null);
        assertEquals(listener.created, listener.failed);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNotNull(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * A paid PayPal order is reported paid once, even when the page comes back to the front twice
     * while the order is being checked.
     */
    @Test
    public void paidPayPalOrderIsReportedOnceWhenThePageResumesTwice() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PayPalPayHelper helper = new PayPalPayHelper(controller.get(), 100L, 5);
        controller.get().getLifecycle().addObserver(helper);
        RecordingListener listener = new RecordingListener();
        helper.setPayListener(listener);
        helper.directPay("103580020", "10001", "6", "103580020", false);
        PayTestSupport.waitFor(() -> listener.created != null);
        PayRoutes.markPaid(listener.created);

        controller.pause().resume();
        controller.pause().resume();
        PayTestSupport.waitFor(() -> listener.paid > 0);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(1, listener.paid);
    }

    /** Keeps the order each report names: the one made, the one that failed, and how often one was paid. */
    private static class RecordingListener implements PayPalPayHelper.PayPalPayListener {
        String created;
        String failed;
        int paid;

        @Override
        public void onPaySuccess(String v3OrderId, String payPalOrderId) {
            paid++;
        }

        @Override
        public void onPayFailed(String v3OrderId, String payPalOrderId, String msg) {
            failed = v3OrderId;
        }

        @Override
        public void onPayError(String msg) {
        }

        @Override
        public void onOrderCreated(String v3OrderId, String payPalOrderId) {
            created = v3OrderId;
        }

        @Override
        public void onPayUrl(String payPal) {
        }
    }
}
