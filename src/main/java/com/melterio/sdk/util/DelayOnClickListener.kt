package com.melterio.sdk.util

import android.view.View

/**
 * Passes a click on only when the previous one is at least half a second old.
 */
abstract class DelayOnClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 500L) {
            lastClickTime = now
            onDelayClick(v)
        }
    }

    abstract fun onDelayClick(v: View?)
}
