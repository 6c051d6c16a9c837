/*
 * Starts an activity for a result and unpacks the ActivityResult into a result code and a data
 * Intent for a two-argument callback.
 */
package oms.mmc.actresult.launcher

import android.content.Intent
import androidx.activity.result.ActivityResult

@Deprecated("已废弃")
class StartActivityLauncher protected constructor() : BaseActivityResultLauncher<Intent, ActivityResult>(null, null) {

    fun launchActivity(intent: Intent, onActivityResult: ((Int, Intent?) -> Unit)) {
        launchWithResult(intent) {
            dispatchActivityResult(onActivityResult, it)
        }
    }

    companion object {
        private fun dispatchActivityResult(
            onActivityResult: (Int, Intent?) -> Unit,
            result: ActivityResult?
        ) {
            // A null result is dropped, so onActivityResult is not called at all.
            if (result != null) {
                onActivityResult(result.resultCode, result.data)
            }
        }
    }
}
