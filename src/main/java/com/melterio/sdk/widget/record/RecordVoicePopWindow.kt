/*
 * Shows voice-recording feedback in a centred XPopup dialog: a status icon, a hint text and a time
 * text. initPopupContent binds the three views. The show methods then switch the dialog between
 * recording, duration, cancel and warning states. Every show method except showWarning needs
 * initPopupContent to have run first. Dismissing the dialog stops the microphone animation if it
 * is still the current image.
 */
package com.melterio.sdk.widget.record

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.melterio.sdk.R

class RecordVoicePopWindow(context: Context) : CenterPopupView(context) {

    /**
     * The layout must contain the ids tv_rc_status, iv_rc_status and tv_rc_time used below.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.chat_pop_record_voice
    }

    /**
     * These are lateinit fields. Reading them before initPopupContent throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTvRcStatus: TextView
    private lateinit var mIvRcStatus: ImageView
    private lateinit var mTvRcTime: TextView

    override fun initPopupContent() {
        super.initPopupContent()
        this.mTvRcStatus = findViewById(R.id.tv_rc_status)
        this.mIvRcStatus = findViewById(R.id.iv_rc_status)
        this.mTvRcTime = findViewById(R.id.tv_rc_time)
    }

    /**
     * 开始播放话筒动画
     */
    private fun startDecibelAnimation(animDrawable: AnimationDrawable) {
        if (!animDrawable.isRunning) {
            animDrawable.start()
        }
    }

    /**
     * 停止话筒动画
     */
    private fun stopDecibelAnimation() {
        // This stops only the current image. After showCancel or showWarning has replaced the
        // animation, there is nothing here to stop.
        val drawable = mIvRcStatus.drawable
        if (drawable is AnimationDrawable) {
            drawable.stop()
        }
    }

    fun showRecording() {
        mIvRcStatus.visibility = View.VISIBLE
        // Each call loads a fresh drawable from resources, so the animation starts from its first
        // frame.
        mIvRcStatus.setImageDrawable(context.resources
                .getDrawable(R.drawable.chat_voice_anim_decibel))
        val animDrawable = mIvRcStatus.drawable
        if (animDrawable is AnimationDrawable) {
            startDecibelAnimation(mIvRcStatus.drawable as AnimationDrawable)
        }
        mTvRcStatus.visibility = View.VISIBLE
        mTvRcStatus.setText(R.string.chat_voice_dialog_up_cancel)
        mTvRcTime.visibility = View.GONE
    }

    fun showDuration(duration: Int) {
        mIvRcStatus.visibility = View.GONE
        mTvRcStatus.visibility = View.VISIBLE
        mTvRcStatus.setText(R.string.chat_voice_dialog_up_cancel)
        // The duration is shown as a bare number with no unit, so 5 becomes "5".
        mTvRcTime.text = String.format("%s", duration)
        mTvRcTime.visibility = View.VISIBLE
    }

    fun showCancel() {
        mIvRcStatus.visibility = View.VISIBLE
        mIvRcStatus.setImageResource(R.drawable.chat_voice_cancel)
        mTvRcStatus.visibility = View.VISIBLE
        mTvRcStatus.setText(R.string.chat_voice_dialog_up_finish)
        mTvRcTime.visibility = View.GONE
    }

    fun showWarning() {
        // Views may not be bound yet if the popup has not been created
        if (this::mIvRcStatus.isInitialized) {
            mIvRcStatus.visibility = View.VISIBLE
            mIvRcStatus.setImageResource(R.drawable.chat_voice_wraning)
            // The hint's visibility is left as it was. The text shows only if an earlier state
            // made it visible.
            mTvRcStatus.setText(R.string.chat_voice_dialog_interval_time_small)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // This runs after the base dismissal, so an animation still running on the icon is
        // stopped.
        stopDecibelAnimation()
    }
}
