package dragon.compass.android;

import static dragon.compass.android.AppStartSupport.drainStarted;
import static dragon.compass.android.AppStartSupport.nextStarted;
import static dragon.compass.android.AppStartSupport.openTab;
import static dragon.compass.android.AppStartSupport.startHome;
import static dragon.compass.android.AppStartSupport.tapEntry;
import static dragon.compass.android.AppStartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;

import com.wz.platform.base.util.BaseStorageUtil;
import com.wz.platform.compass.ui.fragment.LuoPanQuanYiGaoJiFragment;
import com.wz.platform.home.manager.DialogCheckManager;
import com.wz.platform.huangli.ui.activity.HuangliActivity;

import dragon.compass.android.ui.activity.XLCourseActivity;
import dragon.compass.android.ui.activity.XLHomeActivity;
import dragon.compass.android.ui.activity.XLSplashActivity;
import dragon.compass.android.ui.activity.XLWuXingClothesActivity;
import dragon.compass.android.ui.fragment.XLHomeMineTabFragment;
import dragon.compass.android.ui.fragment.XLHomeToolTabFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.StandInServer;

/**
 * From the launcher to every tool and module screen: the tabs' lists come from the stand-in's BC pages, and a tap on
 * an entry opens its screen through the app's jump controller (a route, a module jump to a service or an opener).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = XLCompassApplication.class, qualifiers = "w400dp-h2400dp")
public class ReachScreensTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
        // and its home dialogs come again, as after the user left the app
        DialogCheckManager.getInstance().resetDialogState();
    }

    @After
    public void stopServer() {
        // Run what the last tap left on the main looper: Compose's one main-thread dispatcher, shared by the tests that follow, would wait on it for good.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Selects a tab, waits for its list, then taps each entry's picture: each opens the screen named beside it.
     * entries: title, started activity's simple name, title, ...
     */
    private static void tapEach(XLHomeActivity home, int tab, Class<?> fragmentClass, String... entries)
            throws Exception {
        Fragment page = openTab(home, tab, fragmentClass);
        drainStarted();
        for (int i = 0; i < entries.length; i += 2) {
            String title = entries[i];
            String name = tapEntry(page, title).getComponent().getClassName();
            assertEquals(title, entries[i + 1], name.substring(name.lastIndexOf('.') + 1));
            assertNull(title + " opens one screen", nextStarted());
        }
    }

    @Test
    public void toolsTabReachesEachToolAndChart() throws Exception {
        tapEach(startHome(), 1, XLHomeToolTabFragment.class,
                "黄历", "HuangliActivity", "择日", "ZeRiBuyActivity", "老黄历", "OldHuangLiActivity",
                "财神", "CaiShenActivity", "麻将财位", "MahJongActivity", "节日", "FestivalActivity",
                "分贝", "DecibelActivity", "十二时辰", "TwelveHourActivity", "生肖运势", "ShengXiaoYunShiActivity",
                "性格色彩", "XingGeCardInputActivity", "学堂", "SchoolActivity", "穿衣指南", "XLWuXingClothesActivity",
                "木鱼", "ToolWoodenFishActivity", "念珠", "ToolBeadActivity", "实景", "ShiJingFirstActivity",
                "立极尺", "LiJiChiIntroductionActivity", "风水星卦", "FengShuiXingGuaEnterActivity",
                "水平仪", "LevelActivity", "宅主分析", "HouseConfirmPositionActivity", "宅主档案", "HouseRecordActivity",
                "宅主报告", "HouseAddPersonActivity", "家居宅主", "JiaJvZhaiZhuRecordActivity",
                "八字排盘", "BaZiPaiPanActivity", "紫微排盘", "ZiWeiPaiPanActivity");
    }

    /** The rights tab (高级权益) lists the compass's paid tools; its 实景 opens the live view's entry page. */
    @Test
    public void rightsTabReachesTheCompassTools() throws Exception {
        tapEach(startHome(), 2, LuoPanQuanYiGaoJiFragment.class,
                "风水星卦", "FengShuiXingGuaEnterActivity", "实景", "ShiJingFirstActivity",
                "立极尺", "LiJiChiIntroductionActivity", "财位罗盘", "CaiWeiLuoPanActivity");
    }

    /** The tools tab's 五行穿衣 card shows the day's two best elements with their colours; its 更多 opens the clothes guide. */
    @Test
    public void toolsTabClothesCardOpensTheGuide() throws Exception {
        XLHomeActivity home = startHome();
        ViewGroup bar = home.findViewById(R.id.vBCNavigation);
        bar.getChildAt(1).performClick();
        List<String> texts = ComposeTestSupportKt.waitForComposeText(() -> home.getWindow().getDecorView(), "次吉·");
        String best = null;
        String next = null;
        for (String text : texts) {
            if (text.startsWith("大吉·")) best = text.substring(3);
            if (text.startsWith("次吉·")) next = text.substring(3);
        }
        // two elements, each card's badge naming its own
        assertNotNull(best);
        assertNotEquals(best, next);
        assertTrue(texts.contains(best) && texts.contains(next));
        drainStarted();
        for (SemanticsNode node : ComposeTestSupportKt.composeNodes(home.getWindow().getDecorView())) {
            if (ComposeTestSupportKt.nodeTexts(node).contains("更多")) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            }
        }
        Intent started = waitFor(AppStartSupport::nextStarted);
        assertEquals(XLWuXingClothesActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void mineTabReachesTheShopLampCeSuanAndSettings() throws Exception {
        tapEach(startHome(), 4, XLHomeMineTabFragment.class,
                "藏宝阁", "CbgChoiceActivity", "明灯", "MDMainActivity", "更多测算", "MoreCeSuanActivity",
                "更多设置", "XLMoreSettingActivity");
    }

    /** The compass tab's 罗盘知识 opens the compass course. */
    @Test
    public void compassKnowledgeOpensTheCourse() throws Exception {
        XLHomeActivity home = startHome();
        drainStarted();
        View knowledge = waitFor(() -> home.findViewById(R.id.vCompassBottomExitFullScreenBtn));
        knowledge.performClick();
        Intent started = waitFor(AppStartSupport::nextStarted);
        assertEquals(XLCourseActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The splash ad fetched at one start shows at the next; its tap goes on to the home and opens the almanac. */
    @Test
    public void nextStartsSplashAdOpensItsScreen() throws Exception {
        startHome();
        assertNotNull(waitFor(() -> BaseStorageUtil.getString("bc_splash_cache_data", "").contains("/huangli/main") ? 1 : null));
        drainStarted();
        XLSplashActivity splash = Robolectric.buildActivity(XLSplashActivity.class).setup().get();
        assertNull("the ad holds the splash", nextStarted());
        View ad = waitFor(() -> splash.findViewById(R.id.bcSplashView).hasOnClickListeners() ? splash.findViewById(R.id.bcSplashView) : null);
        ad.performClick();
        Intent home = waitFor(AppStartSupport::nextStarted);
        assertEquals(XLHomeActivity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(XLHomeActivity.class, home).setup();
        Intent started = waitFor(AppStartSupport::nextStarted);
        assertEquals(HuangliActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The home's first dialog (a picture from the back end): one tap, one jump (to the lamp it shows). */
    @Test
    public void homeDialogTapJumpsOnce() throws Exception {
        startHome();
        Dialog dialog = waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing()
                    && latest.findViewById(oms.mmc.bcdialog.R.id.vDialogImage) != null ? latest : null;
        });
        assertNotNull(dialog);
        drainStarted();
        dialog.findViewById(oms.mmc.bcdialog.R.id.vDialogImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = nextStarted();
        assertEquals(com.talvavan.mingdeng.MDMainActivity.class.getName(), started.getComponent().getClassName());
        assertNull(nextStarted());
    }
}
