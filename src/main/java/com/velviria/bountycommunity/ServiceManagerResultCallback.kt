/*
 * Adapter that hands an activity result's code and optional intent to the stored function built by
 * ServiceManagerNavigationTask.
 */
package com.velviria.bountycommunity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ServiceManagerResultCallback(private val function: ((Int, Intent?) -> Unit)) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        handleResult(result)
    }

    fun handleResult(result: ActivityResult) {
        // The data may be null and is forwarded unchanged.
        function(result.resultCode, result.data)
    }

}
