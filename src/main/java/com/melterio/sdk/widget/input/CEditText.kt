/*
 * Builds a plain-text input field that styles itself at construction. It sets the keyboard action
 * to send, vertically centred text, 10dp padding on every side, black 14sp text, and wrapping up
 * to three lines.
 */
package com.melterio.sdk.widget.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.melterio.sdk.R
import com.melterio.sdk.util.ScreenUtils

class CEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // This runs after the superclass constructor has applied the XML attributes, so the values
        // set here replace any layout values for padding, text colour, size and maxLines.
        initStyle()
    }

    private fun initStyle() {
        imeOptions = EditorInfo.IME_ACTION_SEND
        setTextInputType()
        gravity = Gravity.CENTER_VERTICAL

        val paddingLR: Int = ScreenUtils.dp2px(context, 10f)
        val paddingTB: Int = ScreenUtils.dp2px(context, 10f)
        setPadding(paddingLR, paddingTB, paddingLR, paddingTB)
        setTextColor(ContextCompat.getColor(context, R.color.c_000000))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Turning off horizontal scrolling lets long text wrap. maxLines then caps the field at
        // three visible lines.
        setHorizontallyScrolling(false)
        maxLines = 3
    }

    /**
     * This is public, so callers can reset the field to plain text after changing inputType.
     */
    fun setTextInputType() {
        inputType = InputType.TYPE_CLASS_TEXT
    }
}
