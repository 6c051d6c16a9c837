/*
 * Tests PayHelper's handling of pay results against the server. An order marked paid and reported
 * through onGmH5PayResult with pay_web_data chinatrust must lead to an InvoiceDialog. An unmarked
 * order's checkInvoice must reach onError and show no invoice dialog. onPayResult with pay_status
 * 4 must call onFail. Each test gets a fresh activity, and its orders are made through
 * PayTestSupport.createOrder.
 */
package com.talvavan.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.http.GsonUtils;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.oversea.dialog.InvoiceDialog;
import com.talvavan.pay.oversea.listener.InvoiceCheckListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.PayRoutes;

@RunWith(RobolectricTestRunner.class)
public class PayHelperTest {
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        PayTestSupport.startServer();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The AppCompat theme is set on the activity after setup, because AppCompat widgets and
        // dialogs need such a theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    @After
    public void tearDown() {
        PayTestSupport.stopServer();
    }

    /** A China Trust payment that the back end reports paid is followed by the e-invoice form. */
    @Test
    public void paidChinaTrustOrderOpensInvoiceForm() {
        PayOrderModel order = PayTestSupport.createOrder(activity);
        // The order is marked paid by id before the result is delivered, so the check that follows
        // sees it as paid.
        PayRoutes.markPaid(order.getOrderId());
        // The intent carries what a pay page hands back: pay_status 2, the order as JSON through
        // GsonUtils, and the web pay data.
        Intent data = new Intent()
                .putExtra("pay_status", 2)
                .putExtra("pay_order_data", GsonUtils.toJson(order))
                .putExtra("pay_web_data", "chinatrust");
        PayHelper.onGmH5PayResult(activity, Activity.RESULT_OK, data, null, null);
        PayTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof InvoiceDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** An unpaid China Trust order's invoice check answers no, so no invoice form follows. */
    @Test
    public void unpaidChinaTrustOrderGetsNoInvoice() {
        PayOrderModel order = PayTestSupport.createOrder(activity);
        // The Boolean slot starts as null, so the wait can tell "no answer yet" apart from false.
        final Boolean[] needInvoice = new Boolean[1];
        PayRequest.checkInvoice(activity, order.getOrderId(), new InvoiceCheckListener() {
            @Override
            public void onError(String message) {
                needInvoice[0] = false;
            }

            @Override
            public void onSuccess() {
                needInvoice[0] = true;
            }
        });
        PayTestSupport.waitFor(() -> needInvoice[0] != null);
        assertEquals(false, needInvoice[0]);
        // getLatestDialog may return null here. instanceof on null is false, so this also holds
        // when no dialog was shown at all.
        assertEquals(false, ShadowDialog.getLatestDialog() instanceof InvoiceDialog);
    }

    /** The pay page's result: status 4 (the user left) is a failure for a plain pay listener. */
    @Test
    public void leftPayPageIsReportedAsFailure() {
        final String[] result = new String[1];
        // No wait follows this call, so the test expects the listener to run before onPayResult
        // returns.
        PayHelper.onPayResult(Activity.RESULT_OK, new Intent().putExtra("pay_status", 4), new TalvavanPayListener() {
            @Override
            public void onSuccess(PayOrderModel orderModel) {
                result[0] = "paid";
            }

            @Override
            public void onFail(String msg) {
                result[0] = "fail";
            }
        });
        assertEquals("fail", result[0]);
    }
}
