/*
 * Drives a checkout screen for one of two inputs: an existing order, when payParams carries an
 * order id, or a pay point that is turned into an order on demand. On view creation it loads the
 * order or pay-point info, the channel list, an auto-picked coupon and an intro image, then binds
 * prices and any discount countdown into the views. The confirm button runs submitPay, which may
 * first apply a coupon or create an order; payWithChannel then dispatches by channel mark to Play
 * Billing, a web pay handler or PayHelper's app and H5 flows. Results come back through the
 * InnerPayCallbackWithReason methods, may be re-checked with the server via refreshOrder, and end
 * in finishWithStatus, which hands the outcome to the host activity. Shared state is read by most
 * steps, so the load callbacks have to run before any payment: orderModel, pointModel,
 * channelList, selectedIndex and the coupon fields.
 */
package com.velviria.bountycommunity.yuanbao.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.DataCollectHelper;
import com.talvavan.pay.IPayEventHandle;
import com.talvavan.pay.InnerPayCallbackWithReason;
import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.PayTipDialog;
import com.talvavan.pay.PayWaitDialog;
import com.talvavan.pay.R;
import com.talvavan.pay.Spanny;
import com.talvavan.pay.ToastUtil;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.callback.PayInfoCallback;
import com.talvavan.pay.coupon.PayCouponActivity;
import com.talvavan.pay.gm.GmPayCallback;
import com.talvavan.pay.gm.GmPayHelper;
import com.talvavan.pay.http.GsonUtils;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayCallbackModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.paypal.PayPalWebConfig;
import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository;
import com.velviria.bountycommunity.yuanbao.adapter.YuanBaoPayListAdapter;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import mmc.image.MMCImageLoader;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.tools.OnlineData;
import oms.mmc.tools.Umeng;
import oms.mmc.util.L;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the InnerPayCallbackWithReason passed to PayHelper's app and H5 flows. It is also the
 * click listener for the confirm button, the feed area, the coupon row and the VIP image.
 */
public class YuanBaoPayFragment extends BaseFragment implements InnerPayCallbackWithReason, View.OnClickListener {
    private static final String logTag = "YuanBaoPayFragment";
    /**
     * Formats every displayed amount with at most two decimals and no trailing zeros, e.g. 9.90
     * becomes "9.9" and 10.0 becomes "10".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * The fragment's argument bundle; openCouponPage writes price and currency keys into it and
     * forwards it whole to the coupon activity, so those keys persist for later opens.
     */
    private Bundle arguments;
    /**
     * Channels from the server in the order the adapter shows them; stays null until
     * loadPayChannels succeeds.
     */
    private List<PayChannelModel> channelList;
    /**
     * Index into channelList of the chosen channel. It starts at 0, is updated by the adapter's
     * selection callback, and is read by every pay and report path that needs the channel.
     */
    private int selectedIndex = 0;
    private PayParams payParams;
    private PayHelper payHelper;
    private YuanBaoPayListAdapter payListAdapter;
    private String couponCode;
    private String couponName;
    private View payInfoView;
    private ImageView introducerImage;
    private View feedLayout;
    private View couponLayout;
    private TextView couponText;
    private TextView priceView;
    private TextView discountView;
    private TextView finalPriceView;
    private ImageView vipImage;
    private TextView subjectText;
    private View discountLayout;
    private View timeLayout;
    private TextView timeCountView;
    private LoadStateView payInfoLoadView;
    private TextView payWayTip;
    private ListView payListView;
    private LoadStateView listLoadView;
    private Button confirmButton;
    /**
     * Set in order mode by requestOrder, and in pay-point mode only once createOrder succeeds;
     * refreshOrder overwrites it with the queried status, which may be null.
     */
    private PayOrderModel orderModel;
    /**
     * Pay-point data, set only when payParams has no order id.
     */
    private PayPointModel pointModel;
    /**
     * Created in onCreate only when payParams has a PayInfoCallback, so every later update to it
     * is guarded by a null check.
     */
    private PayCallbackModel callbackModel;
    /**
     * Purchase from the last successful Play Billing flow, stored before onSuccess runs.
     */
    private Purchase purchase;
    private ProductDetails productDetails;
    /**
     * Product id returned by the IAP payment request; an empty value in a later response keeps the
     * previous one.
     */
    private String iapProduct;
    /**
     * Last discount shown, stored by updateDiscount as a plain number without sign and sent with
     * order, result and coupon analytics.
     */
    private String discountText;
    /**
     * Set when a pay flow that leaves the app has started; onResume clears it and re-queries the
     * order once.
     */
    private boolean needRefresh = false;
    /**
     * Marks that this fragment itself opened another screen, so checkPayReturn can tell that
     * departure apart from a return from an outside payment.
     */
    private boolean payLaunched = false;

    /**
     * Product ids from payParams joined with "-", used as the key for all analysis-handler
     * tracking; stays null if the product string does not parse.
     */
    private String productIds;

    /**
     * Id of the coupon already attached to the current order; submitPay compares it with couponId
     * to decide whether a coupon still needs applying.
     */
    private String lastCouponId = "";
    /**
     * Coupon currently selected in the UI. An empty value means no coupon is chosen, which
     * submitPay treats the same as one that is already applied.
     */
    private String couponId = "";

    /**
     * Drives both the tip text and the channel list through the single listLoadView with the same
     * state; only the list's retry click reloads channels, while the tip gets a listener that does
     * nothing.
     */
    private void setLoadState(int state) {
        LoadStateView.setViewState(payWayTip, listLoadView, state, YuanBaoPayFragment::onNoOpClick);
        LoadStateView.setViewState(payListView, listLoadView, state, this::onLoadRetry);
    }

    /**
     * Created in onCreate and handed to queryOrderStatus in refreshOrder.
     */
    private Handler handler;

    private static void onNoOpClick(View view) {
    }

    /**
     * Reads the currency from whichever model backs the current mode; neither model is
     * null-checked here, so that model has to be loaded already.
     */
    private String getCurrency(){
        return isOrderMode() ? orderModel.getCurrency() : pointModel.getCurrency();
    }

