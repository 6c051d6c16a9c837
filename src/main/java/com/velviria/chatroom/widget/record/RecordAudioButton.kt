/*
 * Provides a hold-to-talk button that turns one touch gesture into recording callbacks for a
 * single registered OnVoiceButtonCallBack. On ACTION_DOWN it first checks microphone permission.
 * If permission is missing, it starts a permission request and declines the gesture. Otherwise it
 * reports onRecordStart, shows the pressed background, and claims the rest of the gesture. Each
 * later move reports either onPrepareCancel or onContinueRecord, depending on the finger position.
 * Both UP and CANCEL report onRecordStop and restore the normal background. The callback is
 * optional, so with none set only the background changes.
 */
package com.velviria.chatroom.widget.record

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velviria.chatroom.R
import com.velviria.chatroom.util.L
import kr.co.namee.permissiongen.PermissionGen

class RecordAudioButton : AppCompatTextView {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    private var callBack: OnVoiceButtonCallBack? = null

    /**
     * Counts a touch as outside when it is left or right of the view, or more than 40 px above its
     * top. A touch below the view counts as inside. For example, if the view's top is at screen y
     * 1000, rawY 950 is outside (950 < 960) and rawY 970 is inside.
     */
    private fun isTouchOutside(v: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        return (event.rawX < location[0] || event.rawX > location[0] + v.width || event.rawY < location[1] - 40
                )
    }

    /**
     * 请求录音权限
     * 需要: Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK
     */
    private fun requestRecordPermission() {
        // Requires the view's context to be an Activity; the request result is delivered to that
        // Activity, not to this view.
        PermissionGen.with(context as Activity)
            .addRequestCode(100)
            .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK)
            .request()
    }

    private fun isPermissionDenied(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_DENIED
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

                // Only RECORD_AUDIO is checked here, although the request asks for both
                // permissions.
                if (isPermissionDenied(context, Manifest.permission.RECORD_AUDIO)) {
                    requestRecordPermission()
                    // Returning false on DOWN means this view gets no MOVE or UP for the gesture,
                    // so no record callbacks fire until a later touch after permission is granted.
                    return false
                }
                L.logError("onTouchEvent", "开始取消录音")
                callBack?.onRecordStart()
                setBackgroundResource(R.drawable.chat_btn_chat_press_say)
                // Returning true here is what makes the following MOVE, UP and CANCEL events
                // arrive at this view.
                return true
            }
            // This fires on every move event, so the callback receives repeated onPrepareCancel or
            // onContinueRecord calls rather than one call per transition.
            MotionEvent.ACTION_MOVE -> {
                if (isTouchOutside(this, event)) //点击位置在取消窗口
                {
                    L.logError("onTouchEvent", "准备取消录音")
                    callBack?.onPrepareCancel()
                } else {
                    callBack?.onContinueRecord()
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                L.logError("onTouchEvent", "停止录音")
                callBack?.onRecordStop()
                setBackgroundResource(R.drawable.chat_btn_chat_press_normal)
                return true
            }
            // A cancelled gesture, for example one taken by a parent, is reported the same way as
            // a release, so the callback must decide whether to send or discard.
            MotionEvent.ACTION_CANCEL -> {
                L.logError("onTouchEvent", "停止录音")
                callBack?.onRecordStop()
                setBackgroundResource(R.drawable.chat_btn_chat_press_normal)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    interface OnVoiceButtonCallBack {
        fun onRecordStart()
        fun onRecordStop()
        fun onPrepareCancel()
        fun onContinueRecord()
    }

    fun setOnVoiceButtonCallBack(callback: OnVoiceButtonCallBack?) {
        callBack = callback
    }
}
