/*
 * Turns the touch stream into calls on one OnVoiceButtonCallBack and swaps the label to match each
 * stage. The outside flag carries the slide-up state from move events to the up event that decides
 * between finish and cancel.
 */
package com.melterio.sdk.widget.record

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.melterio.sdk.R

/**
 * 按住说话：按下开始录音，松开完成，手指上滑出按钮再松开则取消，触摸被系统取消时停止
 */
class RecordAudioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnVoiceButtonCallBack {
        fun onRecordStart()
        fun onRecordFinish()
        fun onRecordCancel()
        fun onRecordStop()
    }

    private var callBack: OnVoiceButtonCallBack? = null
    /**
     * Reset on each down, so a previous gesture's position never carries over.
     */
    private var outside = false

    fun setOnVoiceButtonCallBack(callBack: OnVoiceButtonCallBack) {
        this.callBack = callBack
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                outside = false
                setText(R.string.chat_voice_release_send)
                callBack?.onRecordStart()
            }
            MotionEvent.ACTION_MOVE -> {
                // Only sliding above the top edge counts; moving past the sides or bottom still
                // finishes on release.
                outside = event.y < 0
                setText(if (outside) R.string.chat_voice_release_cancel else R.string.chat_voice_release_send)
            }
            MotionEvent.ACTION_UP -> {
                setText(R.string.chat_voice_hold_to_talk)
                // outside reflects the last move; an up with no move after down finishes.
                if (outside) callBack?.onRecordCancel() else callBack?.onRecordFinish()
            }
            MotionEvent.ACTION_CANCEL -> {
                setText(R.string.chat_voice_hold_to_talk)
                // Only stop is reported here, neither finish nor cancel.
                callBack?.onRecordStop()
            }
        }
        // Consuming every event, down included, keeps the rest of the gesture coming to this view;
        // super is not called, so no click listener runs.
        return true
    }
}
