/*
 * Runs one payment at a time through a shared singleton. startPay stores the caller's activity,
 * params and callback and shows a blocking wait dialog. It then chains asynchronous requests:
 * channel list, then order lookup or creation, then pay info. The pay info goes to the PayHelper
 * method that matches the chosen channel mark. Every step reads and writes the same instance
 * fields, so a new startPay replaces any flow still running. For channels marked pending,
 * checkPayResult can be called later to poll the order status and offer retry, cancel or
 * contact-service choices.
 */
package com.talvavan.pay.singlepay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;

import com.talvavan.pay.IPayEventHandle;
import com.talvavan.pay.InnerPayCallback;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.PayWaitDialog;
import com.talvavan.pay.R;
import com.talvavan.pay.callback.PayInfoCallback;
import com.talvavan.pay.http.GsonUtils;
import com.talvavan.pay.http.ModelCallback;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayCallbackModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.ResultModel;
import com.lzy.okgo.model.Response;

import java.util.List;

import oms.mmc.tools.Umeng;
import oms.mmc.util.MMCUtil;

/**
 * V3 支付
 */
public class MMCV3Pay {

    private Activity activity;
    private PayCallback callback;
    private PayWaitDialog waitDialog;

    private PayParams payParams;
    private PayWay payWay;
    /**
     * Created only when the params carry a PayInfoCallback; otherwise it stays null and both
     * notify methods do nothing.
     */
    private PayCallbackModel callbackModel;
    /**
     * Known once an order is loaded or created; checkPayResult needs it to be non-empty.
     */
    private String orderId;
    private String channelId;
    private String channelMark;
    /**
     * Survives clearState; only release sets it back to null.
     */
    private String lastOrderId;
    /**
     * Set true after launching wechat_app, wechat_h5 or alipay_wap, and false after alipay_app; it
     * gates checkPayResult.
     */
    private boolean pendingPay = false;

    /**
     * Holder idiom: the JVM creates INSTANCE when getInstance first touches this class, and class
     * initialization makes that creation thread-safe.
     */
    private static class SingletonInstance {
        private static final MMCV3Pay INSTANCE = new MMCV3Pay();

        static MMCV3Pay get() {
            return SingletonInstance.INSTANCE;
        }
    }

    private MMCV3Pay() {
    }

    public static MMCV3Pay getInstance() {
        return SingletonInstance.get();
    }

    /**
     * Fields are assigned before the null check, so a call with a null argument still overwrites
     * the previous flow's state, then returns without any callback.
     */
    public void startPay(Activity context, PayParams params, PayWay way, PayCallback payCallback) {
        this.activity = context;
        this.payParams = params;
        this.callback = payCallback;
        this.payWay = way;
        if (context == null || params == null || payCallback == null) {
            return;
        }
        if (params.getPayInfoCallback() != null) {
            callbackModel = new PayCallbackModel();
            callbackModel.setPayParams(params);
            callbackModel.setPayWay(way);
        }
        // Products are serialized to JSON and stored on the same params object that later requests
        // read.
        this.payParams.setProductString(GsonUtils.toJson(params.getProducts()));
        waitDialog = new PayWaitDialog(this.activity);
        // The user cannot dismiss this dialog; startPayment or onPayFailed closes it.
        waitDialog.setCancelable(false);
        waitDialog.show();
        requestChannels();
    }

    /**
     * 检测支付结果
     * 2000毫秒后查询订单的支付状态
     */
    public void checkPayResult() {
        // Polls only while an order exists and the launched channel was marked pending; after
        // alipay_app or clearState this does nothing.
        if (payParams != null && !TextUtils.isEmpty(orderId) && pendingPay) {
            final PayWaitDialog checkPayDialog = new PayWaitDialog(this.activity);
            checkPayDialog.show();
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one; the poll runs 2000 ms later.
            new Handler().postDelayed(() -> pollOrderStatus(checkPayDialog), 2000);
        }
    }

    private void pollOrderStatus(PayWaitDialog checkPayDialog) {
        // State may have been cleared during the delay, so the dialog is closed and no request is
        // sent.
        if (payParams == null) {
            if (checkPayDialog.isShowing()) {
                checkPayDialog.dismiss();
            }
            return;
        }
        PayRequest.getOrderStatusRequest(this.activity, moduleTag, orderId, payParams.getUserId()).execute(new ModelCallback<PayOrderModel>() {
            @Override
            public void onError(Response<PayOrderModel> response) {
                if (PayHelper.isContextInvalid(activity)) {
                    return;
                }
                checkPayDialog.dismiss();
                showRetryDialog();
            }

            @Override
            public void onSuccess(Response<PayOrderModel> response) {
                if (PayHelper.isContextInvalid(activity)) {
                    return;
                }
                checkPayDialog.dismiss();
                // The callback receives orderId before release wipes it.
                if (response.body() != null && response.body().isPay()) {
                    if (callback != null) {
                        callback.onSuccess(orderId);
                    }
                    // Must run before release, which nulls the payParams and callbackModel that it
                    // reads.
                    notifyPaySuccess();
                    release();
                } else {
                    // An unpaid order or an empty body keeps the state, so retrying can poll the
                    // same order again.
                    showRetryDialog();
                }
            }
        });
    }

