/*
 * Tracks whether the user holds the service named by getTitle, and runs the payment flows that
 * grant it. Purchase records come in through submitRecords or isSettleable. That step looks for a
 * live matching service, stores the paid flag and expiry, and publishes the VIP result to vipState
 * for observers. Payment starts at startSettlement, which builds PayParams for getPointId and
 * opens the pay activity. handlePayResult decodes the activity's result and routes it to the
 * success, aborted or cancelled hooks, which subclasses may override. On success the service is
 * unlocked locally before the caller's callback and the pay-success notification run.
 */
package com.wz.platform.pay.impl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.singlepay.MMCV3Pay
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.ext.getOnlineFlag
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.base.pay.ISettlement
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.pay.CommonPayManager
import com.wz.platform.pay.user.SettlementManager

abstract class UserModuleSettlement : ISettlement {
    /**
     * Holds the last value passed to setPaid, and keeps it even when resolveVip reports VIP for
     * other reasons.
     */
    private var paid = false
    /**
     * Expiry in seconds of the last matching subscription seen by submitRecords, including an
     * expired one. It is never reset, so it keeps its earlier value when no matching subscription
     * is found.
     */
    var expiredAt = 0L
        private set

    protected open val vipState = MutableLiveData<Boolean>(false)

    protected open fun setPaid(isPaid: Boolean) {
        this.paid = isPaid
    }

    protected open fun updateVipState(isPaid: Boolean) {
        setPaid(isPaid)
        val isVip = resolveVip(isPaid)
        // Assigning only on change keeps observers from being called again with the same value.
        // LiveData allows setValue only on the main thread.
        if (isVip == vipState.value) return
        vipState.value = isVip
    }

    /**
     * Platform VIP or any other VIP status grants VIP even when isPaid is false.
     */
    protected open fun resolveVip(isPaid: Boolean): Boolean {
        val userVipManager = UserVipManager.getInstance()
        return if (userVipManager.isPlatformVip() || userVipManager.isAnyVip()) {
            true
        } else {
            isPaid
        }
    }

    /**
     * Wraps pointId and the parameters filled in by configure into a single product, then builds
     * the request with the app's pay id. module and type default to tools and user.
     */
    protected open fun getPayParams(
        context: Context,
        pointId: String,
        configure: ((JsonObject) -> Unit)? = null,
        module: String? = "tools",
        type: String? = "user",
        model: RecordModel? = RecordModel()
    ): PayParams {
        val pp = PayParams.Products()
        pp.id = pointId

        val parameters = JsonObject()
        configure?.invoke(parameters)
        pp.parameters = parameters

        return PayParams.genPayParams(
            context,
            AppConfigHolder.getLazyInstance().currentAppConfig.getPayAppId(),
            module,
            type,
            model,
            listOf(pp)
        )
    }

    private fun syncPayState(activity: FragmentActivity, refresh: Boolean) {
        if (getTitle().isNotEmpty()) {
            SettlementManager.getInstance().localUnlock(activity, getTitle(), refresh)
        }
    }

    override fun submitRecords(recordModelList: List<RecordModel>) {
        var newStatus = false
        // With an empty title or an empty record list, the state resolves to false. The labeled
        // loop stops at the first matching service that is still valid.
        if (getTitle().isNotEmpty() && recordModelList.isNotEmpty()) {
            label@ for (model in recordModelList) {
                if (model.services.list.isEmpty()) continue
                for (service in model.services.list) {
                    if (service.name != getTitle()) continue
                    // A subscription only counts while it has not expired
                    if (service.type == WzPayServiceType.subscribe.value) {
                        expiredAt = service.expiredAt
                        // expiredAt is in seconds, so it is scaled to milliseconds. For example,
                        // 1,700,000,000 becomes 1,700,000,000,000, and the service is skipped once
                        // the clock reaches that value.
                        if (service.expiredAt * 1000 <= System.currentTimeMillis()) {
                            continue
                        }
                    }
                    newStatus = true
                    break@label
                }
            }
        }
        updateVipState(newStatus)
    }

    override fun observeState(owner: LifecycleOwner, observer: Observer<Boolean>) {
        vipState.observe(owner, observer)
    }

    override fun isSettleable(recordModelList: List<RecordModel>): Boolean {
        // Recomputes vipState from the given records first, so the returned value reflects them
        // rather than an earlier submission.
        submitRecords(recordModelList)
        return vipState.value ?: false
    }

