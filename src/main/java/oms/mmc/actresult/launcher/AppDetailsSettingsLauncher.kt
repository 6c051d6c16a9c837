/*
 * Builds the application-details settings intent for the caller activity's package and launches it
 * through the base class's StartActivityForResult registration.
 */
package oms.mmc.actresult.launcher

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 打开本应用的系统详情设置页（用户在那里手动授予权限）。
 */
class AppDetailsSettingsLauncher(caller: ActivityResultCaller) :
    BaseActivityResultLauncher<Intent, ActivityResult>(caller, ActivityResultContracts.StartActivityForResult()) {

    /**
     * Opens the settings page; onReturn runs when the user comes back.
     */
    fun launch(onReturn: (() -> Unit)? = null) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        // The ActivityResult is discarded, so onReturn cannot tell what the user changed, and
        // granted permissions need checking again.
        launchWithResult(intent) { onReturn?.invoke() }
    }
}
