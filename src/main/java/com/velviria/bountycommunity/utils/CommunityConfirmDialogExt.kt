/*
 * Helpers that show XPopup dialogs and return them: a confirm popup whose content links are
 * tappable, and a loading popup that the back key cannot dismiss, built on showLoadingPopup.
 */
package com.velviria.bountycommunity.utils

import android.content.Context
import android.text.method.LinkMovementMethod
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 确认弹窗：标题title、内容content（可点击的文字可以点击）；取消按钮cancelText回调cancel，确认按钮confirmText回调confirm
 */
fun showCommonConfirmDialog(
    context: Context,
    content: CharSequence,
    title: CharSequence? = null,
    cancelText: CharSequence? = null,
    confirmText: CharSequence? = null,
    cancel: (() -> Unit)? = null,
    confirm: (() -> Unit)? = null
): ConfirmPopupView {
    val popup = XPopup.Builder(context)
        .asConfirm(title, content, cancelText, confirmText, { confirm?.invoke() }, { cancel?.invoke() }, false)
    popup.show()
    // Applied on every call after show(), so ClickableSpans in content always respond to taps.
    popup.contentTextView?.movementMethod = LinkMovementMethod.getInstance()
    return popup
}

/**
 * 显示不可取消的加载中弹窗
 */
fun showLoadingDialog(context: Context, title: CharSequence?): LoadingPopupView = showLoadingPopup(context, title, false)
