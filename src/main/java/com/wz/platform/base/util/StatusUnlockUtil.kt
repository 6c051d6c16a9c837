/*
 * Asks the order service whether the logged-in user has paid and turns every response into a
 * Boolean; the two refresh methods only hand off to AppStatusManager.
 */
package com.wz.platform.base.util

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.base.status.AppStatusManager
import org.json.JSONObject

/**
 * 付费解锁状态：当前用户是否付费过任何订单，由订单服务按 user_id 回答；请求失败按未付费处理。
 */
object StatusUnlockUtil {

    /**
     * 查询付费状态，结果在主线程回调。
     */
    @JvmStatic
    fun checkUnlockStatus(callback: (Boolean) -> Unit) {
        MMCHttp.get<String>(UrlParams.getOrderBaseUrl() + "/order_app/user/paid_status")
            .params("user_id", LoginMsgHandler.getInstance().getUserId2().orEmpty())
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // A null body becomes "", which JSONObject rejects; runCatching turns that and
                    // any bad JSON into null. Example: {"data":{"is_paid":true}} gives true, and
                    // {"data":{}} gives false.
                    val data = runCatching { JSONObject(response?.body() ?: "").optJSONObject("data") }.getOrNull()
                    callback(data?.optBoolean("is_paid", false) ?: false)
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // Errors count as unpaid, after the base callback's own handling.
                    callback(false)
                }
            })
    }

    /**
     * 订单同步后重新查询并通知状态监听者。
     */
    @JvmStatic
    fun updateUnlockStatus() {
        AppStatusManager.getInstance().refresh(false)
    }

    /**
     * 档案变化后重新查询付费状态。
     */
    @JvmStatic
    fun refreshUnlockStatus(archiveCount: Int) {
        AppStatusManager.getInstance().refresh(false)
    }
}
