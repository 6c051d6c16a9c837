package dragon.compass.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dragon.compass.android.ui.activity.XLHomeActivity;
import dragon.compass.android.ui.activity.XLSplashActivity;
import dragon.compass.android.ui.fragment.XLHomeToolTabFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.Supplier;

/** The home reached from the launcher, and a tap on an entry of its tools tab (as ReachScreensTest taps them). */
public final class TabEntrySupport {

    public static <T> T waitFor(Supplier<T> probe) throws Exception {
        T found = probe.get();
        for (int i = 0; i < 500 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            found = probe.get();
        }
        return found;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The start with the consent stored, through the splash to the home screen; the screens it started are passed. */
    public static XLHomeActivity startHome() throws Exception {
        AppStartSupport.startWithConsent();
        Robolectric.buildActivity(XLSplashActivity.class).setup();
        Intent home = waitFor(TabEntrySupport::nextStarted);
        XLHomeActivity activity = Robolectric.buildActivity(XLHomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted() != null) {
            continue;
        }
        return activity;
    }

    /** Selects the tools tab, taps the picture of the entry titled so and returns the screen it starts. */
    public static Intent openTool(XLHomeActivity home, String title) throws Exception {
        ViewGroup bar = home.findViewById(R.id.vBCNavigation);
        bar.getChildAt(1).performClick();
        Fragment page = waitFor(() -> fragment(home.getSupportFragmentManager(), XLHomeToolTabFragment.class));
        View text = waitFor(() -> page.getView() == null ? null : findText(page.getView(), title));
        assertNotNull(title, text);
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        ((View) text.getParent()).findViewById(oms.mmc.bcpage.R.id.vAdBlockContentImage).performClick();
        return waitFor(TabEntrySupport::nextStarted);
    }

    private static View findText(View view, String text) {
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

    private TabEntrySupport() {
    }
}
