package com.velviria.lamandys.liba_datapick.utils;

import android.util.Log;

/**
 * Log output of the log SDK; only written once debug output is switched on.
 */
public class LogUtil {

    private static final String TAG = "LogPick";
    private static boolean debug = false;

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String msg) {
        log(TAG, msg);
    }

    public static void logJson(String tag, String json) {
        log(tag, json);
    }
}
