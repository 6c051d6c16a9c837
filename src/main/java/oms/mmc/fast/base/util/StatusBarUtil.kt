package oms.mmc.fast.base.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * 状态栏工具：透明状态栏、状态栏颜色、状态栏文字深浅色与状态栏高度
 *
 * Several names stand for the same operation; each delegates to one of the functions under
 * "core" below.
 */
object StatusBarUtil {

    // region core

    /**
     * Makes the status bar transparent and lets the content draw behind it. Pages then reserve
     * the status bar height themselves, for example with a StatusBarHeightView.
     */
    @JvmStatic
    fun setTransparent(activity: Activity?) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Dark status bar icons and text, for light page backgrounds.
     */
    @JvmStatic
    fun setLightMode(activity: Activity?) {
        val decorView = activity?.window?.decorView ?: return
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Transparent status bar with dark icons.
     */
    @JvmStatic
    fun setStatusBarStyle(activity: Activity?) {
        setTransparent(activity)
        setLightMode(activity)
    }

    /**
     * Solid status bar color from a color resource. The content stays below the bar.
     */
    @JvmStatic
    fun setStatusBarColor(activity: Activity?, @ColorRes colorRes: Int) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    /**
     * Pads the content view's first child by the status bar height, so a page with a transparent
     * status bar starts below it.
     */
    @JvmStatic
    fun fitStatusBar(activity: Activity?) {
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val child = content.getChildAt(0) ?: return
        child.setPadding(
            child.paddingLeft,
            child.paddingTop + getStatusBarHeight(activity),
            child.paddingRight,
            child.paddingBottom
        )
    }

    /**
     * The status bar height in pixels from the framework dimension, or 0 when it is not defined.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources ?: return 0
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    // endregion

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun setStatusBarTransparent(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun transparentStatusBar(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun setTranslucentStatus(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun setTranslucentStatusBar(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun translucentStatusBar(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun setStatusBarTranslucent(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun setStatusBarLightMode(activity: Activity?) = setLightMode(activity)

    @JvmStatic
    fun setStatusBarDarkFont(activity: Activity?) = setLightMode(activity)

    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity?) = setLightMode(activity)

    @JvmStatic
    fun darkMode(activity: Activity?) = setLightMode(activity)

    @JvmStatic
    fun applyStatusBarMode(activity: Activity?) = setLightMode(activity)

    @JvmStatic
    fun applyStatusBarStyle(activity: Activity?) = setStatusBarStyle(activity)

    @JvmStatic
    fun setupStatusBar(activity: Activity?) = setStatusBarStyle(activity)

    @JvmStatic
    fun initStatusBar(activity: Activity?) = setStatusBarStyle(activity)
}
