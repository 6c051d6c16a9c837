/*
 * Runs a payment screen's flow as a lifecycle observer. On create it builds PayParams through the
 * subclass's buildPayParams, then loads either an existing order or a pay point, followed by the
 * channel list and, when the coupon conditions hold, the user's coupons. Each PayRequest result
 * arrives in a handler method that updates shared fields (orderModel, pointModel, couponList,
 * selectedCoupon, channelList) and reports to the PayDataCallback, while the optional
 * PayUiCallback gets loading and reset signals. proceedToPay chooses between a coupon price
 * adjustment, creating an order, or fetching pay info, and handlePayResponse passes that info to
 * PayHelper according to the selected channel's mark.
 */
package com.talvavan.pay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.CeSuanAdjustPriceModel;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.lzy.okgo.MMCHttp;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import oms.mmc.tools.OnlineData;
import oms.mmc.tools.Umeng;
import oms.mmc.util.L;

import org.json.JSONObject;

/**
 * TalvavanPayHandler - 支付业务逻辑处理类
 *
 * <p>此类为纯粹的业务逻辑处理类，所有支付相关业务逻辑都在此类中处理。
 * 通过持有 PayDataCallback 引用来更新数据，通过 PayUiCallback 来控制UI交互。
 * </p>
 */
public abstract class TalvavanPayHandler implements DefaultLifecycleObserver, InnerPayCallback {

    /**
     * Also serves as the request tag: every PayRequest call passes it, and onDestroy cancels all
     * requests carrying it.
     */
    private final String logTag = "TalvavanPayHandler";
    /**
     * Set true when a pay flow is launched for the wechat_app, wechat_h5 or alipay_wap marks, so
     * that onResume queries the order once on return; startPayRequest and onResume clear it.
     */
    public boolean pendingResume = false;

    public interface PayUiCallback {
        /**
         * 显示加载动画
         */
        void showLoading();

        /**
         * 关闭加载动画
         */
        void hideLoading();

        /**
         * 支付成功后的UI逻辑
         */
        void onPaySuccessUi();

        /**
         * Called by notifyPayFailed after onOrderUnpaid so the screen can offer another attempt.
         */
        void resetPayUi();

    }

    /**
     * Context for every request, toast, analytics event and PayHelper launch.
     */
    private final FragmentActivity activity;

    /**
     * Main-looper handler, passed only to the order status query.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PayDataCallback dataCallback;
    /**
     * Optional; while null, loading, reset and success UI signals are skipped.
     */
    private PayUiCallback uiCallback;

    /**
     * Null until initPayParams runs in onCreate. useCustomAmount, onFail, onSuccess, loadChannels
     * and loadCoupons dereference it without a check, so they depend on onCreate having run.
     */
    private PayParams payParams;
    /**
     * 当前选中的支付方式
     */
    protected PayChannelModel selectedChannel;
    /**
     * Holds the latest loaded, created, queried or price-adjusted order. In the pay-point flow it
     * stays null until addOrder succeeds, and proceedToPay clears it before creating a coupon
     * order.
     */
    private PayOrderModel orderModel;
    /**
     * 付费点
     */
    protected PayPointModel pointModel;
    /**
     * 优惠券列表
     */
    protected List<CouponModel> couponList;
    /**
     * 当前选中的优惠券
     */
    protected CouponModel selectedCoupon;
    /**
     * 支付渠道列表
     */
    protected List<PayChannelModel> channelList;
    /**
     * 支付工具类
     */
    private PayHelper payHelper;
    /**
     * When non-null, loadInitialData also fetches this pay point and reports it through
     * onRecommendPoint.
     */
    private PayParams secondaryPayParams;

    /**
     * Set when a coupon order or coupon price adjustment starts, which makes canUseCoupon return
     * false so the next proceedToPay skips the coupon step; selectCoupon resets it.
     */
    protected boolean couponOrdering;

