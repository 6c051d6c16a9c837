/*
 * Checks that onSuccess of LingJiCbgBasePayController, which takes no order id argument, reports
 * the content's id as the paid product. It also checks that the stored order record takes its
 * order id from the last_order_id value kept in SPUtils, not from the call.
 */
package com.velviria.cangbaoge.model.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import oms.mmc.pay.MMCPayController;
import oms.mmc.util.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class LingJiCbgBasePayControllerTest {

    private String paidProduct;

    private final LingJiCbgBasePayController controller = new LingJiCbgBasePayController() {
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
        }
    };

    @Test
    public void paidOrderIsSavedWithTheServerOrderId() {
        // This must be written before onSuccess runs, since the saved record is expected to carry
        // this value, "srv-42", as its order id.
        SPUtils.putValue("last_order_id", "srv-42");

        controller.onSuccess("p", "s", new MMCPayController.ServiceContent(1,
                "{\"id\":\"goods_8\",\"user_goods_id\":5,\"goods_id\":2}"));

        assertEquals("goods_8", paidProduct);
        Map<String, ?> orders = controller.getContext()
                .getSharedPreferences("mmc_orders_cangbaoge", Context.MODE_PRIVATE).getAll();
        assertEquals(1, orders.size());
        String record = (String) orders.values().iterator().next();
        assertTrue(record.contains("\"OrderMap_key_order_orderid\":\"srv-42\""));
        // The goods_id of 2 from the content is expected under the goods-id key, separate from the
        // product id "goods_8".
        assertTrue(record.contains("\"OrderMap_key_order_goodsid\":2"));
    }
}
