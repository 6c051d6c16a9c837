/*
 * Runs purchases and VIP checks for the advanced compass, which can be bought as a time-limited
 * subscription or outright. startPurchase feeds startSettlement. startSettlement picks a point id
 * and coupon rule from the year, student and app-id inputs, then builds PayParams. For
 * subscriptions it adds start, end and duration fields through addTimeParams, then hands off to a
 * coupon payment call. submitRecords and resolveVip together decide the VIP flag from purchase
 * records, and the pay callbacks add tracking events after the base handling.
 */
package com.wz.platform.compass.settlement.impl

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.talvavan.pay.ToastUtil
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.singlepay.MMCV3Pay
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.compass.util.MobileStorage
import com.wz.platform.pay.impl.UserModuleSettlement
import com.wz.platform.pay.user.SettlementManager
import java.util.Calendar
import oms.mmc.util.L

/**Settlement: wanzong_luopan — advanced compass, subscription or permanent.*/
public class CompassSettlement : UserModuleSettlement() {
    override fun getPointId(): String = "103580016"
    override fun getTitle(): String = "wanzong_luopan"

    public companion object {
        /**
         * Writes start_time and end_time as millisecond strings and _duration as a number of
         * seconds into params. With months = 1 starting on 31 January, Calendar clamps the end to
         * the last day of February, so a non-leap year gives 28 days, or 2419200 seconds.
         */
        private fun addTimeParams(activity: Activity, months: Int, params: JsonObject) {
            val nowMillis = System.currentTimeMillis()
            params.addProperty("start_time", nowMillis.toString())

            val cal = Calendar.getInstance()
            cal.timeInMillis = nowMillis

            // When L.丨LlIlILl is set, a toast is shown and the window is five minutes whatever
            // months is, giving _duration = 300.
            if (L.丨LlIlILl) {
                ToastUtil.丨LlIlILl(activity, "测试模式：订阅5分钟")
                cal.add(Calendar.MINUTE, 5)
            } else {
                cal.add(Calendar.MONTH, months)
            }

            val endMillis = cal.timeInMillis
            params.addProperty("end_time", endMillis.toString())
            params.addProperty("_duration", (endMillis - nowMillis) / 1000)

            // user_center_id is added only when user info exists and its userCenterId is
            // non-empty; otherwise the field is left out.
            val userInfo = LoginMsgHandler.getInstance().getUserInfo()
            if (userInfo != null && !TextUtils.isEmpty(userInfo.userCenterId)) {
                params.addProperty("user_center_id", LoginMsgHandler.getInstance().getUserInfo().userCenterId)
            }
        }
    }

    /**
     * Counts the module as purchased when any service name in any record contains wanzong_luopan
     * as a substring, skipping records with no service list.
     */
    override fun submitRecords(recordModelList: List<RecordModel>) {
        var purchased = false
        if (!recordModelList.isEmpty()) {
            for (model in recordModelList) {
                val list = model.services
                if (list == null || list.list == null || list.list.isEmpty()) continue
                for (service in model.services.list) {
                    if (service.name.contains("wanzong_luopan")) purchased = true
                }
            }
        }
        // With no matching record, including an empty list, the stored flag from MobileStorage
        // still counts as purchased.
        if (!purchased && MobileStorage.instance.isSubscribeGaojiLuopan()) {
            purchased = true
        }

        updateVipState(purchased)
    }

    /** 购买入口：参数依次交给 [startPay]。 */
    public fun startPurchase(
        activity: FragmentActivity,
        year: Boolean? = false,
        student: Boolean? = false,
        version: Int? = 1,
        productPriceId: String = "",
        callback: IPayCallback,
    ) {
        // Passes an empty string as the fourth extra, which is not a MMCV3Pay.PayWay.
        // startSettlement's safe cast therefore yields null, so this entry always takes the
        // goPayWithCoupon branch. Null year, student or version fall back to false, false and 1.
        startSettlement(activity, callback, year ?: false, student ?: false, version ?: 1, "", productPriceId)
    }

