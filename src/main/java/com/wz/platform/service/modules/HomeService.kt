/*
 * Declares the home module's ARouter provider for cross-module actions: permission checks, login
 * state, routing by JumpContentBean or action string, the privacy dialog, mini programs, sharing
 * and event tracking.
 */
package com.wz.platform.service.modules

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.wz.platform.base.bean.JumpContentBean
import oms.mmc.actresult.launcher.RequestPermissionLauncher

interface HomeService : IProvider {
    fun checkPermissionThen(activity: FragmentActivity, onGranted: () -> Unit): Boolean

    fun jumpTo(context: Context, bean: JumpContentBean)

    fun isLoggedIn(): Boolean

    /**
     * Nullable result: callers must handle a missing launcher.
     */
    fun createPermissionLauncher(activity: FragmentActivity): RequestPermissionLauncher?

    fun showPrivacyDialog(activity: FragmentActivity, forceShow: Boolean)

    fun openMiniProgram(context: Context, miniProgramId: String, miniPath : String)

    /**
     * shareData is typed Any, so its accepted shape is set by the implementation.
     */
    fun shareContent(activity: Context, shareData: Any)
    fun trackEvent(eventName: String)

    /**
     * 按跳转动作（见 ActionConfig）打开页面。
     */
    fun gotoActivity(activity: FragmentActivity, action: String, content: String)
}
