/*
 * Thin helpers over two SharedPreferences stores: the app's default preferences and a private file
 * named "alc_preference". The *2 methods and getLongOrNegative use the default store, while
 * putLongPrivate, getLongWithDefault and getLong2 use the private one, so a value written by one
 * group cannot be read by the other. Writes to the default store use commit, which blocks until
 * written; the private writer uses apply, which writes in the background.
 */
package com.wz.platform.common.util.algorithmic;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import oms.mmc.fast.base.util.ContextProvider;
import oms.mmc.util.MMCConstants;

/**
 * 提供设置的读取与设置
 */
public class PreferenceUtils implements MMCConstants {

    /**
     * Reads the private store, not the default one, and returns 0 when the key is missing.
     */
    public static long getLong2(Context context, String key) {
        return getLongWithDefault(context, key, 0);
    }

    /**
     * Returns -1 for a missing key, so a caller can tell "never stored" apart from a stored 0.
     */
    public static long getLongOrNegative(Context context, String key) {
        SharedPreferences pref = PreferenceUtils.getDefaultPreferences(context);
        return pref.getLong(key, -1);
    }

    private static SharedPreferences getPrivatePreferences(Context context) {
        SharedPreferences pref = context.getSharedPreferences("alc_preference", Context.MODE_PRIVATE);
        return pref;
    }

    public static SharedPreferences getDefaultPreferences(Context context) {
        // With a null context, the default store is read through the ContextProvider's context.
        if (context == null) {
            context = ContextProvider.getInstance().context;
        }
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref;
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceUtils.getDefaultPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putLong2(Context context, String key, long value) {
        SharedPreferences.Editor editor = PreferenceUtils.getDefaultPreferences(context).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static boolean getBoolean2(Context context, String key) {
        SharedPreferences pref = PreferenceUtils.getDefaultPreferences(context);
        return pref.getBoolean(key, false);
    }

    public static void putLongPrivate(Context ctx, String key, long l) {
        SharedPreferences sharedPreferences = getPrivatePreferences(ctx);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(key, l);
        edit.apply();
    }

    /**
     * The int defaultValue is widened to long.
     */
    public static long getLongWithDefault(Context ctx, String key, int defaultValue) {
        SharedPreferences preferences = getPrivatePreferences(ctx);
        return preferences.getLong(key, defaultValue);
    }
}
