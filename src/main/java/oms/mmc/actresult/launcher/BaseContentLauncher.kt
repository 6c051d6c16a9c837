package oms.mmc.actresult.launcher

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

/**
 * 读取相册内容的启动器基类：先按提示申请读取图片的权限，授权后再启动。
 */
open class BaseContentLauncher<I, O>(
    caller: ActivityResultCaller?,
    contract: ActivityResultContract<I, O>?,
) : BaseActivityResultLauncher<I, O>(caller, contract) {

    private val permissionLauncher: RequestPermissionLauncher? = caller?.let { RequestPermissionLauncher(it) }

    /**
     * Asks for the image-read permission with a tip (msg, "%s" = the permission name), then runs onGranted.
     */
    fun requestContentPermission(msg: String, onGranted: () -> Unit) {
        permissionLauncher?.launchByTip(readImagesPermission(), msg, onGranted)
    }

    companion object {
        /**
         * The permission that reads the user's images on this Android version.
         */
        @JvmStatic
        fun readImagesPermission(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }
}
