/*
 * Implements HomeService for the home module under the route /home/service, and does all its work
 * by delegation. Jumps, mini-program opens and action navigation go to the FunctionJumpController
 * singleton. Login state and the login page come from LoginMsgHandler, the privacy-agreement flag
 * lives in HomeStorage, and events go to EventHandle. The class holds no fields, so each call
 * reads the current state from those singletons.
 */
package com.wz.platform.home

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.event.EventHandle
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.ui.dialog.PrivacyContentDialog
import com.wz.platform.home.util.HomeStorage
import com.wz.platform.service.modules.HomeService
import oms.mmc.actresult.launcher.RequestPermissionLauncher

/**
 * 首页模块服务：其他模块的跳转交给 FunctionJumpController，登录、隐私与事件交给首页的实现。
 */
@Route(path = "/home/service")
class HomeServiceImpl : HomeService {
    /**
     * Nothing to prepare, because the service keeps no state of its own.
     */
    override fun init(context: Context?) {}

    /**
     * 已登录时执行 onGranted，未登录时打开登录页；两种情况都已接手，返回 true。
     */
    override fun checkPermissionThen(activity: FragmentActivity, onGranted: () -> Unit): Boolean {
        // Uses this service's own isLoggedIn, so callers and this check read the same login flag.
        if (isLoggedIn()) {
            onGranted()
        } else {
            LoginMsgHandler.getInstance().msgClickListener.openLoginPage(activity)
        }
        // The result says nothing about the outcome: a caller cannot tell whether onGranted ran or
        // the login page opened.
        return true
    }

    override fun jumpTo(context: Context, bean: JumpContentBean) {
        FunctionJumpController.getInstance().jump(context, bean)
    }

    override fun isLoggedIn(): Boolean = LoginMsgHandler.getInstance().isLoggedIn

    /**
     * Builds a new launcher bound to the given activity on each call, and this code never returns
     * null.
     */
    override fun createPermissionLauncher(activity: FragmentActivity): RequestPermissionLauncher? =
        RequestPermissionLauncher(activity)

    override fun showPrivacyDialog(activity: FragmentActivity, forceShow: Boolean) {
        // Declining stores nothing, so the dialog comes back on the next call. For example, after
        // the user agrees, forceShow false returns here, and forceShow true shows the dialog
        // again.
        if (!forceShow && HomeStorage.getInstance().isAgreePrivacy()) return
        PrivacyContentDialog(activity) { agree ->
            if (agree) HomeStorage.getInstance().setAgreePrivacy(true)
        }.showPopup()
    }

    /**
     * 小程序标识即跳转动作（见 ActionConfig），路径作为参数。
     */
    override fun openMiniProgram(context: Context, miniProgramId: String, miniPath: String) {
        FunctionJumpController.getInstance().jump(context, miniProgramId, miniPath)
    }

    override fun shareContent(activity: Context, shareData: Any) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // shareData goes through toString, so a non-string object is shared as whatever text that
        // call yields.
        intent.putExtra(Intent.EXTRA_TEXT, shareData.toString())
        // The chooser has no title, and FLAG_ACTIVITY_NEW_TASK lets it start from a Context that
        // is not an Activity.
        activity.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun trackEvent(eventName: String) {
        EventHandle.recordSimpleEvent(eventName)
    }

    override fun gotoActivity(activity: FragmentActivity, action: String, content: String) {
        // Takes the same route as openMiniProgram: action picks the target and content becomes its
        // parameter.
        FunctionJumpController.getInstance().jump(activity, action, content)
    }
}