    public interface PayDataCallback {
        /**
         * 初始化时显示的商品,支付点数据
         */
        void onPointLoaded(PayPointModel pointModel);

        /**
         * 通过已有订单号拉取到的数据
         * @param order 订单对象
         */
        void onOrderLoaded(PayOrderModel order);

        void onChannelsLoaded(List<PayChannelModel> channels);

        /** 订单已创建 */
        void onOrderCreated(@Nullable PayOrderModel order);

        /** 订单已支付 */
        void onOrderPaid(PayOrderModel order);

        void onOrderUnpaid(PayOrderModel order);

        void onPaySuccess(PayOrderModel order);

        void onPayResponse(String response);

        void onError(String message);

        /**
         * 当选中某张优惠券时，已计算好的最终支付金额。
         */
        void onCouponSelected(@NonNull List<CouponModel> coupons, @Nullable CouponModel bestCoupon, float finalAmount);

        /**
         * 推荐商品回调
         */
        void onRecommendPoint(PayPointModel pointModel);
    }

    /**
     * Only stores references; parameters and data are loaded later, in onCreate.
     */
    public TalvavanPayHandler(
            @NonNull FragmentActivity activity,
            @NonNull PayDataCallback callback
    ) {
        this.activity = activity;
        this.dataCallback = callback;
    }

    /**
     * The source depends on hasOrderId, not on which model has loaded. Before onCreate, payParams
     * is null, so the pay-point branch is taken and the result is 0.
     */
    public float getOriginalAmount() {
        // 支付点数据
        if (!hasOrderId()) {
            return pointModel != null ? pointModel.getOriginAmount() : 0;
        }
        // 从订单中获取原价
        return orderModel != null ? orderModel.getOriginalAmount() : 0;
    }

    /**
     * 是否可以使用优惠券下单
     * @return true:可以使用优惠券
     */
    public boolean canUseCoupon() {
        if (selectedCoupon == null || selectedCoupon.getScope() == null) {
            return false;
        }
        // A coupon counts only when its scope carries a non-empty coupon id and no coupon order is
        // already in progress.
        return !TextUtils.isEmpty(selectedCoupon.getScope().getCouponId())
                && !couponOrdering;
    }

    /**
     * 设置选中的支付方式
     */
    public void setSelectedChannel(PayChannelModel channel) {
        this.selectedChannel = channel;
    }

    /**
     * Uses the same order-or-point rule as getOriginalAmount. The custom amount is not applied
     * here; callers apply it through useCustomAmount.
     */
    public float getPayAmount() {

        // 支付点数据
        if (!hasOrderId()) {
            return pointModel != null ? pointModel.getAmount() : 0;
        }
        // 订单金额
        return orderModel != null ? orderModel.getAmount() : 0;
    }

    public void loadInitialData() {
        // handlePointResult continues the chain with channels and coupons.
        PayRequest.getPayPoint(activity, logTag, payParams, this::handlePointResult);
        if (secondaryPayParams != null) {
            PayRequest.getPayPoint(activity, logTag, secondaryPayParams, this::handleRecommendPoint);
        }
    }

    public void setUiCallback(@Nullable PayUiCallback callback) {
        this.uiCallback = callback;
    }

    /**
     * UI entry point. It does nothing until an order or point and a non-empty channel list exist.
     */
    public void continuePay() {
        proceedToPay();
    }

    @Override
    public void onCancel() {
        // A cancelled payment is reported and handled exactly like a failed one.
        reportPayWay(false);
        notifyPayFailed();
    }

    /**
     * Examples: null gives false; 0.01 gives true only when L.DEBUG is set; 5.0 gives true. The
     * comparison is an exact float match against 0.01f.
     */
    public boolean useCustomAmount() {
        if (payParams.getCustomAmount() == null) {
            return false;
        }
        // 0.01 的自定义金额只在调试模式下生效
        if (payParams.getCustomAmount() == 0.01f && L.DEBUG) {
            return true;
        } else {
            return payParams.getCustomAmount() != 0.01f;
        }
    }

