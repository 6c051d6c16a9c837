/*
 * Connects a shared audio record manager to a recording popup and to the chat message components,
 * and offers playback through a shared play manager. Construction creates the audio_cache folder,
 * sets the record manager's save path, a maximum duration of 60 and a listener, and registers the
 * helper with the activity lifecycle. Record events switch the popup between its states. A
 * finished file is uploaded, after which the record UI is reset and, on success, the send button
 * is shown. playRecord keeps a single completion callback, and destroying the activity stops
 * playback and releases both managers.
 */
package com.velviria.chatroom.audio

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.velviria.chatroom.audio.iface.IAudioPlayListener
import com.velviria.chatroom.audio.iface.IAudioRecord
import com.velviria.chatroom.audio.iface.IAudioRecordListener
import com.velviria.chatroom.util.ComponentHelper
import com.velviria.chatroom.util.L
import com.velviria.chatroom.widget.record.RecordVoicePopWindow
import java.io.File

class AudioRecordHelper(private val activity: FragmentActivity, private val helper: ComponentHelper): IAudioRecord, DefaultLifecycleObserver {

    /**
     * If externalCacheDir is null, java.io.File ignores the missing parent, so the folder becomes
     * a relative audio_cache path.
     */
    private val cacheDir = File(activity.externalCacheDir, "audio_cache")

    /**
     * Holds only the block from the latest playRecord call, so starting another playback before
     * completion replaces it and the earlier caller is never called back.
     */
    private var pathCallback: ((String) -> Unit)? = null
    private val iAudioPlayListener : IAudioPlayListener

    private var recordPopWindow : RecordVoicePopWindow? = null


    init {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        activity.lifecycle.addObserver(this)
        initAudioManager()

        // Only completion is forwarded; a null uri invokes nothing.
        iAudioPlayListener = object : IAudioPlayListener{
            override fun onPlayStart(uri: Uri?) {
            }

            override fun onPlayStop(uri: Uri?) {

            }

            override fun onPlayComplete(uri: Uri?) {
                uri?.toString()?.let {
                    pathCallback?.invoke(it)
                }
            }
        }

    }
    private fun initAudioManager(){
        recordPopWindow = RecordVoicePopWindow(activity)
        AudioRecordManager.getInstance(activity).savePath = cacheDir.absolutePath
        AudioRecordManager.getInstance(activity).maxDuration = 60
        AudioRecordManager.getInstance(activity).setListener(object : IAudioRecordListener {
            override fun onRecordStart() {
                XPopup.Builder(activity).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(recordPopWindow).show()
            }

            override fun onRecordPrepare() {
                recordPopWindow?.showCancelling()
            }

            // Only a file that exists is uploaded; otherwise the recording tip and the record
            // state are left as they are.
            override fun onFinish(audioPath: Uri, duration: Int) {
                val path = audioPath.path?:""
                if (File(path).exists()){
                    helper.getMsgComponent().getRecordComponent().hideRecordingTip()
                    // Record state is reset whatever the upload result, while the send button
                    // appears only when success is true.
                    helper.getMsgComponent().getUploadComponent().uploadAudio(path, duration){ success ->
                        helper.getMsgComponent().getRecordComponent().resetRecordState()
                        if (success){
                            helper.getMsgComponent().getRecordComponent().showSendButton()
                        }
                    }
                }
            }

            override fun onRecordDismiss() {
                recordPopWindow?.dismiss()
            }

            override fun onRecordTick(time: Int) {
            }

            override fun onRecordStop() {
                recordPopWindow?.showIntervalTooShort()
            }

            override fun onVolumeChange(volume: Int) {
                recordPopWindow?.showError(volume)
            }

            // Vibrates, then shows the same popup as onRecordStart, which neither an outside touch
            // nor the back key can dismiss.
            override fun onRecordError() {
                vibrate2()
                XPopup.Builder(activity).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(recordPopWindow).show()
            }

            override fun onRecordCountdown() {
                // Switches the popup to its recording view 500 ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    recordPopWindow?.showRecording()
                }, 500L)
            }
        })
    }

    fun startRecord(){
        AudioRecordManager.getInstance(activity).startRecord()
    }

    fun stopRecord(){
        AudioRecordManager.getInstance(activity).stopRecord()
    }

    fun cancelRecord(){
        AudioRecordManager.getInstance(activity).cancelRecord()
    }

    fun stopPlayback(){
        AudioPlayManager.SingletonHolder.instance.stop()
    }

    fun pauseRecord(){
        AudioRecordManager.getInstance(activity).pauseRecord()
    }

    fun vibrate2() {
        val vibrator = activity.getSystemService(FragmentActivity.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(50)
    }

    /**
     * Runs because init registered this helper as an observer of the activity lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        stopPlayback()
        AudioRecordManager.getInstance(activity).release()
        AudioPlayManager.SingletonHolder.instance.release()
    }

    companion object

    fun playRecord(path: String, block: (String) -> Unit) {
        val uri = Uri.fromFile(File(path))
        pathCallback = block
        L.logDebug("P_startPlayRecord", uri.toString())
        AudioPlayManager.SingletonHolder.instance.play(activity, uri, iAudioPlayListener)
    }
}
