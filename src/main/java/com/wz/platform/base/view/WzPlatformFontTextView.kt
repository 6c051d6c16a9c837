/*
 * Applies the shared default typeface once, at construction. A view built while getDefaultTypeface
 * returns null keeps its theme font, since nothing applies it later.
 */
package com.wz.platform.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.wz.platform.base.util.FontManager

/**
 * 使用平台字体的 TextView；字体尚未加载时用系统字体。
 */
class WzPlatformFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        FontManager.getDefaultTypeface()?.let { typeface = it }
    }
}
