package dragon.compass.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.pay.PayTestSupport;
import com.velviria.talvavan.login.LoginTestSupport;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.wz.platform.base.status.AppStatusManager;
import com.wz.platform.home.manager.PreInitApplicationManager;
import com.wz.platform.home.util.HomeStorage;

import dragon.compass.android.ui.activity.XLHomeActivity;
import dragon.compass.android.ui.activity.XLSplashActivity;
import dragon.compass.android.ui.fragment.XLHomeToolTabFragment;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.Supplier;

import standin.PayRoutes;

/**
 * A start of the app with the privacy consent stored, as in a new process: each test has its own application, while the
 * start's one-time init (ARouter's among it) is kept in statics, so it is begun afresh before the application's start.
 */
public final class AppStartSupport {

    public static Application startWithConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Animations off, a device setting: the rights tab's glow runs without end, and idling would follow it.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ReflectionHelpers.setStaticField(PreInitApplicationManager.class, "mainInitDone", false);
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        HomeStorage.getInstance().agreePrivacyTo(true);
        app.onCreate();
        return app;
    }

    /** Idles the main looper until the probe gives something (up to 10 s); null when it never does. */
    public static <T> T waitFor(Supplier<T> probe) throws Exception {
        T found = probe.get();
        for (int i = 0; i < 500 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            found = probe.get();
        }
        return found;
    }

    /** The next screen started in the application (null when none). */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Forgets the screens started so far. */
    public static void drainStarted() {
        while (nextStarted() != null) {
            continue;
        }
    }

    /** The start with the consent stored, through the splash to the home screen. */
    public static XLHomeActivity startHome() throws Exception {
        startWithConsent();
        Robolectric.buildActivity(XLSplashActivity.class).setup();
        Intent home = waitFor(AppStartSupport::nextStarted);
        XLHomeActivity activity = Robolectric.buildActivity(XLHomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Selects the home's tab and returns its page (the fragment of that class) once it is there. */
    public static Fragment openTab(XLHomeActivity home, int tab, Class<?> fragmentClass) throws Exception {
        ViewGroup bar = home.findViewById(R.id.vBCNavigation);
        bar.getChildAt(tab).performClick();
        Fragment page = waitFor(() -> fragment(home.getSupportFragmentManager(), fragmentClass));
        assertNotNull(fragmentClass.getName(), page);
        return page;
    }

    /** Taps the picture of the entry titled so in a tab's list and returns the screen it starts. */
    public static Intent tapEntry(Fragment page, String title) throws Exception {
        View text = waitFor(() -> page.getView() == null ? null : findText(page.getView(), title));
        assertNotNull(title, text);
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        ((View) text.getParent()).findViewById(oms.mmc.bcpage.R.id.vAdBlockContentImage).performClick();
        Intent started = waitFor(AppStartSupport::nextStarted);
        assertNotNull(title, started);
        return started;
    }

    /** The tools tab's entry titled so, tapped: the screen it starts (the screens started before are passed). */
    public static Intent openTool(XLHomeActivity home, String title) throws Exception {
        Fragment page = openTab(home, 1, XLHomeToolTabFragment.class);
        drainStarted();
        return tapEntry(page, title);
    }

    /** The first view of this type in the view's tree. */
    public static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text view (in the view's tree) that shows exactly this text. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Fragment fragment(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment child = fragment(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /**
     * The user logs in and their order is paid by the test's own markPaid; the app reloads its records, and its next
     * start, in a new process, goes from the launcher to the home.
     */
    public static XLHomeActivity startAsPaidUser(String phone) throws Exception {
        Application app = startWithConsent();
        LoginTestSupport.loginAs(app, phone);
        String order = LoginTestSupport.post("/pay/order/create", "user_id", LoginMsgHandler.getInstance().getUserId2(),
                "products", "[{\"id\":\"103580071\"}]");
        PayRoutes.markPaid(new JSONObject(order).getString("orderId"));
        AppStatusManager.Companion.getInstance().refresh(false);
        PayTestSupport.waitFor(() -> AppStatusManager.Companion.getInstance().isPaidOrVip());
        ReflectionHelpers.setStaticField(PreInitApplicationManager.class, "mainInitDone", false);
        app.onCreate();
        XLSplashActivity splash = Robolectric.buildActivity(XLSplashActivity.class).setup().get();
        Intent[] home = new Intent[1];
        PayTestSupport.waitFor(() -> (home[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(XLHomeActivity.class.getName(), home[0].getComponent().getClassName());
        XLHomeActivity activity = Robolectric.buildActivity(XLHomeActivity.class, home[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A new user's start (the consent stored) through the splash to the home, then the tools tab and a tap on its entry
     * of that title: the screen the entry opens, as the intent that starts it.
     */
    public static Intent openToolEntry(String title) throws Exception {
        // a tall screen: the tab's list lays out all its blocks at once
        RuntimeEnvironment.setQualifiers("w400dp-h2400dp");
        return openTool(startHome(), title);
    }

    /** Ends the paid session as the app does (signed out, so what the app keeps for it follows) and forgets the orders. */
    public static void endPaidUser() {
        AppStatusManager.Companion.getInstance().revokePaid();
        LoginMsgHandler.getInstance().logout(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        PayRoutes.reset();
    }

    private AppStartSupport() {
    }
}
