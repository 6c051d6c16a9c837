package com.talvavan.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.http.GsonUtils;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.oversea.dialog.InvoiceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import standin.PayRoutes;

@RunWith(RobolectricTestRunner.class)
public class PayHelperTest {
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        PayTestSupport.startServer();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    @After
    public void tearDown() {
        PayTestSupport.stopServer();
    }

    private PayOrderModel createOrder() {
        PayParams params = PayParams.genPayParams(activity, "10001", "tools", "user", new RecordModel(),
                Collections.singletonList(new PayParams.Products("103580020")));
        final PayOrderModel[] order = new PayOrderModel[1];
        PayRequest.addOrder(activity, "test", params, data -> order[0] = data);
        PayTestSupport.waitFor(() -> order[0] != null);
        return order[0];
    }

    /** A China Trust payment that the back end reports paid is followed by the e-invoice form. */
    @Test
    public void paidChinaTrustOrderOpensInvoiceForm() {
        PayOrderModel order = createOrder();
        PayRoutes.markPaid(order.getOrderId());
        Intent data = new Intent()
                .putExtra("pay_status", 2)
                .putExtra("pay_order_data", GsonUtils.toJson(order))
                .putExtra("pay_web_data", "chinatrust");
        PayHelper.onGmH5PayResult(activity, Activity.RESULT_OK, data, null, null);
        PayTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof InvoiceDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** An unpaid China Trust order gets no invoice form. */
    @Test
    public void unpaidChinaTrustOrderGetsNoInvoice() throws Exception {
        PayOrderModel order = createOrder();
        PayHelper.showChinaTrustInvoice(activity, "chinatrust", order.getOrderId());
        Thread.sleep(300);
        PayTestSupport.waitFor(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(false, dialog instanceof InvoiceDialog);
    }

    /** The pay page's result: status 4 (the user left) is a failure for a plain pay listener. */
    @Test
    public void leftPayPageIsReportedAsFailure() {
        final String[] result = new String[1];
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
