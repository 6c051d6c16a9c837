/*
 * Builds a centered XPopup that shows the state of an ongoing voice recording. Layout views are
 * bound in initPopupContent, and the show methods then switch between the recording and cancelling
 * presentations. In the recording state, a level animation runs on the status image and the send
 * hint is visible. In the cancelling state, the cancel hint and pressed close icon are shown
 * instead. Dismissal stops the animation.
 */
package com.velviria.chatroom.widget.record

import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.chatroom.R
import com.velviria.chatroom.util.ScreenUtils
import oms.mmc.fast.base.ext.getFormattedString

/**
 * Views are bound in initPopupContent; calling showRecording, showCancelling or showError before that throws
 * because the lateinit fields are unset.
 */
class RecordVoicePopWindow(context: Context) : CenterPopupView(context) {
    private lateinit var voiceSendText: TextView
    private lateinit var voiceCloseButton: ImageView
    private lateinit var tvRcStatus: TextView
    private lateinit var ivRcStatus: ImageView
    private lateinit var voiceCancelText: TextView

    /**
     * Starting only when not already running prevents an active animation from restarting at its
     * first frame on repeated calls.
     */
    private fun startAnimation(anim: AnimationDrawable) {
        if (!anim.isRunning) {
            anim.start()
        }
    }

    /**
     * Reads the current drawable instead of keeping a reference, so it stops whichever animation
     * showRecording last installed.
     */
    private fun stopAnimation() {
        val anim = ivRcStatus.drawable
        if (anim is AnimationDrawable) {
            anim.stop()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        stopAnimation()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.chat_room_pop_record_voice
    }

    /**
     * When hosted by an Activity, the height limit becomes the real screen height, which can be
     * larger than the default XPopup limit.
     */
    override fun getMaxHeight(): Int {
        var maxHeight = super.getMaxHeight()
        if (context is Activity) {
            maxHeight = ScreenUtils.getRealScreenHeight(context as Activity)
        }
        return maxHeight
    }

    override fun initPopupContent() {
        super.initPopupContent()
        tvRcStatus = findViewById(R.id.tv_rc_status)
        ivRcStatus = findViewById(R.id.iv_rc_status)
        voiceCancelText = findViewById(R.id.vVoiceCancelText)
        voiceCloseButton = findViewById(R.id.vVoiceClose)
        voiceSendText = findViewById(R.id.vVoiceSendText)
    }


    fun showRecording() {
        // A new drawable instance is installed on every call, so each entry into the recording
        // state starts from a fresh animation.
        ivRcStatus.setImageDrawable(context.resources.getDrawable(R.drawable.chat_voice_anim_decibel))
        if (ivRcStatus.drawable is AnimationDrawable) {
            startAnimation(ivRcStatus.drawable as AnimationDrawable)
        }
        tvRcStatus.setText(R.string.chat_voice_dialog_recording)
        voiceCancelText.visibility = View.GONE
        voiceCloseButton.setBackgroundResource(R.drawable.chat_voice_normal_icon)
        voiceSendText.visibility = View.VISIBLE
    }


    /**
     * The status image and its animation are left as they are, so the level animation keeps
     * running while the cancel hint is shown.
     */
    fun showCancelling() {
        tvRcStatus.setText(R.string.chat_voice_dialog_recording)
        voiceCancelText.visibility = View.VISIBLE
        voiceCloseButton.setBackgroundResource(R.drawable.chat_voice_press_icon)
        voiceSendText.visibility = View.GONE
    }


    /**
     * The error code is formatted as text into the chat_voice_dialog_error string resource.
     */
    fun showError(errorCode: Int) {
        tvRcStatus.text =
            getFormattedString(R.string.chat_voice_dialog_error, errorCode.toString())
    }

    fun showIntervalTooShort() {
        // All five views are assigned together in initPopupContent, so checking ivRcStatus also
        // shows that tvRcStatus is bound. Before that point this call does nothing instead of
        // throwing.
        if (::ivRcStatus.isInitialized) {
            tvRcStatus.setText(R.string.chat_voice_dialog_interval_time_small)
        }
    }

}
