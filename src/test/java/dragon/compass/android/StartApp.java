/*
 * Runs the launcher flow as a program of its own. main hands the one test method, start, to
 * JUnitCore, so the Robolectric runner and the Config's application apply. It prints each
 * failure's trace and exits with 0 or 1. start builds the splash and prints its visible texts,
 * agrees to the privacy dialog if one is showing, then follows the chain of started activities,
 * building each from the intent the last one started. The server is stopped in the finally block,
 * whatever fails.
 */
package dragon.compass.android;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;
import android.provider.Settings;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import dragon.compass.android.ui.activity.XLSplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * The README's start command (not part of the test suite): starts the stand-in server, launches the launcher
 * XLSplashActivity under Robolectric (the host), agrees to the privacy dialog when it shows, and prints each
 * activity on screen with its visible texts: the splash with its dialog, then the home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = XLCompassApplication.class)
public class StartApp {

    /**
     * Calling start() directly would run it without Robolectric's Android environment, so it goes
     * through a JUnit request for that single method.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(StartApp.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Prints whatever StandInServer.start returns for the argument 0.
        System.out.println("stand-in server: " + StandInServer.start(0));
        // Animations off, a device setting: the rights tab's glow runs without end, and idling would follow it.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        try {
            // setup() takes the splash through create, start and resume. The idle that follows
            // runs the work those steps posted to the main looper, so texts and dialogs are in
            // place before printing.
            Activity splash = Robolectric.buildActivity(XLSplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print(splash);
            // getLatestDialog can be null or a dialog already dismissed, hence the isShowing
            // check.
            Dialog privacy = ShadowDialog.getLatestDialog();
            if (privacy != null && privacy.isShowing()) {
                // The box is ticked only when the layout has one. The agree text view is looked up
                // without a null check, so a dialog lacking it throws here.
                CheckBox agree = privacy.findViewById(R.id.PrivacyDialog_cbAgree);
                if (agree != null) agree.setChecked(true);
                privacy.findViewById(R.id.PrivacyDialog_tvAgree).performClick();
                System.out.println("-> agreed to the privacy dialog");
            }
            // The walk goes on only while the page on screen is finishing, that is, handing over.
            // For example, the splash finishes and starts the home; the home stays open, so next
            // becomes null and the loop ends.
            Intent next = nextStarted(splash);
            while (next != null) {
                // The class comes from the intent's component, and asSubclass throws if it is not
                // an Activity. The intent itself is passed so its extras reach the page.
                Activity activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                print(activity);
                next = activity.isFinishing() ? nextStarted(activity) : null;
            }
        } finally {
            StandInServer.stop();
        }
    }

    /**
     * Polls only intents started from this activity, for up to 10000 ms: about 500 rounds of
     * idling the looper and sleeping 20 ms so other threads can post their work. It returns null
     * if nothing starts in time.
     */
    private static Intent nextStarted(Activity from) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    private static void print(Activity activity) {
        System.out.println("== activity on screen: " + activity.getClass().getName());
        print("screen", activity.getWindow().getDecorView());
        // This is the latest dialog of the whole run, so one left showing from an earlier page is
        // printed again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print("dialog", dialog.getWindow().getDecorView());
        }
    }

    private static void print(String where, View view) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole. TextView subclasses such as buttons and check boxes print too; text is trimmed
        // and its line breaks become spaces.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  [" + where + "] " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(where, group.getChildAt(i));
            }
        }
    }
}
