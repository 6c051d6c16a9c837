/*
 * Keeps the access_token common header of the global MMCHttp client in line with login state: it
 * is set while logged in and removed otherwise.
 */
package com.velviria.bountycommunity.utils

import androidx.fragment.app.FragmentActivity
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.model.HttpHeaders
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.receiver.LoginActionReceiver

/**
 * 给全局MMCHttp加上当前用户的token请求头，之后随登录广播换上新token，退出登录则去掉
 */
class CommunityHttpParamsManager(activity: FragmentActivity) {
    init {
        // Applied once at construction, so requests made before any login broadcast already carry
        // the current token.
        updateToken()
        // The receiver is tied to the activity's lifecycle and calls updateToken whenever it
        // reports a login action.
        activity.lifecycle.addObserver(LoginActionReceiver(activity) { updateToken() })
    }

    private fun updateToken() {
        val handler = LoginMsgHandler.getInstance()
        if (handler.isLoggedIn) {
            val headers = HttpHeaders().apply {
                put("access_token", handler.accessToken2)
            }
            MMCHttp.getInstance().addCommonHeaders(headers)
        } else {
            MMCHttp.getInstance().getCommonHeaders().remove("access_token")
        }
    }
}
