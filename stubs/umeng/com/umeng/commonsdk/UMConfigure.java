// Stand-in for the Umeng common SDK's UMConfigure (no registry serves it): keeps the settings it is given.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Only records the settings in static fields; init ignores deviceType and pushSecret and starts
 * nothing, unlike Umeng's SDK, which starts its components there.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean logEnabled;
    private static boolean iccidCollection = true;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void enableIccidCollection(boolean enabled) {
        iccidCollection = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