    /**
     * Shared by startTimer and updateDiscount, so at most one countdown object exists; onDestroy
     * cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Shows only a countdown in the discount area, hiding the discount amount and the final price,
     * and writes 00:00 when it ends. bindPayInfo calls it for pay points without a price
     * adjustment when payParams asks for a default countdown.
     */
    private void startTimer(){

        discountLayout.setVisibility(View.VISIBLE);
        discountView.setVisibility(View.GONE);
        finalPriceView.setVisibility(View.GONE);

        // 倒计时 15分钟
        countDownTimer = new CountDownTimer(900000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeCountView.setText(PayHelper.formatMinutes(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                timeCountView.setText("00:00");
            }
        };
        countDownTimer.start();
    }

    /**
     * Needs gmPayCallback to be set, which payByGoogle does before its request. The failure
     * reaches onFail, and so leads to either refreshOrder or the fail dialog; the message is also
     * logged as an event.
     */
    private void reportGmPayInfo(String msg) {
        gmPayCallback.onFail(msg);
        Umeng.onEvent(getActivity(), "mmc_gm_pay_info", msg);
    }

    /**
     * Sets payLaunched so checkPayReturn ignores this departure, then opens the coupon picker with
     * the current price and currency symbol. Here any non-null custom amount replaces the server
     * amount, even where isCustomAmount would reject it. The choice returns through
     * onActivityResult under request code 785, so the two numbers have to match.
     */
    protected void openCouponPage() {
        payLaunched = true;

        float originamount = getPayAmount();
        if (payParams.getCustomAmount() != null){
            originamount = payParams.getCustomAmount();
        }

        Intent intent = new Intent(getActivity(), getCouponActivityClass());

        arguments.putFloat("KEY_PRICE",originamount);
        arguments.putString("KEY_CURRENCY", getCurrencySymbol(getCurrency()));
        intent.putExtras(arguments);
        // Started from the host activity, so the activity has to pass its onActivityResult on to
        // this fragment for the coupon choice to arrive.
        getActivity().startActivityForResult(intent, 785);
    }

    /**
     * Overridable hook for the coupon screen class; the default is PayCouponActivity.
     */
    protected Class<?> getCouponActivityClass() {
        return PayCouponActivity.class;
    }

    /**
     * Ignored once the activity is gone; otherwise it tracks the cancel, reports a failed result
     * and shows the cancel dialog.
     */
    @Override
    public void onCancel() {
        if (PayHelper.isContextInvalid(getActivity())) {
            return;
        }

        if (PayHelper.getAnalysisHandler() != null) {
            PayHelper.getAnalysisHandler().trackPayCancel(productIds);
        }
        reportPayResult(false);
        showCancelDialog();
    }

    /**
     * Hook deciding whether refreshOrder shows a wait dialog; it returns true here.
     */
    protected boolean shouldShowWaitDialog() {
        return true;
    }

    /**
     * In pay-point mode (no order id in payParams) the SDK result is not used directly: the order
     * status is re-queried by refreshOrder, which needs the orderModel that createOrder set. In
     * order mode the failure is reported and the fail dialog shown at once.
     */
    @Override
    public void onFail() {
        if (PayHelper.isContextInvalid(getActivity())) {
            return;
        }

        if (TextUtils.isEmpty(payParams.getOrderId())) {
            refreshOrder();
        } else {
            reportPayResult(false);
            showPayFailDialog();
        }

    }

    /**
     * Same split as onFail: pay-point mode confirms the payment through refreshOrder, while order
     * mode reports success and finishes with status 2 at once.
     */
    @Override
    public void onSuccess() {
        if (PayHelper.isContextInvalid(getActivity())) {
            return;
        }

        if (TextUtils.isEmpty(payParams.getOrderId())) {
            refreshOrder();
        } else {
            reportPayResult(true);
            finishPaySuccess();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 优惠券返回传递参数
        if (requestCode == 785 && resultCode == Activity.RESULT_OK && data != null) {
            // Only reached for request 785 with RESULT_OK and data; the picked coupon's id, code
            // and title come back as extras.
            String id = data.getStringExtra("KEY_COUPON_ID");
            String code = data.getStringExtra("KEY_COUPON_CODE");
            String name = data.getStringExtra("KEY_COUPON_TITLE");

            // The default payable amount comes from the model for the current mode, and a
            // KEY_PRICE extra from the coupon screen replaces it; e.g. order amount 100 and
            // KEY_PRICE 85 give reward 85.
            float reward = 0.00f;
            if (!TextUtils.isEmpty(payParams.getOrderId())){
                reward = orderModel.getAmount();
            }else{
                reward = pointModel.getAmount();
            }
            reward = data.getFloatExtra("KEY_PRICE", reward);

            String couponText2 = "已选择：" + name;
            couponText.setText(couponText2);

            // Storing a couponId that differs from lastCouponId makes the next submitPay apply the
            // coupon, or create a fresh order, before paying.
            couponId = id;
            couponName = name;
            couponCode = code;

            // The original price, or the custom amount when that counts, is the base the shown
            // discount is measured from.
            float originAmount = getOriginalAmount();

            if (isCustomAmount()){
                originAmount = payParams.getCustomAmount();
            }

            updateDiscount(decimalFormat, getCurrency(), originAmount, reward, getPriceAdjustmentText());

            // Kept for analytics in reportPayResult, reportPayDetail and refreshOrder; the
            // KEY_MODEL extra is parsed here as JSON.
            couponModel = GsonUtils.fromJson(data.getStringExtra("KEY_MODEL"), CouponModel.class);
        }
    }

    @Override
    public void onClick(View v) {
        // The confirm button reports the selected channel and the click before submitPay. For
        // tracking, the channel name falls back to an empty string when the list is empty or the
        // entry is null.
        if (v == confirmButton) {
            reportPayWay();
            reportPayClick();
            submitPay();
            if (PayHelper.getAnalysisHandler() != null) {
                String name = channelList != null && channelList.size() > 0 && channelList.get(selectedIndex) != null ? channelList.get(selectedIndex).getName() : "";
                PayHelper.getAnalysisHandler().trackPayChannel(productIds, name);
            }
        } else if (v == feedLayout) {
            reportFeedClick(true);
            payViaHandleOther();
        } else if (v == couponLayout){
            reportCouponClick();
            openCouponPage();
        } else if (v == vipImage){
            reportVipClick();
            payViaHandle();
        }
    }

    /**
     * Each report method sends the same event id and message to both Umeng and DataCollectHelper.
     */
    private void reportPayPageEnter() {
        Umeng.onEvent(getActivity(), "v1024_zhifu", "进入支付页面");
        DataCollectHelper.onEvent("v1024_zhifu", "进入支付页面");
    }

    private void reportCouponClick() {
        Umeng.onEvent(getActivity(), "V3_Pay_Coupon", "点击去优惠券");
        Umeng.onEvent(getActivity(), "v1024_pay_youhuiqun", "支付组件-使用优惠券支付");
        DataCollectHelper.onEvent("V3_Pay_Coupon", "点击去优惠券");
        DataCollectHelper.onEvent("v1024_pay_youhuiqun", "支付组件-使用优惠券支付");
    }

    /**
     * The message includes couponName; submitPay calls this only when a newly chosen coupon is
     * about to be applied.
     */
    private void reportCouponUsage() {
        String msg = "使用" + couponName + "下单";
        Umeng.onEvent(getActivity(), "V3_Pay_Coupon", msg);
        DataCollectHelper.onEvent("V3_Pay_Coupon", msg);
    }

    private void reportVipClick() {
        Umeng.onEvent(getActivity(), "V3_Vip_Img", "点击去Vip介绍页");
        DataCollectHelper.onEvent("V3_Vip_Img", "点击去Vip介绍页");
    }

    /**
     * leftClick true stands for the feed area on the page and false for the fail dialog's positive
     * button; only the message differs.
     */
    private void reportFeedClick(boolean leftClick) {
        String msg;
        if (leftClick) {
            msg = "底部文字点击";
        } else {
            msg = "弹框点击";
        }
        Umeng.onEvent(getActivity(), "V3_Pay_Feed", msg);
        DataCollectHelper.onEvent("V3_Pay_Feed", msg);
    }

    private void reportPayMethod(String payMethod) {
        String msg = "支付方式：" + payMethod;
        Umeng.onEvent(getActivity(), "v1024_pay", msg);
        DataCollectHelper.onEvent("v1024_pay", msg);
    }

    private void reportPayClick() {
        Umeng.onEvent(getActivity(), "v1024_pay_pay", "支付组件-立即支付");
        DataCollectHelper.onEvent("v1024_pay_pay", "支付组件-立即支付");
    }

    /**
     * Reads channelList at selectedIndex without a null check, so it relies on channels having
     * loaded. The order-level tracking is skipped while orderModel is null, e.g. when a pay point
     * never got an order.
     */
    private void reportPayResult(boolean success) {
        if (success) {
            Umeng.onEvent(getActivity(), "V3_Pay_Way", channelList.get(selectedIndex).getMark());
        }

        if (orderModel != null) {
            DataCollectHelper.trackPayResult(orderModel.getOrderId(), orderModel.getSubject(), String.valueOf(orderModel.getAmount()), channelList.get(selectedIndex).getMark(), success, orderModel.getPayModule().getTitle(), couponModel, discountText);
        }

    }

    /**
     * Called right after createOrder gets an order, carrying the current couponModel and
     * discountText.
     */
    private void reportPayDetail() {
        if (orderModel != null) {
            DataCollectHelper.trackOrderInfo(orderModel.getOrderId(), orderModel.getSubject(), String.valueOf(orderModel.getAmount()), orderModel.getPayModule().getTitle(), couponModel, discountText);
        }

    }

    /**
     * The message is the mark and the name joined with "_", e.g. mark m and name n give "m_n"; a
     * null entry sends nothing.
     */
    private void reportPayWay() {
        if (channelList != null && channelList.size() > 0) {
            PayChannelModel model = channelList.get(selectedIndex);

            if (model == null) {
                return;
            }

            String msg = model.getMark() + "_" + model.getName();
            Umeng.onEvent(getActivity(), "V3_Pay_Way", msg);
            DataCollectHelper.onEvent("V3_Pay_Way", msg);
        }
    }

    /**
     * Sent once per createOrder response, after the unconditional add-order event that is sent
     * before the request.
     */
    private void reportAddOrder(boolean success) {
        String msg;
        if (success) {
            msg = "添加订单成功";
        } else {
            msg = "添加订单失败";
        }
        Umeng.onEvent(getActivity(), "V3_Pay_AddOrder", msg);
        DataCollectHelper.onEvent("V3_Pay_AddOrder", msg);
    }

    /**
     * Opens the VIP page through the global pay event handle if one is registered; payLaunched is
     * set even when no handle exists.
     */
    private void payViaHandle() {
        payLaunched = true;
        IPayEventHandle handle = PayHelper.getPayEventHandle();
        if (handle != null) {
            handle.onOpenVip(getActivity());
        }
    }

    /**
     * Same as payViaHandle but calls onOpenKeFu; used by the feed area and by the fail dialog's
     * positive button.
     */
    private void payViaHandleOther() {
        payLaunched = true;
        IPayEventHandle handle = PayHelper.getPayEventHandle();
        if (handle != null) {
            handle.onOpenKeFu(getActivity());
        }
    }

    /**
     * Fires on every payWithChannel call, before any channel-specific work, and only when both the
     * caller's callback and callbackModel exist.
     */
    private void notifyPayButtonClick() {
        if (payParams != null) {
            PayInfoCallback callback = payParams.getPayInfoCallback();

            if (callback != null && callbackModel != null) {
                callback.onPayBtnClick(callbackModel);
            }
        }
    }

    /**
     * Tells the caller's callback first, then tracks success by productIds; finishPaySuccess calls
     * this before closing the activity.
     */
    private void notifyPaySuccess() {
        if (payParams != null) {
            PayInfoCallback callback = payParams.getPayInfoCallback();

            if (callback != null && callbackModel != null) {
                callback.onPaySuccess(callbackModel);
            }
        }

        if (PayHelper.getAnalysisHandler() != null) {
            PayHelper.getAnalysisHandler().trackPaySuccess(productIds);
        }


    }

    /**
     * Shows a toast and returns true when the loaded order is already paid; submitPay stops on
     * true, while bindPayInfo calls it only for the toast.
     */
    private boolean checkOrderPaid() {
        if (orderModel != null && orderModel.isPay()) {
            ToastUtil.showText(getActivity(), "此订单已经支付过了，请确认");
            return true;
        }

        return false;
    }

    /**
     * Both web channels look up a channel-specific pay URL on the order and do nothing without an
     * order.
     */
    private void payWithPayPal() {
        if (orderModel != null) {
            payByUrl(orderModel.getPayUrlByPayMethod("paypal_app"));
        }
    }

    private void payWithChinaTrust() {
        if (orderModel != null) {
            payByUrl(orderModel.getPayUrlByPayMethod("chinatrust"));
        }
    }

    /**
     * Does nothing when the URL is empty or no web pay handler is configured; the handler's result
     * arrives in onPayPalResult.
     */
    private void payByUrl(String url) {
        if (!TextUtils.isEmpty(url) && PayPalWebConfig.getInstance().getWebPayHandler() != null) {
            PayPalWebConfig.getInstance().getWebPayHandler().startPay(getActivity(), url, (code, data) -> onPayPalResult(code, data));
        }
    }

    /**
     * Status 2 from PayHelper.getPayStatus finishes as success; any other status shows the cancel
     * dialog, not the fail dialog. It returns null because the lambda is typed to return Unit.
     */
    private Unit onPayPalResult(Integer code, Intent data) {
        if (PayHelper.getPayStatus(code.intValue(), data) == 2) {
            finishPaySuccess();
        } else {
            showCancelDialog();
        }
        return null;
    }

    /**
     * The callback is created before the request, so reportGmPayInfo, used on every error below,
     * can route failures through it. Its three outcomes map onto this fragment's onFail, onSuccess
     * and onCancel.
     */
    private void payByGoogle(PayChannelModel channel) {

        gmPayCallback = new GmPayCallback() {
            @Override
            public void onFail(String message) {
                YuanBaoPayFragment.this.onFail();
            }

            @Override
            public void onSuccess(String orderId, Purchase purchase, GmProductDetails productDetails) {
                YuanBaoPayFragment.this.purchase = purchase;
                YuanBaoPayFragment.this.onSuccess();
            }

            @Override
            public void onCancel() {
                YuanBaoPayFragment.this.onCancel();
            }
        };

        PayWaitDialog waitDialog = new PayWaitDialog(getActivity());
        waitDialog.show();
        // orderModel is non-null here: submitPay only reaches payWithChannel with an order loaded
        // or created. The server returns the IAP product and a payment id for this order and
        // channel.
        PayRequest.requestIapPayment(getActivity(), "google", channel.getId(), orderModel.getOrderId(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // getString throws when a key is absent; the catch below then dismisses the
                    // dialog and reports a charge failure.
                    String iapProduct = jsonObject.getString("iap_product");
                    if (!TextUtils.isEmpty(iapProduct)) {
                        YuanBaoPayFragment.this.iapProduct = iapProduct;
                    }

                    String paymentId = jsonObject.getString("payment_id");
                    if (TextUtils.isEmpty(YuanBaoPayFragment.this.iapProduct) || TextUtils.isEmpty(paymentId)) {
                        YuanBaoPayFragment.this.reportGmPayInfo("sku或paymentid为空");
                        return;
                    }
                    waitDialog.dismiss();
                    // Subscriptions also pass the old SKU and token from payParams; both paths
                    // pass isSkipVerify, the payment id and the same callback.
                    if (payParams.isGoogleSub()) {
                        GmPayHelper.getInstance().payWithSubscription(YuanBaoPayFragment.this.getActivity(), YuanBaoPayFragment.this.orderModel.getOrderId(), YuanBaoPayFragment.this.iapProduct, YuanBaoPayFragment.this.payParams.getOldSubSku(), YuanBaoPayFragment.this.payParams.getOldToken(), channel.getId(), paymentId, YuanBaoPayFragment.this.payParams.isSkipVerify(), YuanBaoPayFragment.this.gmPayCallback);
                    } else {
                        GmPayHelper.getInstance().payOneTime(YuanBaoPayFragment.this.getActivity(), YuanBaoPayFragment.this.orderModel.getOrderId(), YuanBaoPayFragment.this.iapProduct, channel.getId(), paymentId, YuanBaoPayFragment.this.payParams.isSkipVerify(), YuanBaoPayFragment.this.gmPayCallback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    waitDialog.dismiss();
                    YuanBaoPayFragment.this.reportGmPayInfo(YuanBaoPayFragment.this.getString(R.string.pay_gm_charge_fail));
                }
            }

            @Override
            public void onError(Response<String> response) {
                waitDialog.dismiss();
                YuanBaoPayFragment.this.reportGmPayInfo(HttpErrorUtil.getErrorInfo(response).getMsg());
            }
        });
    }

    /**
     * Entry point of the confirm button, and re-entered from createOrder once an order exists. It
     * stops when nothing is loaded, when no channels exist, or when the order is already paid.
     */
    private void submitPay() {

        if (orderModel == null && pointModel == null) {
            return;
        }

        if (channelList == null || channelList.size() <= 0) {
            return;
        }

        if (checkOrderPaid()) {
            return;
        }
        // Order mode: the order already exists, so a new coupon is applied to it on the server
        // before paying; no coupon, or one already applied, goes straight to the channel.
        if (isOrderMode()) {
            if (TextUtils.isEmpty(couponId) || couponId.equals(lastCouponId)) {
                try {
                    payWithChannel(channelList.get(selectedIndex));
                } catch (Exception e){

                }
            } else {
                reportCouponUsage();
                final PayWaitDialog waitDialog = new PayWaitDialog(getActivity());
                waitDialog.show();
                PayRequest.applyCoupon(getActivity(), logTag, orderModel.getOrderId(), couponCode, new OnDataCallBack<String>() {

                    @Override
                    public void onCallBack(String data) {
                        // The response may arrive after the fragment is detached; it is dropped
                        // then, before the dialog or views are touched.
                        if (!YuanBaoPayFragment.this.isAdded()){
                            return;
                        }

                        waitDialog.dismiss();

                        boolean failed = true;
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                JSONObject obj = new JSONObject(data);
                                int code = obj.getInt("code");
                                // Codes 200 and 201 in the JSON body count as applied, and only
                                // then is lastCouponId updated so a retry does not re-apply it.
                                // Any other code, or data that does not parse, shows a network
                                // error and does not pay.
                                if (code == 200 || code == 201) {
                                    failed = false;
                                    lastCouponId = couponId;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (failed) {
                            ToastUtil.showRes(getActivity(), R.string.pay_net_error);
                            return;
                        }

                        try {
                            payWithChannel(channelList.get(selectedIndex));
                        } catch (Exception e){

                        }
                    }
                });
            }
        } else {
            // Pay-point mode: without a new coupon, an order is created once and then reused. A
            // new coupon discards the current order, puts the coupon on payParams and creates a
            // fresh order, because createOrder sends payParams.
            if (TextUtils.isEmpty(couponId) || couponId.equals(lastCouponId)) {
                if (orderModel == null) {
                    createOrder();
                } else {
                    try {
                        payWithChannel(channelList.get(selectedIndex));
                    } catch (Exception e){

                    }
                }
            } else {
                // The coupon is recorded as applied before createOrder, so the submitPay call made
                // after the order arrives takes the direct-pay branch instead of creating another
                // order.
                lastCouponId = couponId;
                orderModel = null;
                if (callbackModel != null) {
                    callbackModel.setPayOrderModel(orderModel);
                }

                payParams.setCouponId(couponId);
                reportCouponUsage();
                createOrder();
            }
        }

    }

    /**
     * Creates the order from payParams. On success it stores the order, updates callbackModel and
     * reports details, then either finishes at once if the server says the order is paid or calls
     * submitPay again to pay it. A null result leaves orderModel as it was and shows a network
     * error.
     */
    private void createOrder() {
        Umeng.onEvent(getActivity(), "V3_Pay_AddOrder", "添加订单");
        DataCollectHelper.onEvent("V3_Pay_AddOrder", "添加订单");
        final PayWaitDialog waitDialog = new PayWaitDialog(getActivity());
        waitDialog.show();
        PayRequest.createOrder(getActivity(), logTag, payParams, new OnDataCallBack<PayOrderModel>() {

            @Override
            public void onCallBack(PayOrderModel data) {
                if (!YuanBaoPayFragment.this.isAdded()){
                    return;
                }

                waitDialog.dismiss();

                if (PayHelper.getAnalysisHandler() != null) {
                    PayHelper.getAnalysisHandler().trackOrderCreated(productIds);
                }

                if (data == null) {
                    reportAddOrder(false);
                    ToastUtil.showRes(getActivity(), R.string.pay_net_error);
                } else {
                    reportAddOrder(true);
                    orderModel = data;

                    if (callbackModel != null) {
                        callbackModel.setPayOrderModel(data);
                    }

                    reportPayDetail();

                    if (orderModel.isPay()) {
                        finishPaySuccess();
                        return;
                    }

                    submitPay();
                }
            }
        });
    }

    private GmPayCallback gmPayCallback;

    /**
     * Dispatches on the channel's mark: "google_iap", "paypal_app" and "chinatrust" have dedicated
     * paths. Every other mark asks the server for pay info for the order id and channel, then
     * hands it to PayHelper.
     */
    private void payWithChannel(PayChannelModel channel) {
        notifyPayButtonClick();
        if ("google_iap".equals(channel.getMark())) {
            payByGoogle(channel);
        } else if ("paypal_app".equals(channel.getMark())) {
            payWithPayPal();
        } else if ("chinatrust".equals(channel.getMark())) {
            payWithChinaTrust();
        } else {
            PayWaitDialog waitDialog = new PayWaitDialog(getActivity());
            waitDialog.show();
            // getOrderIdOrEmpty sends an empty id if no order is loaded.
            PayRequest.requestPayInfo(getActivity(), logTag, getOrderIdOrEmpty(), channel.getId(), payParams.getAppId(), new OnDataCallBack<String>() {

                @Override
                public void onCallBack(String data) {
                    if (!YuanBaoPayFragment.this.isAdded()){
                        return;
                    }

                    String platform = channel.getMark();

                    waitDialog.dismiss();

                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.showRes(getActivity(), R.string.pay_net_error);
                        return;
                    }

                    // needRefresh is set for "wechat_app", "wechat_h5" and "alipay_wap", so
                    // onResume re-queries the order when the user comes back; "alipay_app" relies
                    // on the callback alone. Other marks do nothing even with data.
                    if ("alipay_app".equals(platform)) {
                        payHelper.startAliPay(getActivity(), data, YuanBaoPayFragment.this);
                    } else if ("wechat_app".equals(platform)) {
                        needRefresh = true;
                        payHelper.startWxPay(getActivity(), data, YuanBaoPayFragment.this);
                    } else if ("wechat_h5".equals(platform)) {
                        needRefresh = true;
                        payHelper.startWxH5Pay(getActivity(), data, YuanBaoPayFragment.this);
                    } else if ("alipay_wap".equals(platform)) {
                        needRefresh = true;
                        payHelper.startAliH5Pay(getActivity(), data, YuanBaoPayFragment.this);
                    }

                }
            });
        }

    }

    /**
     * Maps an empty currency, "CNY" or "JPY" to the yen sign and every other code to "$", e.g.
     * "EUR" gives "$".
     */
    private String getCurrencySymbol(String currency){
        if(TextUtils.isEmpty(currency) || "CNY".equals(currency) || "JPY".equals(currency)){
            return "\u00a5";
        }

        return "$";
    }

    /**
     * Queries the order's paid status from the server, then finishes as success if paid and
     * otherwise shows the fail dialog; it needs orderModel non-null for the order id.
     */
    private void refreshOrder() {

        PayWaitDialog waitDialog = null;
        if (shouldShowWaitDialog()) {
            waitDialog = new PayWaitDialog(getActivity());
            waitDialog.show();
        }

        // A second final variable is needed because waitDialog is assigned twice and so cannot be
        // captured by the anonymous callback.
        final PayWaitDialog waitDialog2 = waitDialog;

        String userId = "";
        if (payParams != null) {
            userId = payParams.getUserId();
        }

        PayRequest.queryOrderStatus(getActivity(), logTag, handler, orderModel.getOrderId(), userId, 0, new OnDataCallBack<PayOrderModel>() {

            @Override
            public void onCallBack(PayOrderModel data) {
                if (!YuanBaoPayFragment.this.isAdded()){
                    return;
                }

                if (waitDialog2 != null && waitDialog2.isShowing()) {
                    waitDialog2.dismiss();
                }
                // The query result replaces orderModel even when null, and is pushed to
                // callbackModel.
                orderModel = data;

                if (callbackModel != null) {
                    callbackModel.setPayOrderModel(data);
                }

                if (data != null && data.isPay()) {
                    reportPayResult(true);
                    finishPaySuccess();

                    // Coupon payment tracking only happens for a confirmed paid order that has
                    // both a coupon and a computed discount.
                    if (couponModel != null && !TextUtils.isEmpty(discountText)) {
                        DataCollectHelper.trackCouponPay(getActivity(), couponModel, discountText);
                    }
                } else {
                    reportPayResult(false);
                    showPayFailDialog();
                }

            }
        });
    }

    /**
     * Sets the info area's load state; its retry click reloads all pay info, not just the part
     * that failed.
     */
    private void setPayInfoState(int state) {
        LoadStateView.setViewState(payInfoView, payInfoLoadView, state, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadPayInfo();
            }
        });
    }

