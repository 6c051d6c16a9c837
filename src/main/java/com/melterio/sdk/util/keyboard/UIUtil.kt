/*
 * Wraps the system InputMethodManager and View focus flags so callers can hide or show the soft
 * keyboard and move focus onto a view or onto its parent.
 */
package com.melterio.sdk.util.keyboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

object UIUtil {
    /**
     * Hiding uses the window token of v, so any attached view in that window works.
     */
    fun hideKeyboard(context: Context, v: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(v.applicationWindowToken, 0)
    }

    fun showKeyboard(context: Context, view: View?) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, 0)
    }

    fun focusView(view: View?) {
        view?.let {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
        }
    }

    fun focusParent(view: View?) {
        view?.let {
            (it.parent as ViewGroup).run {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
        }
    }
}
