/*
 * Tracks when one gift benefit, keyed by a fixed identification string, expires and tells
 * registered listeners each time that state is refreshed. reportIdentification posts the
 * identification and then calls fetchBenefits, which reads the benefit list and stores the expiry
 * of the matching entry. isActive compares that expiry with the current time. Both network methods
 * return at once while isEnabled is false, which is every time, so expireTime changes only through
 * updateExpireTime and expireAndNotify.
 */
package com.wz.platform.home.manager

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.home.bean.GiftBenefitDataBean
import com.wz.platform.home.constant.HomeModuleUrls

/**
 * 礼包权益管理器。
 *
 * [isEnabled] 为 false 时，请求相关的方法直接返回。
 */
class GiftBenefitsManager {
    private val identification = "luopan"
    /**
     * Epoch milliseconds; the value 0 means no benefit, so isActive returns false.
     */
    private var expireTime = 0L
    /**
     * Callbacks run in insertion order on each refresh and receive the callbackResult passed to
     * fetchBenefits, or false from expireAndNotify.
     */
    val listeners = mutableListOf<(Boolean) -> Unit>()

    /** 权益请求开关，当前固定关闭。 */
    val isEnabled: Boolean get() = false

    fun updateExpireTime(time: Long) {
        expireTime = time
    }

    fun isActive(): Boolean = expireTime > System.currentTimeMillis()

    fun reportIdentification() {
        if (!isEnabled) return
        val url = HomeModuleUrls.instance.welfareReceive2
        val key = UrlParams.getSignKey()
        val params = HttpParams().apply { put("identification", identification) }
        val headers = UrlParams.buildHeaders(key, "POST", url)
        MMCHttp.post(url)
            .headers(headers)
            .params(params)
            .execute(object : StringCallback() {
                // Both outcomes trigger a list fetch, and the flag tells listeners whether the
                // report succeeded.
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>?) {
                    fetchBenefits(true)
                }

                override fun onError(response: com.lzy.okgo.model.Response<String>?) {
                    super.onError(response)
                    fetchBenefits(false)
                }
            })
    }

    fun fetchBenefits(callbackResult: Boolean = false) {
        if (!isEnabled) return
        // A logged-out user loses the benefit locally, and listeners are notified without any
        // request being made.
        if (!LoginMsgHandler.getInstance().isLoggedIn) {
            expireTime = 0L
            listeners.forEach { it.invoke(callbackResult) }
            return
        }
        val url = HomeModuleUrls.instance.welfareListUrl
        val key = UrlParams.getSignKey()
        val headers = UrlParams.buildHeaders(key, "GET", url)
        MMCHttp.get(url)
            .headers(headers)
            .execute(object : JsonCallback<CommonRespBean<GiftBenefitDataBean>>() {
                override fun onSuccess(response: com.lzy.okgo.model.Response<CommonRespBean<GiftBenefitDataBean>>?) {
                    response?.body()?.data?.list?.forEach {
                        if (it.identification == identification) {
                            // The server value is in seconds, so an expireTime of 5 becomes 5000
                            // ms. When no entry matches, expireTime keeps its old value, yet
                            // listeners still run.
                            updateExpireTime(it.expireTime * 1000)
                        }
                    }
                    listeners.forEach { it.invoke(callbackResult) }
                }
            })
    }

    fun expireAndNotify() {
        expireTime = 0L
        listeners.forEach { it.invoke(false) }
    }

    companion object {
        
        
        @get:JvmName("instanceValue")
        val instance: GiftBenefitsManager by lazy { GiftBenefitsManager() }
        @JvmStatic
        fun getInstance(): GiftBenefitsManager = instance
    }
}
