package oms.mmc.actresult.launcher

import android.Manifest
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

/**
 * 需要相机权限的启动器：先按提示申请相机权限，授权后再启动。
 */
open class BaseCameraPermissionLauncher<I, O>(
    caller: ActivityResultCaller?,
    contract: ActivityResultContract<I, O>?,
) : BaseActivityResultLauncher<I, O>(caller, contract) {

    private val permissionLauncher: RequestPermissionLauncher? = caller?.let { RequestPermissionLauncher(it) }

    /**
     * Asks for the camera with a tip (msg, "%s" = the permission name), then runs onGranted.
     */
    fun requestCameraPermission(msg: String, onGranted: () -> Unit) {
        permissionLauncher?.launchByTip(Manifest.permission.CAMERA, msg, onGranted)
    }

    /**
     * Asks for the camera, then launches with no input and hands the result to callback.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestPreviewPermission(callback: (O) -> Unit) {
        permissionLauncher?.launchDirect(Manifest.permission.CAMERA) {
            launchWithResult(null as I, callback)
        }
    }
}
