/*
 * Converts dp to pixels and reads the screen height from display metrics.
 */
package com.melterio.sdk.util

import android.app.Activity
import android.content.Context

object ScreenUtils {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest for positive values: 10dp at density 2.75
        // is 27.5, plus 0.5 gives 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(context: Context, dpValue: Int): Int {
        return dp2px(context, dpValue.toFloat())
    }

    /**
     * 获取屏幕高度
     */
    @JvmStatic
    fun getScreenHeight(activity: Activity): Int {
        return activity.resources.displayMetrics.heightPixels
    }

    /**
     * Same value as getScreenHeight.
     */
    @JvmStatic
    fun screenHeight(activity: Activity): Int {
        return getScreenHeight(activity)
    }
}