    /**
     * YuanBaoRepository.prepareChannels receives the list and the original amount before the list
     * is stored and shown. The adapter serves both as the list's item click listener and as the
     * source of selection callbacks.
     */
    private void setupChannels(List<PayChannelModel> list) {

        YuanBaoRepository.prepareChannels(getActivity(), list, getOriginalAmount());

        channelList = list;
        payListAdapter = new YuanBaoPayListAdapter(getActivity(), channelList);
        payListView.setAdapter(payListAdapter);
        payListView.setOnItemClickListener(payListAdapter);

        payListAdapter.setOnPosSelectCallback(new YuanBaoPayListAdapter.OnPosSelectCallback() {

            @Override
            public void onPosSelect(int selectedPos) {
                // selectedIndex is set before the null check, so a null entry still becomes the
                // selection even though nothing is reported.
                selectedIndex = selectedPos;
                PayChannelModel model = channelList.get(selectedIndex);

                if (model == null) {
                    return;
                }

                reportPayMethod(model.getName());
                if (PayHelper.getAnalysisHandler() != null) {
                    PayHelper.getAnalysisHandler().trackPayChannel(productIds, model.getName());
                }

            }
        });
    }

    /**
     * Returns 0f when the model for the current mode is not loaded, unlike getPayAmount, which
     * expects it.
     */
    private float getOriginalAmount(){
        if (isOrderMode()){
            if (orderModel != null) {
                return orderModel.getOriginalAmount();
            }
        }else if (pointModel != null){
            return pointModel.getOriginAmount();
        }

        return 0f;
    }

