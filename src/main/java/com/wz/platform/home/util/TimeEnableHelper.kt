package com.wz.platform.home.util

import com.wz.platform.base.util.BaseStorageUtil
import java.util.concurrent.TimeUnit

/**
 * Features switched on some days after the app was installed. The install time is stored on the first
 * initialisation (the developer panel can move it back by a number of days).
 */
object TimeEnableHelper {
    private const val KEY_INSTALL_TIME = "time_enable_install_time"
    private const val ENABLE_AFTER_DAYS = 3L

    @JvmStatic
    fun initialize() {
        if (BaseStorageUtil.getLong(KEY_INSTALL_TIME, 0L) == 0L) {
            setInstallTimeMillis(System.currentTimeMillis())
        }
    }

    @JvmStatic
    fun setInstallTimeMillis(millis: Long) {
        BaseStorageUtil.putLong(KEY_INSTALL_TIME, millis)
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        val installTime = BaseStorageUtil.getLong(KEY_INSTALL_TIME, 0L)
        return installTime > 0L && System.currentTimeMillis() - installTime >= TimeUnit.DAYS.toMillis(ENABLE_AFTER_DAYS)
    }
}
