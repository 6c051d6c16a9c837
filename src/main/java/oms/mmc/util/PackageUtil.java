/*
 * Reads facts about the running app from PackageManager: its label, version name and icon.
 * getCurrentPackageInfo looks up the app's own package through getPackageInfo2.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class PackageUtil {
    // 获得App的名字
    public static String getAppName(Context context) {
        PackageInfo packageInfo = getCurrentPackageInfo(context);
        // If getCurrentPackageInfo returns null, reading applicationInfo here throws a
        // NullPointerException.
        return context.getPackageManager().getApplicationLabel(packageInfo.applicationInfo).toString();
    }

    // 获取包的信息。如无则返回null
    public static PackageInfo getPackageInfo2(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks for no extra sections. A missing package is caught and becomes a null
            // result.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo;
    }

    // 获得当前Apk的PackageInfo信息。
    public static PackageInfo getCurrentPackageInfo(Context context) {
        return getPackageInfo2(context, context.getPackageName());
    }

    // 获得当前Apk的版本号
    public static String getVersionName(Context context) {
        PackageInfo info = getCurrentPackageInfo(context);
        if (info == null) {
            // Fallback used when this app's own package info could not be found.
            return "Unknown";
        } else {
            return info.versionName;
        }
    }

    /**
     * 获得应用程序的Icon
     *
     * @param context
     * @return
     */
    public static Drawable getAppIcon(Context context) {
        PackageManager pm = context.getPackageManager();
        // The icon comes straight from the context's ApplicationInfo, so this path does not go
        // through getPackageInfo2.
        ApplicationInfo info = context.getApplicationInfo();
        return info.loadIcon(pm);
    }
}
