/*
 * Shows an XPopup loading popup and returns it so the caller can dismiss it later. A touch outside
 * never closes it; the back key closes it only when cancelable is true.
 */
package com.velviria.bountycommunity.utils

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 显示加载中弹窗；cancelable为true时可用返回键关闭，点外部不关闭
 */
fun showLoadingPopup(context: Context, title: CharSequence?, cancelable: Boolean): LoadingPopupView {
    val popup = XPopup.Builder(context)
        .dismissOnBackPressed(cancelable)
        .dismissOnTouchOutside(false)
        .asLoading(title)
    popup.show()
    return popup
}
