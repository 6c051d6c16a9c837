package com.velviria.bountycommunity.utils

import androidx.fragment.app.FragmentActivity
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.model.HttpHeaders
import com.velviria.talvavan.login.core.LoginMsgHandler

/**
 * 登录后给全局MMCHttp加上当前用户的token请求头
 */
class CommunityHttpParamsManager(activity: FragmentActivity) {
    init {
        val handler = LoginMsgHandler.getInstance()
        if (handler.isLoggedIn) {
            val headers = HttpHeaders().apply {
                put("access_token", handler.accessToken2)
            }
            MMCHttp.I丨ILIIi丨().I1丨Ii1(headers)
        }
    }
}
