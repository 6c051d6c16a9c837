/*
 * Makes a TextView act as a text button whose color tracks its state. The normal, pressed and
 * disabled colors are read once from the CTextButton styleable, falling back to fixed color
 * resources. A touch listener switches to the pressed color on down and back to normal on up or
 * cancel. It returns false so the view's own click handling still runs. setEnabled picks the
 * normal or disabled color before delegating, and touches are ignored while disabled, so the
 * disabled color stays.
 */
package com.velviria.chatroom.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velviria.chatroom.R

class CTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Set during init and reused by setEnabled and handleTouch.
     */
    private var normalTextColor: Int = 0

    private var pressedTextColor: Int = 0

    private var disabledTextColor: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CTextButton, defStyleAttr, 0)
        normalTextColor = typedArray.getColor(
            R.styleable.CTextButton_ctb_normal_text_color,
            ContextCompat.getColor(context, R.color.c_333333)
        )
        pressedTextColor = typedArray.getColor(
            R.styleable.CTextButton_ctb_pressed_text_color,
            ContextCompat.getColor(context, R.color.c_666666)
        )
        disabledTextColor = typedArray.getColor(
            R.styleable.CTextButton_ctb_disabled_text_color,
            ContextCompat.getColor(context, R.color.c_999999)
        )

        // Recycled only after all three colors are read; reading from the array after this is not
        // allowed.
        typedArray.recycle()

        this.setupTouchState()
    }

    /**
     * Enabling always resets to the normal color, even if the button was showing the pressed color
     * when it was disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            this.setTextColor(this.normalTextColor)
        } else {
            this.setTextColor(this.disabledTextColor)
        }

        super.setEnabled(enabled)
    }

    private fun setupTouchState() {
        this.isClickable = true
        this.setTextColor(this.normalTextColor)
        this.setOnTouchListener { _, event ->

            handleTouch(this, event)
        }
    }

    companion object {
        /**
         * Returning false on every path means the listener never consumes the event, so
         * performClick and click listeners still fire. ACTION_MOVE is not handled, so dragging off
         * the button keeps the pressed color until the finger lifts or the gesture is cancelled.
         */
        private fun handleTouch(button: CTextButton, event: MotionEvent?): Boolean {
            if (!button.isEnabled) {
                return false
            }

            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    button.setTextColor(button.pressedTextColor)

                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    button.setTextColor(button.normalTextColor)
                }
            }

            return false
        }
    }
}
