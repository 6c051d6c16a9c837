/*
 * Provides a text view that acts as a button, with text colours for normal, pressed and disabled
 * states. The colours come from styleable attributes, with grey resource defaults. The touch
 * listener switches between the pressed and normal colours during a press, and setEnabled switches
 * between the normal and disabled colours.
 */
package com.melterio.sdk.widget.input

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.melterio.sdk.R

class CTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var normalTextColor: Int = 0
    private var pressedTextColor: Int = 0
    private var disabledTextColor: Int = 0

    private val touchListener = View.OnTouchListener { _, event ->
        if (!this@CTextButton.isEnabled) return@OnTouchListener false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> this@CTextButton.setTextColor(pressedTextColor)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> this@CTextButton.setTextColor(normalTextColor)
        }
        // Returning false passes the event on to the view's own touch handling, so click listeners
        // still fire.
        false
    }

    init {
        // Attributes are resolved from the XML, then defStyleAttr, with no default style resource.
        // The TypedArray must be recycled once the colours are read.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CTextButton, defStyleAttr, 0)
        normalTextColor = typedArray.getColor(R.styleable.CTextButton_ctb_normal_text_color, ContextCompat.getColor(context, R.color.c_333333))
        pressedTextColor = typedArray.getColor(R.styleable.CTextButton_ctb_pressed_text_color, ContextCompat.getColor(context, R.color.c_666666))
        disabledTextColor = typedArray.getColor(R.styleable.CTextButton_ctb_disabled_text_color, ContextCompat.getColor(context, R.color.c_999999))

        typedArray.recycle()
        setupTouch()
    }

    private fun setupTouch() {
        // A clickable view consumes ACTION_DOWN. This makes sure the later ACTION_UP or
        // ACTION_CANCEL reaches the listener and restores the normal colour.
        isClickable = true
        setTextColor(normalTextColor)
        setOnTouchListener(touchListener)
    }

    override fun setEnabled(enabled: Boolean) {
        // The colour changes before the state is stored. Enabling always resets to the normal
        // colour, even partway through a press.
        if (enabled) setTextColor(normalTextColor) else setTextColor(disabledTextColor)
        super.setEnabled(enabled)
    }
}
