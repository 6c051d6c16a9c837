package com.velviria.core.action.model;

import android.text.TextUtils;

/**
 * An app an action can open, named by its package.
 */
public class AppInfo {

    private final String packageName;

    private AppInfo(String packageName) {
        this.packageName = packageName;
    }

    /**
     * The app with this package name; null when the name is empty.
     */
    public static AppInfo find(String app) {
        if (TextUtils.isEmpty(app)) {
            return null;
        }
        return new AppInfo(app.trim());
    }

    public String getPackageName() {
        return packageName;
    }
}
