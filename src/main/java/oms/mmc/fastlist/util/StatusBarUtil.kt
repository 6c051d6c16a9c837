/*
 * Forwards list-page status bar calls to the base StatusBarUtil, imported under another name
 * because both objects are called StatusBarUtil.
 */
package oms.mmc.fastlist.util

import android.app.Activity
import oms.mmc.fast.base.util.StatusBarUtil as FastStatusBarUtil

/**
 * 列表页的状态栏设置，与 oms.mmc.fast.base.util.StatusBarUtil 相同
 */
object StatusBarUtil {
    @JvmStatic
    fun setTransparent(activity: Activity?) = FastStatusBarUtil.setTransparent(activity)

    /**
     * Same call as setTransparent.
     */
    @JvmStatic
    fun setTranslucentStatusBar(activity: Activity?) = FastStatusBarUtil.setTransparent(activity)

    @JvmStatic
    fun setDarkText(activity: Activity?) = FastStatusBarUtil.setLightMode(activity)

    /**
     * Same call as setDarkText.
     */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity?) = FastStatusBarUtil.setLightMode(activity)
}
