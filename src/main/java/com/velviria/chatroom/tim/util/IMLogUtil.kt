/*
 * Writes debug log lines under the single tag ChatRoomIM.
 */
package com.velviria.chatroom.tim.util

import android.util.Log

/**
 * IM日志
 */
object IMLogUtil {
    private const val TAG = "ChatRoomIM"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        // The tag argument becomes a prefix, so log("Msg", "hi") prints "Msg: hi".
        Log.d(TAG, "$tag: $msg")
    }
}
