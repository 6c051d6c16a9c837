package com.wz.platform.compass.viewmodel

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.pay.PayInfoHelper
import com.wz.platform.compass.R
import com.wz.platform.pay.impl.SimplePayCallback
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.fast.base.ext.getStringArrayById
import oms.mmc.fast.vm.BaseViewModel

/**
 * 购买高级罗盘（wanzong_luopan）：订阅或永久两个选项，横幅展示各款盘面。
 * 支付成功时回调 closeAction，取消支付时回调 backAction。
 */
class BuyCompassViewModel : BaseViewModel() {

    /** 横幅图片（盘面） */
    val bannerImages: List<Any> = listOf(R.drawable.compass_default, R.drawable.fslp_high_luopan_four, R.drawable.compass_default)

    /** 横幅标题，与 bannerImages 一一对应 */
    val bannerTitles: List<String> = getStringArrayById(R.array.compass_buy_banner_titles).toList()

    val images: List<Any>
        get() = bannerImages

    val titles: List<String>
        get() = bannerTitles

    /** 是否已拥有高级罗盘 */
    val subscribed = MutableLiveData(false)

    val subscribeLiveData: MutableLiveData<Boolean>
        get() = subscribed

    var backAction: (() -> Unit)? = null
    var closeAction: (() -> Unit)? = null

    /** true 为订阅，false 为永久 */
    private var subscribeSelected = true

    fun init(activity: Activity?) {
        activity?.let { attach(it) }
    }

    fun selectMonth() {
        subscribeSelected = true
    }

    fun selectForever() {
        subscribeSelected = false
    }

    fun selectSubscribe() = selectMonth()

    fun selectPermanent() = selectForever()

    private fun isLongAppId(): Boolean {
        val appId = AppConfigHolder.getInstance().getCurrentAppConfig().appId
        return appId == "10332" || appId == "10317"
    }

    fun setMonthPriceCallback(callback: (String) -> Unit) {
        PayInfoHelper.getPayPrice(getContext(), if (isLongAppId()) "103580072" else "103580025") {
            callback(PayInfoHelper.formatPrice(it ?: 0f))
        }
    }

    fun setForeverPriceCallback(callback: (String) -> Unit) {
        PayInfoHelper.getPayPrice(getContext(), if (isLongAppId()) "103580073" else "103580016") {
            callback(PayInfoHelper.formatPrice(it ?: 0f))
        }
    }

    /**
     * 按所选选项支付：订阅按一个月计。
     */
    fun goPay() {
        val activity = getContext() as? FragmentActivity ?: return
        SettlementManager.getInstance().requestSettlement(activity, "wanzong_luopan", object : SimplePayCallback() {
            override fun onPaySuccess() {
                subscribed.value = true
                closeAction?.invoke()
            }

            override fun onPayCancel() {
                backAction?.invoke()
            }
        }, subscribeSelected, false, 1)
    }

    /**
     * 重新读取用户的购买记录。
     */
    fun refreshData(force: Boolean) {
        val activity = getContext() as? FragmentActivity ?: return
        if (force) {
            SettlementManager.getInstance().reloadRemoteRecord(activity)
        }
        subscribed.value = SettlementManager.getInstance().isTypeLocked("wanzong_luopan")
    }

    fun refreshOrderState(force: Boolean) = refreshData(force)
}
