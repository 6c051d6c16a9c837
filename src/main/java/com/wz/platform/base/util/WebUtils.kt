/*
 * Static entry points for the platform web page and the customer service page, plus three
 * single-slot registries that the web page reads: the JS event handle, the module jump handler and
 * the timer observer. Each register or set call replaces the previous value, and each getter
 * returns null until one is set. openWebPage packs the URL, title and title bar flag into
 * WebIntentParams under WzWebBrowserActivity.KEY_PARAMS, which that Activity reads in onCreate.
 * Most other open methods are aliases with fixed arguments.
 */
package com.wz.platform.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.listener.WebJsEventHandle
import com.wz.platform.base.ui.activity.WzWebBrowserActivity
import oms.mmc.util.KeFuUtil
import oms.mmc.util.LtvUtil
import oms.mmc.web.WebIntentParams

/**
 * 打开平台网页（[WzWebBrowserActivity]）与客服页，并保存网页用到的 JS 事件处理、模块跳转与计时观察者。
 */
class WebUtils {

    companion object {

        /**
         * Static state shared by every web page, holding one value each.
         */
        private var jsEventHandle: WebJsEventHandle? = null
        private var jumpHandler: ((Context, JumpContentBean) -> Unit)? = null
        private var timerObserver: DefaultLifecycleObserver? = null

        /**
         * 网页参数；hideTitleBar 为 true 时网页不显示标题栏。
         */
        fun createWebIntentParams(hideTitleBar: Boolean): WebIntentParams =
            WebIntentParams().apply { isShowTitleBar = !hideTitleBar }

        fun createIntentParams(hideTitleBar: Boolean): WebIntentParams = createWebIntentParams(hideTitleBar)

        fun createParams(hideTitleBar: Boolean): WebIntentParams = createWebIntentParams(hideTitleBar)

        fun openWebPage(context: Context, url: String, title: String?, hideTitleBar: Boolean) {
            val params = createWebIntentParams(hideTitleBar)
            params.url = url
            params.title = title
            val intent = Intent(context, WzWebBrowserActivity::class.java)
            intent.putExtra(WzWebBrowserActivity.KEY_PARAMS, params)
            // A context that is not an Activity has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * These three always show the title bar.
         */
        fun openUrl(context: Context, url: String, title: String? = null) = openWebPage(context, url, title, false)

        fun openWeb(context: Context, url: String, title: String? = null) = openWebPage(context, url, title, false)

        fun openWebUrl(context: Context, url: String, title: String?) = openWebPage(context, url, title, false)

        /**
         * 客服页：登录用户以用户 id，未登录以设备 id 进入。
         */
        fun openCustomerService(context: Context) {
            val loginHandler = LoginMsgHandler.getInstance()
            // Logged-in users are identified by userId2, and others by the LtvUtil device id.
            val userId = if (loginHandler.isLoggedIn) {
                loginHandler.userId2
            } else {
                LtvUtil.getInstance().getDeviceId(context)
            }
            KeFuUtil.openKeFu(context, userId)
        }

        fun openService(context: Context) = openCustomerService(context)

        /**
         * 帮助中心：没有单独的帮助地址，进入客服页（常见问题在客服页中）。
         */
        fun openHelpCenter(context: Context) = openCustomerService(context)

        fun openKeFu(context: Context) = openCustomerService(context)

        /**
         * 罗盘升级介绍页底部按钮：没有单独的网页地址，进入客服网页。
         */
        fun openWebView(context: Context) = openCustomerService(context)

        fun registerJsEventListener(handle: WebJsEventHandle) {
            jsEventHandle = handle
        }

        fun getJsEventHandle(): WebJsEventHandle? = jsEventHandle

        /**
         * 网页请求打开模块时的处理。
         */
        fun setJumpHandler(handler: (Context, JumpContentBean) -> Unit) {
            // WzWebBrowserActivity reads this at each jump, so a new handler also applies to pages
            // already open.
            jumpHandler = handler
        }

        fun getJumpHandler(): ((Context, JumpContentBean) -> Unit)? = jumpHandler

        /**
         * 每个网页页面都挂上的生命周期观察者（如阅读计时）。
         */
        fun registerTimerLifecycleObserver(observer: DefaultLifecycleObserver) {
            // WzWebBrowserActivity adds this observer in onCreate and removes it in onDestroy,
            // reading this slot each time.
            timerObserver = observer
        }

        fun getTimerLifecycleObserver(): DefaultLifecycleObserver? = timerObserver
    }
}
