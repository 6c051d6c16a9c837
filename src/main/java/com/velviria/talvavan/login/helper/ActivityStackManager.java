/*
 * Keeps a process-wide stack of weakly held activities, so other code can find the current top one
 * without keeping it alive. Callers push and later remove the same WeakReference objects, and the
 * stack is created on the first push.
 */
package com.velviria.talvavan.login.helper;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class ActivityStackManager {
    private static ActivityStackManager instance = new ActivityStackManager();
    private Stack<WeakReference<Activity>> activityRefs;

    private ActivityStackManager() {}

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void push(WeakReference<Activity> activity) {
        if (activityRefs == null) {
            activityRefs = new Stack<>();
        }

        activityRefs.add(activity);
    }

    public Activity getTopActivity() {
        // Needs at least one earlier push: with no stack or an empty stack this throws. An
        // activity that has been collected gives null.
        Activity activity = activityRefs.lastElement().get();
        if (activity == null) {
            return null;
        }
        return activityRefs.lastElement().get();
    }

    public Stack<WeakReference<Activity>> getActivityStack() {
        return activityRefs;
    }

    /**
     * WeakReference compares by identity, so only the exact object that was passed to push is
     * removed.
     */
    public void remove(WeakReference<Activity> oldWeakRef) {
        if (activityRefs != null) {
            activityRefs.remove(oldWeakRef);
        }
    }
}
