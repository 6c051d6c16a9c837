/*
 * Robolectric tests that walk the shop screens from the catalog to payment, with StandInServer
 * started before each test and stopped after it. The first test sets up the shared CangBaoGeConfig
 * with an app id and an ICangBaoGeClick whose pay method stores the PayParams in paid. It then
 * waits for CbgChoiceActivity's list to fill, opens the first entry in CbgShengPinActivity, clicks
 * the second point and checks the stored product and module. After that it opens the pay library's
 * checkout with those params and checks the price shown. The second test fills the delivery form
 * in a popup, picks an area through CbgAreaChoiceActivity, passes the picker's result back by
 * hand, submits the form and waits for a WebBrowserActivity intent. findList finds the first
 * ListView directly under the layout root.
 */
package com.velviria.cangbaoge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.PayFragment;
import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.gm.GmPayCallback;
import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.activity.CbgAreaChoiceActivity;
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
import org.robolectric.android.controller.ActivityController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CbgShopTest {

    /**
     * Set only by the handler's pay callback. It stays null unless a point click reaches pay,
     * which assertNotNull checks.
     */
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
        // The config comes from the application and is filled in before any shop activity is
        // built.
        CangBaoGeConfig config = CangBaoGeConfig.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        config.setAppId("cbg-test");
        config.setEventHandler(new ICangBaoGeClick() {
            @Override public void onProductClick(Context c, ShengPin s, ShengPinBaseInfo b) { }
            @Override public void onCustomAction(Context c, String a, String v) { }
            @Override public void showMemberCenter(FragmentActivity a) { }
            // pay is the only handler method the test watches; all the other methods do nothing.
            @Override public void pay(Activity activity, PayParams payParams) { paid = payParams; }
            @Override public void openVip(Context c, String p) { }
            @Override public void openUrl(Context c, String u) { }
            @Override public void onLoginClick(Context c) { }
            @Override public void payWithGm(FragmentActivity a, PayParams p, GmPayCallback cb, Function2<Integer, Intent, Unit> r) { }
            @Override public void onPaySuccess(Context c) { }
        });

        CbgChoiceActivity choice = Robolectric.buildActivity(CbgChoiceActivity.class).setup().get();
        ListView list = findList(choice);
        // Polls for up to 10000 ms, idling the main looper every 20 ms, until the adapter exists
        // and has at least 3 entries. At the deadline it falls through, and the count assertion
        // reports the failure.
        long end = System.currentTimeMillis() + 10000;
        while ((list.getAdapter() == null || list.getAdapter().getCount() < 3) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // one goods per kind of the stand-in's catalog, listed by type
        assertEquals(3, list.getAdapter().getCount());

        // performItemClick with a null view still calls the list's item click listener for
        // position 0.
        list.performItemClick(null, 0, 0);
        // The choice screen only records the intent to open the detail screen; the detail screen
        // is built from that intent below.
        Intent opened = Shadows.shadowOf(choice).getNextStartedActivity();
        assertEquals(CbgShengPinActivity.class.getName(), opened.getComponent().getClassName());

        // Building the detail screen from the captured intent passes on the extras the choice
        // screen chose.
        CbgShengPinActivity detail = Robolectric.buildActivity(CbgShengPinActivity.class, opened).setup().get();
        ListView points = findList(detail);
        // There is no wait here; the three points are expected in the adapter as soon as setup
        // returns.
        assertEquals(3, points.getAdapter().getCount());
        // Position 1 is the second point, which the next assertions tie to product cbg_fu_90.
        points.performItemClick(null, 1, 1);

        assertNotNull(paid);
        assertEquals("cbg_fu_90", paid.getProducts().get(0).getId());
        assertEquals("cangbaoge", paid.getModule());

        // the checkout shows the price of the item for the days picked (90 days: ¥90)
        PayTestSupport.startServer();
        PayTestSupport.startApp();
        PayFragment checkout = PayTestSupport.openCheckout(Robolectric.buildActivity(FragmentActivity.class).setup().get(), paid);
        TextView price = checkout.getView().findViewById(com.talvavan.pay.R.id.pay_info_price);
        PayTestSupport.waitFor(() -> price.getText().length() > 0);
        // The regex accepts 90, or 90 followed by a dot and zeros, with any non-digit text around
        // it. For example, ¥90.00 matches but 190 does not, because the leading 1 is a digit. The
        // price text is passed as the failure message.
        assertTrue(price.getText().toString(), price.getText().toString().matches("[^0-9]*90(\\.0+)?[^0-9]*"));
    }

    /** 请实物到家: the area comes from the area picker's list, and with it the order goes to its pay page. */
    @Test
    public void physicalOrderTakesTheAreaPickedFromTheList() throws Exception {
        // This test starts from the same catalog wait and first-entry click as the first test.
        CbgChoiceActivity choice = Robolectric.buildActivity(CbgChoiceActivity.class).setup().get();
        ListView list = findList(choice);
        long end = System.currentTimeMillis() + 10000;
        while ((list.getAdapter() == null || list.getAdapter().getCount() < 3) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        list.performItemClick(null, 0, 0);
        CbgShengPinActivity detail = Robolectric.buildActivity(CbgShengPinActivity.class,
                Shadows.shadowOf(choice).getNextStartedActivity()).setup().get();
        // The button that opens the delivery form is taken to be the last child of the list's
        // parent.
        android.view.ViewGroup root = (android.view.ViewGroup) findList(detail).getParent();
        root.getChildAt(root.getChildCount() - 1).performClick();
        // The form is a PopupWindow, found as the latest popup recorded on the application's
        // shadow.
        PopupWindow form = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.view.View content = form.getContentView();
        ((EditText) content.findViewById(R.id.user_name_tv)).setText("张三");
        ((EditText) content.findViewById(R.id.user_phone_tv)).setText("13800000000");
        ((EditText) content.findViewById(R.id.user_adress_edt)).setText("人民路1号");

        // Clicking the area field starts the picker for a result; its intent is taken from the
        // detail screen's shadow and used to build the picker.
        content.findViewById(R.id.user_area_edt).performClick();
        Intent pick = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        ActivityController<CbgAreaChoiceActivity> picker = Robolectric.buildActivity(CbgAreaChoiceActivity.class, pick).setup();
        ListView areas = findList(picker.get());
        assertTrue(areas.getAdapter().getCount() > 0);
        // Clicking position 2 replaces the list contents with the next level, whose item 1 is then
        // checked and picked.
        areas.performItemClick(null, 2, 2);
        assertEquals("深圳市", findList(picker.get()).getAdapter().getItem(1));
        findList(picker.get()).performItemClick(null, 1, 1);
        // Picking at the last level sets a result and finishes the picker.
        assertTrue(picker.get().isFinishing());
        // Activities built separately in Robolectric do not pass results to each other, so the
        // picker's result intent is handed to the detail screen by hand.
        Shadows.shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker.get()).getResultIntent());
        // The area field shows the picked levels joined without separators.
        assertEquals("中国广东省深圳市", ((EditText) content.findViewById(R.id.user_area_edt)).getText().toString());

        content.findViewById(R.id.gongqingdaojia_order_commit_btn).performClick();
        // Submitting can start other activities before the pay page. Each pass therefore drains
        // every started intent and keeps only the WebBrowserActivity one, for up to 10000 ms.
        end = System.currentTimeMillis() + 10000;
        Intent pay = null;
        while (pay == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (Intent next = Shadows.shadowOf(detail).getNextStartedActivity(); next != null && pay == null;
                 next = Shadows.shadowOf(detail).getNextStartedActivity()) {
                if (oms.mmc.app.WebBrowserActivity.class.getName().equals(next.getComponent().getClassName())) {
                    pay = next;
                }
            }
        }
        assertNotNull(pay);
        assertEquals(oms.mmc.app.WebBrowserActivity.class.getName(), pay.getComponent().getClassName());
    }

    /**
     * Searches only the direct children of the content root's first child. A ListView nested
     * deeper, or a missing one, ends in the AssertionError.
     */
    private static ListView findList(Activity activity) {
        // Child 0 of android.R.id.content is the root view of the layout the activity set.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ListView) {
                return (ListView) root.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }
}
