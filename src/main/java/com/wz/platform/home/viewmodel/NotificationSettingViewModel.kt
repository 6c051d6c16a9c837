/*
 * Saves and reads the user's notification settings through the home module's config endpoints.
 * Each request gets its headers from UrlParams.getHeaders, built from the common params, the HTTP
 * method and the URL. The save request posts type "pray_notify" with a JSON content string made
 * from three switches. The read request hands back only the prayNotify part of the init response.
 */
package com.wz.platform.home.viewmodel

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.base.ext.showToast
import com.wz.platform.home.bean.NotificationInitBean
import com.wz.platform.home.bean.NotificationPrayInitBean
import com.wz.platform.home.constant.HomeModuleUrls
import oms.mmc.fast.vm.BaseViewModel

class NotificationSettingViewModel : BaseViewModel() {

    /**
     * Each boolean becomes "open" or "close" in a hand-built JSON string. For example, true,
     * false, true gives god_unlock open, god_incense close, god_treasure open.
     */
    fun saveNotificationSetting(prayState: Boolean, unlockState: Boolean, timingState: Boolean, callback: (Boolean) -> Unit) {
        val url = HomeModuleUrls.saveConfig
        val commonParams = UrlParams.getCommonParams()
        // The "POST" and url given here are the same method and address as the request built on
        // the next line.
        val httpHeaders = UrlParams.getHeaders(commonParams, "POST", url)
        val httpParams = MMCHttp.post<CommonRespBean<Any>?>(url).apply {
            params("type", "pray_notify")
            params("content", "{\"god_unlock\":\"${if (prayState) "open" else "close"}\",\"god_incense\":\"${if (unlockState) "open" else "close"}\",\"god_treasure\":\"${if (timingState) "open" else "close"}\"}")
            headers(httpHeaders)
        }
        httpParams.execute(object : JsonCallback<CommonRespBean<Any>?>() {
            override fun onError(response: Response<CommonRespBean<Any>?>?) {
                // The super call runs first; then the caller gets false and a failure toast is
                // shown.
                super.onError(response)
                callback(false)
                showToast("保存失败")
            }

            // A null response and a false result from response.isSuccessful() both report false.
            override fun onSuccess(response: Response<CommonRespBean<Any>?>?) {
                response?.let {
                    // For a non-null response, isSuccessful alone picks between the success toast
                    // and the failure path.
                    if (response.isSuccessful()) {
                        showToast("保存成功")
                    } else {
                        callback(false)
                        showToast("保存失败")
                    }
                } ?: run {
                    callback(false)
                    showToast("保存失败")
                }
            }
        })
    }

    /**
     * The callback runs only when the response, its body and the body's data are all non-null; in
     * every other case nothing is called.
     */
    fun getNotificationInit(callback: (NotificationPrayInitBean) -> Unit) {
        val url = HomeModuleUrls.initConfig
        val commonParams = UrlParams.getCommonParams()
        val httpHeaders = UrlParams.getHeaders(commonParams, "GET", url)
        val httpParams = MMCHttp.get<CommonRespBean<NotificationInitBean>?>(url)
        httpParams.headers(httpHeaders)
        val httpCallback = object : JsonCallback<CommonRespBean<NotificationInitBean>?>() {
            override fun onSuccess(response: Response<CommonRespBean<NotificationInitBean>?>?) {
                response?.let {
                    it.body()?.apply {
                        data?.let { bean ->
                            callback(bean.prayNotify)
                        }
                    }
                }
            }
        }
        httpParams.execute(httpCallback)
    }
}
