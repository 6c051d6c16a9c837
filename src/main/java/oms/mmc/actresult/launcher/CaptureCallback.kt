/*
 * Packs a uri and result callback into a no-argument function that hands both to the launcher's
 * capture when invoked.
 */
package oms.mmc.actresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

private class CaptureCallback(
    private val launcher: TakePictureLauncher,
    private val uri: Uri,
    private val callback: ActivityResultCallback<Uri?>?,
) : Function0<Unit> {
    override fun invoke() {
        launcher.capture(uri, callback)
    }
}
