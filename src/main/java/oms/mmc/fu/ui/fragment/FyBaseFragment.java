/*
 * An abstract base for fragments that disables analytics and tracking and forces the font scale
 * back to 1.0 when each fragment is created. It also offers runOnUiThreadDelayed, which waits on a
 * background Timer and then posts a runnable to the activity's UI thread if the activity is still
 * alive.
 */
package oms.mmc.fu.ui.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.Timer;
import java.util.TimerTask;

import oms.mmc.app.fragment.BaseMMCFragment;
import oms.mmc.fu.CommonData;

/**
 * Fragment
 *
 *
 */
public abstract class FyBaseFragment extends BaseMMCFragment implements CommonData {

    protected void resetFontScale() {
        Configuration config = getResources().getConfiguration();
        // This changes the shared Configuration object in place before pushing it to the
        // activity's base context resources.
        config.fontScale = 1.0f;
        DisplayMetrics metrics = new DisplayMetrics();
        if (getActivity() != null) {
            //noinspection ConstantConditions
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            //noinspection deprecation
            metrics.scaledDensity = config.fontScale * metrics.density;
            //noinspection ConstantConditions,deprecation
            getActivity().getBaseContext().getResources().updateConfiguration(config, metrics);
        }
    }

    /**
     * A new Timer, with its own thread, is created for each call.
     */
    protected void runOnUiThreadDelayed(Runnable runnable, long delay) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task ends the timer's thread after this single run.
                timer.cancel();
                Activity activity = getActivity();
                // The activity is re-read when the delay expires, so a detached fragment or a
                // finishing activity drops the runnable.
                if (activity != null && activity.isFinishing() == false) {
                    activity.runOnUiThread(runnable);
                }
            }
        }, delay);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAnalyticsEnabled(false);
        setTrackingEnabled(false);
        // This runs after super.onCreate, so the font reset applies before the fragment's views
        // are inflated.
        resetFontScale();
    }
}
