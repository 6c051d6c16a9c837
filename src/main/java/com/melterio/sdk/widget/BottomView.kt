/*
 * Inflates a fixed bottom layout into itself; the three standard constructors are generated for
 * creating it from code or XML.
 */
package com.melterio.sdk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melterio.sdk.R

class BottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    
    init {
        LayoutInflater.from(context).inflate(R.layout.chat_bottom_view_layout, this, true)
    }
}
