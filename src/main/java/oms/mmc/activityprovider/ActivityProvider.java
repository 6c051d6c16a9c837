/*
 * Keeps a process-wide record of live activities through lifecycle callbacks that the nested
 * ContentProvider registers on the Application. Creation appends an activity to a list and
 * destruction removes it. Each resume overwrites a single resumed reference, which destruction
 * clears. The lookups prefer that reference and fall back to the newest list entry.
 */
package oms.mmc.activityprovider;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内 Activity 的记录：按创建顺序保存仍存活的 Activity，当前 Activity 为最近一次 onResume 且未销毁的那个。
 * 记录由 {@link Installer}（清单中登记的 ContentProvider）在进程启动、Application.onCreate 之前装上。
 */
public final class ActivityProvider {
    private static final ActivityProvider INSTANCE = new ActivityProvider();

    /**
     * The list is ordered by creation, not by what is on screen: an activity brought back to the
     * front keeps its old position.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * This reference is not cleared on pause, so while the app is in the background it still
     * points at the last resumed activity.
     */
    private Activity resumedActivity;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
            if (resumedActivity == activity) {
                resumedActivity = null;
            }
        }
    };

    private ActivityProvider() {
    }

    public static ActivityProvider getInstance() {
        return INSTANCE;
    }

    /**
     * 当前 Activity：最近 onResume 的；它已销毁时为最上层的 Activity，没有时为 null。
     */
    public Activity getCurrentActivity() {
        // If the resumed activity is destroyed before another one resumes, this is null and the
        // newest live activity is returned. For example, with A under B and B just destroyed, the
        // result is A.
        return resumedActivity != null ? resumedActivity : getTopActivity();
    }

    /**
     * 最近创建且仍存活的 Activity，没有时为 null。
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 关闭其余打开着的该类（含子类）Activity。
     */
    public void closeOtherActivities(Class<?> activityClass) {
        Activity current = getCurrentActivity();
        // The loop iterates over a copy, so it is unaffected if the list changes while activities
        // are finishing.
        for (Activity activity : new ArrayList<>(activities)) {
            // The current activity is spared even when it is an instance of activityClass.
            if (activity != current && activityClass.isInstance(activity)) {
                activity.finish();
            }
        }
    }

    /**
     * Installs the record on the application when the process starts.
     */
    public static class Installer extends ContentProvider {
        @Override
        public boolean onCreate() {
            Application application = (Application) getContext().getApplicationContext();
            application.registerActivityLifecycleCallbacks(INSTANCE.callbacks);
            // Returning true reports the provider as loaded. Its query, insert, update and delete
            // methods return null or 0, so it serves no data.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
