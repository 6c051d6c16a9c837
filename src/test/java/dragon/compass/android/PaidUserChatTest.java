package dragon.compass.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.velviria.bountycommunity.CommunityIntentHelper;
import com.velviria.chatroom.code.ui.record.ChatRecordActivity;
import com.velviria.chatroom.tim.code.TIMMsgController;
import com.velviria.talvavan.login.LoginTestSupport;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.wz.platform.base.status.AppStatusManager;
import com.wz.platform.base.status.CompassToolManager;
import com.wz.platform.home.controler.HomeTabHandler;
import com.wz.platform.home.manager.PreInitApplicationManager;
import com.wz.platform.home.util.HomeStorage;

import dragon.compass.android.ui.activity.XLHomeActivity;
import dragon.compass.android.impl.XLHomeTabGenerateImpl;

import java.time.Duration;
import java.util.function.BooleanSupplier;


import oms.mmc.fast.base.util.ContextProvider;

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

/**
 * A paid user's start brings up the chat and community SDKs: the IM logs in with the app's session, so two users
 * logged in in this process chat through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = XLCompassApplication.class)
public class PaidUserChatTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // Animations off, a device setting: the rights tab's glow runs without end, and idling would follow it.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // A new process: the context provider and the app's init have not run yet.
        ReflectionHelpers.setStaticField(ContextProvider.class, "sInstance", null);
        ReflectionHelpers.setStaticField(PreInitApplicationManager.class, "mainInitDone", false);
        CompassToolManager.Companion.setFirstCallback(null);
        CompassToolManager.Companion.setSecondCallback(null);
        CompassToolManager.Companion.setDefaultCallback(null);
    }

    @After
    public void tearDown() {
        AppStatusManager.Companion.getInstance().revokePaid();
        // Signed out as the app signs out, so what the app keeps for the session follows.
        LoginMsgHandler.getInstance().logout(app);
        idle();
        StandInServer.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits some 10 s of real time (the test's clock, which System's clocks follow here, moves on with each pass). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int pass = 0; pass < 400 && !condition.getAsBoolean(); pass++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The user logs in and pays (the test's own grant, as a finished payment does); the app's next start goes from the launcher to home. */
    private XLHomeActivity startAsPaidUser(String phone) throws Exception {
        HomeStorage.getInstance().agreePrivacyTo(true);
        LoginTestSupport.loginAs(app, phone);
        app.onCreate();
        AppStatusManager.Companion.getInstance().grantPaidWithDelay();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The next start, in a new process.
        ReflectionHelpers.setStaticField(PreInitApplicationManager.class, "mainInitDone", false);
        app.onCreate();
        // The splash hands a paid user straight to home.
        HomeTabHandler.Companion.getInstance().setTabFragmentGenerate(new XLHomeTabGenerateImpl());
        XLHomeActivity activity = Robolectric.buildActivity(XLHomeActivity.class, new Intent(app, XLHomeActivity.class)).setup().get();
        idle();
        return activity;
    }

    private static int itemCount(Activity activity) {
        RecyclerView list = activity.findViewById(com.velviria.chatroom.R.id.recycler_view);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void twoUsersLoggedInHereChatThroughTheIm() throws Exception {
        LoginTestSupport.loginAs(app, "13800000021");
        String teacher = LoginMsgHandler.getInstance().getUserId2();
        XLHomeActivity home = startAsPaidUser("13800000022");
        String asker = LoginMsgHandler.getInstance().getUserId2();
        waitFor(() -> V2TIMManager.getInstance().getLoginStatus() == 1);

        // The asker writes to the teacher, as the chat page's send does.
        TIMMsgController.INSTANCE.sendTextMessage("老师好", teacher, null);
        idle();

        // The teacher logs in in this process: the login keeps the session and announces it.
        LoginTestSupport.loginAs(app, "13800000021");
        app.sendBroadcast(new Intent("mmc.talvavan.login.action").setPackage(app.getPackageName())
                .putExtra("talvavan_login_pkg", app.getPackageName()).putExtra("talvavan_login_type", 1));
        idle();
        CommunityIntentHelper.INSTANCE.openMsgHistory("c2c_" + asker);
        Activity record = Robolectric.buildActivity(ChatRecordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> itemCount(record) == 1);
    }
}
