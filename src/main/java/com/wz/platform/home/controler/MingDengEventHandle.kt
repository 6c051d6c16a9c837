/*
 * Implements the lamp module's click handler so lamp screens reuse the app's web pages, VIP
 * purchase, payment, sharing and task system. Most callbacks forward directly to one helper.
 * onPayLamp holds the main logic: it picks a coupon distribution id from the first product's
 * duration before paying. canPay follows the platform VIP status. The login callback completes the
 * first-lamp task and reloads lamp data, and getCurrentUserId returns the "mingDeng" banner
 * address from online config.
 */
package com.wz.platform.home.controler

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.talvavan.mingdeng.MDManager
import com.talvavan.mingdeng.model.GroupLampDetailData
import com.talvavan.mingdeng.model.LampDetailData
import com.talvavan.mingdeng.model.MyLampModel
import com.talvavan.pay.model.PayParams
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.ext.getJsonValue
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.base.util.WebUtils
import com.wz.platform.home.manager.TaskManager
import com.wz.platform.home.util.MingDengHelper
import com.wz.platform.pay.CommonPayManager
import com.wz.platform.service.ServiceManager
import com.wz.platform.vip.code.VipPayHelper
import oms.mmc.tools.OnlineData

class MingDengEventHandle : MDManager.MDClickHandler {
    override fun onLampDetailOpen(context: Context, url: String) {
        WebUtils.openWeb(context, url, "")
    }

    override fun onMyLampOpen(context: Context?) {
        // Only a FragmentActivity context records the VIP click event and starts VIP payment for a
        // fixed product id; any other context does nothing.
        if (context is FragmentActivity) {
            EventHandle.onEvent("buy_ming_deng_click_vip|明灯首页点击vip")
            VipPayHelper.pay(context, "103580012", "")
        }
    }

    override fun onLampItemClick(context: Context?, data: LampDetailData?, model: MyLampModel?) {
        // When data is present its wish's list_id is used even if that wish is null; model's
        // list_id is read only when data is null. A missing Flutter boost service skips setToken.
        val listId = if (data != null) data.wish?.list_id else model?.list_id
        ServiceManager.getInstance().getFlutterBoostService()?.setToken(listId)
    }

    override fun canPay(): Boolean {
        return UserVipManager.getInstance().isPlatformVip()
    }

    override fun onPayLamp(
        activity: Activity?,
        params: PayParams?,
        listener: MDManager.OnGmOrderCreateListener?,
        listener1: MDManager.OnGetLampDateUpdateListener?
    ) {
        params?.let {
            // The 30-day coupon is the default and stays when the product list is empty.
            var couponId = "qfmd_30_day"
            params.products.takeIf { it.isNotEmpty() }?.let {
                // "_duration" is read in seconds from the first product only; when it is missing,
                // 30 days (2,592,000 s) is assumed.
                val duration = it[0].parameters?.get("_duration")?.asLong ?: 30 * 24 * 60 * 60L
                // Bounds are inclusive: 259,200 s (exactly 3 days) gives "qfmd_3_day", 604,800 s
                // (7 days) gives "qfmd_30_day", 7,776,000 s gives "qfmd_90_day", and 100 days
                // gives "qfmd_365_day".
                couponId = if (duration <= 3 * 24 * 60 * 60) {
                    "qfmd_3_day"
                } else if (duration <= 30 * 24 * 60 * 60) {
                    "qfmd_30_day"
                } else if (duration <= 90 * 24 * 60 * 60) {
                    "qfmd_90_day"
                } else {
                    "qfmd_365_day"
                }
            }
            params.couponDistributionId = couponId
            // Whether the coupon is applied follows params.isUseCoupon; the activity must be a
            // FragmentActivity or the cast throws.
            CommonPayManager.pay(activity as FragmentActivity, params, params.isUseCoupon)
        }
    }

    override fun onGroupLampBuy(
        activity: Activity?,
        data: GroupLampDetailData?,
        data1: LampDetailData?,
        i: Int,
        s: String?,
        s1: String?
    ) {
    }

    override fun onShareLamp(context: Context, data: String) {
        // The shared data string is passed unchanged as the jump's extra data.
        FunctionJumpController.getInstance().jump(context, ActionConfig.getMingDengAction(), data)
    }

    override fun onLoginRequired(context: Context) {
        TaskManager.getInstance().finishTask("first_mingdeng")
        MingDengHelper.loadMingDengData()
    }

    /**
     * 获取明灯banner图片地址
     */
    override fun getCurrentUserId(): String {
        // Reads the online "guide_vip_banner_config" entry, falling back to a JSON default with
        // product ids, display flags and three banner addresses; the result is forced non-null.
        val config = OnlineData.getInstance().getParam(
            "guide_vip_banner_config",
            "{" +
                    "\"priceProductId\":\"vip_3_month_new\"," +
                    "\"yearPriceProductId\":\"vip_year_new\"," +
                    "\"isShowSeasonVip\":false," +
                    "\"isShowYearVip\":true," +
                    "\"mingDeng\":\"https://img.example/image/93ecdfa93eff91b43532d06c6605c95f-690x180.png\"," +
                    "\"compass\":\"https://img.example/image/2a682e5cf3a027ee1d86be0908449273-690x212.png\"," +
                    "\"commonPay\":\"https://img.example/image/19553c8722418718931e927f6b535814-690x250.png\"" +
                    "}"
        )!!
        // Only the "mingDeng" banner address is taken from the config.
        return config.getJsonValue("mingDeng")
    }
}
