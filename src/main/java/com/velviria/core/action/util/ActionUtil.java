package com.velviria.core.action.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.velviria.core.action.model.AppInfo;

/**
 * Whether an app is installed, and getting it installed from the app market.
 */
public class ActionUtil {

    public static boolean isAppReady(Context context, AppInfo appInfo) {
        try {
            context.getPackageManager().getPackageInfo(appInfo.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the app's page in the app market.
     */
    public static void prepareApp(Context context, AppInfo appInfo) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appInfo.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
