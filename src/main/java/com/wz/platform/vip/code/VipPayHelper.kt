/*
 * Starts VIP purchases through CommonPayManager and handles what comes back. pay serves native
 * screens and first requires login, while payFromJson serves a web page and reads pointId and
 * priceProductId from a JSON string. Both build parameters with buildPayParams. On pay status 2
 * each clears the stored cancel time, parses the order and, after a two-second delay, marks the
 * pay point purchased before finishing. On status 4 each stores a cancel time, and the web path
 * also reports failure to VipPayVipWebActivity.
 */
package com.wz.platform.vip.code

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.ext.setupCommonParams
import com.wz.platform.base.ext.showToast
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.base.util.BaseStorageUtil
import com.wz.platform.pay.CommonPayManager
import com.wz.platform.vip.ui.activity.VipPayVipWebActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * VIP 购买工具类
 */
object VipPayHelper {

    fun pay(
        activity: FragmentActivity,
        payPointId: String,
        priceProductId: String,
        payCompleted: (() -> Unit)? = null
    ) {
        // Without a login a toast is shown, the login flow is opened, and no payment starts;
        // payFromJson makes no such check.
        if (!LoginMsgHandler.getInstance().isLoggedIn) {
            showToast("请先登录")
            LoginMsgHandler.getInstance().msgClickListener.goLogin(activity)
            return
        }

        val payParams = buildPayParams(activity, payPointId, priceProductId)
        CommonPayManager.launchPay(activity, payParams) { resultCode, data ->
            handlePayResult(payCompleted, payPointId, activity, resultCode, data)
        }
    }

    @Throws(JSONException::class)
    fun payFromJson(activity: FragmentActivity, params: String, url: String?) {
        // Malformed params throw JSONException to the caller; optString gives "" for a missing
        // key, so a missing priceProductId skips the price fields in buildPayParams.
        val jsonObject = JSONObject(params)
        val priceProductId = jsonObject.optString("priceProductId")
        val pointId = jsonObject.optString("pointId")
        val payParams = buildPayParams(activity, pointId, priceProductId)
        CommonPayManager.launchPay(activity, payParams) { resultCode, intent ->
            handleWebPayResult(activity, url, pointId, resultCode, intent)
        }
    }


    /** 构建支付参数 */
    fun buildPayParams(
        context: Context,
        productsId: String,
        priceProductId: String
    ): PayParams {
        val appConfig = AppConfigHolder.getLazyInstance().getCurrentAppConfig()
        val products = PayParams.Products()
        val parameters = JsonObject()
        products.setId(productsId)

        // Durations are in seconds: 2,592,000 for 30 days, 31,536,000 for 365 days and 7,776,000
        // for 90 days.
        val monthDuration = 30 * 24 * 60 * 60
        val yearDuration = 365 * 24 * 60 * 60
        val quarterDuration = 90 * 24 * 60 * 60


        // 设置会员时长和用户ID
        when (productsId) {
            "103580027",
            "103580070" -> parameters.addProperty("_duration", monthDuration)
            "103580012",
            "103580074" -> parameters.addProperty("_duration", quarterDuration)
            "103580014",
            "103580071",
            "103580075" -> parameters.addProperty("_duration", yearDuration)
        }

        // Ids not matched above get no _duration; user_center_id is added for every product, from
        // the logged-in user's info.
        parameters.addProperty(
            "user_center_id",
            LoginMsgHandler.getInstance().userInfo?.userCenterId
        )
        products.setParameters(parameters)
        // One product only, with the app's product id, the fixed "vip" and "user" values and an
        // empty RecordModel.
        val payParam = PayParams.genPayParams(
            context,
            appConfig.getProductId(),
            "vip",
            "user",
            RecordModel(),
            listOf(products)
        )

        // priceType and priceProductId are set only together, and only for a non-empty price
        // product id.
        if (priceProductId.isNotEmpty()){
            payParam.priceType = "vip"
            payParam.priceProductId = priceProductId
        }
        // The same coupon rule is sent with every purchase.
        payParam.couponRule = "0726002"
        // Common parameters are applied after every field above is set.
        payParam.setupCommonParams()
        return payParam
    }

