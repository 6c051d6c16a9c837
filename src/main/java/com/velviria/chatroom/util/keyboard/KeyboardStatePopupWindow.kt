/*
 * Measures the soft keyboard with a zero-width, full-height, transparent popup that resizes with
 * the input method. On each global layout it compares the window's visible bottom with the tallest
 * bottom seen so far. It reports the gap as the keyboard height, or reports a close once the gap
 * returns to zero.
 */
package com.velviria.chatroom.util.keyboard

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * 测量软键盘高度：一个不可见、随输入法缩放的窗口，可见区域变矮即键盘弹出，恢复即键盘收起
 */
class KeyboardStatePopupWindow(context: Context, private val anchorView: View) : PopupWindow(context),
    ViewTreeObserver.OnGlobalLayoutListener {

    interface OnKeyboardStateListener {
        fun onKeyboardHeightChanged(height: Int)

        fun onKeyboardClosed()
    }

    private val contentView = View(context)
    private var maxHeight = 0
    private var keyboardShown = false
    private var listener: OnKeyboardStateListener? = null

    init {
        setContentView(contentView)
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        // Resize mode makes the popup's visible frame shrink when the keyboard opens, which is
        // what onGlobalLayout measures.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        anchorView.post {
            // Shown inside a post because showAtLocation needs the anchor attached to a window;
            // without a window token the popup is not shown.
            if (anchorView.windowToken != null && !isShowing) {
                showAtLocation(anchorView, 0, 0, 0)
            }
        }
    }

    fun setOnKeyboardStateListener(listener: OnKeyboardStateListener?) {
        this.listener = listener
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        if (rect.bottom > maxHeight) {
            maxHeight = rect.bottom
        }
        // For example, a tallest bottom of 2200 and a current bottom of 1400 report 800. While the
        // keyboard is open every layout reports again, and onKeyboardClosed fires once per change
        // from open to closed.
        val keyboardHeight = maxHeight - rect.bottom
        if (keyboardHeight > 0) {
            keyboardShown = true
            listener?.onKeyboardHeightChanged(keyboardHeight)
        } else if (keyboardShown) {
            keyboardShown = false
            listener?.onKeyboardClosed()
        }
    }

    override fun dismiss() {
        // Removes the layout listener so no callbacks follow dismissal.
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.dismiss()
    }
}
