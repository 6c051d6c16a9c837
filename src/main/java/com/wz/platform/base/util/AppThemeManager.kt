/*
 * Applies the status bar style to an Activity through StatusBarUtil under several alias names, and
 * passes the Activity's content root view to WindowEdgeInsetsUtil.
 */
package com.wz.platform.base.util

import android.app.Activity
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fast.base.util.WindowEdgeInsetsUtil

/**
 * 应用的页面主题：透明状态栏、深色状态栏图标；需要时让内容避开系统栏。
 */
object AppThemeManager {

    @JvmStatic
    fun applyTheme(activity: Activity) = setStatusBarStyle(activity)

    @JvmStatic
    fun setStatusBarStyle(activity: Activity) {
        StatusBarUtil.setStatusBarStyle(activity)
    }

    @JvmStatic
    fun setupStatusBar(activity: Activity) = setStatusBarStyle(activity)

    @JvmStatic
    fun applyStatusBarTheme(activity: Activity) = setStatusBarStyle(activity)

    /**
     * 让页面内容避开状态栏与导航栏。
     */
    @JvmStatic
    fun setupEdgeInsets(activity: Activity) {
        // The first child of android.R.id.content is the view given to setContentView, so call
        // this after setContentView; with no child, null is passed on.
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        WindowEdgeInsetsUtil.applyEdgeInsets(content?.getChildAt(0))
    }
}
