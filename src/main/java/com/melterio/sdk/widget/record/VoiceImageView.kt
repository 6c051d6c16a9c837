/*
 * Provides an image view that plays and stops an AnimationDrawable set as its image. Stopping
 * rewinds it to the first frame, and detaching from the window stops it.
 */
package com.melterio.sdk.widget.record

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class VoiceImageView : AppCompatImageView {

    /**
     * The nullable context is forced non-null, so passing null throws.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    fun playVoiceAnimation() {
        // The current drawable must be an AnimationDrawable, or the cast throws.
        val ad: AnimationDrawable = drawable as AnimationDrawable
        ad.start()
    }

    fun stopVoiceAnimation() {
        val ad: AnimationDrawable = drawable as AnimationDrawable
        ad.stop()
        // Selecting frame 0 makes the stopped image show the first frame rather than the frame
        // where playback stopped.
        ad.selectDrawable(0)
    }

    override fun onDetachedFromWindow() {
        // The type check keeps the cast in stopVoiceAnimation from throwing during detach.
        if (drawable is AnimationDrawable) stopVoiceAnimation()
        super.onDetachedFromWindow()
    }

}
