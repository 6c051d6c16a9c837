/*
 * Tracks whether the advanced compass subscription is active, keeping a boolean flag in
 * MobileStorage as the stored answer. fetchSubscribeStatus asks the server for the expiry of a
 * fixed subscription key and compares it with the device clock. It then writes the result to
 * storage before notifying the optional callback. isSubscribed only reads the stored flag, so it
 * reflects the last fetch or explicit set, not the live server state.
 */
package com.wz.platform.compass.manager

import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.wz.platform.compass.modules.smart.entity.SubscribeResultBean
import com.wz.platform.compass.repository.SubscribeRequestManager
import com.wz.platform.compass.util.MobileStorage

class SubscribeStatusManager private constructor() {
    companion object {
        val instance: SubscribeStatusManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SubscribeStatusManager()
        }
    }

    /**
     * 更新订阅状态
     *
     * @param expireTime 过期时间（毫秒）
     */
    private fun updateSubscribeStatus(expireTime: Long): Boolean {
        // Example: an expiry 10,000 ms ahead gives 10000 > 0, so true. An expiry equal to now
        // gives 0 and counts as expired.
        val countDownTime = expireTime - System.currentTimeMillis()
        if (countDownTime > 0) {
            MobileStorage.instance.setSubscribeGaojiLuopan(true)
            return true
        } else {
            MobileStorage.instance.setSubscribeGaojiLuopan(false)
            return false
        }
    }

    fun isSubscribed(): Boolean {
        return MobileStorage.instance.isSubscribeGaojiLuopan()
    }

    private fun fetchExpireTimeFromNet(callback: (Long) -> Unit) {
        SubscribeRequestManager.requestSubscribeStatus("gaoji_luopan_subscribe", object : JsonCallback<SubscribeResultBean>() {
            // On error the callback is never invoked, so the stored flag keeps its previous value.
            override fun onError(response: Response<SubscribeResultBean>?) {
                super.onError(response)
            }

            override fun onSuccess(response: Response<SubscribeResultBean>?) {
                // A null response or body also skips the callback, leaving storage untouched.
                response?.body()?.let {
                    // expiredAt is treated as seconds; multiplying by 1000L yields a Long in
                    // milliseconds to compare with System.currentTimeMillis.
                    val expireTime = it.expiredAt * 1000L
                    callback.invoke(expireTime)
                }
            }
        })
    }

    fun fetchSubscribeStatus(callback: ((Boolean) -> Unit)? = null) {
        fetchExpireTimeFromNet {
            val subscribed = updateSubscribeStatus(it)
            callback?.invoke(subscribed)
        }
    }

    fun setSubscribed(subscribed: Boolean) {
        MobileStorage.instance.setSubscribeGaojiLuopan(subscribed)
    }

    fun unsubscribe() {
        MobileStorage.instance.setSubscribeGaojiLuopan(false)
    }

    fun refreshSubscribeStatus() {
        fetchSubscribeStatus()
    }
}
