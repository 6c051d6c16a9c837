/*
 * Records microphone audio to an AAC file through one MediaRecorder, held by a process-wide
 * singleton on the application context. startRecord creates the recorder or resumes a paused one.
 * A main-thread tick reports seconds and volume every second and ends the take at maxDuration.
 * stopRecord, cancelRecord and release all go through finish, which tears the recorder down and
 * returns false when none is active. Time spent paused is removed by moving startTime forward, so
 * durations count recording time only.
 */
package com.velviria.chatroom.audio

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.velviria.chatroom.audio.iface.IAudioRecordListener
import com.velviria.chatroom.util.L
import java.io.File

/**
 * 录音：录成savePath下的aac文件，最长maxDuration秒，不足1秒算太短；录音中每秒回调时长和音量
 */
class AudioRecordManager private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var instance: AudioRecordManager? = null

        fun getInstance(context: Context): AudioRecordManager {
            return instance ?: synchronized(this) {
                instance ?: AudioRecordManager(context.applicationContext).also { instance = it }
            }
        }
    }

    var savePath: String = ""
    var maxDuration: Int = 60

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
            listener?.onRecordTick(seconds)
            // maxAmplitude is divided by 3000, so a peak of 9000 reports 3 and a peak of 2999
            // reports 0.
            recorder?.let { listener?.onVolumeChange(it.maxAmplitude / 3000) }
            when {
                // The countdown fires on the single tick where seconds equals maxDuration - 10,
                // which is 50 with the default of 60. Reaching maxDuration stops the recording and
                // ends the ticks.
                seconds >= maxDuration -> stopRecord()
                seconds == maxDuration - 10 -> listener?.onRecordCountdown()
            }
            // Reposts only while a recorder exists, so a stop inside this run leaves no further
            // tick.
            if (recorder != null) handler.postDelayed(this, 1000)
        }
    }

    fun setListener(listener: IAudioRecordListener?) {
        this.listener = listener
    }

    fun startRecord() {
        if (recorder != null) {
            // A call while recording only resumes a pause. Either way onRecordPrepare fires and no
            // new file is made.
            if (paused) {
                recorder?.resume()
                paused = false
                // If paused at 10 s for 5 s, startTime moves 5 s later, so the next tick reads 11,
                // not 16.
                startTime += System.currentTimeMillis() - pauseTime
                handler.postDelayed(tick, 1000)
            }
            listener?.onRecordPrepare()
            return
        }
        val dir = File(savePath.ifEmpty { context.cacheDir.absolutePath })
        dir.mkdirs()
        val target = File(dir, "${System.currentTimeMillis()}.aac")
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
            // State is set only after start succeeds, so a failure leaves the manager idle and
            // deletes the empty file.
            recorder = mediaRecorder
            file = target
            startTime = System.currentTimeMillis()
            paused = false
            listener?.onRecordStart()
            handler.postDelayed(tick, 1000)
        } catch (e: Exception) {
            L.logError("AudioRecordManager", "record failed: ${e.message}")
            created?.release()
            target.delete()
            listener?.onRecordError()
        }
    }

    fun pauseRecord() {
        val mediaRecorder = recorder ?: return
        if (!paused) {
            mediaRecorder.pause()
            paused = true
            pauseTime = System.currentTimeMillis()
            handler.removeCallbacks(tick)
        }
    }

    fun stopRecord() {
        val target = file
        // Read before finish clears the state. When paused, the pause time ends the count, and 800
        // ms of recording gives 0, so the file is dropped.
        val duration = (((if (paused) pauseTime else System.currentTimeMillis()) - startTime) / 1000).toInt()
        if (!finish()) {
            return
        }
        if (target == null || duration < 1) {
            target?.delete()
            listener?.onRecordStop()
        } else {
            listener?.onFinish(Uri.fromFile(target), duration)
        }
        listener?.onRecordDismiss()
    }

    fun cancelRecord() {
        val target = file
        if (finish()) {
            target?.delete()
            listener?.onRecordDismiss()
        }
    }

    fun release() {
        cancelRecord()
        listener = null
    }

    /** 停止录音机，没有在录时返回false **/
    private fun finish(): Boolean {
        val mediaRecorder = recorder ?: return false
        handler.removeCallbacks(tick)
        try {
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
