/*
 * Reports a message as read by sending a POST with its id and the access token, choosing the
 * endpoint by message type. The callback gets true only when the server answers with code "200".
 * It gets false on any other code, on a missing body, or on a transport error.
 */
package com.wz.platform.home.repository

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.home.constant.HomeModuleUrls

/**
 * 消息已读上报：服务消息走平台（万宗）消息接口，系统消息走通用消息接口
 */
object NotificationRepository {

    fun markMessageRead(messageType: String, messageId: String, callback: (Boolean) -> Unit) {
        // Only the exact string "service" selects the platform endpoint. Any other type, including
        // an empty string, uses the general one.
        val url = if (messageType == "service") HomeModuleUrls.wanzongMessageRead else HomeModuleUrls.messageRead
        MMCHttp.post<CommonRespBean<Any>>(url)
            .headers(UrlParams.getHeaders(UrlParams.getCommonParams(), "POST", url))
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .params("id", messageId)
            .execute(object : JsonCallback<CommonRespBean<Any>>() {
                override fun onSuccess(response: Response<CommonRespBean<Any>>?) {
                    callback(response?.body()?.code == "200")
                }

                override fun onError(response: Response<CommonRespBean<Any>>?) {
                    super.onError(response)
                    callback(false)
                }
            })
    }
}