    /** 是否需要主动刷新 **/
    protected open fun needsRefresh() = false

    protected open fun onPaySuccess(
        activity: FragmentActivity, callback: IPayCallback, model: PayOrderModel? = null, coupon: String? = null
    ) {
        // The local unlock is requested before the caller's callback runs.
        syncPayState(activity, needsRefresh())
        callback.onPaySuccess(model, coupon)
        // With online notify enabled, the online flag chooses between sending the pay-success
        // notification and only refreshing app status. With online notify disabled, the
        // notification is always sent.
        if (AppConfigHolder.getLazyInstance().currentAppConfig.isPaidNotifyOnline()) {
            if (getOnlineFlag("isCompassPaidNotify", false)) {
                CommonPayManager.notifyPaySuccess(activity, model)
            } else {
                AppStatusManager.getInstance().refresh()
            }
        } else {
            CommonPayManager.notifyPaySuccess(activity, model)
        }
    }

    protected open fun onPayAborted(activity: FragmentActivity, callback: IPayCallback) {
        callback.onPayFailed()
    }

    protected open fun onPayCancelled(activity: FragmentActivity, callback: IPayCallback) {
        callback.onPayCancel()
    }

    private fun handlePayResult(
        resultCode: Int, data: Intent?,
        onSuccess: ((PayOrderModel?) -> Unit)?,
        onAborted: (() -> Unit)?,
        onCancelled: (() -> Unit)?
    ) {
        // Only an OK result with data is routed. pay_status 2 parses the order JSON and takes the
        // success path, 4 means cancelled, and any other status is treated as aborted.
        if (resultCode == FragmentActivity.RESULT_OK && data != null) {
            val status = data.getIntExtra("pay_status", 0)
            when (status) {
                2 -> {
                    val orderData =
                        data.getStringExtra("pay_order_data")
                    val model = GsonUtils.I1丨Ii1(
                        orderData,
                        PayOrderModel::class.java
                    )
                    onSuccess?.invoke(model)
                }

                4 -> onCancelled?.invoke()
                else -> onAborted?.invoke()
            }
        }
    }

    protected open fun payWithWay(
        activity: FragmentActivity, callback: IPayCallback, payParams: PayParams,
        useCouponBizWz: Boolean, couponId: String?, payWay: MMCV3Pay.PayWay
    ) {
        // The direct-pay result carries no order model, so success passes null together with the
        // returned coupon.
        CommonPayManager.payWithWay(activity, payParams, payWay, useCouponBizWz, couponId) { success, coupon, _ ->
            if (success) {
                onPaySuccess(activity, callback, null, coupon)
            } else {
                onPayAborted(activity, callback)
            }
        }
    }

    protected open fun payWithCouponWay(
        activity: FragmentActivity, callback: IPayCallback,
        payParams: PayParams, couponId: String, payWay: MMCV3Pay.PayWay
    ) {
        payWithWay(activity, callback, payParams, true, couponId, payWay)
    }

    protected open fun goPayWithCoupon(
        activity: FragmentActivity, callback: IPayCallback,
        payParams: PayParams, couponId: String
    ) {
        // Always opens the pay activity with coupon business enabled.
        goPayActivity(activity, callback, payParams, true, couponId)
    }

    protected open fun goPayActivity(
        activity: FragmentActivity, callback: IPayCallback,
        payParams: PayParams, useCouponBizWz: Boolean = true, couponId: String? = null
    ) {
        CommonPayManager.startPayActivity(activity, payParams, useCouponBizWz) { resultCode, data ->
            handlePayResult(resultCode, data, { model ->
                onPaySuccess(activity, callback, model, null)
            }, {
                onPayAborted(activity, callback)
            }, {
                onPayCancelled(activity, callback)
            })
        }
    }

    override fun startSettlement(activity: FragmentActivity, callback: IPayCallback, vararg extParams: Any) {
        // The first extra parameter becomes the coupon id only if it is a String; otherwise an
        // empty id is passed.
        val id = extParams.getOrNull(0) as? String
        goPayWithCoupon(activity, callback, getPayParams(activity, getPointId()), id ?: "")
    }

    /**
     * Product point id that startSettlement puts into the pay request.
     */
    abstract fun getPointId(): String
}
