/*
 * Applies the community page look by handing the activity to StatusBarUtil; applyTheme simply
 * forwards to setupStatusBar.
 */
package com.velviria.bountycommunity.utils

import android.app.Activity
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * 社区页面的主题：透明状态栏、深色状态栏图标
 */
object AppThemeManager {

    @JvmStatic
    fun applyTheme(activity: Activity) = setupStatusBar(activity)

    @JvmStatic
    fun setupStatusBar(activity: Activity) {
        StatusBarUtil.setStatusBarStyle(activity)
    }
}
