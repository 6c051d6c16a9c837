/*
 * Wraps one reused MediaPlayer that plays raw resources or URLs and reports to a single listener.
 * prepareAndPlay resets the player, sets its source and prepares it asynchronously; the prepared
 * callback starts playback, seeks if asked, and launches a loop that reports the position every
 * 500 ms. Completion and errors stop that loop and report a result, and a finished seek reports
 * true. release stops the loop and frees the player; a later prepareAndPlay creates a new one.
 */
package com.wz.platform.tools.util

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import oms.mmc.fast.vm.util.CoroutineUtil

class MediaPlayerUtil : MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnSeekCompleteListener {
    var listener: IMediaPlayerUtilListener? = null

    private var mediaPlayer: MediaPlayer? = null

    private fun cancelProgressListener() {
        CoroutineUtil.instance.cancel()
    }

    private fun startListenerProgress() {
        // Cancelling before launching keeps a restart from leaving an earlier loop reporting
        // beside the new one.
        cancelProgressListener()
        CoroutineUtil.instance.launch(func = {
            if (listener == null) {
                // With no listener at launch time the loop never runs, even if a listener is set
                // later.
                return@launch
            }
            // 每500毫秒回调一次播放进度
            while (this@launch.isActive) {
                delay(500)
                // The position is in milliseconds, and it is null once the player has been
                // released.
                listener?.onProgressUpdate(mediaPlayer?.currentPosition)
            }
        })
    }

    /**
     * 释放
     */
    fun release() {
        cancelProgressListener()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * 播放
     * @param seekPosition 起播位置
     */
    fun playResource(
        context: Context?, resId: Int, seekPosition: Int = 0, loop: Boolean = false,
    ) {
        context?.let {
            // Builds an android.resource URI from the package name and id; with a null context
            // nothing plays and no callback fires.
            val uri = "android.resource://" + it.packageName + "/" + resId
            prepareAndPlay(context, uri, seekPosition, loop)
        }
    }

    /**
     * 播放
     *
     * @param url          播放地址
     * @param seekPosition 起播位置
     * @param loop         循环
     */
    fun prepareAndPlay(context: Context?, url: String, seekPosition: Int, loop: Boolean) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            mediaPlayer?.setOnCompletionListener(this)
            mediaPlayer?.setOnErrorListener(this)
            // Listeners are set again on each call; the prepared listener captures this call's
            // seekPosition.
            mediaPlayer?.setOnPreparedListener { mp ->
                try {
                    mp?.start()
                    // Playback starts before the seek; with seekPosition 0 or less no seek happens
                    // and the listener gets false.
                    if (seekPosition > 0) {
                        mp?.seekTo(seekPosition)
                    } else {
                        listener?.onSeekStateChanged(false)
                    }
                    startListenerProgress()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mediaPlayer?.setOnSeekCompleteListener(this)

            // reset returns a reused player to the idle state, so setDataSource is allowed after
            // an earlier playback.
            mediaPlayer?.reset()
            mediaPlayer?.isLooping = loop
            if (url.startsWith("android.resource")) {
                // A resource URI with a null context sets no source, so prepareAsync throws and
                // init_fail is reported.
                context?.let {
                    mediaPlayer?.setDataSource(it, Uri.parse(url))
                }
            } else {
                mediaPlayer?.setDataSource(url)
            }
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            // Only failures during setup reach here; exceptions inside the prepared callback are
            // only printed.
            listener?.onPlaybackResult(false, "init_fail")
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        // While isLooping is true the player does not call this at the end of each pass.
        cancelProgressListener()
        listener?.onPlaybackResult(true, null)
    }


    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        cancelProgressListener()
        listener?.onPlaybackResult(false, "$what:$extra")
        // Returning true marks the error as handled, so the player does not also call
        // onCompletion.
        return true
    }

    override fun onSeekComplete(mp: MediaPlayer?) {
        listener?.onSeekStateChanged(true)
    }


}
