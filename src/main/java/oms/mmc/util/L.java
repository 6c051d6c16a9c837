/*
 * Wraps android.util.Log so that each level method prints only while DEBUG is true. The
 * one-argument forms use the tag "MMC", and log, debug, print, error and logError are aliases that
 * forward to d or e. Of the five public switches only DEBUG gates output here; setDebug writes the
 * same value into all of them so callers reading any name agree.
 */
package oms.mmc.util;

import android.util.Log;

/**
 * 日志工具：所有输出经 android.util.Log，只在调试开关打开时打印。
 * The switch is read under several names by callers; setDebug keeps them all in step.
 */
public class L {
    private static final String TAG = "MMC";

    public static boolean DEBUG = false;
    public static boolean debug = false;
    public static boolean isDebug = false;
    public static boolean enabled = false;
    public static boolean 丨LlIlILl = false;

    /**
     * Assigning DEBUG directly instead of calling this leaves the other switches out of step.
     */
    public static void setDebug(boolean isOn) {
        DEBUG = isOn;
        debug = isOn;
        isDebug = isOn;
        enabled = isOn;
        丨LlIlILl = isOn;
    }

    public static void v(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        if (DEBUG) Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (DEBUG) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (DEBUG) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (DEBUG) Log.e(tag, String.valueOf(msg), tr);
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String msg) {
        d(TAG, msg);
    }

    public static void print(String msg) {
        d(TAG, msg);
    }

    public static void error(String msg, Throwable tr) {
        e(TAG, msg, tr);
    }

    public static void logError(String msg, Throwable tr) {
        e(TAG, msg, tr);
    }
}
