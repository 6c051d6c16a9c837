/*
 * Builds an order string with AliPayHelper.getOrderContent and sends it through
 * OrderAsync.createOrder to the server that PayTestSupport starts before each test and stops after
 * it. The test then checks the pay flag and the order text that the callback returns.
 */
package oms.mmc.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.PayTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.pay.alipay.AliPayHelper;

@RunWith(RobolectricTestRunner.class)
public class OrderAsyncTest {

    @Before
    public void setUp() throws Exception {
        PayTestSupport.startServer();
    }

    @After
    public void tearDown() {
        PayTestSupport.stopServer();
    }

    /** A legacy Alipay order is sent signed to the order server, which answers with the order. */
    @Test
    public void signedOrderRequestGetsAnOrder() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String order = AliPayHelper.getOrderContent(activity, "10001", "product1", "tag1",
                new MMCPayController.ServiceContent(1, "content"), "subject", "body", "user1", "", "");
        final String[] result = new String[2];
        OrderAsync.getInstance(activity).createOrder(activity, order, (orderString, payFlag) -> {
            result[0] = orderString;
            result[1] = String.valueOf(payFlag);
        });
        // The callback fills result[1] after result[0], so waiting on it means both are set;
        // String.valueOf makes it non-null for any flag, zero included.
        PayTestSupport.waitFor(() -> result[1] != null);
        assertEquals("1", result[1]);
        // The order id read from the result must start with LO, and its pay info must carry the
        // product id passed above.
        assertTrue(PayHelper.getOrderIdFromResult(result[0]).startsWith("LO"));
        assertTrue(PayHelper.getLegacyPayInfo(result[0]).contains("product_id=product1"));
    }
}
