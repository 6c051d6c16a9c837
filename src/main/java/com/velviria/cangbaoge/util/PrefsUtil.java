/*
 * Keeps the shop's state in one private SharedPreferences file: the catalog data versions and sync
 * times, the purchase and guide flags, and the stored username and secret key. Every setter writes
 * with apply, which commits in the background. The app id is read from CangBaoGeConfig rather than
 * from this file, and the username falls back to it.
 */
package com.velviria.cangbaoge.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * The shop's local settings: the catalog's data versions and sync times, flags of the guide and of
 * a purchase, and the API credentials (the app id of the shop's config unless stored).
 */
public class PrefsUtil {

    private static final String NAME = "cangbaoge_prefs";

    /**
     * Goes through the application context, so every caller, activity or not, reads the same
     * private file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getUsername(Context context) {
        String username = prefs(context).getString("username", "");
        // An empty or missing stored username falls back to the app id.
        return TextUtils.isEmpty(username) ? getAppId(context) : username;
    }

    public static String getSecretKey(Context context) {
        return prefs(context).getString("secret_key", "");
    }

    /**
     * Taken from CangBaoGeConfig, not from this file, and a null becomes "".
     */
    public static String getAppId(Context context) {
        String appId = CangBaoGeConfig.getInstance(context).getAppId();
        return appId == null ? "" : appId;
    }

    /**
     * The sales channel from the manifest's UMENG_CHANNEL meta-data; "" when there is none.
     */
    public static String getChannel(Context context) {
        // Any failure reading the package info is printed and ends in "". A non-text value, such
        // as a number, is turned into text.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    return String.valueOf(channel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getGoodsTypeVersion(Context context) {
        // Kept as an int and returned as text, so a version that was never stored reads "0".
        return String.valueOf(prefs(context).getInt("goods_type_version", 0));
    }

    public static void setGoodsTypeVersion(Context context, int version) {
        prefs(context).edit().putInt("goods_type_version", version).apply();
    }

    public static String getGoodsListVersion(Context context) {
        return String.valueOf(prefs(context).getInt("goods_list_version", 0));
    }

    public static void setGoodsListVersion(Context context, int version) {
        prefs(context).edit().putInt("goods_list_version", version).apply();
    }

    public static String getUserGoodsVersion(Context context) {
        return String.valueOf(prefs(context).getInt("user_goods_version", 0));
    }

    public static void setGoodsListUpdateTime(Context context, long time) {
        prefs(context).edit().putLong("goods_list_update_time", time).apply();
    }

    public static void setGoodsTypesUpdateTime(Context context, long time) {
        prefs(context).edit().putLong("goods_types_update_time", time).apply();
    }

    /**
     * Only ever set to true here, and none of these methods clears it.
     */
    public static void setPurchased(Context context) {
        prefs(context).edit().putBoolean("purchased", true).apply();
    }

    public static void setShowIntroductions(Context context, boolean show) {
        prefs(context).edit().putBoolean("show_introductions", show).apply();
    }
}
