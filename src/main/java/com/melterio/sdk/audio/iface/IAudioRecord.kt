/*
 * Contract for starting, pausing, stopping and cancelling a recording, playing a recording back,
 * and vibrating.
 */
package com.melterio.sdk.audio.iface

/**
 * 录音与播放录音
 */
interface IAudioRecord {
    fun startRecord()

    fun stopRecord()

    fun cancelRecord()

    fun stopPlay()

    fun pauseRecord()

    fun vibrate()

    fun playRecord(url: String, callback: (String) -> Unit)
}
