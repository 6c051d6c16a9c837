/*
 * Takes a full-size photo with the TakePicture contract into a FileProvider uri under the external
 * cache directory. takePicture builds that uri and then requests camera permission before
 * capturing. The callback receives the uri on success and null otherwise, and resolveCacheFile
 * maps such a uri back to a File in the same directory.
 */
package oms.mmc.actresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import java.io.File

class TakePictureLauncher(
    caller: ActivityResultCaller,
) : BaseCameraPermissionLauncher<Uri, Boolean>(caller, ActivityResultContracts.TakePicture()) {

    private fun launchCapture(uri: Uri, callback: ActivityResultCallback<Uri?>?) {
        launchWithResult(uri) {
            // A true result passes back the uri chosen before launch; a false or null result
            // passes null.
            if (it == true) {
                callback?.onActivityResult(uri)
            } else {
                callback?.onActivityResult(null)
            }
        }
    }

    fun takePicture(msg: String, callback: ActivityResultCallback<Uri?>?) {
        // The file is named by the current millisecond timestamp plus .jpg. The authority is the
        // package name plus a fixed suffix, and FileProvider throws unless a provider with that
        // authority covers the path.
        val uri = File("${activity.externalCacheDir}${File.separator}${System.currentTimeMillis()}.jpg").run {
            FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.mmc.sdk.share.provider",
                this
            )
        }
        // The uri is built before any permission check, and capture runs from the lambda handed to
        // requestCameraPermission.
        requestCameraPermission(msg) { capture(uri, callback) }
    }

    fun resolveCacheFile(uri: Uri): File {
        // 取路径中从 "/" 开始的部分，拼接到外部缓存目录下
        val path = uri.path?.let {
            // Keeps the path from the last "/", so "x/b.jpg" becomes "/b.jpg"; a path with no "/"
            // is kept as is.
            val index = it.lastIndexOf("/")
            if (index != -1) it.substring(index) else it
        }
        return File("${activity.externalCacheDir}${File.separator}$path")
    }

    fun capture(uri: Uri, callback: ActivityResultCallback<Uri?>?) {
        launchCapture(uri, callback)
    }
}
