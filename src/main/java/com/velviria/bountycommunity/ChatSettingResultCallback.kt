/*
 * Wraps a two-argument listener so it can receive activity results, forwarding the code and
 * nullable intent as they arrive.
 */
package com.velviria.bountycommunity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class ChatSettingResultCallback(
    private val resultListener: (Int, Intent?) -> Unit
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        resultListener.invoke(result.resultCode, result.data)
    }
}
