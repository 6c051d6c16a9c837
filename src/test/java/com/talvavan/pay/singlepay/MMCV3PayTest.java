/*
 * Runs MMCV3Pay.startPay for one product, once with Alipay and once with PayPal, and checks the
 * outcome each reports. The PayCallback records one string per outcome. Success and error are
 * prefixed in the first test so that a wrong branch shows plainly in the failed assertion. The
 * first test expects the cancel branch, and the second expects the channel-failure string, stored
 * without a prefix.
 */
package com.talvavan.pay.singlepay;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MMCV3PayTest {

    @Before
    public void setUp() throws Exception {
        PayTestSupport.startServer();
    }

    @After
    public void tearDown() {
        PayTestSupport.stopServer();
    }

    /** Alipay: an order is made on the back end, Alipay is opened and the user cancels there. */
    @Test
    public void alipayPaymentCancelledInAlipayReportsCancel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayParams params = PayParams.genPayParams(activity, "10001", "tools", "user", new RecordModel(),
                Collections.singletonList(new PayParams.Products("103580020")));
        final String[] result = new String[1];
        MMCV3Pay.getInstance().startPay(activity, params, MMCV3Pay.PayWay.ALIPAY, new PayCallback() {
            @Override
            public void onSuccess(String orderId) {
                // The prefix keeps outcomes apart. For example, a success shows as "paid" followed
                // by the order id rather than as "cancel".
                result[0] = "paid " + orderId;
            }

            @Override
            public void onCancel() {
                result[0] = "cancel";
            }

            @Override
            public void onError(String msg) {
                result[0] = "error " + msg;
            }
        });
        // Ends on whichever callback fires first. Only the cancel branch writes exactly "cancel".
        PayTestSupport.waitFor(() -> result[0] != null);
        assertEquals("cancel", result[0]);
    }

    /** A channel the back end does not offer in the app (PayPal) ends in an error, with no order. */
    @Test
    public void payPalHasNoInAppChannel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayParams params = PayParams.genPayParams(activity, "10001", "tools", "user", new RecordModel(),
                Collections.singletonList(new PayParams.Products("103580020")));
        final String[] result = new String[1];
        MMCV3Pay.getInstance().startPay(activity, params, MMCV3Pay.PayWay.PAYPAL, new PayCallback() {
            @Override
            public void onSuccess(String orderId) {
                result[0] = "paid";
            }

            @Override
            public void onCancel() {
                result[0] = "cancel";
            }

            @Override
            public void onError(String msg) {
                // Stored without a prefix so that it can equal the resource string below.
                result[0] = msg;
            }
        });
        PayTestSupport.waitFor(() -> result[0] != null);
        // R is written out in full because this test is in the singlepay package and does not
        // import the pay module's R.
        assertEquals(activity.getString(com.talvavan.pay.R.string.pay_gm_pay_channel_fail), result[0]);
    }
}
