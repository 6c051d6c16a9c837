package dragon.compass.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.velviria.push.core.MMCPushAgent;
import com.wz.platform.home.controler.HomePushHandle;
import com.wz.platform.home.manager.PreInitApplicationManager;
import com.wz.platform.home.util.HomeStorage;
import com.wz.platform.huangli.ui.activity.HuangliActivity;
import com.wz.platform.service.ServiceManager;
import com.wz.platform.tools.festival.activity.FestivalActivity;
import com.wz.wz_bridge.FakeDart;

import dragon.compass.android.ui.activity.XLHomeActivity;
import dragon.compass.android.ui.activity.XLSplashActivity;

import java.util.HashMap;
import java.util.Map;

import oms.mmc.activityprovider.ActivityProvider;
import oms.mmc.tools.OnlineData;
import oms.mmc.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;
import standin.StartRoutes;

/**
 * What the start sets up beside the screens: the home module's service (module jumps), the online parameters and
 * host check from the stand-in, and push with the home's handler. Each test starts the app with the consent stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = XLCompassApplication.class)
public class StartServicesTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
        // Animations off, a device setting: the rights tab's glow runs without end, and idling would follow it.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // A new process: the start's one-time init, ARouter and the online parameters begin afresh.
        ReflectionHelpers.setStaticField(PreInitApplicationManager.class, "mainInitDone", false);
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        ReflectionHelpers.setStaticField(OnlineData.class, "instance", null);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next start: stored consent, the application's start, the splash, then the home. */
    private Activity startToHome() throws InterruptedException {
        HomeStorage.getInstance().agreePrivacyTo(true);
        // the process start installs the manifest's providers (the activity record among them), then the application
        Robolectric.setupContentProvider(ActivityProvider.Installer.class);
        app().onCreate();
        XLSplashActivity splash = Robolectric.buildActivity(XLSplashActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 10000;
        Intent home = shadowOf(splash).getNextStartedActivity();
        while (home == null && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(20);
            home = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(home);
        Activity activity = Robolectric.buildActivity(XLHomeActivity.class, home).setup().get();
        idle();
        // what the home opened by itself is not under test here
        Intent opened = shadowOf(app()).getNextStartedActivity();
        while (opened != null) {
            opened = shadowOf(app()).getNextStartedActivity();
        }
        return activity;
    }

    private static String module(String action) {
        return "{\"modulename\":\"" + action + "\",\"data\":\"\"}";
    }

    @Test
    public void flutterModuleJumpGoesThroughTheHomeServiceToItsScreen() throws InterruptedException {
        startToHome();
        assertNotNull(ServiceManager.getInstance().getHomeService());

        Map<String, Object> args = new HashMap<>();
        args.put("contentType", "model");
        args.put("content", module("/huangli/main"));
        FakeDart.Reply reply = FakeDart.callFromDart("com.wz/bridge_engine", "com.wz/bridge_method_channel",
                "openAction", args);
        idle();
        assertEquals("success", reply.kind);
        assertEquals(true, reply.value);
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(HuangliActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void onlineParametersAreFetchedAtTheStart() throws InterruptedException {
        StartRoutes.setParameter("standin_start_check", "kept");
        startToHome();
        long deadline = System.currentTimeMillis() + 10000;
        String value = OnlineData.getInstance().getParam("standin_start_check", "default");
        while (!"kept".equals(value) && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(20);
            value = OnlineData.getInstance().getParam("standin_start_check", "default");
        }
        assertEquals("kept", value);
        // a key the back end doesn't keep gives the caller's default
        assertEquals("fallback", OnlineData.getInstance().getParam("not_kept", "fallback"));
    }

    /** A parameter asked for while the start's fetch of the online parameters is still out is answered when it ends. */
    @Test
    public void aParameterAskedWhileTheStartsFetchIsOutIsAnswered() throws InterruptedException {
        StartRoutes.setParameter("standin_start_check", "kept");
        MMKV.initialize(app());
        SPUtils.getInstance();
        // the start's fetch (SdkPlugin.start), then the compass tab's ask (PayAbTestHelper) before it has ended
        OnlineData.getInstance().loadData(app(), "10317", null);
        String[] answer = new String[1];
        OnlineData.getInstance().addRequest("standin_start_check", "default", value -> answer[0] = value);
        long deadline = System.currentTimeMillis() + 10000;
        while (answer[0] == null && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(20);
        }
        assertEquals("kept", answer[0]);
    }

    @Test
    public void pushIsSetUpAtTheStartAndAMessageOpensItsActionsScreen() throws InterruptedException {
        startToHome();
        assertTrue(MMCPushAgent.getInstance().getMessageHandler() instanceof HomePushHandle);

        UMessage message = new UMessage();
        message.after_open = UMessage.NOTIFICATION_GO_CUSTOM;
        message.extra.put("action", "1000");
        message.extra.put("actioncontent", module("/tools/festival"));
        assertTrue(PushAgent.deliverClicked(app(), message));
        idle();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(FestivalActivity.class.getName(), opened.getComponent().getClassName());
    }
}
