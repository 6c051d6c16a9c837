/*
 * Loads the message centre list one page at a time and marks all messages read. messageType
 * chooses the endpoint pair and also the type parameter: "service" uses the wanzong URLs and any
 * other value uses the general ones. Each request carries signed common headers and the login
 * access token. A page result goes to handleData in the base list view model. clearLocalMessages
 * empties the shown list without a request, so callers run it from the requestReadAll success
 * callback.
 */
package com.wz.platform.home.viewmodel

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.home.bean.SystemMessageBean
import com.wz.platform.home.constant.HomeModuleUrls
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 消息中心列表：按类型分页取消息（服务消息走平台消息接口，其余为系统消息），一键已读后清空本地列表
 */
class AppMessageViewModel : BaseFastViewModel() {

    /**
     * Each request reads this when it is built, so set it before the first load.
     */
    private var messageType = "service"

    fun setMessageType(type: String) {
        messageType = type
    }

    private fun isService() = messageType == "service"

    override fun onRefreshLoad(refreshLayout: RefreshLayout, pageSize: Int) {
        val url = if (isService()) HomeModuleUrls.wanzongMessageContent else HomeModuleUrls.messageContent
        MMCHttp.get<CommonRespBean<List<SystemMessageBean>>>(url)
            .headers(UrlParams.getHeaders(UrlParams.getCommonParams(), "GET", url))
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .params("type", messageType)
            .params("page", pageSize.toString())
            .params("size", PAGE_SIZE.toString())
            .execute(object : JsonCallback<CommonRespBean<List<SystemMessageBean>>>() {
                override fun onSuccess(response: Response<CommonRespBean<List<SystemMessageBean>>>?) {
                    // A missing response, body or data list is passed on as an empty page.
                    handleData(response?.body()?.data ?: emptyList(), PAGE_SIZE)
                }

                override fun onError(response: Response<CommonRespBean<List<SystemMessageBean>>>?) {
                    super.onError(response)
                    invokeHandleError()
                }
            })
    }

    /**
     * 全部已读；成功后回调
     */
    fun requestReadAll(onDone: () -> Unit) {
        val url = if (isService()) HomeModuleUrls.wanzongMessageReadAll else HomeModuleUrls.messageReadAll
        MMCHttp.post<CommonRespBean<Any>>(url)
            .headers(UrlParams.getHeaders(UrlParams.getCommonParams(), "POST", url))
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .params("type", messageType)
            .execute(object : JsonCallback<CommonRespBean<Any>>() {
                override fun onSuccess(response: Response<CommonRespBean<Any>>?) {
                    // onDone runs only when the body code is the string "200". Other codes and
                    // request errors leave the list untouched.
                    if (response?.body()?.code == "200") {
                        onDone()
                    }
                }
            })
    }

    fun clearLocalMessages() {
        // Pushes an empty list straight to the list callback and sends no request.
        dataCallback.invoke(emptyList())
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
