/*
 * Receives an ActivityResult from the activity result API and hands it to handleResult, which
 * reads its result code and nullable data Intent.
 */
package oms.mmc.actresult.router

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class NavigationResultCallback15 : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        handleResult(result)
    }
    
    fun handleResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data = result.data
    }
}
