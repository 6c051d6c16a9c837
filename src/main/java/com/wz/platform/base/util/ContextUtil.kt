/*
 * Tells whether an Activity can still be used; isDestroyed is an alias that is also true for a
 * null or finishing Activity.
 */
package com.wz.platform.base.util

import android.app.Activity

/**
 * Activity 状态判断。
 */
object ContextUtil {

    /**
     * Activity 为空、正在结束或已销毁时为 true。
     */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    @JvmStatic
    fun isDestroyed(activity: Activity?): Boolean = isActivityInvalid(activity)
}
