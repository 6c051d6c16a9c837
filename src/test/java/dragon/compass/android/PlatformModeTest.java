package dragon.compass.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nlf.calendar.Solar;
import com.talvavan.pay.PayTestSupport;
import com.velviria.talvavan.login.LoginTestSupport;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.wz.platform.archive.ArchiveTestSupport;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.manager.ArchiveManager;
import com.wz.platform.base.view.AddressSelectView;

import com.wz.platform.base.util.BaseStorageUtil;
import com.wz.platform.compass.modules.smart.ui.activity.SmartCompassInfoActivity;
import com.wz.platform.compass.ui.activity.CompassIndexActivity;
import com.wz.platform.home.ui.activity.AppMessageActivity;
import com.wz.platform.home.ui.activity.CommonCeSuanActivity;
import com.wz.platform.home.ui.activity.HomeFortuneActivity;
import com.wz.platform.home.ui.activity.MineSettingActivity;
import com.wz.platform.home.ui.activity.NotificationSettingActivity;
import com.wz.platform.home.ui.activity.OrderListPagerActivity;
import com.wz.platform.home.ui.activity.OrderPagerActivity;
import com.wz.platform.home.ui.activity.WuDiQianExchangeActivity;

import dragon.compass.android.ui.activity.XLHomeActivity;

import oms.mmc.bcview.navigation.BCNavigation;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Calendar;

import standin.PayRoutes;
import standin.StandInServer;

