/*
 * Keeps two strings, the logs awaiting upload and the logs whose upload failed, in the private
 * preferences file log_pick_cache. Each getter returns an empty string when nothing is stored.
 */
package com.velviria.lamandys.liba_datapick.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.velviria.lamandys.liba_datapick.setting.LogPickGlobalConfig;

/**
 * Stores the logs waiting for upload and the logs whose upload failed, newline-separated.
 */
public class LogCachePreManager {

    private static final String KEY_FAILED = "failed_logs";
    private static final String KEY_CACHED = "cached_logs";
    private static volatile LogCachePreManager instance;

    public static LogCachePreManager getInstance() {
        if (instance == null) {
            synchronized (LogCachePreManager.class) {
                if (instance == null) {
                    instance = new LogCachePreManager();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        // Reads the context from LogPickGlobalConfig on every call, so LogPickSetting.init must
        // have run first.
        Context context = LogPickGlobalConfig.getInstance().getContext();
        return context.getSharedPreferences("log_pick_cache", Context.MODE_PRIVATE);
    }

    public String getFailedLogs() {
        return prefs().getString(KEY_FAILED, "");
    }

    public void saveFailedLogs(String logs) {
        // apply updates memory at once and writes to disk in the background; each save replaces
        // the whole string.
        prefs().edit().putString(KEY_FAILED, logs).apply();
    }

    public void clearFailedLogs() {
        // After a clear, the getter returns an empty string again.
        prefs().edit().remove(KEY_FAILED).apply();
    }

    public String getCachedLogs() {
        return prefs().getString(KEY_CACHED, "");
    }

    public void saveCachedLogs(String logs) {
        prefs().edit().putString(KEY_CACHED, logs).apply();
    }

    public void clearCachedLogs() {
        prefs().edit().remove(KEY_CACHED).apply();
    }
}
