/*
 * Shows and hides the soft keyboard through InputMethodManager. Keyboard height is tracked by
 * comparing the window's visible frame with the root view height on every global layout.
 */
package com.wz.platform.compass.modules.xunlongchi.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘：显示、收起，以及监听键盘高度变化。
 */
object KeyboardUtils {

    /**
     * 监听软键盘高度变化（0 为收起）；notifyNow 为 true 时先回调一次当前高度。
     */
    fun registerSoftInputChangedListener(window: Window, notifyNow: Boolean, listener: (Int) -> Unit) {
        val decor = window.decorView
        // Each registration keeps its own lastHeight; starting at -1 means the first check always
        // reports.
        var lastHeight = -1
        // Example: a root height of 2000 and a visible bottom of 1200 give 800, which is above 400
        // and is reported; a 100 px gap is reported as 0.
        val check = {
            val visible = Rect()
            decor.getWindowVisibleDisplayFrame(visible)
            val height = (decor.rootView.height - visible.bottom).coerceAtLeast(0)
            // 小于 1/5 屏高的差值视为导航栏等，不算键盘
            val keyboardHeight = if (height > decor.rootView.height / 5) height else 0
            if (keyboardHeight != lastHeight) {
                // Only changes are passed on, so repeated layouts at the same height do not call
                // the listener.
                lastHeight = keyboardHeight
                listener(keyboardHeight)
            }
        }
        decor.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener { check() })
        if (notifyNow) {
            check()
        }
    }

    fun showSoftInput(activity: Activity, view: View) {
        // The view is made focusable before requestFocus so that focus can land on it.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view has to be attached for the keyboard to be
        // hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
