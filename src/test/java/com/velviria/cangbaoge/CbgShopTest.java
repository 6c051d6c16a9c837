package com.velviria.cangbaoge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.PayFragment;
import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.gm.GmPayCallback;
import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.activity.CbgChoiceActivity;
import com.velviria.cangbaoge.activity.CbgShengPinActivity;
import com.velviria.cangbaoge.impl.ICangBaoGeClick;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.util.CangBaoGeConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CbgShopTest {

    private PayParams paid;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void catalogSyncedFromServerLeadsToTheCheckout() throws Exception {
        CangBaoGeConfig config = CangBaoGeConfig.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        config.setAppId("cbg-test");
        config.setEventHandler(new ICangBaoGeClick() {
            @Override public void onProductClick(Context c, ShengPin s, ShengPinBaseInfo b) { }
            @Override public void onCustomAction(Context c, String a, String v) { }
            @Override public void showMemberCenter(FragmentActivity a) { }
            @Override public void pay(Activity activity, PayParams payParams) { paid = payParams; }
            @Override public void openVip(Context c, String p) { }
            @Override public void openUrl(Context c, String u) { }
            @Override public void onLoginClick(Context c) { }
            @Override public void payWithGm(FragmentActivity a, PayParams p, GmPayCallback cb, Function2<Integer, Intent, Unit> r) { }
            @Override public void onPaySuccess(Context c) { }
        });

        CbgChoiceActivity choice = Robolectric.buildActivity(CbgChoiceActivity.class).setup().get();
        ListView list = findList(choice);
        long end = System.currentTimeMillis() + 10000;
        while ((list.getAdapter() == null || list.getAdapter().getCount() < 3) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // one goods per kind of the stand-in's catalog, listed by type
        assertEquals(3, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        Intent opened = Shadows.shadowOf(choice).getNextStartedActivity();
        assertEquals(CbgShengPinActivity.class.getName(), opened.getComponent().getClassName());

        CbgShengPinActivity detail = Robolectric.buildActivity(CbgShengPinActivity.class, opened).setup().get();
        ListView points = findList(detail);
        assertEquals(3, points.getAdapter().getCount());
        points.performItemClick(null, 1, 1);

        assertNotNull(paid);
        assertEquals("cbg_fu_90", paid.getProducts().get(0).getId());
        assertEquals("cangbaoge", paid.getModule());

        // the checkout shows the price of the item for the days picked (90 days: ¥90)
        PayTestSupport.startServer();
        PayTestSupport.startApp();
        Bundle args = new Bundle();
        args.putSerializable("com_velviria_pay_intent_params", paid);
        PayFragment checkout = new PayFragment();
        checkout.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, checkout).commitNow();
        TextView price = checkout.getView().findViewById(com.talvavan.pay.R.id.pay_info_price);
        PayTestSupport.waitFor(() -> price.getText().length() > 0);
        assertTrue(price.getText().toString(), price.getText().toString().matches("[^0-9]*90(\\.0+)?[^0-9]*"));
    }

    private static ListView findList(Activity activity) {
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ListView) {
                return (ListView) root.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }
}
