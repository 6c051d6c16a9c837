/*
 * Runs a PayPal payment from order creation to server-side verification, tied to the activity
 * lifecycle. directPay asks PayRequest for an order, and the DirectPay callbacks store it and set
 * verifying. The next onResume shows a wait dialog and starts pollOrder after delayMillis.
 * pollOrder and requestVerify take turns on the main-thread handler until verification succeeds or
 * pollCount reaches maxRetries; on timeout the listener hears of the failure, a retry dialog opens
 * and the order is reported once. The verifying, polling and pollCount fields are shared by all
 * these steps, and dismissWaitDialog resets them together.
 */
package com.talvavan.pay.paypal

import android.app.Activity
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.talvavan.pay.PayHelper
import com.talvavan.pay.PayWaitDialog
import com.talvavan.pay.R
import com.talvavan.pay.ToastUtil
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.PayPalOrderIdCallBackBean
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import oms.mmc.tools.Umeng
import oms.mmc.util.JsonUtils
import oms.mmc.util.L

class PayPalPayHelper(
    private val activity: Activity,
    private val delayMillis: Long,
    private val maxRetries: Int
) : DefaultLifecycleObserver {

    interface PayPalPayListener {
        fun onPaySuccess(v3OrderId: String, payPalOrderId: String)
        fun onPayFailed(v3OrderId: String?, payPalOrderId: String, msg: String)
        fun onPayError(msg: String)

        fun onOrderCreated(v3OrderId: String, payPalOrderId: String)

        fun onPayUrl(payPal: String)
    }

    private val tag = "PayPalPayHelper"
    private var payListener: PayPalPayListener? = null
    private var waitDialog: PayWaitDialog? = null
    /**
     * Number of verify requests made before timing out. With maxRetries 3, requests run at
     * pollCount 0, 1 and 2, and the check at 3 times out.
     */
    private var maxPollCount = maxRetries
    /**
     * Starts at -1, but order creation sets it to 0 before any poll runs.
     */
    private var pollCount = -1
    /**
     * Set when an order is created or a retry is chosen, and cleared by errors, success and
     * timeout. pollOrder ends the chain once it is false.
     */
    private var verifying = false
    /**
     * True while a poll chain is scheduled or running, so a later resume does not start another.
     */
    private var polling = false
    private var startTime: Long = 0
    /**
     * Stops a timed-out order from being reported again after a retry. It is reset only in
     * onDestroy.
     */
    private var reportSent = false
    /**
     * Every delayed poll goes through this main-looper handler, so onDestroy can cancel them all
     * at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Empty until an order is created. onResume will not poll while either id in it is empty.
     */
    private var order = PayPalOrderIdCallBackBean()
    private val eventId = "mmc_paypal_pay_info"

    /**
     * Set by each directPay call. A subscription order cannot be retried from the dialog.
     */
    private var isSubscription = false

    fun setPayListener(listener: PayPalPayListener?) {
        this.payListener = listener
    }

    // 供下单回调类读写内部状态
    internal fun getPayListener(): PayPalPayListener? = payListener

    internal fun getTag(): String = tag

    internal fun setVerifying(verifying: Boolean) {
        this.verifying = verifying
    }

    internal fun setPollCount(count: Int) {
        pollCount = count
    }

    internal fun setOrder(order: PayPalOrderIdCallBackBean) {
        this.order = order
    }

    /**
     * Starts a new order through PayRequest with the channel fixed as PAYPAL. The result comes
     * later through the three DirectPay callbacks, not as a return value.
     */
    fun directPay(
        orderGoodsIds: String,
        talvavanAppId: String,
        channId: String,
        keyGoodsId: String,
        subscription: Boolean = false //是否是月包
    ) {
        this.isSubscription = subscription
        PayRequest.directPayOrderId(
            activity, orderGoodsIds, "PAYPAL", talvavanAppId, channId, keyGoodsId, isSubscription,
            DirectPayOrderCreated(this),
            DirectPayPayUrl(this),
            DirectPayError(this)
        )
    }

    /**
     * Makes one verify call. A true result ends the chain through dismissWaitDialog and then
     * onPaySuccess; a false result schedules the next pollOrder one second later, with pollCount
     * raised by one.
     */
    private fun requestVerify(activity: Activity, order: PayPalOrderIdCallBackBean) {
        PayRequest.verifyPayPalOrder(activity, tag, order.channelId, order.v3OrderId, order.payPalOrderId) {
            if (it) {
                dismissWaitDialog()
                payListener?.onPaySuccess(order.v3OrderId,order.payPalOrderId)
                L.log(tag, "PayPal订单验单完成")
                val endTime = System.currentTimeMillis()
                L.log(
                    tag,
                    "PayPal订单验单完成，轮训耗时时间：${
                        ((endTime - startTime).toString())
                    } ms"
                )
            } else {
                handler.postDelayed({
                    L.log(tag, "PayPal订单验单中~~延迟：$pollCount 次")
                    pollCount++
                    pollOrder(activity, order)
                }, 1000)
            }
        }
    }

    //校验失败,等待订单超时
    private fun pollOrder(activity: Activity, order: PayPalOrderIdCallBackBean) {
        // A cleared verifying flag ends the chain here and frees polling, so a later resume may
        // start a new one.
        if (!verifying) {
            polling = false
            return
        }
        // On timeout, dismissWaitDialog resets all poll state first, so a retry from the dialog
        // starts again from pollCount 0.
        if (pollCount >= maxPollCount) {
            val endTime2 = System.currentTimeMillis()
            L.log(tag, "PayPal订单验单超时，轮训耗时时间：${((endTime2 - startTime).toString())} ms")
            dismissWaitDialog()
            payListener?.onPayFailed(order.v3OrderId,order.payPalOrderId,"PayPal与后台订单验证超时")
            showRetryDialog(activity, order)
            // Only the first timeout reports the order, because choosing retry sets reportSent.
            if (!reportSent) {
                Umeng.onEvent(this.activity,eventId,"校验失败：v3OrderId:${order.v3OrderId},paypalOrderId:${order.payPalOrderId}")
                reportOrder(activity, order)
            }
        } else {
            requestVerify(activity, order)
        }
    }

    private fun showRetryDialog(activity: Activity, order: PayPalOrderIdCallBackBean) {
        // With skipVerify, the dialog offers only refresh and customer-service buttons. Without
        // it, the dialog offers retry, cancel and customer service.
        if (skipVerify) {
            Umeng.onEvent(activity,eventId,"跳过验证弹框")
        } else {
            Umeng.onEvent(activity,eventId,"重试弹框")
        }

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.pay_gm_retry_dialog_title))
        if (skipVerify) {
            builder.setMessage(activity.getString(R.string.pay_paypal_retry_dialog_msg))
            builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_click_refresh)) { _, _ ->
                payListener?.onPayFailed(order.v3OrderId, order.payPalOrderId, activity.getString(R.string.pay_gm_verify_order_fail))
                Umeng.onEvent(activity,eventId,"跳过验证弹框--点击刷新")
            }
            builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu)) { _, _ ->
                PayHelper.getPayEventHandle()?.onOpenKeFu(activity)
                Umeng.onEvent(activity,eventId,"跳过验证弹框--点击联系客服")
            }
        } else {
        builder.setMessage(activity.getString(R.string.pay_paypal_retry_dialog_msg))
        builder.setPositiveButton(activity.getString(R.string.pay_gm_retry_dialog_ok)) { _, _ ->
            if (isSubscription) {
                ToastUtil.show(activity, "订阅暂不支持")
            } else {
                // Retry sets the flags again by hand because dismissWaitDialog cleared them at
                // timeout. It then polls at once, without the delayMillis wait.
                verifying = true
                polling = true
                reportSent = true
                waitDialog?.show()
                //重试轮训的时候修改起始时间
                startTime = System.currentTimeMillis()
                pollOrder(activity, order)
            }
            Umeng.onEvent(activity,eventId,"重试弹框--点击重试")
        }
        builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_cancel)) { _, _ ->
            payListener?.onPayFailed(order.v3OrderId, order.payPalOrderId, activity.getString(R.string.pay_gm_verify_order_fail))
            Umeng.onEvent(activity,eventId,"重试弹框--点击取消")
        }
        builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu)) { _, _ ->
            PayHelper.getPayEventHandle()?.onOpenKeFu(activity)
            Umeng.onEvent(activity,eventId,"重试弹框--点击联系客服")
        }
        }
        // The dialog can close only through one of its buttons.
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Resetting pollCount, verifying and polling together ends any chain at its next pollOrder
     * check. The dialog is touched only while the activity is not finishing.
     */
    private fun dismissWaitDialog() {
        pollCount = 0
        verifying = false
        polling = false
        if (!activity.isFinishing) {
            waitDialog?.takeIf { it.isShowing }?.dismiss()
        }
    }

    //支付失败，订单号上报
    private fun reportOrder(activity: Activity, order: PayPalOrderIdCallBackBean) {
        // The report counts as sent only when the JSON body has code 200; any other code, or a
        // request error, logs a failure.
        PayRequest.reportFailedOrder(
            activity,
            "paypal",
            order.v3OrderId,
            order.payPalOrderId,
            object : StringCallback() {
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    L.log(tag, "支付失败，订单号上报失败")
                }

                override fun onSuccess(response: Response<String>?) {
                    val jsonArray = JsonUtils.toJsonObject(response?.body())
                    if (jsonArray.optInt("code") == 200) {
                        L.log(tag, "支付失败，订单号上报成功")
                        return
                    }
                    L.log(tag, "支付失败，订单号上报失败")
                }
            })
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Clears reportSent and all poll state, then drops every pending handler callback, so no
     * queued poll runs after the activity is gone.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        reportSent = false
        dismissWaitDialog()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume(owner: LifecycleOwner) {
        L.log(tag, "PayPal支付：onResume")
        // Runs on a resume while verifying and no poll chain is running, once an order with both ids exists.
        if (verifying && !polling && order.payPalOrderId.isNotEmpty() && order.v3OrderId.isNotEmpty()) {
            // polling is set before the delay, so a second resume during delayMillis does not
            // queue a second chain.
            polling = true
            startTime = System.currentTimeMillis()
            //首次进来才弹框
            if (waitDialog == null) {
                waitDialog = PayWaitDialog(activity)
                waitDialog?.setCancelable(false)
                waitDialog?.setTipText("PayPal校验有延迟，请耐心等候~")
            }
            if (!activity.isFinishing) {
                waitDialog?.takeIf { !it.isShowing }?.show()
            }
            // The first verify waits delayMillis, and later ones run one second apart.
            handler.postDelayed({
                L.log(tag, "PayPal订单创建成功,支付完成。延迟" + delayMillis + "ms，轮训开始~~~")
                pollOrder(activity, order)
            }, delayMillis)
        }
    }

    /**
     * Read only when the retry dialog is built, so it must be set before a timeout.
     */
    private var skipVerify = false

    fun setSkipVerify(skip: Boolean) {
        skipVerify = skip
    }

}
