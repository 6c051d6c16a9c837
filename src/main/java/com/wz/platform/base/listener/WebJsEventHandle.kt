/*
 * Declares what a web page's JS bridge can ask the host to do: start a payment, fetch a string
 * result through a callback, and react to payment start and finish, which default to doing
 * nothing.
 */
package com.wz.platform.base.listener

import android.content.Context

import com.talvavan.pay.model.PayParams

import org.json.JSONException

interface WebJsEventHandle {

    /**
     * 发起支付
     */
    @Throws(JSONException::class)
    fun requestPay(context: Context, pageFinish: String?, callbackName: String?)

    /**
     * 获取立即购买按钮的信息
     */
    fun fetchStringResult(context: Context, result: Int, callback: (String) -> Unit)

    fun startPay(context: Context, payParams: PayParams) {

    }

    fun finishPay(context: Context, payParams: PayParams) {

    }

}
