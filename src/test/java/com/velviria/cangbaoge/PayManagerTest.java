/*
 * Robolectric tests of the checkout hand-off. The first builds an activity, writes login state
 * into CangBaoGeConfig and calls DefaultCangBaoGeClickImpl.pay. It then reads back the activity
 * start that Robolectric recorded, and the PayParams carried in it. The second feeds
 * PayManager.handlePayResult two result intents and watches which IPayCallback method fires.
 */
package com.velviria.cangbaoge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.talvavan.pay.PayActivity;
import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.impl.DefaultCangBaoGeClickImpl;
import com.velviria.cangbaoge.model.order.IPayCallback;
import com.velviria.cangbaoge.model.order.PayManager;
import com.velviria.cangbaoge.util.CangBaoGeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    @Test
    public void vipUserPaysTheVipPriceAtTheCheckout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CangBaoGeConfig config = CangBaoGeConfig.getInstance(activity);
        config.setLogin(true);
        config.setUserId("u-1");
        // The expected "vip" price type below is asserted with il1iI11l(true) set alongside login
        // and user id. All three are written before pay is called, since the params that are sent
        // are expected to reflect them.
        config.il1iI11l(true);

        new DefaultCangBaoGeClickImpl().pay(activity, PayParams.genPayParams(activity, "0714001"));

        // pay returns nothing; it starts PayActivity for a result, and Robolectric's shadow
        // records that start so the target, the request code 2345 and the extras can be checked.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2345, started.requestCode);
        PayParams sent = (PayParams) started.intent.getSerializableExtra("com_velviria_pay_intent_params");
        assertEquals("u-1", sent.getUserId());
        assertEquals("vip", sent.getPriceType());
        assertFalse(sent.isShowVipIntro());
        assertNull(sent.getProducts());
    }

    @Test
    public void onlyAPaidResultReportsTheOrder() {
        String[] result = new String[1];
        IPayCallback callback = new IPayCallback() {
            @Override
            public void onSuccess(String orderId) {
                result[0] = orderId;
            }

            @Override
            public void onFailure() {
                result[0] = "failed";
            }
        };
        // A pay_status of 1 still reaches onFailure even with RESULT_OK. Only status 2 with JSON
        // in pay_order_data reaches onSuccess, and the id field of that JSON, "o-9" here, is what
        // gets passed on.
        PayManager.handlePayResult(2345, Activity.RESULT_OK, new Intent().putExtra("pay_status", 1), callback);
        assertEquals("failed", result[0]);
        PayManager.handlePayResult(2345, Activity.RESULT_OK,
                new Intent().putExtra("pay_status", 2).putExtra("pay_order_data", "{\"id\":\"o-9\"}"), callback);
        assertEquals("o-9", result[0]);
    }
}
