package oms.mmc.fu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The charm module's local flags (one-time guides and tips). A flag not stored yet reads true.
 */
public class PrefsUtil {

    private static final String NAME = "fy_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, true);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
