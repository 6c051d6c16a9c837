/*
 * Runs the stored no-argument function when an activity result returns an intent carrying the
 * REFRESH_FOLLOW_STATUS extra.
 */
package com.velviria.bountycommunity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class TeacherHomeFollowStatusCallback(private val function: () -> Unit) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        handleResult(result)
    }

    fun handleResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data: Intent? = result.data
        // The result code is not checked; a null intent or an absent extra skips the call.
        if (data != null && data.hasExtra("REFRESH_FOLLOW_STATUS")) {
            function.invoke()
        }
    }
}
