/*
 * A static wrapper over one private SharedPreferences file. Each call looks the file up through
 * the application context, so any Context can be passed. Writes use apply: later reads in the same
 * process see them at once, while the disk write happens in the background.
 */
package com.velviria.talvavan.login.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persists the login texts (token and user info, as the server sent them), the refresh flag and
 * the last country id in the "talvavan_login" preferences.
 */
public class LoginDatabase {
    private static final String NAME = "talvavan_login";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_REFRESH_FLAG = "refresh_flag";
    private static final String KEY_COUNTRY = "country_id";
    private static final String KEY_COUNTRY_TIME = "country_time";

    private static SharedPreferences prefs(Context context) {
        // Going through the application context means the passed activity is never kept.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveToken(Context context, String source) {
        prefs(context).edit().putString(KEY_TOKEN, source).apply();
    }

    public static String readToken(Context context) {
        // Saving null removes the key, so this returns "" and never null when no token is stored.
        return prefs(context).getString(KEY_TOKEN, "");
    }

    public static void saveUserInfo(Context context, String source) {
        prefs(context).edit().putString(KEY_USER_INFO, source).apply();
    }

    public static String readUserInfo(Context context) {
        return prefs(context).getString(KEY_USER_INFO, "");
    }

    public static boolean hasRefreshFlag(Context context) {
        return prefs(context).getBoolean(KEY_REFRESH_FLAG, false);
    }

    public static void clearRefreshFlag(Context context) {
        prefs(context).edit().remove(KEY_REFRESH_FLAG).apply();
    }

    public static void saveCountry(Context context, String countryId, long time) {
        // The id and its time are written in one edit, so they are applied together.
        prefs(context).edit().putString(KEY_COUNTRY, countryId).putLong(KEY_COUNTRY_TIME, time).apply();
    }

    /**
     * Removes the token and the user info; the country choice stays.
     */
    public static void clear(Context context) {
        // The refresh flag is cleared along with the token and the user info.
        prefs(context).edit().remove(KEY_TOKEN).remove(KEY_USER_INFO).remove(KEY_REFRESH_FLAG).apply();
    }
}
