/*
 * Keeps one process-wide list of callbacks and posts an account sync request for the logged-in
 * user. When that request returns a non-null body, every registered callback runs. Registering a
 * callback also starts a sync, so observers are notified once per completed request rather than
 * once per registration.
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
 * 账号订单同步：登录用户的本机订单并入账号后，通知观察者刷新会员、档案等状态
 */
class OrderAsyncManager private constructor() {

    companion object {
        @get:JvmName("instanceValue")
        val instance: OrderAsyncManager by lazy { OrderAsyncManager() }

        @JvmStatic
        fun getInstance(): OrderAsyncManager = instance
    }

    /**
     * Callbacks are only ever added here. The same function registered twice runs twice on each
     * notification.
     */
    private val observers = mutableListOf<() -> Unit>()

    /**
     * 登记同步完成的回调，并立即同步一次
     */
    fun observeOrderSync(onSynced: () -> Unit) {
        observers.add(onSynced)
        // Each registration sends a new request, and all earlier observers are notified again when
        // it returns.
        syncOrders()
    }

    /**
     * 未登录时不同步
     */
    fun syncOrders() {
        if (!LoginMsgHandler.getInstance().isLoggedIn) {
            return
        }
        val url = HomeModuleUrls.syncAccount
        MMCHttp.post<CommonRespBean<Any>>(url)
            .headers(UrlParams.getHeaders(UrlParams.getCommonParams(), "POST", url))
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .execute(object : JsonCallback<CommonRespBean<Any>>() {
                override fun onSuccess(response: Response<CommonRespBean<Any>>?) {
                    if (response?.body() != null) {
                        // Iterates over a copy, so a callback that registers another observer
                        // during notification does not change the list being walked.
                        observers.toList().forEach { it.invoke() }
                    }
                }
            })
    }
}
