/*
 * A SpannableStringBuilder whose append calls chain and treat null text as nothing.
 */
package com.melterio.sdk.util

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * 可以连写的富文本：appendWithSpans 把一段文字连同它的样式接在后面
 */
class Spanny : SpannableStringBuilder() {

    override fun append(text: CharSequence?): Spanny {
        super.append(text ?: "")
        return this
    }

    /**
     * Spans cover only the newly appended range, start being the length before appending;
     * EXCLUSIVE_EXCLUSIVE keeps text appended later outside them.
     */
    fun appendWithSpans(text: CharSequence?, vararg spans: Any): Spanny {
        val content = text ?: ""
        val start = length
        super.append(content)
        for (span in spans) {
            setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }
}
