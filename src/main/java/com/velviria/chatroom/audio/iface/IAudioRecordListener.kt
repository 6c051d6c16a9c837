/*
 * Callbacks a recorder raises over the course of a recording; only onFinish carries a result, the
 * audio URI and an integer duration.
 */
package com.velviria.chatroom.audio.iface

import android.net.Uri

interface IAudioRecordListener {

    /**
     * 录音开始
     */
    fun onRecordStart()

    /**
     * 录音准备阶段
     */
    fun onRecordPrepare()

    /**
     * 录音完成
     */
    fun onFinish(audioPath: Uri, duration: Int)

    /**
     * 录音结束
     */
    fun onRecordDismiss()
    
    /**
     * 录音计时
     */
    fun onRecordTick(time: Int)

    /**
     * 录音停止
     */
    fun onRecordStop()

    /**
     * 音量变化
     */
    fun onVolumeChange(volume: Int)

    /**
     * 错误
     */
    fun onRecordError()

    /**
     * 开始计时
     */
    fun onRecordCountdown()
}
