package oms.mmc.fast.vm;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

/**
 * Holds the activity a view model is attached to. Kept in Java so Kotlin subclasses read it both
 * as {@code context} and as {@code getContext()}, while list view models may still declare a
 * {@code context} property of their own.
 */
public class ActivityViewModel extends ViewModel {
    /**
     * Weak, so a view model that outlives its activity does not keep it alive.
     */
    private WeakReference<Activity> activityRef;

    public void attach(Activity activity) {
        activityRef = activity == null ? null : new WeakReference<>(activity);
    }

    public void attachActivity(Activity activity) {
        attach(activity);
    }

    public void bindActivity(Activity activity) {
        attach(activity);
    }

    /**
     * The attached activity, or null before attach or once it has been collected.
     */
    public Activity getContext() {
        return activityRef == null ? null : activityRef.get();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        activityRef = null;
    }
}
