/*
 * Posts the type and the user's token to the subscribe URL and passes the caller's JsonCallback
 * straight to execute, so parsing and error handling belong to the caller.
 */
package com.wz.platform.compass.repository

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.compass.constant.CompassModuleUrls
import com.wz.platform.compass.modules.smart.entity.SubscribeResultBean

/**
 * 订阅状态请求（/order_app/user/subscribe）。
 */
object SubscribeRequestManager {

    /**
     * 查询当前用户某一订阅类型的状态。
     */
    fun requestSubscribeStatus(type: String, callback: JsonCallback<SubscribeResultBean>) {
        // When logged out or when the token is null, the token parameter is empty.
        val handler = LoginMsgHandler.getInstance()
        MMCHttp.post<SubscribeResultBean>(CompassModuleUrls.getSubscribeUrl())
            .params("type", type)
            .params("token", if (handler.isLoggedIn) handler.accessToken2 ?: "" else "")
            .execute(callback)
    }
}
