/*
 * Creates an order through PayTestSupport and checks its status with PayRequest.queryPayOrder,
 * once while it is unpaid and once after PayRoutes marks it paid. Each query gets a Handler on the
 * main looper and a lambda that keeps the order it reports. setUp starts the server and an
 * activity before each test, and tearDown stops the server.
 */
package com.talvavan.pay.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.model.PayOrderModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import standin.PayRoutes;

@RunWith(RobolectricTestRunner.class)
public class PayRequestTest {
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        PayTestSupport.startServer();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        PayTestSupport.stopServer();
    }

    /** A new order is unpaid; polling its status gives up after the retries and reports it unpaid. */
    @Test
    public void unpaidOrderIsPolledThenReportedUnpaid() {
        PayOrderModel order = PayTestSupport.createOrder(activity);
        assertFalse(order.isPay());
        final PayOrderModel[] polled = new PayOrderModel[1];
        // A separate done flag lets the wait end even if the query reports a null order, which
        // waiting on polled alone would not do.
        final boolean[] done = new boolean[1];
        // The order id and the callback are what the assertions depend on; the other arguments are
        // passed as "test", an empty string and 0.
        PayRequest.queryPayOrder(activity, "test", new Handler(Looper.getMainLooper()), order.getOrderId(), "", 0, data -> {
            polled[0] = data;
            done[0] = true;
        });
        PayTestSupport.waitFor(() -> done[0]);
        assertNotNull(polled[0]);
        assertEquals(order.getOrderId(), polled[0].getOrderId());
        assertFalse(polled[0].isPay());
    }

    /** Once the order is paid (here the test stands in for the payment app), polling reports it. */
    @Test
    public void paidOrderIsReportedPaid() {
        PayOrderModel order = PayTestSupport.createOrder(activity);
        // Marked paid on the server before the query starts, so the first status the query reads
        // is already paid.
        PayRoutes.markPaid(order.getOrderId());
        final PayOrderModel[] polled = new PayOrderModel[1];
        PayRequest.queryPayOrder(activity, "test", new Handler(Looper.getMainLooper()), order.getOrderId(), "", 0, data -> polled[0] = data);
        // Waiting on the order itself is enough here, because the assert below needs a non-null
        // paid order anyway.
        PayTestSupport.waitFor(() -> polled[0] != null);
        assertTrue(polled[0].isPay());
    }
}
