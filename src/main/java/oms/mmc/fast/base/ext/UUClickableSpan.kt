/*
 * ClickableSpan that runs a given lambda when clicked and keeps the default link drawing, minus
 * the underline.
 */
package oms.mmc.fast.base.ext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 文本局部样式可点击处理
 */
internal class UUClickableSpan(private val click: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        click.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Runs after super has applied the link color and underline, so the color stays and only
        // the underline is removed.
        ds.isUnderlineText = false
    }
}
