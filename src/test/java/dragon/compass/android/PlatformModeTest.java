package dragon.compass.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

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
import com.wz.platform.home.ui.activity.VipGoodsFetchActivity;

import dragon.compass.android.ui.activity.XLHomeActivity;

import oms.mmc.bcview.navigation.BCNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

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
        AppStartSupport.endPaidUser();
        StandInServer.stop();
    }

    @Test
    public void paidUsersNextStartOpensThePlatformTabs() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000301");
        // The start syncs the signed-in user's orders and checks the paid status again.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // What the next process start reads.
        assertTrue(BaseStorageUtil.getBoolean("key_local_is_paid_anything", false));
        BCNavigation bar = home.findViewById(R.id.vBCNavigation);
        assertEquals(home.getString(R.string.home_tabs_paid_index), ((RadioButton) bar.getChildAt(0)).getText().toString());
        assertEquals(home.getString(R.string.home_tabs_paid_mine), ((RadioButton) bar.getChildAt(4)).getText().toString());
    }

    @Test
    public void theHomesScreensOpenFromTheTabs() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000301");
        // 首页 推荐 (page 761)
        tab(home, 0);
        assertEquals(HomeFortuneActivity.class.getName(), tapEntry(home, "今日运势").getComponent().getClassName());
        Intent goods = tapEntry(home, "会员好礼");
        assertEquals(VipGoodsFetchActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("wudiqian", goods.getStringExtra("goodsFlag"));
        // 首页 测算 (page 558)
        tap(home, find(home.getWindow().getDecorView(), "测算"));
        Intent ceSuan = tapEntry(home, "专业工具");
        assertEquals(CommonCeSuanActivity.class.getName(), ceSuan.getComponent().getClassName());
        // 服务 (page 593)
        tab(home, 1);
        String[][] service = {{"我的订单", OrderListPagerActivity.class.getName()}, {"八字订单", OrderPagerActivity.class.getName()},
                {"系统消息", AppMessageActivity.class.getName()}, {"服务消息", AppMessageActivity.class.getName()}};
        for (String[] entry : service) {
            Intent opened = tapEntry(home, entry[0]);
            assertEquals(entry[0], entry[1], opened.getComponent().getClassName());
        }
        // 我的: 设置, then its notification settings
        tab(home, 4);
        clickCompose(home, home.getString(R.string.mine_setting_title));
        Intent setting = nextStarted(home);
        assertEquals(MineSettingActivity.class.getName(), setting.getComponent().getClassName());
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
        tap(home, find(home.getWindow().getDecorView(), home.getString(R.string.compass_index_title_paid)));
        assertEquals(CompassIndexActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    private static void tab(XLHomeActivity home, int index) {
        BCNavigation bar = home.findViewById(R.id.vBCNavigation);
        tap(home, bar.getChildAt(index));
        assertEquals(index, home.getCurrentPage());
    }

    /** Taps the entry titled so on the BC page the current tab shows, and returns the screen it starts. */
    private static Intent tapEntry(Activity activity, String title) throws InterruptedException {
        TextView text = waitFor(activity, title);
        tap(activity, ((View) text.getParent()).findViewById(R.id.vAdBlockContentImage));
        return nextStarted(activity);
    }

    /** A tap past the double-tap guard of the previous one; a text's tap goes to the clickable view holding it. */
    private static void tap(Activity activity, View view) {
        assertNotNull(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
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
        long deadline = System.currentTimeMillis() + 10000;
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertNotNull(next.toString(), next.getComponent());
        return next;
    }

    private static TextView waitFor(Activity activity, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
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
        if (view.getVisibility() != View.VISIBLE) return null;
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
        while (shadowOf(activity).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (SemanticsNode node : ComposeTestSupportKt.composeNodes(view)) {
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
        throw new AssertionError("no " + text);
    }
}
