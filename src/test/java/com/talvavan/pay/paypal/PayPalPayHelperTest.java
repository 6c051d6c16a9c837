package com.talvavan.pay.paypal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.talvavan.pay.PayTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        final String[] created = new String[1];
        final String[] failed = new String[1];
        helper.setPayListener(new PayPalPayHelper.PayPalPayListener() {
            @Override
            public void onPaySuccess(String v3OrderId, String payPalOrderId) {
            }

            @Override
            public void onPayFailed(String v3OrderId, String payPalOrderId, String msg) {
                failed[0] = v3OrderId;
            }

            @Override
            public void onPayError(String msg) {
            }

            @Override
            public void onOrderCreated(String v3OrderId, String payPalOrderId) {
                created[0] = v3OrderId;
            }

            @Override
            public void onPayUrl(String payPal) {
            }
        });
        helper.directPay("103580020", "10001", "6", "103580020", false);
        PayTestSupport.waitFor(() -> created[0] != null);

        helper.onResume(activity);
        PayTestSupport.waitFor(() -> failed[0] != null);
        assertEquals(created[0], failed[0]);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNotNull(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