    /**
     * Matches by id against the last loaded couponList, so it returns false whenever that list is
     * null or empty.
     */
    private boolean isCouponApplicable(CouponModel coupon) {
        if (coupon.getScope() == null) {
            return false;
        }
        if (couponList != null && couponList.size() > 0) {
            for (CouponModel model : couponList) {
                if (coupon.getId().equals(model.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onFail() {
        // Without an order id in payParams, the server status of orderModel decides the outcome
        // through queryOrderStatus; otherwise failure is reported directly.
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            queryOrderStatus();
        } else {
            reportPayWay(false);
            notifyPayFailed();
        }
    }

    @Override
    public void onSuccess() {
        // Mirrors onFail: in the pay-point flow the server is asked before success is reported.
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            queryOrderStatus();
        } else {
            reportPayWay(true);
            notifyOrderPaid();
        }
    }

    public boolean hasOrderId() {
        if (payParams == null) {
            return false;
        }
        return !TextUtils.isEmpty(payParams.getOrderId());
    }

    /**
     * Coupons are fetched only when use is enabled and both the user id and the coupon app id are
     * non-empty.
     */
    public boolean shouldUseCoupon() {
        return payParams != null && payParams.isUseCoupon()
                && !TextUtils.isEmpty(payParams.getUserId())
                && !TextUtils.isEmpty(payParams.getCouponAppId());
    }

    /**
     * 创建支付参数
     */
    public abstract PayParams buildPayParams(PayParams payParams);

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Must run first, because hasOrderId and every loader read payParams.
        initPayParams();
        if (hasOrderId()) {
            loadOrderData();
        } else {
            loadInitialData();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Cancels every outstanding request issued with logTag.
        MMCHttp.getInstance().cancelTag(logTag);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // 从支付页返回时查询一下支付结果
        if (pendingResume) {
            // Clearing the flag after the query limits the check to one query per launched
            // payment.
            queryOrderStatus();
            pendingResume = false;
        }
    }

    /**
     * 查询订单支付状态
     */
    public void queryOrderStatus() {
        // Loading is hidden again in handlePayOrderResult. orderModel must be non-null here
        // because its id is read directly.
        startLoading();
        String userId = payParams != null ? payParams.getUserId() : "";
        PayRequest.queryPayOrder(activity, logTag, mainHandler, orderModel.getOrderId(),
                userId, 0, this::handlePayOrderResult);
    }

    public void reportFeedbackClick(boolean popup) {
        // The action label tells whether the feedback entry was tapped in the popup or in the
        // bottom text.
        String action = popup ? "弹框点击" : "底部文字点击";
        Umeng.onEvent(activity, "V3_Pay_Feed", action);
        DataCollectHelper.onEvent("V3_Pay_Feed", action);
    }

    private void handleCreatedOrder(PayOrderModel order) {
        stopLoading();
        // A null result means addOrder failed; only a toast and an analytics event follow.
        if (order == null) {
            // 添加订单失败
            reportAddOrder(false);
            ToastUtil.showToast(activity, R.string.pay_net_error);
        } else {
            // 添加订单成功
            reportAddOrder(true);
            // Stored before onOrderCreated so the callback and the reporting below see the new
            // order.
            orderModel = order;
            if (dataCallback != null) {
                dataCallback.onOrderCreated(orderModel);
            }
            // 记录订单数据
            DataCollectHelper.reportOrderCreated(orderModel.getOrderId(), orderModel.getSubject(),
                    String.valueOf(orderModel.getAmount()), orderModel.getPayModule().getTitle(),
                    selectedCoupon, String.valueOf(getOriginalAmount() - orderModel.getAmount()));
            // Trace for a coupon in the pay-point flow: proceedToPay sets couponOrdering and calls
            // createOrder. The new order then returns here, and proceedToPay runs again with
            // canUseCoupon false and orderModel set, so it reaches startPayRequest.
            if (orderModel.isPay()) {
                notifyOrderPaid();
            } else {
                // 没支付成功,继续支付
                proceedToPay();
            }
        }
    }

    /**
     * A null result keeps the previous orderModel, and onOrderLoaded still receives it, but the
     * outcome is treated as unpaid.
     */
    private void handlePayOrderResult(PayOrderModel order) {
        stopLoading();
        // 查询订单数据状态
        if (order != null) {
            orderModel = order;
        }

        if (dataCallback != null) {
            dataCallback.onOrderLoaded(orderModel);
        }

        if (order == null || !order.isPay()) {
            reportPayWay(false);
            notifyPayFailed();
        } else {
            reportPayWay(true);
            notifyOrderPaid();
            // 购买成功
            if (selectedCoupon != null) {
                // The saving is original minus paid: for example, 30 and 25 are reported as "5.0".
                String couponAmount = String.valueOf(getOriginalAmount() - orderModel.getAmount());
                DataCollectHelper.reportCouponPurchase(activity, selectedCoupon, couponAmount);
            }
        }
    }

    /**
     * Recomputes the price for a coupon found in the current couponList. Otherwise it reloads the
     * list, and selectBestCoupon may then pick a different coupon.
     */
    private void calculateCouponPrice(CouponModel bestCoupon) {

        // 计算使用优惠券后的金额
        if (isCouponApplicable(bestCoupon)) {
            float orderAmount = getPayAmount();
            if (useCustomAmount()) {
                orderAmount = payParams.getCustomAmount();
            }

            String type = bestCoupon.getType();
            // The max keeps the smaller of the two reductions: for amount 30, save 5 and maxSave
            // 3, the result is max(25, 27) = 27.
            if ("random".equals(type)) {
                // 随机优惠券
                orderAmount = Math.max(orderAmount - bestCoupon.getSave(), orderAmount - bestCoupon.getMaxSave());
            } else if ("discount".equals(type)) {
                // The discount is a percentage: 80 becomes 0.8. For amount 30 and maxSave 5, the
                // result is max(24, 25) = 25. A discount of 0 makes the amount 0.
                float discount = bestCoupon.getDiscount() == 0.0f ? 0.0f : bestCoupon.getDiscount() / 100f;
                // 打折优惠券
                orderAmount = discount == 0 ? 0 : Math.max(discount * orderAmount, orderAmount - bestCoupon.getMaxSave());
                //改为最低支付1分钱
                orderAmount = orderAmount > 0 && orderAmount < 0.01f ? 0.01f : orderAmount;
            } else if ("save".equals(type)) {
                // 立减金优惠券
                orderAmount = Math.max(orderAmount - bestCoupon.getSave(), orderAmount - bestCoupon.getMaxSave());
            }
            // selectCoupon has just set selectedCoupon to this same coupon, so the reported coupon
            // matches the computed amount.
            if (dataCallback != null) {
                dataCallback.onCouponSelected(couponList, selectedCoupon, orderAmount);
            }
        } else {
            // 拉取可使用优惠券列表计算最优优惠券
            loadCoupons();
        }


    }


    /**
     * 动态设置支付信息
     */
    private void initPayParams() {
        payParams = new PayParams();
        // The subclass receives a fresh instance and may fill it in or return another object;
        // returning null aborts with NullPointerException.
        payParams = buildPayParams(payParams);
        if (payParams == null) {
            throw new NullPointerException("PayParams 不能为空");
        }

        // handlePayResponse relies on this helper existing before any pay flow is launched.
        payHelper = new PayHelper();
    }

    /**
     * 拉取订单细节
     */
    private void loadOrderData() {
        PayRequest.getOrder(activity, logTag,
                payParams.getOrderId(), payParams.getUserId(),
                this::handleOrderResult);
    }

    /**
     * Mirrors handlePointResult for the existing-order flow: on success it loads channels and,
     * when allowed, coupons; on failure it reports an error.
     */
    private void handleOrderResult(PayOrderModel order) {
        if (order != null) {
            orderModel = order;
            if (dataCallback != null) {
                dataCallback.onOrderLoaded(orderModel);
            }
            // 拉取支付方式
            loadChannels();

            // 拉取优惠券
            if (shouldUseCoupon()) {
                loadCoupons();
            }
        } else {
            if (dataCallback != null) {
                dataCallback.onError("获取订单信息失败");
            }
        }
    }

    private void handlePointResult(PayPointModel point) {
        if (point != null) {
            pointModel = point;
            if (dataCallback != null) {
                dataCallback.onPointLoaded(point);
            }
            // 拉取支付方式
            loadChannels();

            // 拉取优惠券
            if (shouldUseCoupon()) {
                loadCoupons();
            }
        } else {
            if (dataCallback != null) {
                dataCallback.onError("获取付费点信息失败");
            }
        }
    }

    private void loadChannels() {
        // Channels are requested by the app id; filtering in handleChannelList uses the original
        // amount, which is already loaded at this point.
        PayRequest.getPayChannels(activity, logTag, payParams.getAppId(),
                this::handleChannelList);
    }

    private void handleChannelList(ResultModel<PayChannelModel> result) {
        // On a missing or empty list an error is reported and channelList keeps its previous
        // value.
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            if (dataCallback != null) {
                dataCallback.onError("获取支付方式列表失败");
            }
        } else {
            if (dataCallback != null) {
                // proceedToPay refuses to run until this assignment has happened.
                channelList = result.getList();
                // 过滤微信支付渠道
                filterPayChannels();
                dataCallback.onChannelsLoaded(channelList);
            }
        }
    }

    private void loadCoupons() {
        String userId = payParams.getUserId();
        // A non-empty lingji user id takes precedence over the plain user id for coupon lookups.
        if (!TextUtils.isEmpty(payParams.getLingjiUserId())) {
            userId = payParams.getLingjiUserId();
        }
        // Both endpoints deliver their result to selectBestCoupon.
        if (payParams.isUseNewCouponLogic()) {
            PayRequest.getNewCoupons(activity, logTag,
                    userId, payParams.getCouponAppId(),
                    payParams.getCouponRule(),
                    payParams.getCouponExtend(),
                    payParams.getCouponExtend2(),
                    payParams.getCouponDistributionId(),
                    this::selectBestCoupon);
        } else {
            PayRequest.getCoupons(activity, logTag,
                    userId, payParams.getCouponAppId(),
                    payParams.getCouponRule(), payParams.getCouponExtend(), payParams.getCouponExtend2(),
                    payParams.getCouponDistributionId(), payParams.getAdhibitionId(), "",
                    this::selectBestCoupon);
        }
    }

    private void selectBestCoupon(List<CouponModel> coupons) {

        // An empty result reports no coupon and amount 0, and leaves couponList and selectedCoupon
        // unchanged.
        if (coupons == null || coupons.isEmpty()) {
            if (dataCallback != null) {
                dataCallback.onCouponSelected(new ArrayList<>(), null, 0);
            }
            return;
        }
        // Stored even when no coupon turns out usable, so isCouponApplicable can match against it
        // later.
        this.couponList = coupons;

        // 找到最适合的优惠券
        CouponModel bestCoupon = null;
        int bestIndex = -1;
        float orderAmount = getPayAmount();
        if (useCustomAmount()) {
            orderAmount = payParams.getCustomAmount();
        }
        // Starting from the undiscounted amount means a coupon is chosen only if it lowers the
        // price.
        float bestAmount = orderAmount;

        for (int i = 0; i < coupons.size(); i++) {
            CouponModel coupon = coupons.get(i);

            // 检查优惠券是否可用
            if (coupon.getScope() == null || coupon.getScope().getAmount() > orderAmount) {
                continue;
            }

            // 计算使用优惠券后的金额
            float finalAmount = orderAmount;

            String type = coupon.getType();
            if ("random".equals(type)) {
                finalAmount = Math.max(finalAmount - coupon.getSave(), finalAmount - coupon.getMaxSave());
            } else if ("discount".equals(type)) {
                float discount = coupon.getDiscount() == 0.0f ? 0.0f : coupon.getDiscount() / 100f;
                // 打折优惠券
                finalAmount = discount == 0 ? 0 : Math.max(discount * finalAmount, finalAmount - coupon.getMaxSave());
                //改为最低支付1分钱
                finalAmount = finalAmount > 0 && finalAmount < 0.01f ? 0.01f : finalAmount;
            } else if ("save".equals(type)) {
                // 立减金优惠券
                finalAmount = Math.max(finalAmount - coupon.getSave(), finalAmount - coupon.getMaxSave());
            }

            // 找到最优惠的券
            if (finalAmount < bestAmount) {
                bestAmount = finalAmount;
                bestCoupon = coupon;
                bestIndex = i;
            }
        }

        // When nothing qualifies, selectedCoupon keeps its previous value, and the callback
        // receives an empty list rather than the fetched coupons.
        if (bestIndex != -1 && bestCoupon != null) {
            // 找到可用的优惠券
            selectedCoupon = bestCoupon;
            if (dataCallback != null) {
                dataCallback.onCouponSelected(coupons, selectedCoupon, bestAmount);
            }
        } else {
            // 没有可用的优惠券
            if (dataCallback != null) {
                dataCallback.onCouponSelected(new ArrayList<>(), null, 0);
            }
        }
    }

    /**
     * 显示加载动画
     */
    private void startLoading() {
        // Each request start is paired with stopLoading in the handler that receives its result.
        if (uiCallback != null) {
            uiCallback.showLoading();
        }
    }

    private void stopLoading() {
        if (uiCallback != null) {
            uiCallback.hideLoading();
        }
    }

    /**
     * 去支付环节
     */
    private void proceedToPay() {
        // && binds before ||: the method returns when both the order and the point are missing, or
        // when the channel list is null or empty.
        if (orderModel == null && pointModel == null || channelList == null || channelList.size() <= 0) {
            // 必须要有订单或付费点数据以及支付方式才能付
            return;
        }

        if (isAlreadyPaid()) {
            return;
        }

        // 有订单号的时候，用订单支付
        if (hasOrderId()) {
            // Existing-order flow: couponOrdering is set before the price adjustment request, so a
            // repeated call cannot reapply the coupon.
            if (canUseCoupon()) {
                couponOrdering = true;
                reportCouponUsage();
                // 修改价格
                startLoading();
                PayRequest.adjustPrice(activity, logTag, orderModel.getOrderId(),
                        selectedCoupon.getScope().getCouponId(), this::handleAdjustPrice);
            } else {
                // 没有可用的优惠券
                startPayRequest();
            }
        } else if (canUseCoupon()) {
            // 使用优惠券下单
            orderModel = null;// 需要创建新的订单
            // Sets the coupon id in payParams so that the next addOrder request carries it.
            payParams.setCouponId(selectedCoupon.getScope().getCouponId());
            couponOrdering = true;
            reportCouponUsage();
            createOrder();
        } else if (orderModel == null) {
            createOrder();
        } else {
            // 订单已创建，直接支付
            startPayRequest();
        }
    }

    private void handleAdjustPrice(CeSuanAdjustPriceModel adjust) {

        stopLoading();
        if (adjust == null || adjust.getData() == null) {
            ToastUtil.showToast(activity, R.string.pay_net_error);
            return;
        }

        CeSuanAdjustPriceModel.CeSuanAdjustPriceDataBean data = adjust.getData();
        // A failed adjustment or a non-zero adjust amount falls back to a normal payment.
        // Otherwise the returned order decides paid or unpaid, and a null order counts as unpaid.
        if (!data.isResult() || data.getAdjustAmount() != 0) {
            startPayRequest();
        } else {
            orderModel = data.getOrderInfo();
            if (orderModel == null || !orderModel.isPay()) {
                reportPayWay(false);
                notifyPayFailed();
            } else {
                reportPayWay(true);
                notifyOrderPaid();
                // 购买成功
                if (selectedCoupon != null) {
                    String couponAmount = String.valueOf(getOriginalAmount() - orderModel.getAmount());
                    DataCollectHelper.reportCouponPurchase(activity, selectedCoupon, couponAmount);
                }
            }
        }
    }

    /**
     * 判断是否已经支付过了
     *
     * @return true:是，false:否
     */
    private boolean isAlreadyPaid() {
        // Shows a toast and stops the flow for an order that is already paid.
        if (orderModel != null && orderModel.isPay()) {
            ToastUtil.showText(activity, "此订单已经支付过了，请确认");
            return true;
        }
        return false;
    }

    /**
     * 启动支付流程
     */
    private void startPayRequest() {
        // Without a selected channel it returns silently, before any loading is shown.
        if (selectedChannel == null) {
            return;
        }
        // Clears any earlier flag so that only the flow launched from this response can set it.
        pendingResume = false;
        startLoading();
        PayRequest.getPayInfo(activity, logTag, orderModel.getOrderId(), selectedChannel.getId(),
                payParams.getAppId(), this::handlePayResponse);

    }

    /**
     * 处理支付返回结果
     *
     * @param payInfo 支付参数
     */
    private void handlePayResponse(String payInfo) {
        stopLoading();
        // The mark is read before the empty check, so selectedChannel must still be set when the
        // response arrives.
        String mark = selectedChannel.getMark();

        // An empty response launches nothing and leaves pendingResume false.
        if (TextUtils.isEmpty(payInfo)) {
            ToastUtil.showToast(activity, R.string.pay_net_error);
            return;
        } else {
            if (dataCallback != null) {
                dataCallback.onPayResponse(payInfo);
            }
        }

        // alipay_app relies only on the InnerPayCallback results; marks not listed here launch
        // nothing.
        if ("alipay_app".equals(mark)) {
            payHelper.startAliPay(activity, payInfo, this);
        } else if ("wechat_app".equals(mark)) {
            pendingResume = true;
            payHelper.startWxPay(activity, payInfo, this);
        } else if ("wechat_h5".equals(mark)) {
            pendingResume = true;
            payHelper.startWxH5Pay(activity, payInfo, this);
        } else if ("alipay_wap".equals(mark)) {
            pendingResume = true;
            payHelper.startAliH5Pay(activity, payInfo, this);
        }
    }

    /**
     * 上报支付方式
     *
     * @param payResult 是否支付成功
     */
    private void reportPayWay(boolean payResult) {

        // The Umeng.onEvent event is sent only on success, while the DataCollectHelper report
        // covers both outcomes but needs both an order and a channel.
        if (payResult) {
            if (selectedChannel != null) {
                Umeng.onEvent(activity, "V3_Pay_Way", selectedChannel.getMark());
            }
        }

        if (orderModel != null) {
            if (selectedChannel != null) {
                DataCollectHelper.reportPayResult(orderModel.getOrderId(), orderModel.getSubject(), String.valueOf(orderModel.getAmount()),
                        selectedChannel.getMark(), payResult, orderModel.getPayModule().getTitle(), selectedCoupon, "");
            }
        }
    }

    /**
     * 上报优惠券使用
     */
    private void reportCouponUsage() {
        if (selectedCoupon != null) {
            // The action label embeds the coupon's name.
            String action = "使用" + selectedCoupon.getName() + "下单";
            Umeng.onEvent(activity, "V3_Pay_Coupon", action);
            DataCollectHelper.onEvent("V3_Pay_Coupon", action);
        }
    }

    /**
     * 通知支付失败，支持重试支付
     */
    private void notifyPayFailed() {
        if (dataCallback != null) {
            // orderModel may be null here, for example when an adjusted order came back without
            // order info.
            dataCallback.onOrderUnpaid(orderModel);
        }
        if (uiCallback != null) {
            uiCallback.resetPayUi();
        }
    }


    /**
     * Reports only to the data callback; no UI callback is involved.
     */
    private void notifyOrderPaid() {
        if (dataCallback != null) {
            dataCallback.onOrderPaid(orderModel);
        }
    }

    private void notifyPaySuccess() {
        if (dataCallback != null) {
            dataCallback.onPaySuccess(orderModel);
        }
        if (uiCallback != null) {
            uiCallback.onPaySuccessUi();
        }

    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // The event is sent before the request; loading is hidden in handleCreatedOrder.
        Umeng.onEvent(activity, "V3_Pay_AddOrder", "添加订单");
        DataCollectHelper.onEvent("V3_Pay_AddOrder", "添加订单");
        // 创建订单，拉起支付
        startLoading();
        // payParams includes the coupon id whenever proceedToPay has set it.
        PayRequest.addOrder(activity, logTag, payParams, this::handleCreatedOrder);
    }

    /**
     * 上报添加订单接口响应
     *
     * @param success true:成功，false:失败
     */
    private void reportAddOrder(boolean success) {
        String msg = success ? "添加订单成功" : "添加订单失败";
        Umeng.onEvent(activity, "V3_Pay_AddOrder", msg);
        DataCollectHelper.onEvent("V3_Pay_AddOrder", msg);
    }

    public void selectCoupon(CouponModel coupon) {
        this.selectedCoupon = coupon;
        // 优惠券改变后重新允许使用优惠券下单
        couponOrdering = false;
        calculateCouponPrice(coupon);
    }

    private void filterPayChannels() {

        boolean wxIsInstalled = PayHelper.isWeChatInstalled(activity);

        boolean isOpen = true;
        // These defaults apply when the setting is empty or fails to parse. A parsed setting that
        // lacks a key yields false and 0 through optBoolean and optInt.
        int price = 3000;
        String weixinSetting = OnlineData.getInstance().getParam("mmc_pay_weixin_setting", "");
        if (!TextUtils.isEmpty(weixinSetting)) {
            try {
                JSONObject jsonObject = new JSONObject(weixinSetting);
                isOpen = jsonObject.optBoolean("isOpen");
                price = jsonObject.optInt("price");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Removes entries in place from channelList. Both wechat marks go when the app is not
        // installed, or when the cap is on and the original amount exceeds it; for example, price
        // 3000 and an amount of 3500 remove them.
        ListIterator<PayChannelModel> iterator = channelList.listIterator();
        while (iterator.hasNext()) {
            PayChannelModel model = iterator.next();
            if ("wechat_app".equals(model.getMark()) && !wxIsInstalled) {
                // 微信app不可用，过滤掉
                iterator.remove();
            } else if ("wechat_h5".equals(model.getMark()) && !wxIsInstalled) {
                // 微信h5不可用，过滤掉
                iterator.remove();
            } else if (isOpen && getOriginalAmount() > price
                    && ("wechat_app".equals(model.getMark())
                    || "wechat_h5".equals(model.getMark()))) {
                // 金额超过配置上限时过滤微信支付
                iterator.remove();
            }
        }
    }

    /**
     * The recommended point is passed on only; it is not stored in pointModel.
     */
    private void handleRecommendPoint(PayPointModel pointModel) {
        if (pointModel != null) {
            if (dataCallback != null) {
                dataCallback.onRecommendPoint(pointModel);
            }
        } else {
            if (dataCallback != null) {
                dataCallback.onError("获取推荐商品付费点信息失败");
            }
        }
    }
}
