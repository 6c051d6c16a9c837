/*
 * Adds start and stop helpers to an ImageView whose drawable is expected to be an
 * AnimationDrawable. It also stops the animation when the view leaves the window.
 */
package com.velviria.chatroom.widget.record

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class VoiceImageView : AppCompatImageView {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    /**
     * Casts without a check, so the drawable must already be an AnimationDrawable when this is
     * called.
     */
    fun startVoiceAnimation() {
        (drawable as AnimationDrawable).start()
    }

    /**
     * Stops the animation before detaching so a looping animation does not keep running for a view
     * that is no longer shown.
     */
    override fun onDetachedFromWindow() {
        stopVoiceAnimation()
        super.onDetachedFromWindow()
    }

    fun stopVoiceAnimation() {
        val drawable = drawable as? AnimationDrawable
        drawable?.run {
            stop()
            // Resets to frame 0 so the next start and any idle display begin from the first frame.
            selectDrawable(0)
        }

    }
}
