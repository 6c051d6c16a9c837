/*
 * Converts dp to pixels and reads the screen height in two ways.
 */
package com.velviria.chatroom.util

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics

object ScreenUtils {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5, so 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 获取屏幕真正的高度（加上了虚拟键的高度）
     */
    @JvmStatic
    fun getRealScreenHeight(activity: Activity):Int {
        val metrics = DisplayMetrics()
        // Real metrics include areas such as the navigation bar.
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * 获取屏幕高度
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }
}
