/*
 * Detects the soft keyboard opening and closing by watching a view's global layouts. Each pass
 * compares the visible frame's bottom with the largest bottom seen so far. A drop of more than a
 * quarter of the screen height counts as open. Listeners are notified in insertion order, and only
 * on a change of state. The helper registers itself in init when the view is non-null.
 */
package com.melterio.sdk.util.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.melterio.sdk.util.ScreenUtils
import java.util.LinkedList

/**
 * keyboardVisible is the assumed starting state. Passing true makes the first notification a
 * close.
 */
class SoftKeyboardStateHelper(
        private var view: View?,
        private var keyboardVisible: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val listeners: MutableList<SoftKeyboardStateListener> = LinkedList()
    /**
     * Largest visible bottom seen so far, used as the bottom with no keyboard.
     */
    private var maxBottom = 0
    /**
     * Last opened height, written in notifyOpened.
     */
    private var keyboardHeight = 0

    constructor(view: View?) : this(view, false)

    private fun notifyOpened(keyboardHeightInPx: Int) {
        keyboardHeight = keyboardHeightInPx
        for (listener in listeners) {
            listener.onKeyboardOpened(keyboardHeightInPx)
        }
    }

    private fun notifyClosed() {
        for (listener in listeners) {
            listener.onKeyboardClosed()
        }
    }

    fun addListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    /**
     * For example, with maxBottom 2000 and a 2000 px screen the threshold is 500. A bottom of 1200
     * gives a difference of 800 and reports open with 800. A later bottom of 1900 gives 100 and
     * reports closed.
     */
    override fun onGlobalLayout() {
        val r = Rect()
        view!!.getWindowVisibleDisplayFrame(r)
        val bottom = r.bottom
        if (bottom > maxBottom) {
            maxBottom = bottom
        }
        val heightDiff = maxBottom - r.bottom
        // The view's context must be an Activity, or this cast throws.
        val isVisible = heightDiff > ScreenUtils.screenHeight(view!!.context as Activity) / 4
        if (!keyboardVisible && isVisible) {
            keyboardVisible = true
            notifyOpened(heightDiff)
        } else if (keyboardVisible && !isVisible) {
            keyboardVisible = false
            notifyClosed()
        }
    }

    interface SoftKeyboardStateListener {
        fun onKeyboardOpened(keyboardHeightInPx: Int)
        fun onKeyboardClosed()
    }

    /**
     * Runs after the listener list is initialized, so layout callbacks always find it ready.
     */
    init {
        if (view != null) {
            val observer = view!!.viewTreeObserver
            observer?.addOnGlobalLayoutListener(this)
        }
    }
}
