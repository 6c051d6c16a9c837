/*
 * Records microphone audio to a timestamped AAC file through one app-wide MediaRecorder. A
 * one-second tick on the main looper reports elapsed seconds and volume, and ends the take at
 * maxDuration. Shared state is the recorder, the target file, the start time and the pause flag.
 * finish is the one place that tears this state down, so stop, cancel and the tick's limit all go
 * through it, and a second stop or cancel finds no recorder and does nothing.
 */
package com.melterio.sdk.audio

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.melterio.sdk.audio.iface.IAudioRecordListener
import com.melterio.sdk.util.L
import java.io.File

/**
 * 录音：录成 savePath 下的 aac 文件，最长 maxDuration 秒，每秒回调时长与音量。
 * start 开始录或继续录，pause 暂停（回调 onRecordPause），stop 结束并交出文件，cancel 丢弃。
 */
class AudioRecordManager private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var instance: AudioRecordManager? = null

        /**
         * Keeps the application context, so the singleton does not hold the first caller's
         * Activity.
         */
        fun getInstance(context: Context): AudioRecordManager {
            return instance ?: synchronized(this) {
                instance ?: AudioRecordManager(context.applicationContext).also { instance = it }
            }
        }
    }

    var maxDuration: Int = 60

    private var savePath: String = ""
    private var listener: IAudioRecordListener? = null
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startTime = 0L
    private var paused = false
    private var pauseTime = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val seconds = ((System.currentTimeMillis() - startTime) / 1000).toInt()
            listener?.onRecordProgress(seconds)
            // maxAmplitude is integer-divided: an amplitude of 9000 reports 3, and anything under
            // 3000 reports 0.
            recorder?.let { listener?.onVolumeChanged(it.maxAmplitude / 3000) }
            if (seconds >= maxDuration) {
                stop()
                return
            }
            // Rescheduled only while a recorder exists, so the tick ends by itself after finish.
            if (recorder != null) handler.postDelayed(this, 1000)
        }
    }

    fun setSavePath(path: String) {
        this.savePath = path
    }

    fun setListener(listener: IAudioRecordListener?) {
        this.listener = listener
    }

    fun start() {
        if (recorder != null) {
            if (paused) {
                recorder?.resume()
                // Moving startTime forward by the paused span keeps pauses out of the elapsed
                // time. Example: start at 10000 ms, pause at 15000, resume at 20000 gives
                // startTime 15000, so at 21000 the tick reports 6 seconds.
                startTime += System.currentTimeMillis() - pauseTime
                paused = false
                listener?.onRecordReset()
                handler.postDelayed(tick, 1000)
            }
            return
        }
        // An empty savePath falls back to the app's cache directory.
        val dir = File(savePath.ifEmpty { context.cacheDir.absolutePath })
        dir.mkdirs()
        val target = File(dir, "${System.currentTimeMillis()}.aac")
        // Declared outside the try, so a recorder that failed in prepare or start can still be
        // released.
        var created: MediaRecorder? = null
        try {
            @Suppress("DEPRECATION")
            val mediaRecorder = MediaRecorder()
            created = mediaRecorder
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(target.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
            file = target
            startTime = System.currentTimeMillis()
            paused = false
            listener?.onRecordStart()
            listener?.onRecordResume()
            handler.postDelayed(tick, 1000)
        } catch (e: Exception) {
            L.d("AudioRecordManager", "record failed: ${e.message}")
            created?.release()
            target.delete()
            listener?.onRecordError()
        }
    }

    fun pause() {
        val mediaRecorder = recorder ?: return
        if (!paused) {
            mediaRecorder.pause()
            pauseTime = System.currentTimeMillis()
            handler.removeCallbacks(tick)
            paused = true
            listener?.onRecordPause()
        }
    }

    fun stop() {
        val target = file
        // While paused, duration is measured to the moment of the pause, because nothing was
        // recorded after it.
        val duration = (((if (paused) pauseTime else System.currentTimeMillis()) - startTime) / 1000).toInt()
        if (!finish()) {
            return
        }
        listener?.onRecordCancel()
        // Takes under one second are deleted instead of delivered; for example, 900 ms gives a
        // duration of 0.
        if (target != null && duration >= 1) {
            listener?.onRecordFinished(Uri.fromFile(target), duration)
        } else {
            target?.delete()
        }
    }

    fun cancel() {
        val target = file
        if (finish()) {
            target?.delete()
            listener?.onRecordCancel()
        }
    }

    fun release() {
        cancel()
        listener = null
    }

    /** 停止录音机，没有在录时返回 false **/
    private fun finish(): Boolean {
        val mediaRecorder = recorder ?: return false
        handler.removeCallbacks(tick)
        try {
            // MediaRecorder.stop throws a RuntimeException when no audio was captured, so release
            // and the state reset still run after it.
            mediaRecorder.stop()
        } catch (_: RuntimeException) {
        }
        mediaRecorder.release()
        recorder = null
        file = null
        paused = false
        return true
    }
}
