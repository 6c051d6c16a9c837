package oms.mmc.actresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 从相册选一张图片。
 */
class PickContentLauncher(caller: ActivityResultCaller) :
    BaseContentLauncher<String, Uri?>(caller, ActivityResultContracts.GetContent()) {

    /**
     * Asks for the permission with a tip, then opens the image picker; callback gets the picked
     * uri, or null when nothing was picked.
     */
    fun pickContent(msg: String, callback: (Uri?) -> Unit) {
        requestContentPermission(msg) {
            launchWithResult("image/*") { callback(it) }
        }
    }
}
