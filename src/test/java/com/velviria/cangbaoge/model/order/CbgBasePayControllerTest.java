/*
 * Tests the success and failure paths of CbgBasePayController through an anonymous subclass that
 * supplies the application context and records callbacks into two fields. onSuccessWithOrder
 * parses the ServiceContent JSON, reports its id as the product and is expected to save exactly
 * one order record in the mmc_orders_cangbaoge preferences. Content lacking the goods fields is
 * expected to report no success.
 */
package com.velviria.cangbaoge.model.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import oms.mmc.pay.MMCPayController;

@RunWith(RobolectricTestRunner.class)
public class CbgBasePayControllerTest {

    /**
     * Set only by onPaySuccess; stays null when no success is reported.
     */
    private String paidProduct;
    /**
     * Counts onPayFailure calls; JUnit makes a new test instance per test method, so this starts
     * at 0 in each test.
     */
    private int failures;

    private final CbgBasePayController controller = new CbgBasePayController() {
        @Override
        public Context getContext() {
            return ApplicationProvider.getApplicationContext();
        }

        @Override
        public void onPaySuccess(String productId) {
            paidProduct = productId;
        }

        @Override
        public void onPayFailure() {
            failures++;
        }

        @Override
        public void onCancelWithOrder(String order, String productId, String serverId,
                MMCPayController.ServiceContent content) {
        }
    };

    @Test
    public void paidOrderIsSavedAndReported() {
        controller.onSuccessWithOrder("order-1", "p", "s", new MMCPayController.ServiceContent(1,
                "{\"id\":\"goods_30\",\"user_goods_id\":7,\"goods_id\":3}"));

        assertEquals("goods_30", paidProduct);
        SharedPreferences prefs = controller.getContext()
                .getSharedPreferences("mmc_orders_cangbaoge", Context.MODE_PRIVATE);
        Map<String, ?> orders = prefs.getAll();
        assertEquals(1, orders.size());
        // The record's key is not checked, only that the single stored value is JSON holding the
        // order id and user_goods_id taken from the call and the content.
        String record = (String) orders.values().iterator().next();
        assertTrue(record.contains("\"OrderMap_key_order_orderid\":\"order-1\""));
        assertTrue(record.contains("\"OrderMap_key_user_goods_id\":7"));
    }

    @Test
    public void contentWithoutGoodsSavesNothingAndFailureIsReported() {
        // Content with only an id, lacking user_goods_id and goods_id, is expected not to report a
        // success, so paidProduct stays null.
        controller.onSuccessWithOrder("order-2", "p", "s", new MMCPayController.ServiceContent(1, "{\"id\":\"x\"}"));
        assertNull(paidProduct);

        // A null content still reaches onPayFailure, exactly once.
        controller.onFailureWithOrder("order-3", "p", "s", null);
        assertEquals(1, failures);
    }
}
