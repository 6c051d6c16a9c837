/*
 * Runs the app's first and later starts under Robolectric, with a StandInServer started before
 * each test and stopped after it. With no consent stored, the splash shows a privacy dialog.
 * Agreeing stores the consent and starts the home screen, while declining shows a tip dialog until
 * the third decline closes the splash. With consent stored and the application re-created, the
 * splash shows no dialog and goes to home. Started activities are polled while the main looper
 * idles, because the splash moves on through posted work.
 */
package dragon.compass.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.wz.platform.home.util.HomeStorage;

import dragon.compass.android.ui.activity.XLHomeActivity;
import dragon.compass.android.ui.activity.XLSplashActivity;

import oms.mmc.bcview.navigation.BCNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import standin.StandInServer;

/**
 * The app's start from its launcher: the application class, the splash with its privacy dialog, and the home
 * screen with its tabs. The back end is the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = XLCompassApplication.class)
public class AppStartTest {

    @Before
    public void startServer() throws IOException {
        // Each test begins with a newly started server, which stopServer stops again.
        StandInServer.start(0);
        // Animations off, a device setting: the rights tab's glow runs without end, and idling would follow it.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Polls the activity's started intents for up to 10 s, idling the main looper and sleeping 20
     * ms between checks so that work the splash posts can run. It returns null when nothing starts
     * in time.
     */
    private static Intent waitForStartedActivity(Activity from) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Clicks the view and then idles the main looper, so posted work such as showing the next
     * dialog has happened before the test looks.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartAgreesToPrivacyAndOpensHomeWithItsTabs() throws InterruptedException {
        XLSplashActivity splash = Robolectric.buildActivity(XLSplashActivity.class).setup().get();
        // With no consent stored yet, setting up the splash shows the privacy dialog at once.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        assertTrue(privacy.isShowing());

        ((CheckBox) privacy.findViewById(R.id.PrivacyDialog_cbAgree)).setChecked(true);
        // The agree tap is made with the checkbox ticked, and the consent then reads as stored in
        // HomeStorage.
        click(privacy, R.id.PrivacyDialog_tvAgree);
        assertTrue(HomeStorage.getInstance().agreePrivacyOf());

        Intent home = waitForStartedActivity(splash);
        assertNotNull(home);
        assertEquals(XLHomeActivity.class.getName(), home.getComponent().getClassName());
        // After starting home, the splash finishes itself.
        assertTrue(splash.isFinishing());

        // Builds the home screen from the started intent, then idles so its tabs are created.
        ActivityController<XLHomeActivity> controller = Robolectric.buildActivity(XLHomeActivity.class, home).setup();
        shadowOf(Looper.getMainLooper()).idle();
        XLHomeActivity activity = controller.get();
        BCNavigation bar = activity.findViewById(R.id.vBCNavigation);
        // The bar has five tabs, and the first is titled with the compass string.
        assertEquals(5, bar.getChildCount());
        assertEquals(activity.getString(R.string.xl_home_tab_compass), ((RadioButton) bar.getChildAt(0)).getText().toString());

        // Tapping the second tab makes page index 1 the current page.
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getCurrentPage());
    }

    @Test
    public void thirdDeclineClosesTheSplash() {
        XLSplashActivity splash = Robolectric.buildActivity(XLSplashActivity.class).setup().get();
        // Each of the first two declines replaces the privacy dialog with a tip dialog while the
        // splash stays open. The tip's let-me-look button brings back a dialog with a reject
        // button for the next round.
        for (int decline = 1; decline <= 2; decline++) {
            Dialog privacy = ShadowDialog.getLatestDialog();
            click(privacy, R.id.PrivacyDialog_tvReject);
            Dialog tip = ShadowDialog.getLatestDialog();
            assertNotSame(privacy, tip);
            assertNotNull(tip.findViewById(R.id.vPrivacy_LetMeLookLook_Tv));
            assertFalse(splash.isFinishing());
            click(tip, R.id.vPrivacy_LetMeLookLook_Tv);
        }
        // The third decline closes the splash without storing consent.
        click(ShadowDialog.getLatestDialog(), R.id.PrivacyDialog_tvReject);
        assertTrue(splash.isFinishing());
        assertFalse(HomeStorage.getInstance().agreePrivacyOf());
    }

    @Test
    public void startWithConsentStoredGoesThroughTheSplashToHome() throws InterruptedException {
        // The consent is stored before the application is re-created, as the next launch would
        // find it.
        HomeStorage.getInstance().agreePrivacyTo(true);
        // The next process start: the application finds the stored consent and runs the app's init.
        RuntimeEnvironment.getApplication().onCreate();

        XLSplashActivity splash = Robolectric.buildActivity(XLSplashActivity.class).setup().get();
        // No dialog is shown, because consent is already stored.
        assertNull(ShadowDialog.getLatestDialog());
        Intent home = waitForStartedActivity(splash);
        assertNotNull(home);
        assertEquals(XLHomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
