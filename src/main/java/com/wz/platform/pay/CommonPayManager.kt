package com.wz.platform.pay

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.singlepay.MMCV3Pay
import com.talvavan.pay.singlepay.PayCallback
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.ext.applyCommonPayParams
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.pay.ui.PaySuccessActivity
import com.wz.platform.pay.user.SettlementManager

/**
 * 平台统一支付入口：打开应用的支付页（或直接拉起微信/支付宝），支付成功后刷新权益、会员与应用状态
 */
object CommonPayManager {

    /**
     * Opens the app's pay page for the params (with the platform's user and coupon settings when
     * [useCouponBizWz]) and hands its result to [callback].
     */
    @JvmStatic
    fun startPayActivity(activity: FragmentActivity, payParams: PayParams, useCouponBizWz: Boolean = true, callback: (Int, Intent?) -> Unit) {
        payParams.applyCommonPayParams(useCouponBizWz)
        PayParams.startPayLauncher(activity, payParams, AppConfigHolder.getInstance().getCurrentAppConfig().payActivityClass) { resultCode, data ->
            callback(resultCode, data)
        }
    }

    @JvmStatic
    fun startPay(activity: FragmentActivity, payParams: PayParams, useCouponBizWz: Boolean = true, callback: (Int, Intent?) -> Unit) {
        startPayActivity(activity, payParams, useCouponBizWz, callback)
    }

    @JvmStatic
    fun launchPay(activity: FragmentActivity, payParams: PayParams, callback: (Int, Intent?) -> Unit) {
        startPayActivity(activity, payParams, true, callback)
    }

    /**
     * Opens the pay page; a paid order is followed up as [handlePaySuccess] does.
     */
    @JvmStatic
    fun pay(activity: FragmentActivity, payParams: PayParams, useCoupon: Boolean) {
        startPayActivity(activity, payParams, useCoupon) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("pay_status", 0) == 2) {
                handlePaySuccess(activity, GsonUtils.fromJson(data.getStringExtra("pay_order_data"), PayOrderModel::class.java))
            }
        }
    }

    /**
     * Pays through one channel (WeChat or Alipay) without the pay page; [callback] gets whether it
     * was paid, the coupon id used and the order id (or the failure message).
     */
    @JvmStatic
    fun payWithWay(
        activity: FragmentActivity, payParams: PayParams, payWay: MMCV3Pay.PayWay,
        useCouponBizWz: Boolean, couponId: String?, callback: (Boolean, String?, String?) -> Unit
    ) {
        payParams.applyCommonPayParams(useCouponBizWz)
        if (!couponId.isNullOrEmpty()) {
            payParams.couponId = couponId
        }
        MMCV3Pay.getInstance().startPay(activity, payParams, payWay, object : PayCallback {
            override fun onSuccess(orderId: String) {
                callback(true, couponId, orderId)
            }

            override fun onCancel() {
                callback(false, couponId, null)
            }

            override fun onError(msg: String) {
                callback(false, couponId, msg)
            }
        })
    }

    /**
     * After a paid order: the paid state is told around (a lamp's order also updates the open lamp
     * hall), then the pay success page opens (VIP orders, first orders and other orders get their
     * own title).
     */
    @JvmStatic
    fun handlePaySuccess(activity: FragmentActivity, model: PayOrderModel?) {
        val orderType = when {
            model?.payModule?.name == "vip" -> 2
            !AppStatusManager.getInstance().isPaidOrVip() -> 0
            else -> 1
        }
        notifyPaySuccess(activity, model)
        if (model?.payModule?.name == "mingdeng") activity.sendBroadcast(Intent("qifumingdeng_update"))
        activity.startActivity(Intent(activity, PaySuccessActivity::class.java).putExtra("orderType", orderType))
    }

    /**
     * Tells the app a payment went through: the user's rights and VIP state are loaded again and
     * the app leaves its unpaid mode.
     */
    @JvmStatic
    fun notifyPaySuccess(activity: FragmentActivity, model: PayOrderModel?) {
        SettlementManager.getInstance().reloadRemoteRecord(activity)
        UserVipManager.getInstance().refresh()
        AppStatusManager.getInstance().grantPaidWithDelay()
    }
}
