/*
 * Callbacks for playback start, stop and completion, each given the possibly null URI that was
 * played.
 */
package com.velviria.chatroom.audio.iface

import android.net.Uri

interface IAudioPlayListener {
    fun onPlayStart(uri: Uri?)

    fun onPlayStop(uri: Uri?)

    fun onPlayComplete(uri: Uri?)
}
