/*
 * Reads the app's version name and version code from the package manager.
 */
package com.melterio.sdk.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * 应用版本信息
 */
object PackageUtil {
    fun getVersionName(context: Context): String {
        // A null versionName comes back as an empty string.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /**
     * A null context gives 0; otherwise PackageInfoCompat yields the code as a long.
     */
    fun getVersionCode(context: Context?): Long {
        context ?: return 0
        return PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        )
    }
}
