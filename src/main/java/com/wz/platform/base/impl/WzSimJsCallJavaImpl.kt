/*
 * Extends the login-aware JS bridge with page-callable actions: opening web pages and modules,
 * starting payments, selecting archives, opening customer service, and adding sensor or
 * login-status listeners. Payments take one of two routes. PayParams.startPayLauncher opens the
 * configured pay activity and reports back through handleLauncherCallback, while MMCV3Pay pays
 * directly and reports through handlePayStatus. Most actions read mContext and the current app
 * config from AppConfigHolder. Several hand work to the optional handler from
 * WebUtils.getJsEventHandle and do nothing when that handler is absent.
 */
package com.wz.platform.base.impl

import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.singlepay.MMCV3Pay
import com.talvavan.pay.singlepay.PayCallback
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.velviria.talvavan.login.helper.LoginInfoSimJsCallJavaImpl
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.ext.applyCommonPayParams
import com.wz.platform.base.ext.applyCouponParams
import com.wz.platform.base.ext.getJsonInt
import com.wz.platform.base.receiver.LoginActionReceiver
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.base.util.WebUtils
import oms.mmc.web.WebIntentParams
import com.wz.platform.base.pay.H5PayParams
import org.json.JSONException
import org.json.JSONObject

open class WzSimJsCallJavaImpl : LoginInfoSimJsCallJavaImpl {

    /**
     * An extra hook that runs after each openModule call; it stays null unless it is assigned or
     * passed to the callback-only constructor.
     */
    var jumpContentCallback: ((Context, pluginName: String, data: String) -> Unit)? = null

    constructor(
        activity: FragmentActivity?,
        c: Class<*>?,
        webView: WebView?,
        params: WebIntentParams?
    ) : super(activity, c, webView, params)

    constructor(jumpContentCallback: (Context, pluginName: String, data: String) -> Unit) : super() {
        this.jumpContentCallback = jumpContentCallback
    }

    constructor() : super()

    /**
     * The superclass handles the module first; the hook then runs only when both the context and
     * the hook are non-null.
     */
    override fun openModule(context: Context?, moduleName: String, data: String) {
        super.openModule(context, moduleName, data)
        context?.let { context ->
            jumpContentCallback?.invoke(context, moduleName, data)
        }
    }

    /**
     * Expects JSON with url and title keys; a missing key becomes an empty string, and malformed
     * JSON is caught and only logged.
     */
    fun MMCGoWeb(data: String?) {
        data ?: return
        kotlin.runCatching {
            val jsonObj = JSONObject(data)
            val url = jsonObj.optString("url", "").orEmpty()
            val title = jsonObj.optString("title", "").orEmpty()
            WebUtils.openWeb(mContext, url, title)
        }.onFailure { it.printStackTrace() }
    }

    fun webOrderPaidSuccess(data: String?) {
        data ?: return
        // The paid state is granted only while canShowCompass is true; otherwise the call does
        // nothing.
        if (AppStatusManager.getInstance().canShowCompass()) {
            AppStatusManager.getInstance().grantPaidWithDelay()
        }
    }

    override fun MMCOnlinePay2(data: String?, callback: String?) {
        data ?: return
        // The JSON is mapped onto H5PayParams, and its payWay field decides which payment route is
        // taken below.
        val payParams = Gson().fromJson(data, H5PayParams::class.java)
        PayParams.setChannel(mContext, payParams.payParams)
        payParams.payParams?.applyCouponParams(payParams.couponId)
        // Without payWay, the order goes through the pay activity, and the early return keeps it
        // from also starting MMCV3Pay.
        if (payParams.payWay == null) {
            val activityClass = AppConfigHolder.getInstance().currentAppConfig.payActivityClass
            PayParams.startPayLauncher(
                mContext,
                payParams.payParams,
                activityClass
            ) { resultCode, data ->
                // 先回调给h5
                handleLauncherCallback(resultCode, data, callback)
                // pay_status is read from the result Intent and defaults to 0 when absent. A value
                // of 2 reports a finished payment to the event handler, 4 reports a started one,
                // and any other value only reaches the page.
                when (data?.getIntExtra("pay_status", 0)) {
                    2 -> {
                        payParams.payParams?.let { params ->
                            WebUtils.getJsEventHandle()?.finishPay(mContext, params)
                        }
                    }

                    4 -> {
                        payParams.payParams?.let { params ->
                            WebUtils.getJsEventHandle()?.startPay(mContext, params)
                        }
                    }
                }
            }
            return
        }
        // With payWay set, MMCV3Pay pays directly using payWayEnum. Success reports status 1 with
        // its message, while cancel and error both report status 0 with no message.
        MMCV3Pay.getInstance().startPay(mContext, payParams.payParams, payParams.payWayEnum, object : PayCallback {
            override fun onSuccess(extraMessage: String) {
                handlePayStatus(1, extraMessage, callback)
            }

            override fun onCancel() {
                handlePayStatus(0, null, callback)
            }

            override fun onError(errorMsg: String) {
                handlePayStatus(0, null, callback)
            }
        })
    }

