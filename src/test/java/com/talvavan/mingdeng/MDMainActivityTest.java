/*
 * Exercises the lamp hall MDMainActivity against the server started in setUp, with SPUtils backed
 * by its own MMKV store. The first test hooks MDManager's click handler. It checks that lighting
 * row 0 of the 16-row list hands onPayLamp a product id and a duration in seconds. The second test
 * starts the app as a signed-in user and goes from the splash to the home's mine tab and into the
 * hall. There it pays two lamps and abandons a third through the checkout, then checks the rows of
 * the mine list and the first lamp's burn-until date. The helpers open the hall, light a lamp, and
 * search the fragment tree.
 */
package com.talvavan.mingdeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talvavan.mingdeng.fragment.BuyFragment;
import com.talvavan.mingdeng.fragment.MyFragment;
import com.talvavan.mingdeng.model.GroupLampDetailData;
import com.talvavan.mingdeng.model.LampDetailData;
import com.talvavan.mingdeng.model.MyLampModel;
import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.model.PayParams;
import com.tencent.mmkv.MMKV;
import com.velviria.talvavan.login.LoginTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import dragon.compass.android.AppStartSupport;
import dragon.compass.android.XLCompassApplication;
import dragon.compass.android.ui.activity.XLHomeActivity;
import dragon.compass.android.ui.activity.XLSplashActivity;
import dragon.compass.android.ui.fragment.XLHomeMineTabFragment;
import oms.mmc.util.SPUtils;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MDMainActivityTest {

    /**
     * Set only by the handler's onPayLamp, so it stays null unless the hall reaches payment.
     */
    private PayParams paid;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        // Replaces SPUtils' static mmkv field by reflection with the MMKV instance for id
        // lamp-test. The hall's preferences in these tests are then read from and written to that
        // store.
        ReflectionHelpers.setStaticField(SPUtils.class, "mmkv", MMKV.mmkvWithID("lamp-test", 1));
    }

    @After
    public void tearDown() {
        // The server is stopped after each test so the next setUp can start it again.
        StandInServer.stop();
    }

    @Test
    public void lightingALampFromTheHallGoesToThePayHandler() throws Exception {
        // canPay answers true and onPayLamp records its params. Every other callback does nothing.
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
        // Polls until the adapter has rows, idling the main looper so the server's answer can fill
        // the list, for at most ten seconds.
        while (list.getAdapter().getCount() == 0 && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // 4 lamp kinds x 4 durations
        assertEquals(16, list.getAdapter().getCount());

        // Row 0 is built straight from the adapter rather than taken from the list's laid-out
        // children, and then its action is clicked.
        android.view.View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.mdItemAction).performClick();

        assertNotNull(paid);
        assertEquals("md_pingan_3", paid.getProducts().get(0).getId());
        // The _duration parameter is in seconds: 3 days × 24 × 60 × 60 = 259200.
        assertEquals(3 * 24 * 60 * 60L, paid.getProducts().get(0).getParameters().get("_duration").getAsLong());
    }

    /**
     * From the mine tab's 明灯 of a signed-in user: each lamp lit in the hall and paid at the app's checkout is in the open
     * hall's 供灯阁 at once, burning from its payment for its days; one left unpaid at its checkout is not.
     */
    @Test
    @Config(application = XLCompassApplication.class, qualifiers = "w400dp-h2400dp")
    public void paidLampsAppearInTheOpenHall() throws Exception {
        // A signed-in user's start: the splash, then the home with its tabs.
        LoginTestSupport.loginAs(AppStartSupport.startWithConsent(), "13900000316");
        XLSplashActivity splash = Robolectric.buildActivity(XLSplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The splash is polled until it starts its next activity, and that intent is then used to
        // build the home.
        PayTestSupport.waitFor(() -> (next[0] = Shadows.shadowOf(splash).getNextStartedActivity()) != null);
        XLHomeActivity home = Robolectric.buildActivity(XLHomeActivity.class, next[0]).setup().get();
        // The finally block ends the paid-user state even when an assertion fails.
        try {
            MDMainActivity hall = openLamps(home);
            ViewPager pages = hall.findViewById(R.id.viewPager);
            // Both lists share the id mdLampList, so each one is found inside its own fragment's
            // view and not through the activity.
            ListView lamps = fragment(hall, BuyFragment.class).getView().findViewById(R.id.mdLampList);
            PayTestSupport.waitFor(() -> lamps.getAdapter().getCount() == 16);
            ListView mine = fragment(hall, MyFragment.class).getView().findViewById(R.id.mdLampList);
            // The mine list starts empty, so the counts below cover only the lamps paid here.
            assertEquals(0, mine.getAdapter().getCount());
            // 平安灯 for 3 days, then 健康灯 for 90 days
            String paid = light(hall, lamps, 0, true);
            // A paid lamp must both switch the pager to page 1 and add one row to the mine list,
            // so the test waits for both.
            PayTestSupport.waitFor(() -> pages.getCurrentItem() == 1 && mine.getAdapter().getCount() == 1);
            light(hall, lamps, 10, true);
            PayTestSupport.waitFor(() -> pages.getCurrentItem() == 1 && mine.getAdapter().getCount() == 2);
            // 财源灯 for 30 days, left at its checkout: the hall stays on 请灯阁
            light(hall, lamps, 5, false);
            // 600 ms of looper time passes before page 0 is asserted, so a delayed page switch
            // would have been run by then.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(0, pages.getCurrentItem());
            assertEquals(2, mine.getAdapter().getCount());
            View row = mine.getAdapter().getView(0, null, mine);
            assertEquals("平安灯", ((TextView) row.findViewById(R.id.mdItemName)).getText().toString());
            assertEquals("健康灯", ((TextView) mine.getAdapter().getView(1, null, mine).findViewById(R.id.mdItemName)).getText().toString());
            // paidAt is in seconds. (paidAt + 259200) × 1000 gives the end time in milliseconds,
            // which is formatted as yyyy-MM-dd in the default locale.
            long paidAt = new org.json.JSONObject(LoginTestSupport.post("/pay/order", "order_id", paid)).getLong("paidAt");
            String until = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
                    .format(new java.util.Date((paidAt + 3 * 24 * 60 * 60) * 1000L));
            // The row's description must equal md_burn_until filled with that date.
            assertEquals(hall.getString(R.string.md_burn_until, until), ((TextView) row.findViewById(R.id.mdItemDesc)).getText().toString());
        } finally {
            AppStartSupport.endPaidUser();
        }
    }

    /** The mine tab's 明灯 entry, tapped from the home: the lamp page it opens. */
    private static MDMainActivity openLamps(XLHomeActivity home) {
        // Clicks the fifth child of the bottom navigation bar. It then waits until the mine tab
        // fragment appears anywhere in the fragment tree and its view shows the entry text.
        ViewGroup bar = home.findViewById(dragon.compass.android.R.id.vBCNavigation);
        bar.getChildAt(4).performClick();
        Fragment[] tab = new Fragment[1];
        PayTestSupport.waitFor(() -> (tab[0] = find(home.getSupportFragmentManager().getFragments(), XLHomeMineTabFragment.class)) != null
                && tab[0].getView() != null && AppStartSupport.findText(tab[0].getView(), "明灯") != null);
        // Empties the queue of started intents, so the next one read is the one started by the
        // entry tap.
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) {
            continue;
        }
        // 600 ms of looper time passes first. The entry's image is then found through the parent
        // of the text view and clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((View) AppStartSupport.findText(tab[0].getView(), "明灯").getParent()).findViewById(oms.mmc.bcpage.R.id.vAdBlockContentImage).performClick();
        Intent[] started = new Intent[1];
        PayTestSupport.waitFor(() -> (started[0] = Shadows.shadowOf(home).getNextStartedActivity()) != null);
        // The started intent must target MDMainActivity, and it is then used to build the hall.
        assertEquals(MDMainActivity.class.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(MDMainActivity.class, started[0]).setup().get();
    }

    /** From 请灯阁, lights the hall's lamp at a row and goes through its checkout, paid or left; the order's id. */
    private static String light(MDMainActivity hall, ListView lamps, int position, boolean paid) throws Exception {
        AppStartSupport.drainStarted();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        hall.findViewById(R.id.lampBuy).performClick();
        lamps.getAdapter().getView(position, null, lamps).findViewById(R.id.mdItemAction).performClick();
        Intent[] pay = new Intent[1];
        // Waits for the pay intent started by the row's action, then hands it to payCheckout with
        // the paid flag and returns that call's order id.
        PayTestSupport.waitFor(() -> (pay[0] = Shadows.shadowOf(hall).getNextStartedActivity()) != null);
        return PayTestSupport.payCheckout(hall, pay[0], paid);
    }

    private static <T extends Fragment> T fragment(MDMainActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth-first search: each fragment is tested before its child fragments, and the first match
     * is returned. Returns null when nothing in the tree matches.
     */
    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T child = find(f.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }
}
