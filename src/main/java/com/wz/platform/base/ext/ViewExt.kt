/*
 * Adds long-press copying of a TextView's text through ClipUtil.
 */
package com.wz.platform.base.ext

import android.view.View
import android.widget.TextView

import com.wz.platform.base.util.ClipUtil

/**
 * 复制文本到剪贴板
 */
private fun copyTextToClipboard(text: CharSequence, view: View): Boolean {
    ClipUtil.copyText(text.toString())
    return true
}

fun TextView.setupLongClickCopy() {
    // The text is captured now, so later text changes are not copied.
    val textToCopy = this.text

    this.setOnLongClickListener { v ->
        copyTextToClipboard(textToCopy, v)
    }
}
