/*
 * Drives a TalvavanPayHandler the way a custom pay page would. The handler is attached to a
 * Robolectric activity's lifecycle and reports the pay point and the channel list through the
 * Recorder callback. After a channel is chosen, continuePay makes an order and reports it unpaid
 * when Alipay answers cancelled. setUp starts the server and the app before each test, and
 * tearDown stops the server, so the server runs only for the span of each test.
 */
package com.talvavan.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TalvavanPayHandlerTest {

    @Before
    public void setUp() throws Exception {
        PayTestSupport.startServer();
        PayTestSupport.startApp();
    }

    @After
    public void tearDown() {
        PayTestSupport.stopServer();
    }

    /** What the handler reports to a custom pay page. */
    private static class Recorder implements TalvavanPayHandler.PayDataCallback {
        PayPointModel point;
        List<PayChannelModel> channels;
        PayOrderModel created;
        PayOrderModel unpaid;
        /**
         * Set together with unpaid so that the wait can end on the report itself, even when the
         * order passed to onOrderUnpaid is null.
         */
        boolean unpaidReported;
        /**
         * Holds the last onError message, and also ends the first wait, so a load failure stops
         * that wait just as a channel list does.
         */
        String error;

        @Override
        public void onPointLoaded(PayPointModel pointModel) {
            point = pointModel;
        }

        /**
         * Left empty because the test only checks the point, the channels, the created order and
         * the unpaid report.
         */
        @Override
        public void onOrderLoaded(PayOrderModel order) {
        }

        @Override
        public void onChannelsLoaded(List<PayChannelModel> list) {
            channels = list;
        }

        @Override
        public void onOrderCreated(@Nullable PayOrderModel order) {
            created = order;
        }

        @Override
        public void onOrderPaid(PayOrderModel order) {
        }

        @Override
        public void onOrderUnpaid(PayOrderModel order) {
            unpaid = order;
            unpaidReported = true;
        }

        @Override
        public void onPaySuccess(PayOrderModel order) {
        }

        @Override
        public void onPayResponse(String response) {
        }

        @Override
        public void onError(String message) {
            error = message;
        }

        @Override
        public void onCouponSelected(@NonNull List<CouponModel> coupons, @Nullable CouponModel bestCoupon, float finalAmount) {
        }

        @Override
        public void onRecommendPoint(PayPointModel pointModel) {
        }
    }

    /**
     * A custom pay page's handler loads the price and channels, makes the order when the user
     * pays with Alipay, and reports the order unpaid when Alipay answers cancelled.
     */
    @Test
    public void alipayCancelLeavesTheOrderUnpaid() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Recorder recorder = new Recorder();
        // Overriding buildPayParams is how the handler learns what to sell: here, one product with
        // code 103580020 and an empty RecordModel.
        TalvavanPayHandler handler = new TalvavanPayHandler(activity, recorder) {
            @Override
            public PayParams buildPayParams(PayParams payParams) {
                return PayParams.genPayParams(activity, "10001", "tools", "user", new com.talvavan.pay.model.RecordModel(),
                        Collections.singletonList(new PayParams.Products("103580020")));
            }
        };
        // Registering with the lifecycle is the only step before the wait that can start loading.
        // The activity is already resumed by setup(), so the observer is caught up through those
        // lifecycle events at once.
        activity.getLifecycle().addObserver(handler);
        // Ends on either the channels or an error. After an error, point or channels may be null,
        // and the assert and loop below then fail the test.
        PayTestSupport.waitFor(() -> recorder.channels != null || recorder.error != null);
        assertNotNull(recorder.point);
        PayChannelModel alipay = null;
        // Picks the channel marked alipay_app, and a later match wins. If none matches, alipay
        // stays null and is passed to setSelectedChannel as it is.
        for (PayChannelModel channel : recorder.channels) {
            if ("alipay_app".equals(channel.getMark())) alipay = channel;
        }
        handler.setSelectedChannel(alipay);

        // The test waits for the unpaid report rather than for onOrderCreated, since the unpaid
        // report comes at the end of the flow.
        handler.continuePay();
        PayTestSupport.waitFor(() -> recorder.unpaidReported);
        assertNotNull(recorder.created);
        // The same order id in both reports shows that the unpaid report concerns the order just
        // created.
        assertEquals(recorder.created.getOrderId(), recorder.unpaid.getOrderId());
        assertFalse(recorder.unpaid.isPay());
    }
}
