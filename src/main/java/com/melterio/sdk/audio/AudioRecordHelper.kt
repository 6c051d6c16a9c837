/*
 * Connects a chat screen's voice controls to the shared AudioRecordManager and AudioPlayManager.
 * Construction creates a cache folder, subscribes to the activity's lifecycle and configures the
 * recorder. The recorder's listener updates a RecordVoicePopWindow and passes finished recordings
 * to the view model for sending. Record controls go straight to the recorder, and playback
 * failures are reported through the callback stored by playRecord. When the activity is destroyed,
 * playback stops and both managers are released.
 */
package com.melterio.sdk.audio

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.melterio.sdk.audio.iface.IAudioPlayListener
import com.melterio.sdk.audio.iface.IAudioRecord
import com.melterio.sdk.audio.iface.IAudioRecordListener
import com.melterio.sdk.code.ui.chat.ChatActivity
import com.melterio.sdk.code.viewModel.CommonViewModel
import com.melterio.sdk.util.L
import com.melterio.sdk.widget.record.RecordVoicePopWindow
import java.io.File

class AudioRecordHelper(private val activity: FragmentActivity, private val viewModel: CommonViewModel) : IAudioRecord,
    DefaultLifecycleObserver {
    private val audioCacheDir: File
    private var recordPopWindow: RecordVoicePopWindow? = null
    /**
     * Set by playRecord and invoked only from onPlayError with the failing uri as a string; each
     * new playRecord call replaces it.
     */
    private var resultCallback: ((String) -> Unit)? = null

    init {
        audioCacheDir = File(activity.externalCacheDir, "audio_cache")
        if (!audioCacheDir.exists()) {
            audioCacheDir.mkdirs()
        }
        // Registering here lets onDestroy run when the activity is destroyed, which releases the
        // recorder and player.
        activity.lifecycle.addObserver(this)
        initAudioManager()
    }

    private val iAudioPlayListener = object : IAudioPlayListener {
        override fun onPlayStart(uri: Uri?) {

        }

        override fun onPlayStop(uri: Uri?) {

        }

        override fun onPlayError(uri: Uri?) {
            uri?.toString()?.let { resultCallback?.invoke(it) }
        }
    }

    private fun initAudioManager() {
        recordPopWindow = RecordVoicePopWindow(activity)
        val manager = AudioRecordManager.getInstance(activity)
        manager.setSavePath(audioCacheDir.absolutePath)
        AudioRecordManager.getInstance(activity).maxDuration = 60
        AudioRecordManager.getInstance(activity).setListener(object : IAudioRecordListener {
            override fun onRecordStart() {

            }

            override fun onRecordPause() {
                recordPopWindow?.showCancel()
            }

            override fun onRecordFinished(audioPath: Uri, duration: Int) {
                // A recording whose uri has no path, or whose file is missing, is silently not
                // sent.
                val path = audioPath.path ?: return
                val file = File(path)
                if (file.exists()) {
                    // The chat id comes from the hosting ChatActivity and addresses the voice
                    // message.
                    val chatActivity = activity as ChatActivity
                    // the recorded file is removed once sending has finished
                    viewModel.sendVoice(path, duration, chatActivity.chatId!!) {
                        file.delete()
                    }
                }
            }

            override fun onRecordCancel() {
                recordPopWindow?.dismiss()
            }

            override fun onVolumeChanged(volume: Int) {

            }

            override fun onRecordError() {
                recordPopWindow?.showWarning()
            }

            override fun onRecordProgress(duration: Int) {
                recordPopWindow?.showDuration(duration)
            }

            // The popup ignores outside taps and the back key, so it is closed only through
            // recorder callbacks such as onRecordCancel.
            override fun onRecordResume() {
                vibrate()
                XPopup.Builder(activity)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(recordPopWindow)
                    .show()
            }

            override fun onRecordReset() {
                // Posting to the main looper with a 500 ms delay leaves the previous popup state
                // visible for half a second before it switches back to the recording view.
                Handler(Looper.getMainLooper()).postDelayed({
                    recordPopWindow?.showRecording()
                }, 500)
            }

        })
    }

    override fun startRecord() {
        AudioRecordManager.getInstance(activity).start()
    }

    override fun stopRecord() {
        AudioRecordManager.getInstance(activity).stop()
    }

    override fun cancelRecord() {
        AudioRecordManager.getInstance(activity).cancel()
    }

    override fun stopPlay() {
        AudioPlayManager.SingletonHolder.instance.stop()
    }

    override fun pauseRecord() {
        AudioRecordManager.getInstance(activity).pause()
    }

    override fun vibrate() {
        val vib = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vib.vibrate(50)
    }

    /**
     * Playback is stopped before both managers are released.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        stopPlay()
        AudioRecordManager.getInstance(activity).release()
        AudioPlayManager.SingletonHolder.instance.release()
    }

    /**
     * The url is parsed into a Uri and the callback is stored before playback starts, so an early
     * error can still reach it.
     */
    override fun playRecord(url: String, callback: (String) -> Unit) {
        val voiceUri = Uri.parse(url)
        this.resultCallback = callback
        L.event("P_startPlayRecord", voiceUri.toString())
        AudioPlayManager.SingletonHolder.instance
            .play(activity, voiceUri, iAudioPlayListener)
    }

    companion object
}
