/*
 * Measures microphone loudness. start checks the RECORD_AUDIO permission, builds an 8 kHz 16-bit
 * AudioRecord and runs recordLoop on a pooled single thread. The loop reads PCM blocks, turns each
 * block's mean squared amplitude into decibels and posts the value to a main-looper Handler, which
 * forwards it to the listener. The volatile recording flag links the caller's thread to the
 * worker. start sets it, and stop clears it so the loop ends and stops, releases and nulls the
 * recorder.
 */
package com.wz.platform.tools.decibel.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import com.wz.platform.base.util.ThreadPoolManage
import kotlin.math.log10

/**
 * 分贝检测管理类
 *
 * 基于Android AudioRecord录制音频数据，计算并返回分贝值。
 * 提供启动/停止录音、调试模式切换与分贝值监听接口。
 */
class DecibelManager {

    /**
     * Runs on the main thread. Only messages with what 0x01 and a Double obj reach the listener,
     * which is read on each message, and returning true marks every message as handled.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg: Message ->
        if (msg.what == 0x01) {
            (msg.obj as? Double)?.let { decibel ->
                listener?.onDecibelChanged(decibel)
            }
        }
        true
    }
    private var recorder: AudioRecord? = null
    /**
     * Written by start and stop on the caller's thread and read by recordLoop on the worker
     * thread, so it is volatile.
     */
    @Volatile
    private var recording: Boolean = false
    private var listener: OnDecibelListener? = null
    private var debug: Boolean = true

    private val lock = Object()

    /**
     * 分贝变化监听接口。
     *
     * 当检测到新的分贝值时回调此接口，回调在主线程执行。
     */
    fun interface OnDecibelListener {
        /**
         * 分贝值变化回调方法。
         *
         * @param db 当前分贝值，单位Db
         */
        fun onDecibelChanged(db: Double)
    }

    /**
     * 录音循环，在后台线程中持续录制音频并计算分贝值。
     *
     * 循环读取PCM音频数据，计算信号功率均值后转换为分贝值，
     * 通过Handler发送到主线程通知监听者。
     */
    private fun recordLoop() {
        // A recorder that did not initialise is released and the flag cleared, so no reading is
        // ever posted.
        if (recorder?.state != AudioRecord.STATE_INITIALIZED) {
            recorder?.release()
            recorder = null
            recording = false
            return
        }
        recorder?.startRecording()
        var v = 0.0
        val buffer = ShortArray(MIN_BUFFER_SIZE)
        while (recording) {
            val r = recorder?.read(buffer, 0, MIN_BUFFER_SIZE) ?: 0
            var total: Long = 0
            for (i in 0 until r) {
                total += (buffer[i] * buffer[i]).toLong()
            }
            // Mean power in decibels relative to one unit squared. If every sample is 100, total/r
            // is 10000 and v is 40. A block of full-scale 32767 samples gives about 90.3.
            v = 10 * log10(total / r.toDouble())
            if (debug) {
                // 调试文本，未输出到日志
                "分贝值:$v"
            }
            // Only blocks where at least one sample was read are posted.
            if (r > 0) handler.obtainMessage(0x01, v)
                .sendToTarget()

            // Throttles the loop to about ten updates per second, on top of the time spent in
            // read.
            synchronized(lock) {
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        // Reached only after stop clears the flag, so the recorder is stopped, released and nulled
        // on the worker thread.
        recorder?.stop()
        recorder?.release()
        recorder = null
    }

    /**
     * 开始录音检测分贝值。
     *
     * 需要[Context]获取录音权限，若未授予权限则不执行任何操作。
     * 录音在后台线程中执行，通过[OnDecibelListener]回调分贝值。
     *
     * @param context 上下文，用于检查录音权限
     */
    @SuppressLint("MissingPermission")
    fun start(context: Context?) {
        if (context == null) return
        val permission = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
        if (permission != PackageManager.PERMISSION_GRANTED) return

        // The buffer size is the companion's getMinBufferSize value, computed with the same rate,
        // channel and encoding.
        recorder =
            AudioRecord(
                MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE_KHZ * 1000,
                AudioFormat.CHANNEL_IN_DEFAULT,
                AudioFormat.ENCODING_PCM_16BIT,
                MIN_BUFFER_SIZE
            )
        // Set before the task is submitted, so the loop's first check already sees true.
        recording = true
        ThreadPoolManage.getInstance().getSinglePool()
            .execute {
                recordLoop()
            }
    }

    /**
     * 停止录音检测。
     *
     * 设置停止标志，录音循环将在下一次迭代中终止并释放资源。
     */
    fun stop() {
        recording = false
    }

    /**
     * 设置是否开启调试模式。
     *
     * @param debug true为开启调试模式，false为关闭
     */
    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    /**
     * 设置分贝变化监听器。
     *
     * @param listener 分贝变化监听接口
     */
    fun setOnDecibelListener(listener: OnDecibelListener) {
        this.listener = listener
    }

    companion object {
        const val SAMPLE_RATE_KHZ = 8 // 采样频率单位KHZ
        private val MIN_BUFFER_SIZE =
            AudioRecord.getMinBufferSize(
                SAMPLE_RATE_KHZ * 1000,
                AudioFormat.CHANNEL_IN_DEFAULT,
                AudioFormat.ENCODING_PCM_16BIT
            ) // 最小缓存区
    }
}
