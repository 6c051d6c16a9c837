/*
 * Plays one audio Uri at a time with MediaPlayer, keeping the player, its Uri and the caller's
 * listener as shared state. play first calls stop, so the previous listener gets onPlayStop before
 * the new one is installed. Completion clears that state through stop, and playback errors clear
 * it through error.
 */
package com.melterio.sdk.audio

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.melterio.sdk.audio.iface.IAudioPlayListener
import com.melterio.sdk.util.L

/**
 * 语音播放：同一时间只播一条，新的播放先停掉正在播的；播放出错时回调 onPlayError
 */
class AudioPlayManager private constructor() {

    object SingletonHolder {
        val instance = AudioPlayManager()
    }

    private var player: MediaPlayer? = null
    private var playingUri: Uri? = null
    private var listener: IAudioPlayListener? = null

    fun play(context: Context, uri: Uri, listener: IAudioPlayListener?) {
        stop()
        this.listener = listener
        playingUri = uri
        try {
            val mediaPlayer = MediaPlayer()
            player = mediaPlayer
            mediaPlayer.setDataSource(context, uri)
            mediaPlayer.setOnCompletionListener { stop() }
            // Returning true marks the error as handled, so MediaPlayer does not also fire the
            // completion listener.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                error()
                true
            }
            mediaPlayer.prepare()
            mediaPlayer.start()
            player = mediaPlayer
            listener?.onPlayStart(uri)
        } catch (e: Exception) {
            L.d("AudioPlayManager", "play failed: ${e.message}")
            error()
        }
    }

    fun stop() {
        val uri = playingUri
        // Inside run, stop and release resolve to the MediaPlayer's own methods, not this class's
        // stop. MediaPlayer.stop throws IllegalStateException in some player states, so release
        // still runs after it.
        player?.run {
            try {
                stop()
            } catch (_: IllegalStateException) {
            }
            release()
        }
        player = null
        playingUri = null
        val stopped = listener
        listener = null
        // onPlayStop is sent only when something was playing; stop with nothing playing notifies
        // nobody.
        if (uri != null) {
            stopped?.onPlayStop(uri)
        }
    }

    fun release() {
        stop()
    }

    private fun error() {
        val uri = playingUri
        val failed = listener
        player?.release()
        player = null
        playingUri = null
        listener = null
        failed?.onPlayError(uri)
    }
}
