/*
 * Callbacks for the start, stop and failure of playback, each given the sound's Uri, which may be
 * null.
 */
package com.melterio.sdk.audio.iface

import android.net.Uri

interface IAudioPlayListener {
    fun onPlayStart(soundUri: Uri?)
    fun onPlayStop(soundUri: Uri?)
    fun onPlayError(soundUri: Uri?)
}
