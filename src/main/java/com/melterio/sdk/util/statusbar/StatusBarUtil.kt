/*
 * Window tweaks for an edge-to-edge status bar: a transparent background, dark text and icons, and
 * top padding so a title bar clears it. Each method returns quietly on a null activity.
 */
package com.melterio.sdk.util.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 沉浸式状态栏
 */
object StatusBarUtil {

    /** 状态栏透明，内容画到状态栏下面 **/
    fun setTransparentStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        // The translucent flag would draw its own scrim over statusBarColor;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // OR-ing keeps flags already set; LAYOUT_FULLSCREEN lets content extend under the status
        // bar, LAYOUT_STABLE keeps the insets steady as bars show or hide.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** 状态栏用深色文字 **/
    fun setDarkStatusBarText(activity: Activity?) {
        val window = activity?.window ?: return
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** 给标题栏加上状态栏的高度，让它的内容在状态栏下方 **/
    fun addStatusBarPadding(activity: Activity?, view: View?) {
        activity ?: return
        view ?: return
        // Reads the platform's status_bar_height dimen; if it isn't found, id is 0 and no padding
        // is added.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        // Adds to the existing top padding, so calling twice on one view pads it twice.
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
