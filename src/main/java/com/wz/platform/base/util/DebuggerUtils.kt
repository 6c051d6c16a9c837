package com.wz.platform.base.util

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * 调试包判断。
 */
object DebuggerUtils {

    /**
     * 应用是否为可调试包（清单 debuggable）。
     */
    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
