/*
 * Callback contract the host app implements, so the SDK can hand off payment, customer service,
 * login, prize, server-message, quick-info and analytics events. The three default methods only
 * forward: onOrderCreated calls onPay, onPay calls payWithProduct, and trackEvent calls onEvent. A
 * host that overrides onPay therefore also changes what onOrderCreated does.
 */
package com.melterio.sdk

import android.app.Activity
import android.content.Context
import com.melterio.sdk.code.model.http.NormalQuickInfoModel
import com.melterio.sdk.code.model.http.PrizeModel
import com.melterio.sdk.code.model.http.ServerMessageModel

/**
 * 听之SDK对外事件，由宿主应用实现
 */
interface MelteRioEvent {
    fun payWithProduct(activity: Activity?, s: String?)

    fun openCustomerService(activity: Activity?)

    fun onPrize(context: Context?, model: PrizeModel?)

    fun onServerMessage(context: Context?, model: ServerMessageModel?)

    fun onEvent(context: Context?, s: String?, s1: String?)

    fun onQuickInfo(context: Context?, model: NormalQuickInfoModel?)

    fun requireLogin(activity: Activity?)

    /** 打点，交给宿主的onEvent **/
    fun trackEvent(context: Context?, eventId: String?, label: String?) {
        onEvent(context, eventId, label)
    }

    /** 订单创建后，按订单号支付 **/
    fun onOrderCreated(activity: Activity?, outTradeNo: String?) {
        onPay(activity, outTradeNo)
    }

    /** 支付订单 **/
    fun onPay(activity: Activity?, outTradeNo: String?) {
        payWithProduct(activity, outTradeNo)
    }
}