/**
 * A paid user's platform home (首页 | 服务 | 罗盘 | 消息 | 我的), from the launcher: the mode comes back at the next
 * start, and the home's own screens open from its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = XLCompassApplication.class)
public class PlatformModeTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        // JUnit runs this even when a test fails, so the paid-user state is ended before the
        // server goes away.
        AppStartSupport.endPaidUser();
        StandInServer.stop();
    }

    @Test
    public void paidUsersNextStartOpensThePlatformTabs() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000301");
        // The start syncs the signed-in user's orders and checks the paid status again.
        for (int i = 0; i < 50; i++) {
            // Fifty rounds advance the main looper by about 5 s of virtual time (50 × 100 ms) and
            // wait about 1 s of real time (50 × 20 ms), so replies from background threads can
            // post back and run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // What the next process start reads.
        assertTrue(BaseStorageUtil.getBoolean("key_local_is_paid_anything", false));
        // Child 0 is the first tab and child 4 the last of the five, and both carry the paid
        // labels.
        BCNavigation bar = home.findViewById(R.id.vBCNavigation);
        assertEquals(home.getString(R.string.home_tabs_paid_index), ((RadioButton) bar.getChildAt(0)).getText().toString());
        assertEquals(home.getString(R.string.home_tabs_paid_mine), ((RadioButton) bar.getChildAt(4)).getText().toString());
    }

    @Test
    public void theHomesScreensOpenFromTheTabs() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000301");
        // 首页 推荐 (page 761)
        tab(home, 0);
        // Each tapEntry drains earlier starts first, so the Intent read is the one this entry's
        // tap produced.
        assertEquals(HomeFortuneActivity.class.getName(), tapEntry(home, "今日运势").getComponent().getClassName());
        assertEquals(WuDiQianExchangeActivity.class.getName(), tapEntry(home, "会员好礼").getComponent().getClassName());
        // 首页 测算 (page 558)
        tap(home, find(home.getWindow().getDecorView(), "测算"));
        // The 测算 sub-tab is found by its visible text, and its entries then show on the same decor
        // view.
        Intent ceSuan = tapEntry(home, "专业工具");
        assertEquals(CommonCeSuanActivity.class.getName(), ceSuan.getComponent().getClassName());
        // 服务 (page 593)
        tab(home, 1);
        // Pairs of entry title and expected activity class; both message entries open the same
        // activity.
        String[][] service = {{"我的订单", OrderListPagerActivity.class.getName()}, {"八字订单", OrderPagerActivity.class.getName()},
                {"系统消息", AppMessageActivity.class.getName()}, {"服务消息", AppMessageActivity.class.getName()}};
        for (String[] entry : service) {
            Intent opened = tapEntry(home, entry[0]);
            // The title serves as the assertion message, so a failure names the entry that opened
            // the wrong screen.
            assertEquals(entry[0], entry[1], opened.getComponent().getClassName());
        }
        // 我的: 设置, then its notification settings
        tab(home, 4);
        // The 我的 tab's settings row is a Compose node rather than a View, so it is clicked through
        // its semantics action.
        clickCompose(home, home.getString(R.string.mine_setting_title));
        Intent setting = nextStarted(home);
        assertEquals(MineSettingActivity.class.getName(), setting.getComponent().getClassName());
        // Robolectric only records the start, so the settings screen is built here from the
        // recorded Intent to follow its own links.
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class, setting).setup().get();
        settings.findViewById(R.id.vMineSettingNotification).performClick();
        assertEquals(NotificationSettingActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
    }

    @Test
    public void compassTabOpensTheReadingsAndTheSmartCompass() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000301");
        tab(home, 2);
        tap(home, home.findViewById(R.id.vCompassInfoGoBtn));
        assertEquals(SmartCompassInfoActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // find returns null when no shown TextView has this text, and tap then fails on
        // assertNotNull.
        tap(home, find(home.getWindow().getDecorView(), home.getString(R.string.compass_index_title_paid)));
        assertEquals(CompassIndexActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    /** 服务's 我的订单 and 八字订单 list the user's paid orders of their modules, and no one else's. */
    @Test
    public void theServiceTabsOrderPagesListTheUsersOrders() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000321");
        // Two of this user's orders in different modules plus one of another user let each page be
        // checked for both the module filter and the user filter.
        paidOrder(LoginMsgHandler.getInstance().getUserId2(), "bazi", "八字 甲");
        paidOrder(LoginMsgHandler.getInstance().getUserId2(), "tools", "工具 甲");
        paidOrder("another-user", "bazi", "八字 乙");
        tab(home, 1);

        // The 八字 page must show this user's 八字 order, but neither the tools order nor the other
        // user's 八字 order.
        Activity baZiOrders = Robolectric.buildActivity(OrderPagerActivity.class, tapEntry(home, "八字订单")).setup().get();
        waitFor(baZiOrders, "八字 甲");
        assertNull(find(baZiOrders.getWindow().getDecorView(), "工具 甲"));
        assertNull(find(baZiOrders.getWindow().getDecorView(), "八字 乙"));

        Activity orders = Robolectric.buildActivity(OrderListPagerActivity.class, tapEntry(home, "我的订单")).setup().get();
        TabLayout tabs = AppStartSupport.findView(orders.getWindow().getDecorView(), TabLayout.class);
        // Tab 0 lists the tools order and tab 1 the 八字 order; selecting a tab reloads what waitFor
        // then polls for.
        tabs.getTabAt(0).select();
        waitFor(orders, "工具 甲");
        tabs.getTabAt(1).select();
        waitFor(orders, "八字 甲");
    }

    /**
     * 会员好礼 is the 五帝钱 page: it finds the coupon issued to the user, refuses a form without a region, takes a
     * region picked from the stand-in's list and redeems the coupon once; with it used the page has nothing to offer.
     */
    @Test
    public void vipGoodsRedeemTheUsersCouponAtAPickedAddress() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000322");
        // The coupon must exist on the server before the page opens, since the page looks it up
        // when it is created.
        PayRoutes.issueCoupon(LoginMsgHandler.getInstance().getUserId2(), "0726004");
        tab(home, 0);
        Intent opened = tapEntry(home, "会员好礼");
        assertEquals(WuDiQianExchangeActivity.class.getName(), opened.getComponent().getClassName());
        Activity goods = Robolectric.buildActivity(WuDiQianExchangeActivity.class, opened).setup().get();
        // Polls until the page has filled in its couponId field, read by reflection, which shows
        // that its coupon lookup has returned.
        PayTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return !"".equals(ReflectionHelpers.getField(goods, "couponId"));
        });
        ((EditText) goods.findViewById(R.id.VipGoodsFetchEtName)).setText("Li");
        ((EditText) goods.findViewById(R.id.VipGoodsFetchEtPhone)).setText("13800000000");
        ((EditText) goods.findViewById(R.id.VipGoodsFetchEtDetailAddress)).setText("No. 1 Road");
        // Name, phone and street are filled but no region is picked, so confirming must raise the
        // empty-address toast.
        tap(goods, goods.findViewById(R.id.VipGoodsFetchTvConfirm));
        assertEquals(goods.getString(R.string.goods_fetch_empty_address), ShadowToast.getTextOfLatestToast());

        // Tapping the address field opens the region dialog, and each pick loads the next level:
        // province, then city, then district.
        tap(goods, goods.findViewById(R.id.VipGoodsFetchEtAddress));
        for (String region : new String[]{"广东省", "广州市", "天河区"}) {
            pickRegion(region);
        }
        // The three picked regions are joined with single spaces in the field.
        assertEquals("广东省 广州市 天河区", ((TextView) goods.findViewById(R.id.VipGoodsFetchEtAddress)).getText().toString());
        tap(goods, goods.findViewById(R.id.VipGoodsFetchTvConfirm));
        // Confirming now opens a dialog whose OK button sends the redemption.
        ShadowDialog.getLatestDialog().findViewById(R.id.vVipGoodsConfirmOk).performClick();
        // The result text view only appears once the server has answered, so the loop waits for
        // that view.
        PayTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getLatestDialog().findViewById(R.id.vVipGoodsResultText) != null;
        });
        assertEquals(goods.getString(R.string.goods_fetch_result_success),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.vVipGoodsResultText)).getText().toString());

        // With the coupon used, a new page shows its empty view and hides the confirm button.
        Activity again = Robolectric.buildActivity(WuDiQianExchangeActivity.class, tapEntry(home, "会员好礼")).setup().get();
        PayTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return again.findViewById(R.id.VipGoodsFetchEmptyView).getVisibility() == View.VISIBLE;
        });
        assertEquals(View.GONE, again.findViewById(R.id.VipGoodsFetchTvConfirm).getVisibility());
    }

    /** 今日运势's 今日 and 明日 tabs show the stand-in's fortune of that day for the chosen person, and follow a new choice. */
    @Test
    public void dailyFortuneTabsShowTheChosenPersonsDay() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000323");
        // Births a day apart give the two people different day masters, so a change of person
        // changes the expected line.
        ContactArchive zhang = addArchive("张三", 1990, 5, 1);
        ContactArchive li = addArchive("李四", 1990, 5, 2);
        // The selected archive is set before the fortune page opens, because the page reads it on
        // creation.
        ArchiveManager.Companion.getInstance().setSelectedArchive(zhang);
        tab(home, 0);
        Activity fortune = Robolectric.buildActivity(HomeFortuneActivity.class, tapEntry(home, "今日运势")).setup().get();
        ViewPager2 pager = AppStartSupport.findView(fortune.getWindow().getDecorView(), ViewPager2.class);
        // Page 0 shows today and page 1 tomorrow, so day is moved forward one day before page 1 is
        // checked.
        Calendar day = Calendar.getInstance();
        pager.setCurrentItem(0, false);
        waitForComposeText(fortune, dayLine(day, 1990, 5, 1));
        day.add(Calendar.DAY_OF_MONTH, 1);
        pager.setCurrentItem(1, false);
        waitForComposeText(fortune, dayLine(day, 1990, 5, 1));

        tap(fortune, fortune.findViewById(R.id.vUserName));
        Intent select = nextStarted(fortune);
        // This stands in for the selection screen returning 李四 in the "archive" extra.
        shadowOf(fortune).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("archive", li));
        assertEquals("李四", ((TextView) fortune.findViewById(R.id.vUserName)).getText().toString());
        // The pager is still on page 1, so the line expected is tomorrow's for the new person.
        waitForComposeText(fortune, dayLine(day, 1990, 5, 2));
        pager.setCurrentItem(0, false);
        // Back on page 0, the expected line is today's for 李四.
        waitForComposeText(fortune, dayLine(Calendar.getInstance(), 1990, 5, 2));
    }

    /** The stand-in's line on a day's stem seen from the day master of someone born at noon on that date. */
    private static String dayLine(Calendar day, int year, int month, int date) {
        // The day's GanZhi is a stem followed by a branch, so charAt(0) is the day's stem.
        String ganZhi = Solar.fromCalendar(day).getLunar().getDayInGanZhi();
        // The person's day stem comes from the eight characters of the given date at 12:00, the
        // same hour that addArchive stores.
        String dayGan = Solar.fromYmdHms(year, month, date, 12, 0, 0).getLunar().getEightChar().getDayGan();
        // Only the start of the line is built, because waitForComposeText matches text that begins
        // with it.
        return "流日天干" + ganZhi.charAt(0) + "为日主" + dayGan + "之";
    }

    private static void waitForComposeText(Activity activity, String start) {
        ComposeTestSupportKt.waitForComposeText(() -> activity.getWindow().getDecorView(), start);
    }

    private static ContactArchive addArchive(String name, int year, int month, int date) throws InterruptedException {
        Calendar birth = Calendar.getInstance();
        // Calendar months are zero-based, so month 5 becomes index 4, which is May; the time is
        // set to 12:00:00, but milliseconds keep the current value.
        birth.set(year, month - 1, date, 12, 0, 0);
        return ArchiveTestSupport.addArchive(name, birth.getTimeInMillis(), 1);
    }

    /** An order of a module made for a user and paid by the test. */
    private static void paidOrder(String userId, String module, String subject) throws Exception {
        String order = LoginTestSupport.post("/pay/order/create", "user_id", userId, "module", module, "subject", subject,
                "products", "[{\"id\":\"103580074\"}]");
        PayRoutes.markPaid(new JSONObject(order).getString("orderId"));
    }

    /** Picks the region of that name in the open address dialog, once the stand-in's list is in. */
    private static void pickRegion(String name) throws InterruptedException {
        // One-element arrays let the polling lambda write results it cannot assign to local
        // variables; a position of -1 means not found yet.
        ListView[] list = new ListView[1];
        int[] position = {-1};
        PayTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            // The dialog may not hold the AddressSelectView yet, or its list may still be empty,
            // and both cases simply poll again.
            AddressSelectView view = AppStartSupport.findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AddressSelectView.class);
            list[0] = view == null ? null : AppStartSupport.findView(view, ListView.class);
            // If a name occurs more than once, the last matching index is kept.
            for (int i = 0; list[0] != null && i < list[0].getAdapter().getCount(); i++) {
                if (name.equals(list[0].getAdapter().getItem(i))) position[0] = i;
            }
            return position[0] >= 0;
        });
        // The item click goes through the list's listener with no row view, picking that adapter
        // position.
        list[0].performItemClick(null, position[0], position[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tab(XLHomeActivity home, int index) {
        BCNavigation bar = home.findViewById(R.id.vBCNavigation);
        tap(home, bar.getChildAt(index));
        // The tab only counts as selected if the home reports that page as current.
        assertEquals(index, home.getCurrentPage());
    }

    /** Taps the entry titled so on the BC page the current tab shows, and returns the screen it starts. */
    private static Intent tapEntry(Activity activity, String title) throws InterruptedException {
        // The title's parent also holds the entry's picture, and the picture is what takes the
        // tap.
        TextView text = waitFor(activity, title);
        tap(activity, ((View) text.getParent()).findViewById(R.id.vAdBlockContentImage));
        return nextStarted(activity);
    }

    /** A tap past the double-tap guard of the previous one; a text's tap goes to the clickable view holding it. */
    private static void tap(Activity activity, View view) {
        assertNotNull(view);
        // Six hundred milliseconds of virtual time pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Climbing stops at the first clickable ancestor, or at the root, whose parent is not a
        // View.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // What the start itself opened is not the tap's.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // The deadline is real time, so a start that never comes fails after about 10 s instead of
        // hanging.
        long deadline = System.currentTimeMillis() + 10000;
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        // An Intent without a component, such as an implicit one, fails here, and its toString is
        // shown as the message.
        assertNotNull(next.toString(), next.getComponent());
        return next;
    }

    private static TextView waitFor(Activity activity, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // The tree is searched again after each looper step, because lists and pages fill in
        // asynchronously.
        TextView found = find(activity.getWindow().getDecorView(), text);
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            found = find(activity.getWindow().getDecorView(), text);
        }
        assertNotNull(text, found);
        return found;
    }

    /** The shown text view with that text. */
    private static TextView find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so text on hidden pages never
        // matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The text must match exactly; the first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the Compose node showing that text. */
    private static void clickCompose(Activity activity, String text) throws InterruptedException {
        View view = activity.getWindow().getDecorView();
        // Earlier starts are drained, as in tap, so nextStarted afterwards returns the one this
        // click causes.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (SemanticsNode node : ComposeTestSupportKt.composeNodes(view)) {
                // A node matches when its text contains the given string as a substring and it
                // also has a click action.
                if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                        && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(text)
                        && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
            Thread.sleep(20);
        }
        // Reached only when no matching clickable node showed up within 10 s.
        throw new AssertionError("no " + text);
    }
}
