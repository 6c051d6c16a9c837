/*
 * Shows a bottom sheet that lists payment channels, lets the user pick one and pays for an order,
 * with subclasses supplying the order parameters through requestPayParams. On create,
 * loadPayWayData fetches channels and the yuanbao balance together and fills the adapter, always
 * appending a yuanbao entry last. Tapping confirm closes the sheet, asks the subclass for
 * PayParams, creates an order if none is given, then routes either to yuanbao consumption or to a
 * payment SDK chosen by the selected item's mark. Outcomes from every path end in onPaySuccess,
 * onPayFailed or onPayCancelled, which report to the callback the subclass registered. For
 * redirect-style channels, the sheet observes the host activity's lifecycle and re-queries the
 * created order on the next onResume.
 */
package com.velviria.chatroom.code.dialog

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.talvavan.pay.InnerPayCallback
import com.talvavan.pay.OnDataCallBack
import com.talvavan.pay.PayHelper
import com.talvavan.pay.ToastUtil
import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.PayChannelModel
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.utils.showCommonConfirmDialog
import com.velviria.bountycommunity.utils.showLoadingDialog
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.item.OrderPayItemVIewBinder
import com.velviria.chatroom.code.ui.pay.model.PayWayResult
import com.velviria.chatroom.databinding.ChatRoomOrderServerDialogBinding
import com.velviria.talvavan.login.core.LoginMsgHandler
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.base.ext.applyClickableSpan
import oms.mmc.fast.base.ext.applyForegroundSpan
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setClickListener
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.vm.util.CoroutineUtil
import com.velviria.bountycommunity.R as CommunityR

/**
 * price is the amount compared against the yuanbao balance and passed to loadPayWayData for
 * channel preparation; implementing DefaultLifecycleObserver lets onCreate register the sheet so
 * it receives onResume from a FragmentActivity host.
 */
