/*
 * Single-line text view that scrolls its text as a marquee without stopping.
 */
package com.velviria.bountycommunity.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行滚动的公告文字
 */
class MarqueeNoticeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    constructor(context: Context) : this(context, null)

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
        // A TextView marquee only runs while the view is selected, so selection is set up front.
        isSelected = true
    }
}
