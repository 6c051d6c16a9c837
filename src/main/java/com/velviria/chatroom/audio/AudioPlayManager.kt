/*
 * Plays one audio clip at a time through a single MediaPlayer, shared via
 * SingletonHolder.instance. The player, its uri and its listener form one state. Every start calls
 * stop first, and both stop and complete release the player and clear all three before calling
 * back, so a listener can start the next clip from its callback.
 */
package com.velviria.chatroom.audio

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.velviria.chatroom.audio.iface.IAudioPlayListener
import com.velviria.chatroom.util.L

/**
 * 语音播放：同一时间只播一条，新的播放先停掉正在播的
 */
class AudioPlayManager private constructor() {

    object SingletonHolder {
        val instance = AudioPlayManager()
    }

    private var player: MediaPlayer? = null
    private var playingUri: Uri? = null
    private var listener: IAudioPlayListener? = null

    fun startPlay(context: Context, uri: Uri, listener: IAudioPlayListener?) {
        stop()
        this.listener = listener
        playingUri = uri
        try {
            val mediaPlayer = MediaPlayer()
            player = mediaPlayer
            mediaPlayer.setDataSource(context, uri)
            mediaPlayer.setOnCompletionListener { complete() }
            // Returning true marks the error as handled, so MediaPlayer does not also fire
            // completion and complete runs once.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                complete()
                true
            }
            mediaPlayer.prepare()
            mediaPlayer.start()
            listener?.onPlayStart(uri)
        } catch (e: Exception) {
            L.logError("AudioPlayManager", "play failed: ${e.message}")
            // A failed start is reported as a completion with the uri, not as a stop, so callers
            // see one end either way.
            complete()
        }
    }

    fun play(context: Context, uri: Uri, listener: IAudioPlayListener?) = startPlay(context, uri, listener)

    /**
     * 播放本地文件，播完或失败时回调
     */
    fun play(path: String, onComplete: () -> Unit) {
        // Stopping early calls the wrapper's empty onPlayStop, so onComplete runs only when the
        // file ends or fails.
        stop()
        playingUri = Uri.parse(path)
        listener = object : IAudioPlayListener {
            override fun onPlayStart(uri: Uri?) {}

            override fun onPlayStop(uri: Uri?) {}

            override fun onPlayComplete(uri: Uri?) {
                onComplete()
            }
        }
        try {
            val mediaPlayer = MediaPlayer()
            player = mediaPlayer
            mediaPlayer.setDataSource(path)
            mediaPlayer.setOnCompletionListener { complete() }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            L.logError("AudioPlayManager", "play failed: ${e.message}")
            complete()
        }
    }

    fun stop() {
        val uri = playingUri
        player?.run {
            try {
                // An IllegalStateException from stop is ignored so that release still runs.
                stop()
            } catch (_: IllegalStateException) {
            }
            release()
        }
        player = null
        playingUri = null
        val stopped = listener
        listener = null
        if (uri != null) {
            stopped?.onPlayStop(uri)
        }
    }

    fun release() {
        stop()
    }

    private fun complete() {
        val uri = playingUri
        val done = listener
        player?.release()
        player = null
        playingUri = null
        listener = null
        done?.onPlayComplete(uri)
    }
}
