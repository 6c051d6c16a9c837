/*
 * Delivers a preview Bitmap: the companion takePicturePreview calls the private launchPreview,
 * which forwards whatever requestPreviewPermission yields to the optional callback, and does
 * nothing with it if that callback is null.
 */
package oms.mmc.actresult.launcher

import android.graphics.Bitmap
import androidx.activity.result.ActivityResultCallback

class TakePicturePreviewLauncher protected constructor() :
    BaseCameraPermissionLauncher<Void, Bitmap>(null, null) {

    private fun launchPreview(callback: ActivityResultCallback<Bitmap>?) {
        requestPreviewPermission {
            callback?.onActivityResult(it)
        }
    }

    companion object {
        fun takePicturePreview(launcher: TakePicturePreviewLauncher, callback: ActivityResultCallback<Bitmap>?) {
            launcher.launchPreview(callback)
        }
    }
}
