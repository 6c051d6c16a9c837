/*
 * Adapts an ActivityResult to a plain handler by passing its result code and data intent through
 * unchanged.
 */
package com.velviria.bountycommunity

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class YuanBaoMainResultCallback(
    private val onResult: (Int, Intent?) -> Unit
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        onResult(result.resultCode, result.data)
    }
}