    /** 处理原生支付结果 */
    private fun handlePayResult(
        payCompleted: (() -> Unit)?,
        payPointId: String,
        fragmentActivity: FragmentActivity,
        resultCode: Int,
        data: Intent?
    ) {
        // Any other result code, null data, or a pay_status other than 2 or 4 (0 when the extra is
        // missing) does nothing, so payCompleted never runs.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (data.getIntExtra("pay_status", 0)) {
                2 -> {
                    clearCancelTime()
                    val payOrderModel = GsonUtils.fromJson(data.getStringExtra("pay_order_data"), PayOrderModel::class.java)
                    // The follow-up runs two seconds later on the main thread, not inside the pay
                    // callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        onPayCompleted(payCompleted, payPointId, fragmentActivity, payOrderModel)
                    }, 2000)
                }
                // A cancelled payment stores the current time, later readable through
                // getCancelTime.
                4 ->     saveCancelTime()
            }
        }
    }

    /** 处理 Web 支付结果 */
    private fun handleWebPayResult(
        activity: FragmentActivity,
        url: String?,
        payPointId: String,
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (data.getIntExtra("pay_status", 0)) {
                2 -> {
                    clearCancelTime()
                    val payOrderModel = GsonUtils.fromJson(data.getStringExtra("pay_order_data"), PayOrderModel::class.java)
                    Handler(Looper.getMainLooper()).postDelayed({
                        onActivateAndPay(payPointId, activity, url, payOrderModel)
                    }, 2000)
                }
                4 -> {
                    // Besides storing the cancel time, the web page is told the payment failed for
                    // this url.
                    saveCancelTime()
                    (activity as VipPayVipWebActivity).notifyPayResult(false, url)
                }
            }
        }
    }

    /** 支付完成逻辑 */
    private fun onPayCompleted(
        payCompleted: (() -> Unit)?,
        payPointId: String,
        activity: FragmentActivity,
        payOrderModel: PayOrderModel?
    ) {
        // payCompleted runs right away, before onPayPointPurchased calls back; handlePaySuccess
        // waits for that callback.
        EventHandle.recordSimpleEvent("v102_vip_pay_success|会员购买成功")
        payCompleted?.invoke()
        UserVipManager.getInstance().onPayPointPurchased(payPointId) {
            CommonPayManager.handlePaySuccess(activity, payOrderModel)
        }
    }

    /**
     * Web counterpart of onPayCompleted: it records an extra activation event and has no
     * payCompleted callback.
     */
    private fun onActivateAndPay(payPointId: String, activity: FragmentActivity, url: String?, payOrderModel: PayOrderModel?) {
        EventHandle.recordSimpleEvent("v102_vip_pay_success|会员购买成功")
        EventHandle.recordSimpleEvent("wz_vip_activate_success|vip页开通会员成功")
        UserVipManager.getInstance().onPayPointPurchased(payPointId) {
            payInWebActivity(activity, url, payOrderModel)
        }
    }

    /** 网页内支付逻辑 */
    private fun payInWebActivity(
        activity: FragmentActivity,
        url: String?,
        payOrderModel: PayOrderModel?
    ) {
        // Once the pay point is marked purchased, the page is told of success, VIP state is
        // refreshed, and then the shared success handling runs.
        val vipActivity = activity as VipPayVipWebActivity
        vipActivity.notifyPayResult(true, url)
        vipActivity.refreshVipState()
        CommonPayManager.handlePaySuccess(activity, payOrderModel)
    }

    private fun saveCancelTime() {
        // One key holds the last cancel time in milliseconds; 0 marks it as cleared.
        BaseStorageUtil.putLong("vip_pay_cancel_time", System.currentTimeMillis())
    }

    /**
     * Public, so callers other than the success path can also reset the cancel time.
     */
    fun clearCancelTime() {
        BaseStorageUtil.putLong("vip_pay_cancel_time", 0)
    }

    /**
     * Returns 0 when no cancel has been stored or after a clear.
     */
    fun getCancelTime() = BaseStorageUtil.getLong("vip_pay_cancel_time", 0)


}