abstract class BaseOrderServerDialog(context: Context, val price: Float) :
    BottomPopupView(context), DefaultLifecycleObserver {

    /**
     * Held so onPayFailed shows at most one failure dialog at a time; a new one is created only
     * when this one is not showing.
     */
    private var failTipDialog: ConfirmPopupView? = null

    /**
     * Held so onPayCancelled shows at most one cancel dialog at a time, in the same way as
     * failTipDialog.
     */
    private var cancelTipDialog: ConfirmPopupView? = null
    private val payHelper = PayHelper()
    /**
     * Bound in onCreate from vOrderServerLayout; null before that.
     */
    open var viewBinding: ChatRoomOrderServerDialogBinding? = null
    private val adapter = RAdapter()
    /**
     * Runs on the activity's main looper; handed to PayRequest.queryOrder in checkOrderPaid.
     */
    private val mainHandler = Handler(activity.mainLooper)
    /**
     * Set only when the subclass calls the first lambda given to requestPayParams; until then,
     * payment results are not reported to anyone.
     */
    private var payResultCallback: ((Boolean) -> Unit)? = null
    /**
     * Yuanbao balance from the last loadPayWayData, 0 when the fetch gave no balance or one that
     * cannot be parsed.
     */
    private var balance = 0f
    private var paySuccess = false
    /**
     * Params from the latest confirm; an empty orderId here means this sheet created the order,
     * which makes payCallback verify the result on the server.
     */
    private var payParams: PayParams? = null
    /**
     * Set by the leave prompt's confirm action so the next close tap dismisses without asking
     * again.
     */
    private var skipCancelPrompt = false
    /**
     * Order created by createOrder or replaced by onOrderQueried; checkOrderPaid and the onResume
     * check do nothing while it is null.
     */
    private var orderModel: PayOrderModel? = null

    open fun getYuanBaoPayWayIconUrl(): String {
        return "https://img-fe.cdn.example/image/4bf14aee9126a8157ffcf1e6123942cf-72x72.png"
    }

    open fun getPayWayCbIconResId(): Int {
        return R.drawable.chat_service_selector
    }

    /**
     * Called after the confirm tap. The implementation delivers params through payParams and may
     * pass a result listener to payResult, which is stored and invoked with true or false when
     * payment ends. If params.orderId is null or empty, an order is created first.
     */
    abstract fun requestPayParams(
        payResult: (((Boolean) -> Unit) -> Unit)?,
        payParams: (PayParams) -> Unit
    )

    /**
     * When true, the close button opens showLeaveConfirm instead of dismissing, until the user
     * confirms there.
     */
    open fun shouldConfirmLeave(): Boolean {
        return false
    }

    open fun onRechargeDone() {}

    /**
     * Default opens the recharge screen through CommunityIntentHelper and forwards its result code
     * and intent to result; onChargeNotEnoughConfirm depends on that callback.
     */
    open fun startChargeForResult(context: Context?, result: ((Int, Intent?) -> Unit)?) {
        CommunityIntentHelper.openRecharge(this.context, callback = result)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.chat_room_order_server_dialog
    }

    override fun onCreate() {
        super<BottomPopupView>.onCreate()
        val view = findViewById<View>(R.id.vOrderServerLayout)
        viewBinding = ChatRoomOrderServerDialogBinding.bind(view)
        viewBinding?.run {
            vOrderServerClose.setClickListener {
                // skipCancelPrompt is checked first so a user who already confirmed leaving is not
                // prompted again.
                if (!skipCancelPrompt && shouldConfirmLeave()) {
                    showLeaveConfirm()
                } else {
                    dismiss()
                }
            }
            adapter.register(
                PayChannelModel::class.java,
                OrderPayItemVIewBinder({ context, function ->
                    startChargeForResult(context, function)
                }, {
                    // After a recharge started from an item, channels and balance are reloaded so
                    // the yuanbao entry shows the new amount.
                    loadPayWayData(activity, price)
                    onRechargeDone()
                }, getPayWayCbIconResId(), { preIndex, currentIndex ->
                    if (preIndex != currentIndex) {
                        adapter.notifyItemChanged(preIndex)
                        adapter.notifyItemChanged(currentIndex)
                    }
                })
            )
            vOrderServerRecyclerView.adapter = adapter
            vOrderServerRecyclerView.addItemDecoration(
                ItemDecoration(0, 0, 0, 0, "linear_vertical_type", 1)
            )
            vOrderServerConfirmBtn.setClickListener {
                // The sheet closes before parameters are requested, so the rest of the pay flow
                // runs from callbacks after the sheet is gone.
                dismiss()
                requestPayParams({ payResult ->
                    payResultCallback = payResult
                }, { params ->
                    payParams = params
                    val orderId = params.orderId
                    // A supplied orderId pays an existing order directly; otherwise an order is
                    // created under a loading dialog and paid with its id.
                    if (!orderId.isNullOrEmpty()) {
                        startPayment(orderId)
                    } else {
                        val loadingView =
                            showLoadingDialog(
                                context, getStringById(R.string.chat_creating_order)
                            )
                        createOrder(params) { order ->
                            loadingView.dismiss()
                            orderModel = order
                            // A null order, for which createOrder has already shown a network
                            // error toast, ends the flow without paying.
                            order?.let {
                                startPayment(it.orderId)
                            }
                        }
                    }
                })
            }
        }
        (context as? FragmentActivity)?.lifecycle?.addObserver(this)
        // Initial load. The lifecycle observer added just above exists only for FragmentActivity
        // hosts, so other hosts never get the onResume order check.
        loadPayWayData(view.context, price)
    }

    /**
     * The tag and the closing full-width parenthesis get a grey span, and the customer-service
     * phrase gets an accent colour plus a click span that calls abortPay. The positional lambda
     * dismisses this sheet, while the confirm action only sets skipCancelPrompt and leaves the
     * sheet open.
     */
    private fun showLeaveConfirm() {
        val content = SpannableString(getStringById(R.string.chat_pay_cancel_content))
        val tag = getStringById(R.string.chat_pay_cancel_content_tag1)
        content.applyForegroundSpan(tag, getColorById(CommunityR.color.community_color_777))
        content.applyClickableSpan(getStringById(R.string.chat_connect_kefu)) {
            abortPay()
        }
        content.applyForegroundSpan(
            getStringById(R.string.chat_connect_kefu),
            getColorById(R.color.c_e49e30)
        )
        content.applyForegroundSpan("\uff09", getColorById(CommunityR.color.community_color_777))
        showCommonConfirmDialog(
            activity,
            content,
            getStringById(R.string.chat_cancel_pay),
            getStringById(R.string.chat_confirm_leave),
            getStringById(R.string.chat_continue_pay),
            { dismiss() },
            confirm = {
                skipCancelPrompt = true
            }
        )
    }

    /**
     * Reads the selection from the binder's shared selectedPosition; an out-of-range position or a
     * non-channel item returns without feedback. The yuanbao entry is settled here: if balance <
     * price (e.g. balance 5.0, price 9.9) the user is asked to recharge, otherwise the balance is
     * consumed against orderId and a non-null result counts as success. Any other mark goes
     * through payByChannel.
     */
    private fun startPayment(orderId: String) {
        val selectedPosition = OrderPayItemVIewBinder.selectedPosition
        val selectedItem = adapter.items.getOrNull(selectedPosition)
        if (selectedItem !is PayChannelModel) {
            return
        }
        if (selectedItem.mark == "yuanbao_app") {
            if (balance < price) {
                showCommonConfirmDialog(
                    activity, getStringById(R.string.chat_yuanbao_not_enough), confirm = {
                        onChargeNotEnoughConfirm()
                    })
            } else {
                val loadingPopupView =
                    showLoadingDialog(
                        context,
                        getStringById(R.string.chat_resuming_yuanbao)
                    )
                YuanBaoRepository.consume(orderId) {
                    loadingPopupView.dismiss()
                    if (it != null) {
                        onPaySuccess()
                    } else {
                        onPayFailed()
                    }
                }
            }
            return
        }
        payByChannel(orderId, selectedItem)
    }

    /**
     * Requests SDK-specific pre-pay data for the channel id from the server, then hands it to
     * launchPaySdk.
     */
    private fun payByChannel(orderId: String, channel: PayChannelModel) {
        PayRequest.requestPayData(
            activity, javaClass.simpleName, orderId, channel.id, CommunityLibManager.getInstance().appId
        ) { response ->
            launchPaySdk(channel, response)
        }
    }

    /**
     * Shared SDK callback; each method returns early if the activity is no longer valid. When
     * payParams carried no orderId, this sheet created the order, so both success and failure are
     * re-checked on the server through checkOrderPaid; otherwise the SDK's outcome is reported
     * directly.
     */
    private val payCallback = object : InnerPayCallback {
        override fun onCancel() {
            if (PayHelper.isContextInvalid(activity)) return
            onPayCancelled()
        }

        override fun onSuccess() {
            if (PayHelper.isContextInvalid(activity)) return
            if (TextUtils.isEmpty(payParams?.orderId)) {
                checkOrderPaid()
            } else {
                onPaySuccess()
            }
        }

        override fun onFail() {
            if (PayHelper.isContextInvalid(activity)) return
            if (TextUtils.isEmpty(payParams?.orderId)) {
                checkOrderPaid()
            } else {
                onPayFailed()
            }
        }
    }

    /**
     * alipay_app, wechat_app, wechat_h5, alipay_wap
     */
    private fun launchPaySdk(item: PayChannelModel, preData: String?) {
        // Empty pre-pay data shows a network error toast. Every mark except alipay_app sets
        // pendingOrderCheck so onResume queries the order when the user comes back; a mark outside
        // the four listed does nothing.
        val mark = item.mark
        if (TextUtils.isEmpty(preData)) {
            ToastUtil.show(
                activity, R.string.pay_net_error
            )
            return
        }
        if ("alipay_app"
            == mark
        ) {
            payHelper.payByAlipayApp(activity, preData, payCallback)
        } else if ("wechat_app"
            == mark
        ) {
            pendingOrderCheck = true
            payHelper.payByWechatApp(activity, preData, payCallback)
        } else if ("wechat_h5"
            == mark
        ) {
            pendingOrderCheck = true
            payHelper.payByWechatH5(activity, preData, payCallback)
        } else if ("alipay_wap"
            == mark
        ) {
            pendingOrderCheck = true
            payHelper.payByAlipayWap(activity, preData, payCallback)
        }
    }

    /**
     * Asks the pay module's event handle, if one exists, to contact customer service; used by the
     * leave prompt and the failure dialog.
     */
    private fun abortPay() {
        PayHelper.getPayEventHandle()?.contactService(activity)
    }

    /**
     * Reports true to the registered callback without showing any dialog.
     */
    fun onPaySuccess() {
        paySuccess = true
        payResultCallback?.invoke(paySuccess)
    }

    /**
     * Reports false, then shows the failure dialog unless one is already visible; its confirm
     * action contacts customer service.
     */
    fun onPayFailed() {
        paySuccess = false
        payResultCallback?.invoke(paySuccess)
        if (failTipDialog?.isShow() != true) {
            failTipDialog = showCommonConfirmDialog(
                activity,
                getStringById(R.string.pay_fail_tip),
                confirm = {
                    abortPay()
                }
            )
        }
    }

    /**
     * Works like onPayFailed but uses the cancel text, and its confirm action does nothing.
     */
    fun onPayCancelled() {
        paySuccess = false
        payResultCallback?.invoke(paySuccess)
        if (cancelTipDialog?.isShow() != true) {
            cancelTipDialog = showCommonConfirmDialog(
                activity,
                getStringById(R.string.pay_cancel_tip),
                confirm = {
                }
            )
        }
    }

    /**
     * Set for redirect-style channels in launchPaySdk and cleared on the next onResume or when a
     * query finds the order paid.
     */
    private var pendingOrderCheck = false
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Cleared before the check, so each launch triggers at most one query on return; when the
        // subclass supplied the order, orderModel stays null and no query runs.
        if (pendingOrderCheck) {
            pendingOrderCheck = false
            orderModel?.let {
                checkOrderPaid()
            }
        }
    }

    /**
     * Queries orderModel's id with the user id from payParams, or an empty string when that is
     * absent, and passes the answer to onOrderQueried.
     */
    private fun checkOrderPaid() {
        orderModel?.apply {
            PayRequest.queryOrder(
                activity,
                this@BaseOrderServerDialog.javaClass.simpleName,
                mainHandler,
                orderId,
                payParams?.userId ?: "", 0
            ) { order ->
                onOrderQueried(order)
            }
        }
    }

    /**
     * Replaces orderModel with the result even when it is null, which disables later checks;
     * anything other than a paid order counts as a failure and shows the failure dialog.
     */
    private fun onOrderQueried(order: PayOrderModel?) {
        orderModel = order
        if (order?.isPay() == true) {
            pendingOrderCheck = false
            onPaySuccess()
        } else {
            onPayFailed()
        }
    }

    /**
     * On a null result this shows the network error toast and still calls callback(null), so the
     * caller can dismiss its loading dialog.
     */
    private fun createOrder(
        it: PayParams,
        callback: (PayOrderModel?) -> Unit
    ) {
        PayRequest.createOrder(
            activity,
            javaClass.simpleName,
            it
        ) { result ->
            if (result == null) {
                ToastUtil.show(
                    activity,
                    R.string.pay_net_error
                )
                callback(null)
                return@createOrder
            }
            callback(result)
        }
    }

    /**
     * Opens recharge after the insufficient-balance prompt. Only result code 10086 with a non-null
     * intent whose pay_status is 2 reloads the list and calls onRechargeDone; any other result
     * leaves the list unchanged.
     */
    private fun onChargeNotEnoughConfirm() {
        startChargeForResult(context) { resultCode, data ->
            // the recharge page reports a finished payment with pay_status 2
            if (resultCode == 10086) {
                data ?: return@startChargeForResult
                if (data.getIntExtra("pay_status", -1) == 2) {
                    loadPayWayData(activity, price)
                    onRechargeDone()
                }
            }
        }
    }

    /**
     * Runs both requests concurrently and waits for both before touching the adapter.
     * selectedPosition is reset to 0, so each reload selects the first row. Server channels are
     * skipped when getReloadRequired() is true, which leaves only yuanbao. The yuanbao entry is a
     * PayWayResult carrying balance and price, with id -1 and mark yuanbao_app, the mark that
     * startPayment and buildPayParams test for.
     */
    private fun loadPayWayData(context: Context, originalPrice: Float) {
        CoroutineUtil.getInstance().launch {
            val channelDeferred = async {
                fetchPayChannels(context, originalPrice)
            }
            val balanceDeferred = async {
                fetchYuanBaoBalance()
            }
            val channels = channelDeferred.await()
            // A balance string such as "12.5" becomes 12.5f; a non-numeric one falls back to 0.
            balance = balanceDeferred.await().toFloatOrNull() ?: 0.0f
            OrderPayItemVIewBinder.selectedPosition = 0
            val payChannelModels = arrayListOf<PayChannelModel>()
            if (!CommunityLibManager.getInstance().getReloadRequired()) {
                if (channels.isNotEmpty()) {
                    payChannelModels.addAll(channels)
                }
            }
            payChannelModels.add(
                    PayWayResult().setBalance(balance).setPrice(originalPrice)
                        .also {
                            it.id = "-1"
                            it.iconUrl =
                                getYuanBaoPayWayIconUrl()
                            it.name =
                                getStringById(R.string.chat_yuanbao_pay)
                            it.description =
                                getStringById(R.string.chat_has_yuanbao_number)
                            it.mark = "yuanbao_app"
                        })
            adapter.updateItems(payChannelModels)
            relayoutContent()
        }
    }

    /**
     * Turns the callback API into a suspend call. A null or empty list resumes with an empty list;
     * otherwise a mutable copy goes through YuanBaoRepository.preparePayChannels before it is
     * returned. The isActive checks avoid resuming a cancelled continuation.
     */
    private suspend fun fetchPayChannels(
        context: Context,
        originalPrice: Float
    ): List<PayChannelModel> = suspendCancellableCoroutine {
        PayRequest.requestPayChannels(
            activity,
            javaClass.simpleName,
            CommunityLibManager.getInstance().appId,
            object : OnDataCallBack<ResultModel<PayChannelModel>> {
                override fun onCallBack(data: ResultModel<PayChannelModel>?) {
                    val paywayData = data
                    if (paywayData?.list == null || paywayData.list.isEmpty()) {
                        if (it.isActive) {
                            it.resume(emptyList())
                        }
                        return
                    }
                    val channels: MutableList<PayChannelModel> =
                        paywayData.list.toMutableList()
                    YuanBaoRepository.preparePayChannels(context, channels, originalPrice)
                    if (it.isActive) {
                        it.resume(channels)
                    }
                }
            })
    }

    /**
     * Resumes with the balance string, or "0" when it is null; the error argument is not read.
     */
    private suspend fun fetchYuanBaoBalance(): String =
        suspendCancellableCoroutine {
            YuanBaoRepository.fetchBalance { balance, error ->
                val result = balance ?: "0"
                if (it.isActive) {
                    it.resume(result)
                }
            }
        }

    /**
     * Dismissal by back press, outside touch and drag is disabled, so the sheet closes only
     * through its own buttons or code.
     */
    override fun showSelf() {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(this)
            .show()
    }

    /**
     * Builds params for one product whose id is the secondary pay point, customised by
     * productInit. userId is set only when the user is logged in. With yuanbao enabled,
     * customAmount is price when the selected row is the yuanbao entry and 0.01f otherwise; with
     * yuanbao disabled it is always price. productString is the JSON of the final products list,
     * so it includes productInit's changes.
     */
    open fun buildPayParams(
        price: Float,
        productInit: (PayParams.Products) -> Unit
    ): PayParams {
        val product = PayParams.Products().also {
            it.id = CommunityLibManager.getInstance().secondaryPayPointId
            productInit.invoke(it)
        }
        return PayParams.genPayParams(
            activity,
            CommunityLibManager.getInstance().appId,
            CommunityLibManager.getInstance().consultType,
            "user",
            RecordModel(),
            listOf(product)
        ).also {
            if (LoginMsgHandler.getInstance().isLoggedIn) {
                it.userId = LoginMsgHandler.getInstance().userId2
            }
            if (CommunityLibManager.getInstance().yuanbaoEnabled) {
                val item = adapter.items.getOrNull(OrderPayItemVIewBinder.selectedPosition)
                it.customAmount = if ((item as? PayChannelModel)?.mark == "yuanbao_app") {
                    price
                } else {
                    0.01f
                }
            } else {
                it.customAmount = price
            }
            it.productString = GsonUtils.toJson(it.products)
        }
    }
}