    /**
     * Current payable amount from the mode's model, with no null checks.
     */
    private float getPayAmount(){
        float reward = 0f;
        if (isOrderMode()){
            reward = orderModel.getAmount();
        }else{
            reward = pointModel.getAmount();
        }

        return reward;
    }

    /**
     * Only pay points with a price adjustment return their end time string; all other cases return
     * null, which hides the countdown row in updateDiscount.
     */
    private String getPriceAdjustmentText(){
        String priceAdjustmentE = null;
        if (!isOrderMode()) {
            if (pointModel.isPriceAdjustment()){
                priceAdjustmentE = pointModel.getPriceAdjustmentE();
            }
        }

        return priceAdjustmentE;
    }

    /**
     * Coupon auto-picked by loadCoupons or chosen on the coupon page, carried in result and order
     * analytics.
     */
    private CouponModel couponModel;
    /**
     * Uses the lingji user id in place of the user id when present, fetches coupons and
     * auto-selects the first one usable at the current price.
     */
    private void loadCoupons() {

        String userId = payParams.getUserId();

        if (!TextUtils.isEmpty(payParams.getLingjiUserId())) {
            userId = payParams.getLingjiUserId();
        }

        PayRequest.requestCoupons(getActivity(), logTag, userId, payParams.getCouponAppId(), payParams.getCouponRule(), payParams.getCouponExtend(), payParams.getCouponExtend2(), new OnDataCallBack<List<CouponModel>>() {

            @Override
            public void onCallBack(List<CouponModel> data) {
                if (!YuanBaoPayFragment.this.isAdded()){
                    return;
                }
                if (data == null || data.isEmpty()) {
                    return;
                }

                // The base is the payable amount, or the custom amount when that counts;
                // loadPayInfo calls this only after the model has arrived, so the amount is
                // available.
                float reward = getPayAmount();
                if (isCustomAmount()){
                    reward = payParams.getCustomAmount();
                }

                CouponModel av = null;
                for (CouponModel model : data) {
                    CouponModel.ScopeModel scope = model.getScope();

                    // A coupon needs a scope amount no higher than the price; the loop takes the
                    // first such coupon and stops.
                    if (scope.getAmount() > reward){
                        continue;
                    }

                    // Each type keeps the smaller deduction. For "save" and "random", save is
                    // capped by maxSave, e.g. price 100, save 20 and maxSave 10 give max(80, 90) =
                    // 90. "discount" treats the value as a percentage, e.g. 80 with maxSave 15
                    // gives max(80, 85) = 85; a zero discount yields price minus maxSave, and a
                    // result between 0 and 0.01 is raised to 0.01. Unknown types keep the price
                    // but still select the coupon.
                    String type = model.getType();
                    if ("random".equals(type)) {
                        reward = Math.max(reward - model.getSave(), reward - model.getMaxSave());
                    } else if ("discount".equals(type)) {
                        float discount = model.getDiscount() == 0f ? 0f : model.getDiscount() / 100f;
                        reward = Math.max(reward * discount, reward - model.getMaxSave());
                        if (reward > 0f && reward < 0.01f) {
                            reward = 0.01f;
                        }
                    } else if ("save".equals(type)) {
                        reward = Math.max(reward - model.getSave(), reward - model.getMaxSave());
                    }

                    av = model;

                    String couponText2 = "已选择：" + model.getName();
                    couponText.setText(couponText2);
                    // couponId comes from the scope, not the model, and differs from lastCouponId,
                    // so submitPay will apply it.
                    couponId = scope.getCouponId();
                    couponName = model.getName();
                    couponCode = model.getCode();
                    break;
                }

                // The discount display and couponModel only change when a coupon was picked.
                if (av != null) {
                    float originAmount = getOriginalAmount();
                    if (isCustomAmount()){
                        originAmount = payParams.getCustomAmount();
                    }
                    updateDiscount(decimalFormat, getCurrency(), originAmount, reward, getPriceAdjustmentText());
                    couponModel = av;
                    if (callbackModel != null) {
                        callbackModel.setCouponModel(couponModel);
                    }
                }

            }
        });

    }

