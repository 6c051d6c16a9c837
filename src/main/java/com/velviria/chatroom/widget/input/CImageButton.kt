/*
 * Icon button that shows no background and fades to 0.6 alpha while pressed, then goes back to 1
 * when released.
 */
package com.velviria.chatroom.widget.input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * 输入面板上的图标按钮，按下时半透明
 */
class CImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        background = null
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // The alpha is set on each call, so releasing or cancelling a touch restores full opacity.
        alpha = if (pressed) 0.6f else 1f
    }
}
