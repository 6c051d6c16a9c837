package com.wz.platform.tools.util

/**
 * Progress is the player position in milliseconds and may be null.
 */
interface IMediaPlayerUtilListener {

    /**
     * 快进状态变化
     */
    fun onSeekStateChanged(complete: Boolean)

    /**
     * 播放进度条更新
     */
    fun onProgressUpdate(progress: Int?)

    /**
     * 播放结果
     * @param state Boolean true:成功，false:失败
     * @param msg 失败时，会有错误信息
     */
    fun onPlaybackResult(state: Boolean, msg: String?)
}
