/*
 * Receives each stage of a recording as it starts, pauses, resumes, resets, is cancelled or fails,
 * along with volume and progress updates. When the recording finishes, it gets the resulting Uri
 * and the duration.
 */
package com.melterio.sdk.audio.iface

import android.net.Uri

interface IAudioRecordListener{

    fun onRecordStart()

    fun onRecordPause()

    fun onRecordFinished(uri: Uri, duration: Int)

    fun onRecordCancel()

    fun onVolumeChanged(volume: Int)


    fun onRecordError()


    fun onRecordProgress(progress: Int)


    fun onRecordResume()


    fun onRecordReset()
}
