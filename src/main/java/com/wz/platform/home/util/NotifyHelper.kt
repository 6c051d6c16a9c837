package com.wz.platform.home.util

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.home.constant.HomeModuleUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 消息红点：未读消息数大于 0 时显示；未登录不显示
 */
object NotifyHelper {

    fun checkShowRedPoint(scope: CoroutineScope, callback: (Boolean) -> Unit) {
        if (!LoginMsgHandler.getInstance().isLoggedIn) {
            callback(false)
            return
        }
        scope.launch {
            callback(fetchUnreadCount() > 0)
        }
    }

    private suspend fun fetchUnreadCount(): Int = suspendCancellableCoroutine { continuation ->
        val url = HomeModuleUrls.messageUnread
        MMCHttp.get<CommonRespBean<Map<String, Any>>>(url)
            .headers(UrlParams.getHeaders(UrlParams.getCommonParams(), "GET", url))
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .execute(object : JsonCallback<CommonRespBean<Map<String, Any>>>() {
                override fun onSuccess(response: Response<CommonRespBean<Map<String, Any>>>?) {
                    val count = (response?.body()?.data?.get("count") as? Number)?.toInt() ?: 0
                    if (continuation.isActive) continuation.resume(count)
                }

                override fun onError(response: Response<CommonRespBean<Map<String, Any>>>?) {
                    super.onError(response)
                    if (continuation.isActive) continuation.resume(0)
                }
            })
    }
}