    /**
     * Shows the discount row in three parts. When the adjustment end time is under 168 hours away,
     * a countdown to it is shown. The saving is shown as "-" followed by amount minus reward, then
     * the final price. E.g. amount 100 and reward 85 show "-15" and a final price of 85 with the
     * currency symbol.
     */
    private void updateDiscount(DecimalFormat decimalFormat, String currency,float amount, float reward, String priceAdjustmentE) {
        discountLayout.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(priceAdjustmentE)){
            long time = PayHelper.parseTime("yyyy-MM-dd HH:mm:ss", priceAdjustmentE);
            if (PayHelper.hoursUntil(time) < 168) {
                timeLayout.setVisibility(View.VISIBLE);
                long currentTime = System.currentTimeMillis();

                // An existing timer, from an earlier call or from startTimer, is kept. It only
                // gets one manual tick with the fresh remaining time, so its own end time does not
                // change.
                if (countDownTimer == null){
                    countDownTimer = new CountDownTimer(time-currentTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timeCountView.setText(PayHelper.formatDuration(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            timeCountView.setText("00:00:00");
                        }
                    };
                    countDownTimer.start();
                }else{
                    countDownTimer.onTick(time-currentTime);
                }

            }else{
                timeLayout.setVisibility(View.GONE);
            }
        }else{
            timeLayout.setVisibility(View.GONE);
        }

        String normalTpl = getString(R.string.pay_info_discount);
        Spanny precentSpanny = new Spanny(normalTpl);
        // Computed in double from the float difference; discountText stores the same figure
        // without the minus sign, e.g. "12.5".
        double dis = amount - reward;
        String percent = "-" + decimalFormat.format(dis);
        precentSpanny.append(percent,
                new ForegroundColorSpan(0xFF111111),
                new StyleSpan(Typeface.BOLD),
                new RelativeSizeSpan(1.2f));
        discountView.setText(precentSpanny);

        normalTpl = getString(R.string.pay_info__final_price);

        String finalPrice = normalTpl + buildPriceText(currency, decimalFormat, reward, false);
        finalPriceView.setText(finalPrice);

        discountText = decimalFormat.format(dis);

    }

