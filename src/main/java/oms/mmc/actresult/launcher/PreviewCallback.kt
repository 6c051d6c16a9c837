/*
 * Defers a picture preview: invoking it hands the stored launcher and the optional Bitmap callback
 * to TakePicturePreviewLauncher.takePicturePreview.
 */
package oms.mmc.actresult.launcher

import android.graphics.Bitmap
import androidx.activity.result.ActivityResultCallback

private class PreviewCallback(
    private val launcher: TakePicturePreviewLauncher,
    private val callback: ActivityResultCallback<Bitmap>?,
) : Function0<Unit> {
    override fun invoke() {
        TakePicturePreviewLauncher.takePicturePreview(launcher, callback)
    }
}
