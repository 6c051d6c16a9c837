/*
 * Static helpers that ask the InputMethodManager system service to hide or show the soft keyboard,
 * and that make a view or its parent focusable in touch mode before requesting focus.
 */
package com.velviria.chatroom.util.keyboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

object UIUtil {
    fun hideSoftKeyboard(context: Context, v: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's application window token is used, so any attached view in the window can
        // close the keyboard; the 0 flags add no extra hide conditions.
        imm.hideSoftInputFromWindow(
            v.applicationWindowToken,
            0
        )
    }

    fun showSoftKeyboard(
        context: Context,
        view: View?
    ) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    /**
     * 让view获得焦点
     */
    fun makeFocusable(view: View?) {
        if (view != null) {
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
        }
    }

    /**
     * 让view的父布局获得焦点
     */
    fun makeParentFocusable(view: View?) {
        if (view != null) {
            val parent = view.parent as ViewGroup
            parent.isFocusable = true
            parent.isFocusableInTouchMode = true
            parent.requestFocus()
        }
    }



}
