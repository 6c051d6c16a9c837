package oms.mmc.fast.base.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * 全局 Context 提供者：持有应用的 Application Context
 *
 * The application is looked up from the running process the first time the instance is asked
 * for, so no explicit init is needed.
 */
class ContextProvider private constructor(application: Context) {

    @JvmField
    val context: Context = application

    fun getContext(): Context = context

    fun getAppContext(): Context = context

    companion object {
        @Volatile
        private var sInstance: ContextProvider? = null

        @JvmStatic
        fun getInstance(): ContextProvider {
            sInstance?.let { return it }
            synchronized(ContextProvider::class.java) {
                return sInstance ?: ContextProvider(currentApplication()).also { sInstance = it }
            }
        }

        @get:JvmName("instance")
        val instance: ContextProvider
            get() = getInstance()

        @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
        private fun currentApplication(): Application {
            val activityThread = Class.forName("android.app.ActivityThread")
            return activityThread.getMethod("currentApplication").invoke(null) as? Application
                ?: throw IllegalStateException("No application is running yet")
        }
    }
}