    /**
     * Grants VIP if SettlementManager reports the gaoji_luopan_subscribe type locked, which is the
     * title SubscriptionCompassSettlement uses; otherwise the base rule decides.
     */
    override fun resolveVip(purchased: Boolean): Boolean =
        SettlementManager.getInstance().isTypeLocked("gaoji_luopan_subscribe") || super.resolveVip(purchased)

    override fun onPaySuccess(
        activity: FragmentActivity,
        callback: IPayCallback,
        data: PayOrderModel?,
        from: String?,
    ) {
        super.onPaySuccess(activity, callback, data, from)
        // The base success handling runs first, then the success event is recorded.
        EventHandle.pointEvent("v419luopan_gaoji_putong_succed|实用罗盘-高级罗盘普通购买成功")
    }

    /**
     * Cancel and abort record the same failure event, each after the base handling.
     */
    override fun onPayCancelled(activity: FragmentActivity, callback: IPayCallback) {
        super.onPayCancelled(activity, callback)
        EventHandle.pointEvent("v419luopan_gaoji_putong_lose|实用罗盘-高级罗盘普通购买失败")
    }

    override fun onPayAborted(activity: FragmentActivity, callback: IPayCallback) {
        super.onPayAborted(activity, callback)
        EventHandle.pointEvent("v419luopan_gaoji_putong_lose|实用罗盘-高级罗盘普通购买失败")
    }

    /**
     * Expects extras in the order year, student, version, pay way, price id. The first three use
     * plain casts, so a missing or mistyped value throws; the last two may be absent.
     */
    override fun startSettlement(activity: FragmentActivity, callback: IPayCallback, vararg extParams: Any) {
        val year = extParams.getOrNull(0) as Boolean
        val student = extParams.getOrNull(1) as Boolean
        val version = extParams.getOrNull(2) as Int
        val way = extParams.getOrNull(3) as? MMCV3Pay.PayWay
        val priceId = extParams.getOrNull(4) as? String

        if (year) {
            EventHandle.pointEvent("V445_gaojiluopanshuoming_dingyue_click|V445_高级罗盘说明页_选择订阅_马上获取")
        } else {
            EventHandle.pointEvent("V445_gaojiluopanshuoming_yongjiu_click|V445_高级罗盘说明页_选择永久_马上获取")
        }

        EventHandle.recordEvent("V412zhineng_gaoji_jiesuo_lijigoumai|高级罗盘解锁页购买点击", "罗盘立即购买")

        val appId = AppConfigHolder.getInstance().getCurrentAppConfig().appId
        // Apps 10332 and 10317 get their own point ids on both the subscription and the permanent
        // path.
        val isLongAppId = appId == "10332" || appId == "10317"

        val params: PayParams
        if (year) {
            // Student is checked before the app id, so a student subscription in app 10317 still
            // uses 103580035.
            val pointId = when {
                student -> "103580035"
                isLongAppId -> "103580072"
                else -> "103580025"
            }
            // version is passed as the month count for the end_time calculation.
            params = createPayParams(activity, version, pointId)
            params.couponRule = "0715019"
        } else {
            // Permanent purchase: no time fields are added, and the coupon rule differs from the
            // subscription one.
            params = if (isLongAppId) {
                getPayParams(activity, "103580073")
            } else {
                getPayParams(activity, "103580016")
            }
            params.couponRule = "0715016"
        }

        // An empty or missing price id leaves priceProductId and priceType unset here.
        if (priceId != null && priceId.isNotEmpty()) {
            params.priceProductId = priceId
            params.priceType = "compass"
        }

        // A caller-supplied pay way goes to payWithCouponWay; otherwise goPayWithCoupon is used.
        // Both receive the same "4" argument.
        if (way != null) {
            payWithCouponWay(activity, callback, params, "4", way)
        } else {
            goPayWithCoupon(activity, callback, params, "4")
        }
    }

    /**
     * Wraps getPayParams with a callback that fills the JSON object through addTimeParams; only
     * the subscription path uses it.
     */
    private fun createPayParams(activity: Activity, months: Int, pointId: String): PayParams =
        getPayParams(activity, pointId, { params ->
            addTimeParams(activity, months, params)
        })
}
