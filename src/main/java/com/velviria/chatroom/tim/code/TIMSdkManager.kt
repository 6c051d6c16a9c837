/*
 * Initialises the IM SDK and logs the current app user into and out of IM through
 * TIMSdkController.
 */
package com.velviria.chatroom.tim.code

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.velviria.talvavan.login.core.LoginMsgHandler

/**
 * 聊天室的IM登录管理：初始化SDK，用当前登录用户登录/登出IM
 */
object TIMSdkManager {

    fun init(context: Context) {
        TIMSdkController.init(context, TIMSdkController.DefaultTIMSDKListener(context))
    }

    /**
     * 以当前登录用户的id登录IM，登录凭证用用户的access token
     */
    fun login(activity: FragmentActivity, callback: ((Boolean) -> Unit)? = null) {
        val handler = LoginMsgHandler.getInstance()
        // With no logged-in user, the callback gets false at once and no IM login is attempted.
        if (!handler.isLoggedIn) {
            callback?.invoke(false)
            return
        }
        // A null user ID or token is passed as an empty string.
        TIMSdkController.login2(activity, handler.userId2 ?: "", handler.accessToken2 ?: "", true) {
            callback?.invoke(it)
        }
    }

    fun logout() {
        TIMSdkController.logout2 { }
    }
}
