/*
 * Shows a confirm popup with an empty title through XPopup and returns it. The confirm listener
 * invokes onConfirm and then clickCommit, skipping any that is null.
 */
package com.velviria.bountycommunity.utils

import android.content.Context
import android.text.method.LinkMovementMethod
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * 通用提示弹窗：显示内容和确认按钮，确认时依次调用onConfirm、clickCommit；
 * clickableContent为true时内容里的可点击文字可以点击
 */
fun showCommonDialog(
    context: Context,
    content: CharSequence,
    clickableContent: Boolean = false,
    onConfirm: (() -> Unit)? = null,
    clickCommit: (() -> Unit)? = null
): BasePopupView {
    val popup = XPopup.Builder(context).asConfirm("", content) {
        onConfirm?.invoke()
        clickCommit?.invoke()
    }
    popup.show()
    if (clickableContent) {
        // Applied after show(). LinkMovementMethod makes ClickableSpans in content respond to
        // taps.
        popup.contentTextView?.movementMethod = LinkMovementMethod.getInstance()
    }
    return popup
}
