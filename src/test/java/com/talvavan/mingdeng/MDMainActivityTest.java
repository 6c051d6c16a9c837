package com.talvavan.mingdeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.talvavan.mingdeng.model.GroupLampDetailData;
import com.talvavan.mingdeng.model.LampDetailData;
import com.talvavan.mingdeng.model.MyLampModel;
import com.talvavan.pay.model.PayParams;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import oms.mmc.util.SPUtils;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MDMainActivityTest {

    private PayParams paid;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        ReflectionHelpers.setStaticField(SPUtils.class, "mmkv", MMKV.mmkvWithID("lamp-test", 1));
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void lightingALampFromTheHallGoesToThePayHandler() throws Exception {
        MDManager.getInstance().setClickHandler(new MDManager.MDClickHandler() {
            @Override public void onMyLampOpen(Context context) { }
            @Override public void onLampDetailOpen(Context context, String data) { }
            @Override public boolean canPay() { return true; }
            @Override public void onLoginRequired(Context context) { }
            @Override public void onShareLamp(Context context, String lampCode) { }
            @Override public void onGroupLampBuy(Activity a, GroupLampDetailData m, LampDetailData l, int c, String mo, String r) { }
            @Override public void onPayLamp(Activity activity, PayParams payParams, MDManager.OnGmOrderCreateListener l, MDManager.OnGetLampDateUpdateListener cb) {
                paid = payParams;
            }
            @Override public void onLampItemClick(Context context, LampDetailData d, MyLampModel m) { }
            @Override public String getCurrentUserId() { return ""; }
        });
        MDMainActivity activity = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        // The one-time guide opens on the first visit.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        ListView list = activity.findViewById(R.id.mdLampList);
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getCount() == 0 && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // 4 lamp kinds x 4 durations
        assertEquals(16, list.getAdapter().getCount());

        android.view.View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.mdItemAction).performClick();

        assertNotNull(paid);
        assertEquals("md_pingan_3", paid.getProducts().get(0).getId());
        assertEquals(3 * 24 * 60 * 60L, paid.getProducts().get(0).getParameters().get("_duration").getAsLong());
    }
}
