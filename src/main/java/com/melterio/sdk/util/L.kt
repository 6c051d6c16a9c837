/*
 * Debug logging: d logs under the caller's tag, event under one fixed tag as "event: msg".
 */
package com.melterio.sdk.util

import android.util.Log

object L {

    private const val TAG = "MelteRio"

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun event(event: String, msg: String) {
        Log.d(TAG, "$event: $msg")
    }
}