    /**
     * Builds the currency symbol plus the formatted amount in bold, colored and 1.5 times larger,
     * optionally struck through to show a price that is being replaced.
     */
    private Spanny buildPriceText(String currency, DecimalFormat format, float amount, boolean strikethrough) {
        Spanny spanny = new Spanny();
        String text = getCurrencySymbol(currency) + format.format(amount);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources()
                .getColor(com.velviria.bountycommunity.R.color.community_color_333));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        StrikethroughSpan strikeSpan = new StrikethroughSpan();
        if (strikethrough) {
            spanny.append(text, colorSpan, boldSpan, sizeSpan, strikeSpan);
        } else {
            spanny.append(text, colorSpan, boldSpan, sizeSpan);
        }
        return spanny;
    }

    /**
     * Loads the introducer image URL and shows the image if the URL is non-empty; the response is
     * dropped if the fragment is detached.
     */
    private void loadIntroducerImage() {

        PayRequest.requestIntroducerImage(getActivity(), logTag, new OnDataCallBack<String>() {

            @Override
            public void onCallBack(String data) {
                if (!YuanBaoPayFragment.this.isAdded()){
                    return;
                }

                if (!TextUtils.isEmpty(data)) {
                    MMCImageLoader.getInstance().loadUrlImage(getActivity(), data, introducerImage, 0);
                }
            }
        });

    }

    /**
     * 是否是订单支付
     *
     * @return boolean
     */
    private boolean isOrderMode() {
        // True exactly when payParams carries a non-empty order id; then orderModel backs
        // getCurrency, getPayAmount and getOriginalAmount, and otherwise pointModel does.
        return !TextUtils.isEmpty(payParams.getOrderId());
    }

    /**
     * Callers substitute payParams.getCustomAmount for the server amount whenever this returns
     * true.
     */
    private boolean isCustomAmount(){
        if (payParams.getCustomAmount() != null) {
            // A custom amount of 0.01 only counts in debug builds
            if (payParams.getCustomAmount().floatValue() == 0.01f && L.DEBUG) {
                return true;
            }
            if (payParams.getCustomAmount().floatValue() != 0.01f) {
                return true;
            }
        }
        return false;
    }

    /**
     * Binds the subject and price for one of three model types; any other object only triggers the
     * paid-order toast. Order mode shows the original or custom amount without strikethrough. Pay
     * points show one of three things: the custom amount; a struck-through original price plus
     * discount when adjusted; or the plain original price with the optional default countdown.
     */
    private void bindPayInfo(Object data) {
        checkOrderPaid();
        if (data instanceof PayOrderModel) {
            PayOrderModel model = (PayOrderModel) data;

            subjectText.setText(model.getSubject());

            float originAmount = getOriginalAmount();

            if (isCustomAmount()){
                originAmount = payParams.getCustomAmount();
            }

            final Spanny symbol = buildPriceText(getCurrency(), decimalFormat, originAmount, false);
            priceView.setText(symbol);
        } else if (data instanceof PayPointModel) {
            PayPointModel model = (PayPointModel) data;

            if (TextUtils.isEmpty(payParams.getSubject())){
                subjectText.setText(model.getName());
            }else {
                subjectText.setText(payParams.getSubject());
            }

            if (isCustomAmount()){
                final Spanny symbol = buildPriceText(getCurrency(), decimalFormat, payParams.getCustomAmount(), false);
                priceView.setText(symbol);
            }else{
                if (model.isPriceAdjustment()){

                    Spanny symbol = buildPriceText(getCurrency(), decimalFormat, getOriginalAmount(), true);
                    priceView.setText(symbol);

                    updateDiscount(decimalFormat, getCurrency(), getOriginalAmount(), getPayAmount(), getPriceAdjustmentText());
                }else{
                    Spanny symbol = buildPriceText(getCurrency(), decimalFormat, getOriginalAmount(), false);
                    priceView.setText(symbol);
                    if (payParams.isDefCountdown()){
                        startTimer();
                    }
                }
            }

        } else if (data instanceof ProductDetails) {
            // Play Billing prices are in micros, e.g. 4990000 becomes 4.99 and is shown as the
            // currency code followed by "4.99"; grouping and separators follow the default locale.
            ProductDetails model = (ProductDetails) data;
            subjectText.setText(model.getTitle());
            String currencyCode = model.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();

            long amount = model.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
            float f = ((float) amount) / 1000000f;

            NumberFormat format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(2);
            format.setMinimumFractionDigits(2);

            String price = currencyCode + format.format(f);
            priceView.setText(price);
        }

    }

    /**
     * Parses the product JSON in payParams into a list and joins the ids with "-", e.g. ids a and
     * b give "a-b"; an empty list gives an empty string.
     */
    private void buildProductIds() {

        if (payParams == null) {
            return;
        }

        Type type = new TypeToken<List<PayParams.Products>>() {}.getType();
        List<PayParams.Products> productsList = (List<PayParams.Products>) GsonUtils.parseJson(payParams.getProductString(), type);
        if (productsList != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < productsList.size(); i++) {
                PayParams.Products product = productsList.get(i);
                if (i != 0) {
                    sb.append("-");
                }
                sb.append(product.getId());
            }

            productIds = sb.toString();
        }

    }

    private String getOrderIdOrEmpty() {
        if (orderModel == null) {
            return "";
        }

        return orderModel.getOrderId();
    }

    /**
     * Created lazily on first use and then reused; a call made while it is showing does nothing.
     */
    private PayTipDialog cancelDialog;

    private void showCancelDialog() {
        if (cancelDialog != null && cancelDialog.isShowing()) {
            return;
        }

        if (cancelDialog == null) {
            cancelDialog = new PayTipDialog(getActivity());
            cancelDialog.setTipText(R.string.pay_cancel_tip);
            cancelDialog.setPositiveListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    cancelDialog.dismiss();
                }
            });
            cancelDialog.setNegativeListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    cancelDialog.dismiss();
                }
            });
        }

        cancelDialog.show();
    }

    private PayTipDialog failDialog;

    /**
     * Built lazily like the cancel dialog; its positive button reports the click and calls
     * payViaHandleOther. Showing it closes any open cancel dialog, so only one tip is visible.
     */
    private void showPayFailDialog() {
        if (failDialog != null && failDialog.isShowing()) {
            return;
        }

        if (failDialog == null) {
            failDialog = new PayTipDialog(getActivity());
            failDialog.setTipText(R.string.pay_fail_tip);
            failDialog.setPositiveListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    failDialog.dismiss();

                    reportFeedClick(false);

                    payViaHandleOther();
                }
            });
            failDialog.setNegativeListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    failDialog.dismiss();
                }
            });
        }

        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }

        failDialog.show();
    }

    /**
     * Success path shared by onSuccess, refreshOrder, createOrder and the web-pay result.
     */
    private void finishPaySuccess() {

        notifyPaySuccess();

        finishWithStatus(2);
    }

    /**
     * The result code is always RESULT_OK and the outcome lives in the "pay_status" extra. Status
     * 2 also carries the order as JSON, plus the channel mark when selectedIndex is in range.
     */
    private void finishWithStatus(int status) {
        Intent intent = new Intent();
        if (status == 2) {
            intent.putExtra("pay_order_data", GsonUtils.toJson(orderModel));

            if (channelList != null && channelList.size() > selectedIndex) {
                intent.putExtra("pay_web_data", channelList.get(selectedIndex).getMark());
            }

        }

        intent.putExtra("pay_status", status);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * Marks the info area with state 1, then loads either the order or the pay point. Coupons are
     * used only when enabled and both a user id and a coupon app id are present; in order mode,
     * getOrderPlatformid must also equal 1. Any non-null body sets state 4 at once, while channels
     * and coupons are still loading; a null body sets state 2.
     */
    private void loadPayInfo() {
        setPayInfoState(1);

        final boolean useCoupon = payParams.isUseCoupon() && !TextUtils.isEmpty(payParams.getUserId()) && !TextUtils.isEmpty(payParams.getCouponAppId());

        if (isOrderMode()) {

            PayRequest.requestOrder(getActivity(), logTag, payParams.getOrderId(), payParams.getUserId(), new OnDataCallBack<PayOrderModel>() {

                @Override
                public void onCallBack(PayOrderModel body) {
                    if (!YuanBaoPayFragment.this.isAdded()){
                        return;
                    }

                    if (body != null) {
                        orderModel = body;

                        if (callbackModel != null) {
                            callbackModel.setPayOrderModel(orderModel);
                        }

                        // Channels start loading before the order is bound; loadCoupons runs after
                        // orderModel is set because it reads the payable amount.
                        loadPayChannels();
                        bindPayInfo(body);

                        if (useCoupon) {
                            if (payParams.getOrderPlatformid() == 1){
                                loadCoupons();
                                couponLayout.setVisibility(View.VISIBLE);
                            }else{
                                couponLayout.setVisibility(View.GONE);
                            }
                        } else {
                            couponLayout.setVisibility(View.GONE);
                        }

                        setPayInfoState(4);
                    } else {
                        setPayInfoState(2);
                    }
                }
            });

        } else {
            PayRequest.requestPayPoint(getActivity(), logTag, payParams, new OnDataCallBack<PayPointModel>() {

                @Override
                public void onCallBack(PayPointModel body) {
                    if (!YuanBaoPayFragment.this.isAdded()){
                        return;
                    }

                    if (body != null) {
                        pointModel = body;
                        if (callbackModel != null) {
                            callbackModel.setPayPointModel(pointModel);
                        }

                        // When the first IAP entry has type "google", the price comes from the
                        // Play product query instead of the pay point, so binding happens later
                        // and asynchronously.
                        if (body.getIapList()!=null && body.getIapList().size()>0 && body.getIapList().get(0).getType().equals("google")){
                            queryGoogleProduct(body.getIapList().get(0).getIap());
                        }else {
                            bindPayInfo(body);
                        }

                        loadPayChannels();

                        if (useCoupon) {
                            loadCoupons();
                            couponLayout.setVisibility(View.VISIBLE);
                        } else {
                            couponLayout.setVisibility(View.GONE);
                        }

                        setPayInfoState(4);
                    } else {
                        setPayInfoState(2);
                        if (PayHelper.getAnalysisHandler() != null) {
                            PayHelper.getAnalysisHandler().trackError(productIds, "获取付费点信息错误，data==null");
                        }
                    }
                }
            });

        }

    }

    /**
     * Queries "subs" or "inapp" details for the single product id and binds the first result; a
     * null or empty list leaves the info unbound, and the response is not checked for detachment.
     */
    private void queryGoogleProduct(String productId) {
        String type = "inapp";

        if (payParams.isGoogleSub()) {
            type = "subs";

        }

        GmPayHelper.getInstance().queryProductDetails(getActivity(), Collections.singletonList(productId), type, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<ProductDetails> productDetailsList) {
                if (productDetailsList != null && productDetailsList.size() > 0) {
                    ProductDetails details = productDetailsList.get(0);
                    YuanBaoPayFragment.this.productDetails = details;
                    bindPayInfo(details);
                }
            }
        });
    }

    /**
     * Puts the list area in state 1. A non-empty channel list sets up the adapter and state 4,
     * while a null or empty result sets state 2 and tracks the error.
     */
    private void loadPayChannels() {
        setLoadState(1);
        PayRequest.requestPayChannels(getActivity(), logTag, payParams.getAppId(), new OnDataCallBack<ResultModel<PayChannelModel>>() {

            @Override
            public void onCallBack(ResultModel<PayChannelModel> body) {
                if (!YuanBaoPayFragment.this.isAdded()){
                    return;
                }

                if (body != null && body.getList()!=null && !body.getList().isEmpty()) {
                    setupChannels(body.getList());
                    setLoadState(4);
                } else {
                    setLoadState(2);

                    if (PayHelper.getAnalysisHandler() != null) {
                        PayHelper.getAnalysisHandler().trackError(productIds, "获取支付渠道错误");
                    }
                }

            }
        });
    }

    /**
     * Retry handler for the list's load view.
     */
    private void onLoadRetry(View view) {
        loadPayChannels();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.velviria.bountycommunity.R.layout.yuanbao_pay_main_fragment, container, false);
    }

    /**
     * Reads PayParams from the arguments under "com_velviria_pay_intent_params" and closes the
     * activity if they are absent. Otherwise it prepares the helpers, the callback model and
     * productIds, and only then tracks the page open, which needs productIds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        arguments = getArguments();
        payParams = (PayParams) arguments.getSerializable("com_velviria_pay_intent_params");

        if (payParams == null) {
            getActivity().finish();
            return;
        }

        payHelper = new PayHelper();
        DataCollectHelper.init();

        // Created here, bound to the thread running onCreate, for refreshOrder's status query.
        handler = new Handler();

        PayInfoCallback callback = payParams.getPayInfoCallback();
        if (callback != null) {
            callbackModel = new PayCallbackModel();
            callbackModel.setPayParams(payParams);
            callback.onPayViewCreated(callbackModel);
        }

        buildProductIds();

        if (PayHelper.getAnalysisHandler() != null) {
            PayHelper.getAnalysisHandler().trackPayPageOpen(productIds);
        }
    }

    /**
     * Cancels requests tagged with logTag, calls unregisterWxCallback and stops any countdown. It
     * then releases DataCollectHelper and passes callbackModel, which may be null, to the caller's
     * callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MMCHttp.getInstance().cancelTag(logTag);
        payHelper.unregisterWxCallback();
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        DataCollectHelper.release();

        if (payParams != null) {
            PayInfoCallback callback = payParams.getPayInfoCallback();
            if (callback != null) {
                callback.onPayViewDestroy(callbackModel);
            }
        }

    }

    /**
     * The flag is cleared first, so each return triggers at most one refresh; without an order
     * there is nothing to query.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            if (orderModel != null) {
                refreshOrder();
            }
        }
    }

    /**
     * Views are bound first because the load callbacks started at the end write into them. The
     * discount and coupon rows start hidden and are revealed by updateDiscount, startTimer or
     * loadPayInfo.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        payInfoLoadView = view.findViewById(com.velviria.bountycommunity.R.id.pay_info_wait);
        payInfoView = view.findViewById(com.velviria.bountycommunity.R.id.pay_info);
        discountLayout = view.findViewById(com.velviria.bountycommunity.R.id.pay_discount_lay);
        timeLayout = view.findViewById(com.velviria.bountycommunity.R.id.pay_time_lay);
        discountLayout.setVisibility(View.GONE);
        timeCountView = view.findViewById(com.velviria.bountycommunity.R.id.pay_time_count);
        priceView = view.findViewById(com.velviria.bountycommunity.R.id.pay_info_price);
        subjectText = view.findViewById(com.velviria.bountycommunity.R.id.pay_info_name);
        discountView = view.findViewById(com.velviria.bountycommunity.R.id.pay_price_discount);
        finalPriceView = view.findViewById(com.velviria.bountycommunity.R.id.pay_price_final);
        listLoadView = view.findViewById(com.velviria.bountycommunity.R.id.pay_list_wait);
        listLoadView.init();
        payWayTip = view.findViewById(com.velviria.bountycommunity.R.id.pay_way_tip);
        payListView = view.findViewById(com.velviria.bountycommunity.R.id.pay_list_view);
        confirmButton = view.findViewById(com.velviria.bountycommunity.R.id.pay_confirm_btn);
        confirmButton.setOnClickListener(this);

        vipImage = view.findViewById(com.velviria.bountycommunity.R.id.pay_vip_img);
        // The VIP image URL comes from online config under "mmc_pay_vip_url"; without one, the
        // image from the layout stays.
        String vipImageUrl = OnlineData.getInstance().getLegacyParam(getActivity(), "mmc_pay_vip_url", "");
        if (!TextUtils.isEmpty(vipImageUrl)) {
            MMCImageLoader.getInstance().loadUrlImage(getActivity(), vipImageUrl, vipImage, R.drawable.pay_vip_img);
        }

        vipImage.setOnClickListener(this);

        introducerImage = view.findViewById(com.velviria.bountycommunity.R.id.pay_introducer_img);
        feedLayout = view.findViewById(com.velviria.bountycommunity.R.id.pay_feed_layout);
        feedLayout.setOnClickListener(this);

        couponLayout = view.findViewById(com.velviria.bountycommunity.R.id.pay_coupon_lay);
        couponText = view.findViewById(com.velviria.bountycommunity.R.id.pay_coupon_text);
        couponLayout.setOnClickListener(this);
        couponLayout.setVisibility(View.GONE);

        loadPayInfo();
        loadIntroducerImage();
        updateVipVisibility();

        // 进入支付页面
        reportPayPageEnter();
    }

    /**
     * Visibility follows payParams.isShowVipIntro, whether or not a URL was loaded.
     */
    private void updateVipVisibility(){
        boolean showVipUrl = payParams.isShowVipIntro();
        vipImage.setVisibility(showVipUrl?View.VISIBLE:View.GONE);
    }

    /**
     * Public hook for the host. If this fragment had opened another screen itself, the flag is
     * just consumed; otherwise needRefresh is set so the next onResume re-queries the order.
     */
    public void checkPayReturn() {
        if (payLaunched) {
            payLaunched = false;
        } else {
            needRefresh = true;
        }
    }

    /**
     * Only forwards the failure reason to the analysis handler, keyed by productIds.
     */
    @Override
    public void onFailReason(String reason) {
        if (PayHelper.getAnalysisHandler() != null) {
            PayHelper.getAnalysisHandler().trackPayReason(productIds, reason);
        }
    }
}
