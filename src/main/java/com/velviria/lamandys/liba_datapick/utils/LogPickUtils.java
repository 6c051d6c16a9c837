/*
 * Reads device and app values for log records; every getter except getChannel looks up the Context
 * on each call through LogPickGlobalConfig, so a value read before that config has a context still
 * returns normally. Most getters turn a null result or a thrown exception into a string, so
 * callers can put the result straight into a record. getDeviceId forwards to getAndroidId, and the
 * network getter reduces the active network to one of a few fixed labels.
 */
package com.velviria.lamandys.liba_datapick.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.velviria.lamandys.liba_datapick.setting.LogPickGlobalConfig;
import com.velviria.lamandys.liba_datapick.setting.LogPickSetting;

/**
 * Device and app values sent with each log. Each returns "" when no context is set up or the value
 * can't be read.
 */
public class LogPickUtils {

    private static Context context() {
        return LogPickGlobalConfig.getInstance().getContext();
    }

    public static String getAppVersion() {
        Context context = context();
        if (context == null) {
            return "";
        }
        try {
            // Flags 0 asks for no extra package details; only versionName is used, and it is null
            // when the manifest sets none.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getChannel() {
        String channel = LogPickSetting.getInstance().getChannel();
        return channel == null ? "" : channel;
    }

    /**
     * The Android id stands for the device id; the IMEI is not readable by apps.
     */
    public static String getDeviceId() {
        return getAndroidId();
    }

    public static String getUserAgent() {
        Context context = context();
        if (context == null) {
            return "";
        }
        try {
            // Any exception here falls back to the http.agent system property, and to "" when that
            // is unset too.
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            String agent = System.getProperty("http.agent");
            return agent == null ? "" : agent;
        }
    }

    public static String getAndroidId() {
        Context context = context();
        if (context == null) {
            return "";
        }
        // This lookup has no try, so an exception from the resolver reaches the caller instead of
        // becoming "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Apps can't read the MAC address; the platform answers a fixed placeholder, so none is sent.
     */
    public static String getMacAddress() {
        return "";
    }

    public static String getNetworkType() {
        Context context = context();
        if (context == null) {
            return "";
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network, getActiveNetwork returns null and so do the capabilities,
            // which gives "none". Wi-Fi is checked before cellular, so a network with both
            // transports reports "wifi".
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps == null) {
                return "none";
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return "wifi";
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return "mobile";
            }
            // Any other transport, such as Ethernet, lands here.
            return "other";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPhoneOperator() {
        Context context = context();
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The SIM operator name is read without any permission check here; a null name becomes
            // "".
            String name = tm.getSimOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Apps can't read the IMEI since Android 10; none is sent.
     */
    public static String getImei() {
        return "";
    }
}