    override fun v3Pay(productId: String?, data: JSONObject?) {
        try {
            // The product id becomes the pay parameters, and the user id is attached only when the
            // login info has one.
            val payParams = PayParams.genPayParams(loginInfo.getContext(), productId)
            if (!TextUtils.isEmpty(loginInfo.getUserId())) {
                payParams.setUserId(loginInfo.getUserId())
            }
            val orderPlatformId = data?.optString("order_platform_id") ?: "1".toIntOrNull() ?: 1
            if (orderPlatformId == 1 && !TextUtils.isEmpty(loginInfo.getCouponAppId()) && !TextUtils.isEmpty(loginInfo.getUserId())) {
                payParams.apply {
                    isUseCoupon = true
                    couponAppId = loginInfo.getCouponAppId()
                    couponRule = loginInfo.getCouponRule()
                    couponExtend = ""
                    couponExtend2 = ""
                }
            } else {
                // Otherwise the common parameters are applied, and a fixed coupon rule then
                // replaces any rule they set.
                payParams.applyCommonPayParams(true)
                payParams.couponRule = "0726009"
            }
            val activityClass = AppConfigHolder.getInstance().currentAppConfig.payActivityClass
            // A launcher result without an Intent is dropped, and results are sent with an empty
            // callback name.
            PayParams.startPayLauncher(mContext, payParams, activityClass) { resultCode, data ->
                data?.let { it ->
                    handleLauncherCallback(resultCode, it, "")
                }
            }
        } catch (e: ClassNotFoundException) {
            // Only ClassNotFoundException is caught here; any other failure propagates to the
            // caller.
            e.printStackTrace()
        }
    }

    /**
     * 选择档案后把结果回调给h5
     */
    fun goArchiveSelect(data: String, callback: String?) {
        // type is read from the JSON in data by getJsonInt. The handler's string result goes back
        // with status 1 and code "100", or is dropped when no callback was given.
        val type = data.getJsonInt("type")
        WebUtils.getJsEventHandle()?.fetchStringResult(mContext, type) { result ->
            if (callback != null) {
                callJs(webView, callback, 1, result, "100")
            }
        }
    }

    @Throws(JSONException::class)
    fun goPay(json: String?, callback: String?) {
        json ?: return
        // Malformed JSON throws JSONException from this line, as declared, and absent string keys
        // read as empty strings.
        val jsonObject = JSONObject(json)
        val pointId = jsonObject.optString("pointId")
        val pluginName = jsonObject.optString("module")
        val entityName = jsonObject.optString("entityName")
        val couponId = jsonObject.optString("couponId")
        val isNeedHandleVip = jsonObject.optBoolean("isNeedHandleVip", true)
        // VIP purchases go to the event handler with the raw JSON, unless isNeedHandleVip is
        // false; the flag defaults to true when absent.
        if (pluginName == "vip" && isNeedHandleVip) {
            WebUtils.getJsEventHandle()?.requestPay(mContext, json, callback)
        } else {
            // Any other module buys one product whose id is pointId, under the configured pay app
            // id and entityName, with couponId applied.
            val product = PayParams.Products().apply {
                setId(pointId)
            }
            val payParams = PayParams.genPayParams(mContext, AppConfigHolder.getInstance().currentAppConfig.getPayAppId(), pluginName, entityName, RecordModel(), listOf(product))
            payParams.applyCouponParams(couponId)
            val activityClass = AppConfigHolder.getInstance().currentAppConfig.payActivityClass
            PayParams.startPayLauncher(
                mContext,
                payParams,
                activityClass
            ) { resultCode, data ->
                if (data != null) {
                    // As in v3Pay, a result without an Intent never reaches the page.
                    handleLauncherCallback(resultCode, data, callback)
                }
            }
        }
    }

    fun callAppService(data: String?) {
        WebUtils.openService(mContext)
    }

    override fun addSensorInfoListener(activity: FragmentActivity?, callback: (x: Float, y: Float, z: Float) -> Unit) {
        // The superclass registers first. The listener from WebsiteSensorHelper is added only when
        // an activity is given and a manager has been set.
        super.addSensorInfoListener(activity, callback)
        activity ?: return
        WebsiteSensorHelper.instance.sensorManager?.startListening(activity, callback)
    }

    override fun addLoginStatusListener(activity: FragmentActivity?, callback: (status: Int) -> Unit) {
        super.addLoginStatusListener(activity, callback)
        activity ?: return
        val loginMsgHandler = LoginMsgHandler.getInstance()
        // Only a logged-out user has stale login data cleared and gets a LoginActionReceiver,
        // which holds the status callback, observing the activity's lifecycle. A logged-in user
        // gets only the superclass listener.
        if (!loginMsgHandler.isLoggedIn()) {
            loginMsgHandler.clearLoginData(activity)
            activity.lifecycle.addObserver(LoginActionReceiver(activity, callback))
        }
    }
}
