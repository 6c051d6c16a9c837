/*
 * Detects the soft keyboard opening and closing by listening to global layout changes of a root
 * view. On each pass it compares the bottom of the window's visible frame against the largest
 * bottom seen so far. The constructor registers the listener at once, so every layout pass runs
 * onGlobalLayout. That method flips the keyboardVisible flag and notifies registered listeners
 * only when the state changes, passing the measured height when the keyboard opens.
 */
package com.velviria.chatroom.util.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.velviria.chatroom.util.ScreenUtils
import java.util.LinkedList

class SoftKeyboardStateHelper @JvmOverloads constructor(rootView: View?, keyboardVisible: Boolean = false) :
    ViewTreeObserver.OnGlobalLayoutListener {
    private val listeners = LinkedList<SoftKeyboardStateListener>()

    private var rootView: View? = rootView
    /**
     * Listeners are notified only when a layout pass disagrees with this flag, so the starting
     * value decides whether the first pass reports anything.
     */
    private var keyboardVisible: Boolean = keyboardVisible
    private var keyboardHeight = 0

    // 记录可见区域出现过的最大底部位置，作为无键盘时的基准
    private var maxVisibleBottom = 0


    init {
        this.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }


    private fun notifyKeyboardOpened(keyboardHeight: Int) {
        this.keyboardHeight = keyboardHeight
        listeners.forEach { it.onSoftKeyboardOpened(keyboardHeight) }
    }

    private fun notifyKeyboardClosed() {
        listeners.forEach { it.onSoftKeyboardClosed() }
    }

    fun addListener(listener: SoftKeyboardStateListener){
        listeners.add(listener)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        rootView!!.apply {
            getWindowVisibleDisplayFrame(r)
            if (r.bottom > maxVisibleBottom) {
                maxVisibleBottom = r.bottom
            }
            val screenHeight = ScreenUtils.getRealScreenHeight(context as Activity)

            val heightDiff = maxVisibleBottom - r.bottom
            // Example: with a screen height of 2400 the threshold is 600; a baseline bottom of
            // 2340 and a current bottom of 1400 give 940, which counts as shown and is reported as
            // the height.
            val isKeyboardShown = heightDiff > screenHeight / 4

            if (!keyboardVisible && isKeyboardShown) {
                keyboardVisible = true
                notifyKeyboardOpened(heightDiff)
            } else if (keyboardVisible && !isKeyboardShown) {
                keyboardVisible = false
                notifyKeyboardClosed()
            }
        }
    }

    public interface SoftKeyboardStateListener {
        public fun  onSoftKeyboardOpened( keyboardHeightInPx: Int)
        public fun onSoftKeyboardClosed();
    }
}
