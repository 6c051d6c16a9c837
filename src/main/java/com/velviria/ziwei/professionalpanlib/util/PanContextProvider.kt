/*
 * Gives the library a single Context, the process's Application. It is looked up by reflection on
 * ActivityThread.currentApplication the first time instance is read.
 */
package com.velviria.ziwei.professionalpanlib.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * 排盘库的全局 Context：应用的 Application，首次取用时从当前进程取得。
 */
class PanContextProvider private constructor(val context: Context) {

    companion object {
        /**
         * Built at most once, under a lock. If the lookup throws, lazy keeps no value and the next
         * read tries again.
         */
        val instance: PanContextProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PanContextProvider(currentApplication())
        }

        @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
        private fun currentApplication(): Application {
            val activityThread = Class.forName("android.app.ActivityThread")
            // A null or non-Application result becomes an IllegalStateException rather than a cast
            // error.
            return activityThread.getMethod("currentApplication").invoke(null) as? Application
                ?: throw IllegalStateException("No application is running yet")
        }
    }
}
