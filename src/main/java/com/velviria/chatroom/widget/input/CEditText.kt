/*
 * Wraps AppCompatEditText as a chat message input field that it configures entirely in code, with
 * no styled attributes read. It shows a Send action on the keyboard and uses plain single-class
 * text input. It wraps text up to three lines and has 10dp padding on every side. Selection
 * changes are forced to a collapsed caret, so the user can never hold a multi-character range.
 */
package com.velviria.chatroom.widget.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.velviria.chatroom.R
import com.velviria.chatroom.util.ScreenUtils

class CEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        initView()
    }

    private fun initView() {
        imeOptions = EditorInfo.IME_ACTION_SEND
        applyPlainTextInput()
        gravity = Gravity.CENTER_VERTICAL
        // The same 10dp conversion is used for all four sides, so left, top, right and bottom
        // padding are equal.
        val padding = ScreenUtils.dp2px(context, 10f)
        setPadding(padding, ScreenUtils.dp2px(context, 10f), ScreenUtils.dp2px(context, 10f), ScreenUtils.dp2px(context, 10f))
        setTextColor(ContextCompat.getColor(context, R.color.c_000000))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // With horizontal scrolling off, long text wraps instead of scrolling sideways, and
        // maxLines caps the visible height at three lines.
        setHorizontallyScrolling(false)
        maxLines = 3
    }

    /**
     * When the field is enabled and focused, any range collapses to its end; for example,
     * selecting 2..5 leaves the caret at 5. Otherwise the caret jumps to the end of the text.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (isEnabled && hasFocus() && hasFocusable()) {
            setSelection(selEnd)
        } else {
            text?.let {
                setSelection(it.length)
            }
        }
    }

    /**
     * Public so callers can restore plain text input after changing inputType elsewhere.
     */
    fun applyPlainTextInput() {
        inputType = InputType.TYPE_CLASS_TEXT
    }
}
