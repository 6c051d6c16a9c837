/*
 * Holds the compass tool's on/off flag, saved under "tool_status", and runs the stored compass
 * callbacks when AppStatusManager reports the normal state. An app-config check, evaluated once
 * per instance, gates everything: if it fails, the flag reads false, writes are ignored and no
 * callbacks run. Callbacks live in the companion and are shared.
 */
package com.wz.platform.base.status

import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.util.BaseStorageUtil

class CompassToolManager {
    /**
     * Keep this above toolStatus, whose initializer reads it through loadToolStatus; Kotlin runs
     * property initializers in order.
     */
    private val toolEnabledLazy by lazy { isAppConfigToolEnabled() }

    private var toolStatus = loadToolStatus()

    private fun isToolAllowed(): Boolean {
        return toolEnabledLazy
    }

    fun saveToolStatus(status: Boolean) {
        if (isToolAllowed()) {
            toolStatus = status
            BaseStorageUtil.putBoolean("tool_status", status)
        }
    }

    /**
     * 是否正在等待罗盘工具状态的回调，即 [loadToolStatus]。
     */
    fun isToolEnabled(): Boolean = loadToolStatus()

    fun loadToolStatus(): Boolean {
        if (isToolAllowed()) {
            return BaseStorageUtil.getBoolean("tool_status", true)
        }
        return false
    }

    fun runPendingCallbacks() {
        if (isToolAllowed().not()) {
            return
        }
        if (!toolStatus) {
            return
        }
        // The paired callbacks run in order and are then cleared; the default runs only if either
        // is missing, and it is kept for later calls.
        if (firstCallback != null && secondCallback != null) {
            firstCallback?.invoke()
            secondCallback?.invoke()
            firstCallback = null
            secondCallback = null
        } else {
            defaultCallback?.invoke()
        }
        // Writing false makes later calls stop at the toolStatus check until saveToolStatus(true)
        // runs again.
        saveToolStatus(false)
    }

    companion object {

        private val INSTANCE by lazy { CompassToolManager() }

        fun getInstance(): CompassToolManager {
            return INSTANCE
        }

        private fun isAppConfigToolEnabled(): Boolean {
            return AppConfigHolder.getLazyInstance().isKnownApp()
        }

        private var firstCallback: (() -> Unit)? = null
        private var secondCallback: (() -> Unit)? = null
        private var defaultCallback: (() -> Unit)? = null

        /**
         * 设置第一个罗盘回调
         */
        fun setFirstCallback(callback: (() -> Unit)?) {
            this.firstCallback = callback
        }

        /**
         * 设置第二个罗盘回调
         */
        fun setSecondCallback(callback: (() -> Unit)?) {
            this.secondCallback = callback
        }

        /**
         * 罗盘就绪回调，与第一个回调成对执行，即第二个罗盘回调。
         */
        fun setReadyCallback(callback: (() -> Unit)?) = setSecondCallback(callback)

        /**
         * 登录回调，即默认罗盘回调。
         */
        fun setLoginCallback(callback: (() -> Unit)?) = setDefaultCallback(callback)

        /**
         * 设置默认罗盘回调
         */
        fun setDefaultCallback(callback: (() -> Unit)?) {
            this.defaultCallback = callback
        }
    }

}