    private void requestChannels() {
        PayRequest.requestPayChannels(this.activity, moduleTag, payParams.getAppId(), resultModel -> onChannelsLoaded(resultModel));
    }

    private void onChannelsLoaded(ResultModel resultModel) {
        if (MMCUtil.isActivityInvalid(activity)) {
            return;
        }
        // Reset so that a channel from a previous flow cannot be reused.
        channelId = "";
        channelMark = "";
        if (resultModel != null && resultModel.getList() != null && !resultModel.getList().isEmpty()) {
            List<PayChannelModel> list = resultModel.getList();
            // Takes the first channel, in server order, whose mark suits payWay: WEIXIN accepts
            // wechat_app or wechat_h5, ALIPAY accepts alipay_app or alipay_wap. For example,
            // ALIPAY with [alipay_wap, wechat_h5, alipay_app] picks alipay_wap. PAYPAL and
            // CHINATRUST never match and end in channel failure.
            for (PayChannelModel channelModel : list) {
                if (payWay == PayWay.WEIXIN && ("wechat_app".equals(channelModel.getMark()) || "wechat_h5".equals(channelModel.getMark()))) {
                    channelId = channelModel.getId();
                    channelMark = channelModel.getMark();
                } else if (payWay == PayWay.ALIPAY && ("alipay_app".equals(channelModel.getMark()) || "alipay_wap".equals(channelModel.getMark()))) {
                    channelId = channelModel.getId();
                    channelMark = channelModel.getMark();
                }
                // The break ensures that only the first match starts an order request.
                if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(channelMark)) {
                    createOrder();
                    break;
                }
            }
            if (TextUtils.isEmpty(channelId)) {
                onPayFailed(activity.getString(R.string.pay_gm_pay_channel_fail));
            }
        } else {
            onPayFailed(activity.getString(R.string.pay_gm_pay_channel_fail));
        }
    }

    private void createOrder() {
        // A caller-supplied order id is looked up instead of creating a new order.
        if (!TextUtils.isEmpty(payParams.getOrderId())) {
            // 直接使用订单号
            PayRequest.requestOrderInfo(this.activity, moduleTag, payParams.getOrderId(), payParams.getUserId(),
                    payOrderModel -> onExistingOrderLoaded(payOrderModel));
        } else {
            fetchOrder();
        }

    }

    private void onExistingOrderLoaded(PayOrderModel payOrderModel) {
        if (MMCUtil.isActivityInvalid(activity)) {
            return;
        }
        if (payOrderModel != null) {
            if (callbackModel != null) {
                callbackModel.setPayOrderModel(payOrderModel);
            }
            // Takes the caller's id rather than one from the returned model.
            orderId = payParams.getOrderId();
            lastOrderId = orderId;
            fetchOrder2();
        } else {
            onPayFailed(activity.getString(R.string.pay_gm_get_order_fail));
        }
    }

    private void fetchOrder() {
        PayRequest.requestCreateOrder(this.activity, moduleTag, payParams, payOrderModel -> onOrderCreated(payOrderModel));
    }

    private void onOrderCreated(PayOrderModel payOrderModel) {
        if (MMCUtil.isActivityInvalid(activity)) {
            return;
        }
        if (payOrderModel != null) {
            if (callbackModel != null) {
                callbackModel.setPayOrderModel(payOrderModel);
            }
            orderId = payOrderModel.getOrderId();
            lastOrderId = orderId;
            // An empty id from the server counts as a failed order request.
            if (!TextUtils.isEmpty(orderId)) {
                fetchOrder2();
            } else {
                onPayFailed(activity.getString(R.string.pay_gm_request_order_fail));
            }
        } else {
            onPayFailed(activity.getString(R.string.pay_gm_request_order_fail));
        }
    }

    private void fetchOrder2() {
        // onPayBtnClick fires once an order is known, before pay info is requested.
        notifyPayButtonClick();
        PayRequest.requestPayInfo(this.activity, moduleTag, orderId, channelId, payParams.getAppId(), payInfo -> startPayment(payInfo));
    }

    /**
     * 开始调用接口支付
     *
     * @param payInfo 支付的信息
     */
    private void startPayment(String payInfo) {
        if (MMCUtil.isActivityInvalid(activity)) {
            return;
        }
        // The wait dialog closes whether or not pay info arrived.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        if (TextUtils.isEmpty(payInfo)) {
            onPayFailed(activity.getString(R.string.pay_gm_charge_fail));
            return;
        }

        PayHelper payHelper = new PayHelper();
        InnerPayCallback payCallback = new InnerPayCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(orderId);
                }
                notifyPaySuccess();
                release();
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
                // Cancel and fail clear the state but keep lastOrderId.
                clearState();
            }

            @Override
            public void onFail() {
                if (callback != null) {
                    callback.onError(activity.getString(R.string.pay_finish_fail_fail));
                }
                clearState();
            }
        };
        // The channel mark chosen earlier decides which PayHelper path runs. alipay_app leaves
        // pendingPay false, so its result comes only through this callback.
        if ("wechat_app".equals(channelMark)) {
            payHelper.startWxPay(this.activity, payInfo, payCallback);
            pendingPay = true;
        } else if ("wechat_h5".equals(channelMark)) {
            payHelper.startWxH5Pay(this.activity, payInfo, payCallback);
            pendingPay = true;
        } else if ("alipay_app".equals(channelMark)) {
            payHelper.startAliPay(this.activity, payInfo, payCallback);
            pendingPay = false;
        } else if ("alipay_wap".equals(channelMark)) {
            payHelper.startAliH5Pay(this.activity, payInfo, payCallback);
            pendingPay = true;
        }
    }

    private void onPayFailed(String msg) {
        if (callback != null) {
            callback.onError(msg);
        }
        // activity is read here, before clearState nulls it.
        Umeng.onEvent(activity, umengEventId, msg);
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        clearState();
    }

    /**
     * 重置状态
     */
    private void clearState() {
        // clearState keeps lastOrderId; release also clears lastOrderId.
        this.activity = null;
        // INSTANCE is static, so these references would otherwise keep the Activity and the
        // caller's objects reachable after the flow ends.
        this.waitDialog = null;
        this.callbackModel = null;
        this.payParams = null;
        this.callback = null;
        this.channelId = null;
        this.channelMark = null;
        this.orderId = null;
        this.payWay = null;
        // With orderId and pendingPay reset, later checkPayResult calls do nothing.
        this.pendingPay = false;
    }

    /**
     * 释放资源
     */
    public void release() {
        lastOrderId = null;
        clearState();
    }


    /**
     * 显示重新发起支付弹框
     */
    private void showRetryDialog() {
        // Called only from poll callbacks that have already checked activity.
        Umeng.onEvent(activity, umengEventId, "重试弹框");

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(this.activity.getString(R.string.pay_gm_retry_dialog_title));
        builder.setMessage(activity.getString(R.string.pay_check_status));
        builder.setPositiveButton(activity.getString(R.string.pay_gm_retry_dialog_ok), this::onRetryClick);
        builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_cancel), this::onRetryCancel);
        builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu), this::onContactServiceClick);
        // The user cannot dismiss the dialog, so one of the three buttons must decide between
        // polling again and ending the flow.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 重新检测支付结果
     */
    private void onRetryClick(DialogInterface dialog, int which) {
        // Keeps the state and schedules another delayed poll with a new wait dialog.
        checkPayResult();
        Umeng.onEvent(activity, umengEventId, "重试弹框--点击重试");
    }

    /**
     * 取消支付
     */
    private void onRetryCancel(DialogInterface dialogInterface, int i) {
        // The caller receives onError and then onCancel.
        if (callback != null) {
            callback.onError(activity.getString(R.string.pay_finish_fail_fail));
        }
        if (callback != null) {
            callback.onCancel();
        }
        Umeng.onEvent(activity, umengEventId, "重试弹框--点击取消");
        clearState();
    }

    /**
     * 联系客服
     */
    private void onContactServiceClick(DialogInterface dialogInterface, int i) {
        // May be null when no handler is registered; the flow still ends.
        IPayEventHandle eventHandle = PayHelper.getPayEventHandle();
        if (eventHandle != null) {
            eventHandle.onOpenKeFu(activity);
        }
        Umeng.onEvent(activity, umengEventId, "重试弹框--点击联系客服");
        // The caller receives no result callback on this path.
        clearState();
    }

    /**
     * 回调-点击
     */
    private void notifyPayButtonClick() {
        // Both notify methods stay silent unless payParams, its PayInfoCallback and callbackModel
        // are all present.
        if (this.payParams != null) {
            PayInfoCallback payInfoCallback = this.payParams.getPayInfoCallback();
            if (payInfoCallback != null && callbackModel != null) {
                payInfoCallback.onPayBtnClick(callbackModel);
            }
        }
    }

    /**
     * 回调-成功
     */
    private void notifyPaySuccess() {
        if (this.payParams != null) {
            PayInfoCallback payInfoCallback = this.payParams.getPayInfoCallback();
            if (payInfoCallback != null && callbackModel != null) {
                payInfoCallback.onPaySuccess(callbackModel);
            }
        }
    }

    /**
     * Passed to every PayRequest call.
     */
    private final String moduleTag = "MMCV3Pay";
    /**
     * Umeng event id for failure messages and retry-dialog actions.
     */
    private final String umengEventId = "mmc_v3_pay";

    /**
     * Only ALIPAY and WEIXIN map to channel marks in onChannelsLoaded.
     */
    public enum PayWay {
        ALIPAY,
        WEIXIN,
        PAYPAL,
        CHINATRUST
    }
}
