/*
 * Drives one payment screen: it reads PayParams from the fragment arguments, loads either an
 * existing order or a pay point, then the channel list and optional coupons, and renders names,
 * prices, discounts and countdowns. Pressing confirm goes through handlePayConfirm, which applies
 * a newly chosen coupon, creates an order if needed and hands the selected channel to startPay.
 * Channel results come back through onSuccess, onFail and onCancel; without an external order id
 * they re-query the order via createOrder before deciding. Shared state such as orderModel,
 * pointModel, channelList, selectedIndex and the coupon fields links these steps, and
 * finishWithStatus returns the outcome to the hosting activity.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.app.Dialog;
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
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.callback.PayInfoCallback;
import com.talvavan.pay.coupon.PayCouponActivity;
import com.talvavan.pay.gm.GmPayCallback;
import com.talvavan.pay.gm.GmPayHelper;
import com.talvavan.pay.http.GsonUtils;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.CeSuanAdjustPriceModel;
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

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;

import mmc.image.MMCImageLoader;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.tools.OnlineData;
import oms.mmc.tools.Umeng;
import oms.mmc.util.L;

import org.json.JSONObject;

/**
 * 支付页面的 fragment
 */
public class PayFragment extends BaseFragment implements InnerPayCallbackWithReason, View.OnClickListener {

    /**
     * Every PayRequest call made with this tag is cancelled together in onDestroy.
     */
    private static final String TAG = "PayFragment";

    private PayTipDialog cancelDialog;
    private PayTipDialog failDialog;
    private TextView timeCountText;
    private LoadStateView waitLoadView;
    private View infoView;
    private View discountLayout;
    private TextView priceText;
    private TextView nameText;
    private TextView finalPriceText;
    private LoadStateView listLoadView;
    private ListView channelListView;
    private Button confirmButton;
    private ImageView introducerImage;
    private View couponLayout;
    private TextView couponText;

    private View timeLayout;

    private TextView discountText;

    private Bundle extras;
    private PayParams payParams;
    /**
     * Package-visible so PayFragment$8 can assign it from a product details response;
     * finishWithStatus serialises it into the success result when it has a product id.
     */
    ProductDetails productDetails;
    private PayOrderModel orderModel;
    private PayPointModel pointModel;

    /**
     * Shared by all price formatting; getCurrencySymbol may switch its pattern between "0.##" and
     * "0", so the pattern in force depends on the last symbol lookup. With "0.##", 12.5 prints as
     * "12.5" and 12.0 as "12".
     */
    DecimalFormat priceFormat = new DecimalFormat("0.##");
    private List<PayChannelModel> channelList;
    private PayListAdapter listAdapter;
    private Handler handler;
    /**
     * Index into channelList of the chosen channel; it starts at the first entry and is updated by
     * the adapter's selection callback.
     */
    private int selectedIndex = 0;

    /**
     * Set when a channel hands control to an outside app or page, so onResume re-queries the order
     * once the user comes back.
     */
    private boolean pendingRefresh = false; //开启支付的标记
    /**
     * Set before opening the coupon page or the support and VIP handlers, so the next
     * onExternalReturn only clears it instead of scheduling an order re-query.
     */
    private boolean waitingResult = false;
    private PayCallbackModel callbackModel;
    private PayHelper payHelper;
    /**
     * Coupon id last used to create an order on the pay point path; comparing couponId with it
     * tells handlePayConfirm whether a newly chosen coupon still needs a fresh order.
     */
    private String lastCouponId = "";
    private String couponId = "";
    private String couponName;
    /**
     * Formatted saving text from showDiscountInfo, passed along with couponModel to order, payment
     * and coupon-use reporting.
     */
    private String discountAmount;
    private CouponModel couponModel;
    private ImageView vipImage;

    @Override
    public void onFailReason(String reason) {
        // Forwards the reason together with the joined sku ids, but only when an analysis handler
        // is registered.
        if(PayHelper.getAnalysisHandler()!=null){
            PayHelper.getAnalysisHandler().onCancelReason(skuIds,reason);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_main_fragment, container, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //确认当前支付参数
        extras = getArguments();
        payParams = (PayParams) extras.getSerializable("com_velviria_pay_intent_params");
        // Without parameters nothing can be loaded, so the host activity is finished and the rest
        // of this setup is skipped.
        if (payParams == null) {
            //如果参数为 null 则关闭页面
            getActivity().finish();
            return;
        }
        payHelper = new PayHelper();
        DataCollectHelper.onPageCreate();
        handler = new Handler();

        //通知第三方 pay view 已经创建完成
        PayInfoCallback callback = payParams.getPayInfoCallback();
        // callbackModel is only created here, so every later update or notification through it is
        // skipped when no PayInfoCallback was given.
        if (callback != null) {
            callbackModel = new PayCallbackModel();
            callbackModel.setPayParams(payParams);
            callback.onPayViewCreated(callbackModel);
        }

        // skuIds is built before the first analysis call, since every analysis report passes it.
        buildSkuIds();
        if(PayHelper.getAnalysisHandler()!=null){
            PayHelper.getAnalysisHandler().onPayStart(skuIds);
        }
    }

    /**
     * 获取skuids
     */
    private String skuIds;

    /**
     * Parses the products JSON string in payParams and joins each product id with "-", e.g. ids a,
     * b and c give "a-b-c"; if parsing yields null, skuIds is not assigned.
     */
    private void buildSkuIds() {
        if (payParams != null) {
            Type type = new TypeToken<List<PayParams.Products>>() {
            }.getType();
            List<PayParams.Products> list = (List<PayParams.Products>) GsonUtils.fromJsonByType(payParams.getProductString(), type);
            if (list != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    PayParams.Products item = list.get(i);
                    if (i != 0) {
                        sb.append("-");
                    }
                    sb.append(item.getId());
                }
                skuIds = sb.toString();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //状态: 等待加载
        waitLoadView = view.findViewById(R.id.pay_info_wait);
        //状态: 已加载
        infoView = view.findViewById(R.id.pay_info);
        //优惠时
        discountLayout = view.findViewById(R.id.pay_discount_lay);
        //倒计时
        timeLayout = view.findViewById(R.id.pay_time_lay);
        // The discount block stays hidden until a price adjustment, coupon or countdown calls for
        // it.
        discountLayout.setVisibility(View.GONE);

        timeCountText = view.findViewById(R.id.pay_time_count);
        //价格文字
        priceText = view.findViewById(R.id.pay_info_price);
        //名字
        nameText = view.findViewById(R.id.pay_info_name);
        discountText = view.findViewById(R.id.pay_price_discount);
        //最终价格
        finalPriceText = view.findViewById(R.id.pay_price_final);

        //状态: 支付渠道列表加载
        listLoadView = view.findViewById(R.id.pay_list_wait);
        listLoadView.init();
        //列表
        channelListView = view.findViewById(R.id.pay_list_view);

        //确定按钮
        confirmButton = view.findViewById(R.id.pay_confirm_btn);
        confirmButton.setOnClickListener(this);

        //VIP 图片
        vipImage = view.findViewById(R.id.pay_vip_img);
        // The VIP image URL comes from online configuration; when it is empty the image from the
        // layout is kept.
        String vipImageUrl = OnlineData.getInstance().getKey(getActivity(), "mmc_pay_vip_url", "");
        if (!TextUtils.isEmpty(vipImageUrl)) {
            MMCImageLoader.getInstance().displayImage(getActivity(), vipImageUrl, vipImage, R.drawable.pay_vip_img);
        }
        vipImage.setOnClickListener(this);


        introducerImage = view.findViewById(R.id.pay_introducer_img);
        feedLayout = view.findViewById(R.id.pay_feed_layout);
        feedLayout.setOnClickListener(this);

        couponLayout = view.findViewById(R.id.pay_coupon_lay);
        couponText = view.findViewById(R.id.pay_coupon_text);
        couponLayout.setOnClickListener(this);
        couponLayout.setVisibility(View.GONE);

        // Starts the pay info request, whose success callback in turn loads the channel list and
        // the coupons.
        loadPayInfo();
        loadIntroducerImage();
        updateVipIntroVisibility();
        trackPayPageEnter();
    }

    /**
     * The VIP intro image is shown only when payParams asks for it; clicks on it go to
     * openAltPaymentEvent.
     */
    private void updateVipIntroVisibility() {
        boolean showVipIntro = payParams.isShowVipIntro();
        vipImage.setVisibility(showVipIntro ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Tracking runs first, then handlePayConfirm, then the selected channel's name is
        // reported; the name stays empty while channels are not loaded.
        if (view == confirmButton) {
            trackSelectedPayWay();
            trackPayNow();
            handlePayConfirm();
            if(PayHelper.getAnalysisHandler()!=null){
                String payMoth = "";
                if(channelList!=null&&channelList.size()>0){
                    PayChannelModel model=channelList.get(selectedIndex);
                    if(model!=null){
                        payMoth = model.getName();
                    }
                }
                PayHelper.getAnalysisHandler().onPayWaySelected(skuIds,payMoth);
            }
        } else if (view == feedLayout) {
            trackFeedClick(true);
            openPaymentEvent();
        } else if (view == couponLayout) {
            trackCouponClick();
            openCouponPage();
        } else if (view == vipImage) {
            trackVipIntroClick();
            openAltPaymentEvent();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 785 is the request code openCouponPage uses when starting the coupon activity.
            case 785:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String newId = data.getStringExtra("KEY_COUPON_ID");
                    String newCode = data.getStringExtra("KEY_COUPON_CODE");
                    String name = data.getStringExtra("KEY_COUPON_TITLE");
                    // The returned price is the discounted amount; if absent it falls back to the
                    // order amount when an external order id exists, else to the raw pay point
                    // amount without currency conversion.
                    float price = data.getFloatExtra("KEY_PRICE", !TextUtils.isEmpty(payParams.getOrderId()) ? orderModel.getAmount() : pointModel.getAmount());
                    couponText.setText("已选择：" + name);
                    couponId = newId;
                    couponName = name;
                    couponCode = newCode;
                    // The discount is shown from the original price, or from the custom amount
                    // when one counts, down to the price the coupon page returned.
                    float price2 = getOriginalPrice();
                    if (isCustomAmountSet()) {
                        price2 = convertAmount(payParams.getCustomAmount());
                    }
                    showDiscountInfo(priceFormat, getCurrency(), price2, price, getPriceAdjustmentText());
                    String couponJson = data.getStringExtra("KEY_MODEL");
                    // couponModel is kept for reporting; the new couponId is only acted on when
                    // confirm is pressed, where it is compared with lastCouponId.
                    couponModel = GsonUtils.fromJson(couponJson, CouponModel.class);
                }
                break;
            default:
                break;
        }
    }

    private String couponCode;

    /**
     * 从外部支付返回时重新查询订单支付状态
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the query so one return triggers at most one re-query;
        // without an order there is nothing to check.
        if (pendingRefresh) {
            pendingRefresh = false;
            if (orderModel != null) {
                createOrder();
            }
        }
    }

    /**
     * 通知关闭支付界面
     */
    private void finishPaySuccess() {
        notifyPaySuccess();
        finishWithStatus(2);
    }

    /**
     * Builds the result intent for the host activity; order, product, purchase and channel data
     * are attached only for status 2, the value finishPaySuccess passes, while pay_status is
     * always set and the result code is always RESULT_OK.
     */
    private void finishWithStatus(int status) {
        Intent data = new Intent();
        if (status == 2) {
            data.putExtra("pay_order_data", GsonUtils.toJson(orderModel));
            if (productDetails != null && productDetails.getProductId() != null) {
                data.putExtra("pay_sku_data", GsonUtils.toJson(ProductDetailsParseUtil.parse(productDetails)));
            }
            if (purchase != null) {
                data.putExtra("pay_purchase_data", GsonUtils.toJson(purchase));
            }
            // The size check keeps a selectedIndex past the end of the list from throwing.
            if (channelList != null && channelList.size() > selectedIndex) {
                data.putExtra("pay_web_data", channelList.get(selectedIndex).getMark());
            }
        }
        data.putExtra("pay_status", status);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests sent with TAG; callbacks that still arrive check isAdded before
        // touching views.
        MMCHttp.getInstance().cancelTag(TAG);
        payHelper.unregisterWxCallback();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        DataCollectHelper.onPageDestroy();
        if (payParams != null) {
            PayInfoCallback callback = payParams.getPayInfoCallback();
            if (callback != null) {
                //通知第三方 pay view 被销毁了
                callback.onPayViewDestroy(callbackModel);
            }
        }
    }

    /**
     * Renders name and price for whichever of three data kinds arrives: a pay point, an order or a
     * Play Billing ProductDetails; any other type only runs the paid check.
     */
    void applyPayInfo(Object data) {
        // Shows a toast when orderModel is already paid; the result is ignored here so the info is
        // still rendered.
        checkAlreadyPaid();
        if (data instanceof PayPointModel) {
            PayPointModel model = (PayPointModel) data;
            if (TextUtils.isEmpty(payParams.getSubject())) {
                nameText.setText(model.getName());
            } else {
                nameText.setText(payParams.getSubject());
            }
            // Precedence for pay points: a custom amount is shown plainly, then a price adjustment
            // shows the original price struck through with the discount below, and only otherwise
            // can the default 15 minute countdown start.
            if (isCustomAmountSet()) {
                priceText.setText(buildPriceSpanny(getCurrency(), priceFormat, convertAmount(payParams.getCustomAmount()), false));
            } else if (model.isPriceAdjustment()) {
                priceText.setText(buildPriceSpanny(getCurrency(), priceFormat, getOriginalPrice(), true));
                showDiscountInfo(priceFormat, getCurrency(), getOriginalPrice(), getBaseAmount(), getPriceAdjustmentText());
            } else {
                priceText.setText(buildPriceSpanny(getCurrency(), priceFormat, getOriginalPrice(), false));
                if (payParams.isDefCountdown()) {
                    //倒计时
                    startCountdown();
                }
            }
        } else if (data instanceof PayOrderModel) {
            PayOrderModel model = (PayOrderModel) data;
            nameText.setText(model.getSubject());
            // A zero base amount, as when orderModel is still null, falls back to the original
            // amount; a custom amount overrides both.
            float price = getBaseAmount();
            if (price == 0) {
                price = getOriginalPrice();
            }
            if (isCustomAmountSet()) {
                price = convertAmount(payParams.getCustomAmount());
            }
            priceText.setText(buildPriceSpanny(getCurrency(), priceFormat, price, false));
        } else if (data instanceof ProductDetails) {
            ProductDetails productDetails = (ProductDetails) data;
            nameText.setText(productDetails.getName());
            Pair<String, Long> pair = GmPayHelper.getPriceInfo(productDetails);
            String currency = pair.first;
            // The second element is divided by one million, so 4990000 becomes 4.99, and is
            // printed with exactly two decimals in the device locale after the currency text.
            float price = pair.second / (float) (1000 * 1000);
            NumberFormat format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(2);
            format.setMinimumFractionDigits(2);
            priceText.setText(currency + format.format(price));
        }
    }

    private Purchase purchase;
    private String paymentId;
    private GmPayCallback gmPayCallback;

    /**
     * Passes the message to the current Google pay callback, whose onFail routes to this
     * fragment's onFail, and logs it as an analytics event.
     */
    private void notifyGmPayInfo(String info) {
        gmPayCallback.onFail(info);
        Umeng.onEvent(getActivity(), "mmc_gm_pay_info", info);
    }

    private CountDownTimer countDownTimer;

    /**
     * Shows the discount block with only the timer visible and counts down 15 minutes in one
     * second steps; the timer is stored so onDestroy can cancel it.
     */
    private void startCountdown() {
        discountLayout.setVisibility(View.VISIBLE);
        discountText.setVisibility(View.GONE);
        finalPriceText.setVisibility(View.GONE);
        countDownTimer = new CountDownTimer(15 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millis) {
                timeCountText.setText(PayHelper.formatMinutes(millis));
            }

            @Override
            public void onFinish() {
                timeCountText.setText("00:00");
            }
        }.start();
    }

    private void loadIntroducerImage() {
        PayRequest.requestIntroducerImage(getActivity(), TAG, new OnDataCallBack<String>() {
            @Override
            public void onCallBack(String url) {
                // The response may arrive after the fragment was detached, so it is dropped rather
                // than touching views or the activity.
                if (!isAdded()) {
                    return;
                }
                if (!TextUtils.isEmpty(url)) {
                    MMCImageLoader.getInstance().displayImage(getActivity(), url, introducerImage, 0);
                }
            }
        });
    }

    /**
     * Order platform id for which orders loaded by external id may show coupons.
     */
    private static final int LIVE_PAGE_PASS = 1;

    private void loadPayInfo() {
        showPayInfoState(1);
        // Coupons are offered only when enabled in payParams and both a user id and a coupon app
        // id are present.
        final boolean enableCoupon = payParams.isUseCoupon() && !TextUtils.isEmpty(payParams.getUserId()) && !TextUtils.isEmpty(payParams.getCouponAppId());
        if (hasOrder()) {
            PayRequest.requestOrderInfo(getActivity(), TAG, payParams.getOrderId(), payParams.getUserId(), new OnDataCallBack<PayOrderModel>() {
                @Override
                public void onCallBack(PayOrderModel data) {
                    if (!isAdded()) {
                        return;
                    }
                    if (data != null) {
                        orderModel = data;
                        if (callbackModel != null) {
                            callbackModel.setPayOrderModel(orderModel);
                        }
                        // Channels are requested before the info is rendered here, while the pay
                        // point branch renders first; in both, the info state switches to 4 after
                        // the coupon row is set up.
                        loadPayChannels();
                        applyPayInfo(orderModel);
                        // For existing orders, coupons also need the order platform id to equal
                        // LIVE_PAGE_PASS.
                        if (enableCoupon && payParams.getOrderPlatformid() == LIVE_PAGE_PASS) {
                            loadCoupons();
                            couponLayout.setVisibility(View.VISIBLE);
                        } else {
                            couponLayout.setVisibility(View.GONE);
                        }

                        showPayInfoState(4);
                    } else {
                        //显示错误
                        showPayInfoState(2);

                    }
                }
            });
        } else {
            PayRequest.requestPayPoint(getActivity(), TAG, payParams, new OnDataCallBack<PayPointModel>() {
                @Override
                public void onCallBack(PayPointModel data) {
                    if (!isAdded()) {
                        return;
                    }
                    if (data != null) {
                        pointModel = data;
                        if (callbackModel != null) {
                            callbackModel.setPayPointModel(pointModel);
                        }
                        applyPayInfo(data);
                        loadPayChannels();
                        if (enableCoupon) {
                            loadCoupons();
                            couponLayout.setVisibility(View.VISIBLE);
                        } else {
                            couponLayout.setVisibility(View.GONE);
                        }
                        showPayInfoState(4);
                    } else {
                        showPayInfoState(2);
                        if(PayHelper.getAnalysisHandler()!=null){
                            PayHelper.getAnalysisHandler().onPayError(skuIds,"获取付费点信息错误，data==null");
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取支付渠道列表
     */
    private void loadPayChannels() {
        // Shows the list loading state, then fills the channel list; a null, list-less or empty
        // result shows state 2 with a retry that calls this method again.
        showLoadState(1);
        PayRequest.requestPayChannels(getActivity(), TAG, payParams.getAppId(), new OnDataCallBack<ResultModel<PayChannelModel>>() {
            @Override
            public void onCallBack(ResultModel<PayChannelModel> data) {
                if (!isAdded()) {
                    return;
                }
                if (data == null || data.getList() == null || data.getList().isEmpty()) {
                    showLoadState(2);
                    if(PayHelper.getAnalysisHandler()!=null){
                        PayHelper.getAnalysisHandler().onPayError(skuIds,"获取支付渠道错误");
                    }
                } else {
                    setupChannelList(data.getList());
                    showLoadState(4);
                }
            }
        });
    }

    /**
     * Filters the server's channels and binds them to the list. Both "wechat_app" and "wechat_h5"
     * entries are removed when the app is missing, and also when the online setting is open and
     * the original price exceeds the converted threshold; with rate 1 and the default threshold
     * 3000, an original price of 3500 drops both, 2999 keeps them.
     */
    private void setupChannelList(List<PayChannelModel> data) {
        boolean isWxInstalled = PayHelper.isWeChatInstalled(getActivity());
        String info = OnlineData.getInstance().getKey(getActivity(), "mmc_pay_weixin_setting", "");
        boolean isWxOpen = true;
        int threshold = 3000;
        // A present setting replaces both defaults; optBoolean and optInt give false and 0 for
        // missing keys, so a setting without "isOpen" turns the price limit off.
        if (!TextUtils.isEmpty(info)) {
            try {
                JSONObject json = new JSONObject(info);
                isWxOpen = json.optBoolean("isOpen");
                threshold = json.optInt("price");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //未安装微信或价格超过限额时去掉微信支付渠道
        ListIterator<PayChannelModel> iterator = data.listIterator();
        while (iterator.hasNext()) {
            PayChannelModel item = iterator.next();
            if ("wechat_app".equals(item.getMark()) && !isWxInstalled) {
                iterator.remove();
            } else if ("wechat_h5".equals(item.getMark()) && !isWxInstalled) {
                iterator.remove();
            } else if (isWxOpen && getOriginalPrice() > convertAmount(threshold) && ("wechat_app".equals(item.getMark()) || "wechat_h5".equals(item.getMark()))) {
                iterator.remove();
            }
        }
        channelList = data;

        listAdapter = new PayListAdapter(getActivity(), channelList);
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.pay_list_item_header, channelListView, false);
        // The adapter also serves as the item click listener and reports the chosen position
        // through the callback below.
        channelListView.addHeaderView(header);
        channelListView.setAdapter(listAdapter);
        channelListView.setOnItemClickListener(listAdapter);
        listAdapter.setOnPosSelectCallback(new PayListAdapter.OnPosSelectCallback() {
            @Override
            public void onPosSelect(int position) {
                // The position is stored as given and later indexes channelList in confirm,
                // tracking and result handling.
                selectedIndex = position;
                PayChannelModel model=channelList.get(selectedIndex);
                if(model==null){
                    return;
                }
                trackPayMethod(model.getName());
                if(PayHelper.getAnalysisHandler()!=null){
                    PayHelper.getAnalysisHandler().onPayWaySelected(skuIds,model.getName());
                }
            }
        });
    }

    /**
     * An external order id in payParams selects the order path over the pay point path in most
     * price, currency and confirm helpers.
     */
    private boolean hasOrder() {
        return !TextUtils.isEmpty(payParams.getOrderId());
    }

    /**
     * Current payable amount: the order amount as given, or the pay point amount times the
     * currency rate; 0 while the relevant model is still missing.
     */
    private float getBaseAmount() {
        if (hasOrder()) {
            if (orderModel != null) {
                return orderModel.getAmount();
            }
        } else if (pointModel != null) {
            return convertAmount(pointModel.getAmount());
        }
        return 0;
    }

    /**
     * Same selection as getBaseAmount but for the pre-discount amount; with rate 7.8 a pay point
     * origin amount of 10 gives 78.
     */
    private float getOriginalPrice() {
        if (hasOrder()) {
            if (orderModel != null) {
                return orderModel.getOriginalAmount();
            }
        } else if (pointModel != null) {
            return convertAmount(pointModel.getOriginAmount());
        }
        return 0.0f;
    }

    /**
     * Uses the pay point's exchange rate when conversion is requested and a rate exists, else 1,
     * in which case convertAmount leaves amounts unchanged.
     */
    private float getCurrencyRate() {
        if (payParams.isNeedTransferCurrency()) {
            PayPointModel.ExchangeRateBean exchangeRate = pointModel.getExchangeRate();
            if (exchangeRate != null) {
                return exchangeRate.getRate();
            }
        }
        return 1.0f;
    }

    /**
     * Order currency for external orders; for pay points, the exchange rate's currency when
     * conversion applies, otherwise the pay point's own currency.
     */
    private String getCurrency() {
        if (hasOrder()) {
            return orderModel.getCurrency();
        } else {
            if (payParams.isNeedTransferCurrency()) {
                PayPointModel.ExchangeRateBean exchangeRate = pointModel.getExchangeRate();
                if (exchangeRate != null) {
                    return exchangeRate.getCurrency();
                }
            }
            return pointModel.getCurrency();
        }
    }

    /**
     * Only pay points carry a price adjustment; its text is the end time that showDiscountInfo
     * parses for the countdown.
     */
    private String getPriceAdjustmentText() {
        if (!hasOrder() && pointModel.isPriceAdjustment()) {
            return pointModel.getPriceAdjustmentE();
        }
        return null;
    }

    /**
     * e.g. 20 with a rate of 7.8 gives 156.
     */
    private float convertAmount(float price) {
        return price * getCurrencyRate();
    }

    /**
     * Maps a currency code to its display prefix and, as a side effect, resets priceFormat: with
     * conversion on, HKD gives "HKD$" with up to two decimals and TWD gives "NT$" with no
     * decimals, so 1234.6 prints as "NT$1235".
     */
    private String getCurrencySymbol(String currency) {
        if (payParams.isNeedTransferCurrency()) {
            priceFormat.applyPattern("0.##");
            if ("HKD".equals(currency)) {
                return "HKD$";
            } else if ("TWD".equals(currency)) {
                priceFormat.applyPattern("0");
                return "NT$";
            }
        }
        // Remaining cases: an empty code, CNY or JPY show "¥", every other code shows "$".
        if (!TextUtils.isEmpty(currency) && !"CNY".equals(currency) && !"JPY".equals(currency)) {
            return "$";
        } else {
            return "¥";
        }
    }

    /**
     * Shows the discount block with the saving and final price. If timeText parses to an end time
     * under 168 hours away, a countdown to it is shown; an existing timer is not restarted but
     * only has its display refreshed once.
     */
    private void showDiscountInfo(DecimalFormat format, String currency, float originalPrice, float discountPrice, String timeText) {
        discountLayout.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(timeText)){
            long end = PayHelper.parseTime("yyyy-MM-dd HH:mm:ss",timeText);
            if(PayHelper.hoursUntil(end)<24*7){
                timeLayout.setVisibility(View.VISIBLE);
                long current = System.currentTimeMillis();
                if(countDownTimer==null){
                    countDownTimer = new CountDownTimer(end-current ,1000){
                        @Override
                        public void onTick(long millis) {
                            timeCountText.setText(PayHelper.formatDuration(millis));
                        }

                        @Override
                        public void onFinish() {
                            timeCountText.setText("00:00:00");
                        }
                    }.start();
                } else {
                    // Calling onTick directly just writes the remaining time once; the running
                    // timer keeps its own schedule.
                    countDownTimer.onTick(end-current);
                }
            } else {
                timeLayout.setVisibility(View.GONE);
            }
        } else {
            timeLayout.setVisibility(View.GONE);
        }
        String originStr = getString(R.string.pay_info_discount);
        Spanny spanny = new Spanny(originStr);
        // Saving is original minus final, e.g. 99 and 69 show "-30"; it is formatted before
        // buildPriceSpanny may change the shared pattern.
        double discount = originalPrice - discountPrice;
        spanny.append(
                "-" + format.format(discount),
                new ForegroundColorSpan(0xFF111111),
                new StyleSpan(Typeface.BOLD),
                new RelativeSizeSpan(1.2f)
        );
        discountText.setText(spanny);

        String finalStr = getString(R.string.pay_info__final_price);
        finalPriceText.setText(finalStr + buildPriceSpanny(currency, format, discountPrice, false));
        // This formatting runs after buildPriceSpanny, so it uses the pattern chosen for the final
        // price's currency.
        discountAmount = format.format(discount);
    }

    /**
     * Builds the coloured, bold, 1.5 times larger price with its currency prefix; cancel adds a
     * strikethrough for an original price that a discount replaces.
     */
    private Spanny buildPriceSpanny(String currency, DecimalFormat format, float value, boolean cancel) {
        Spanny spanny = new Spanny();
        String pStr = getCurrencySymbol(currency) + format.format(value);
        //价格颜色
        int priceColor = getResources().getColor(R.color.pay_common_color2);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(priceColor);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        if (cancel) {
            spanny.append(
                    pStr,
                    colorSpan,
                    boldSpan,
                    sizeSpan,
                    strikethroughSpan
            );
        } else {
            spanny.append(
                    pStr,
                    colorSpan,
                    boldSpan,
                    sizeSpan
            );
        }
        return spanny;
    }

    /**
     * Picks the first coupon whose converted minimum amount does not exceed the current price,
     * computes the discounted price, shows it and stores the coupon's id, name, code and model;
     * later coupons are ignored. A null or empty list leaves everything unchanged.
     */
    private void applyCoupons(List<CouponModel> loadList) {
        if (!isAdded()) {
            return;
        }
        if (loadList != null && !loadList.isEmpty()) {
            float price = getBaseAmount();
            if (isCustomAmountSet()) {
                price = convertAmount(payParams.getCustomAmount());
            }
            for (CouponModel couponModel : loadList) {
                CouponModel.ScopeModel scope = couponModel.getScope();
                // A coupon whose minimum amount is above the price is skipped and leaves price
                // untouched for the next one.
                if (convertAmount(scope.getAmount()) > price) {
                    continue;
                }
                String type = couponModel.getType();
                float maxAmount = convertAmount(couponModel.getSave());
                float max = convertAmount(couponModel.getMaxSave());
                // For "random" and "save" the smaller of save and maxSave is subtracted: price
                // 100, save 30, maxSave 20 gives max(70, 80) = 80.
                if ("random".equals(type)) {
                    price = Math.max(price - maxAmount, price - max);
                } else if ("discount".equals(type)) {
                    // Discount is a percentage of the price to pay, so 80 means 80 percent; the
                    // saving is capped by maxSave, e.g. price 100, discount 80, maxSave 10 gives
                    // max(80, 90) = 90. A discount of 0 yields max(0, price - maxSave).
                    float p = couponModel.getDiscount() == 0 ? 0 : couponModel.getDiscount() / 100.0f;
                    p = Math.max(price * p, price - max);
                    if (p > 0) {
                        // A positive result under 0.01 is raised to 0.01; zero or negative results
                        // are kept as they are.
                        price = p < 0.01f ? 0.01f : p;
                    } else {
                        price = p;

                    }
                } else if ("save".equals(type)) {
                    price = Math.max(price - maxAmount, price - max);
                }
                couponText.setText("已选择：" + couponModel.getName());
                couponId = scope.getCouponId();
                couponName = couponModel.getName();
                couponCode = couponModel.getCode();
                float origPrice = getOriginalPrice();
                if (isCustomAmountSet()) {
                    origPrice = convertAmount(payParams.getCustomAmount());
                }
                showDiscountInfo(priceFormat, getCurrency(), origPrice, price, getPriceAdjustmentText());
                this.couponModel = couponModel;
                if (callbackModel != null) {
                    callbackModel.setCouponModel(couponModel);
                }
                // Returning here means at most one coupon is auto-applied per load.
                return;
            }
        }
    }

    /**
     * Requests the user's coupons with the coupon filters from payParams and feeds the list to
     * applyCoupons; isUseNewCouponLogic chooses between the two request methods.
     */
    private void loadCoupons() {
        String userId = payParams.getUserId();
        // A non-empty value from getLingjiUserId replaces the regular user id for the lookup.
        if (!TextUtils.isEmpty(payParams.getLingjiUserId())) {
            userId = payParams.getLingjiUserId();
        }
        if (payParams.isUseNewCouponLogic()) {
            PayRequest.requestNewCoupons(getActivity(), TAG, userId, payParams.getCouponAppId(), payParams.getCouponRule()
                    , payParams.getCouponExtend(), payParams.getCouponExtend2(), payParams.getCouponDistributionId(), payParams.getAdhibitionId(), this::applyCoupons);
        } else {
            PayRequest.requestCoupons(getActivity(), TAG, userId, payParams.getCouponAppId(), payParams.getCouponRule()
                    , payParams.getCouponExtend(), payParams.getCouponExtend2(), payParams.getCouponDistributionId(), payParams.getAdhibitionId(), "", this::applyCoupons);
        }
    }


    /**
     * 打开所属的优惠券界面
     */
    protected Class<?> getCouponActivityClass() {
        return PayCouponActivity.class;
    }

    /**
     * Opens the coupon chooser with the current payable price, currency symbol and rate added to
     * the fragment's own argument bundle; the result comes back to onActivityResult under request
     * code 785.
     */
    protected void openCouponPage() {
        waitingResult = true;
        float price = getBaseAmount();
        // Any non-null custom amount replaces the base price here.
        if (payParams.getCustomAmount() != null) {
            price = convertAmount(payParams.getCustomAmount());
        }
        Intent intent = new Intent(getActivity(), getCouponActivityClass());
        extras.putFloat("KEY_PRICE", price);
        extras.putString("KEY_CURRENCY", getCurrencySymbol(getCurrency()));
        extras.putFloat("KEY_RATE", getCurrencyRate());
        intent.putExtras(extras);
        // Started from the activity, so the host activity must pass the result on to this fragment
        // for onActivityResult to run.
        getActivity().startActivityForResult(intent, 785);
    }

    /**
     * Runs the confirm step. It stops while no info or channels are loaded or the order is already
     * paid. External orders with a newly chosen coupon get their price adjusted first; pay points
     * with a new coupon, or with no order yet, get a new order whose callback re-enters this
     * method to start payment.
     */
    private void handlePayConfirm() {
        if (orderModel == null && pointModel == null) {
            return;
        }
        if (channelList == null || channelList.size() <= 0) {
            return;
        }
        if (checkAlreadyPaid()) {
            return;
        }
        if (hasOrder()) {
            // A coupon counts as new when set and different from lastCouponId.
            if (!TextUtils.isEmpty(couponId) && !couponId.equals(lastCouponId)) {
                //使用优惠券下单
                trackCouponUsed();
                final PayWaitDialog dialog = new PayWaitDialog(getActivity());
                dialog.show();
                PayRequest.adjustPrice(getActivity(), TAG, orderModel.getOrderId(), couponCode, new OnDataCallBack<CeSuanAdjustPriceModel>() {
                    @Override
                    public void onCallBack(CeSuanAdjustPriceModel data) {
                        handleAdjustPrice(dialog, data);
                    }
                });
            } else {
                try {
                    startPay(channelList.get(selectedIndex));
                } catch (Exception e) {
                }
            }
        } else {
            // Recording lastCouponId and clearing orderModel before addOrder makes the re-entry
            // from addOrder's callback skip this branch and go straight to startPay.
            if (!TextUtils.isEmpty(couponId) && !couponId.equals(lastCouponId)) {
                lastCouponId = couponId;
                orderModel = null;
                if (callbackModel != null) {
                    callbackModel.setPayOrderModel(null);
                }
                payParams.setCouponId(couponId);
                //使用优惠券下单
                trackCouponUsed();
                addOrder();
            } else {
                // Without a coupon change, an order is created once and reused on later presses.
                if (orderModel == null) {
                    addOrder();
                } else {
                    try {
                        startPay(channelList.get(selectedIndex));
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * 添加订单
     */
    private void addOrder() {
        // Creates an order on the server from payParams behind a wait dialog; a paid order
        // finishes at once, an unpaid one goes back to handlePayConfirm, and a null result shows a
        // network error toast.
        Umeng.onEvent(getActivity(), "V3_Pay_AddOrder", "添加订单");
        DataCollectHelper.onEvent("V3_Pay_AddOrder", "添加订单");
        final PayWaitDialog dialog = new PayWaitDialog(getActivity());
        dialog.show();
        PayRequest.addOrder(getActivity(), TAG, payParams, new OnDataCallBack<PayOrderModel>() {
            @Override
            public void onCallBack(PayOrderModel model) {
                if (!isAdded()) {
                    return;
                }
                dialog.dismiss();
                if(PayHelper.getAnalysisHandler()!=null){
                    PayHelper.getAnalysisHandler().onOrderCreated(skuIds);
                }
                if (model != null) {
                    trackAddOrder(true);
                    orderModel = model;
                    if (callbackModel != null) {
                        callbackModel.setPayOrderModel(orderModel);
                    }
                    trackOrderInfo();
                    // orderModel is set before re-entering handlePayConfirm, which then reaches
                    // startPay instead of creating another order.
                    if (orderModel.isPay()) {
                        finishPaySuccess();
                    } else {
                        handlePayConfirm();
                    }
                } else {
                    trackAddOrder(false);
                    ToastUtil.showToast(getActivity(), R.string.pay_net_error);
                }
            }


        });

    }

    /**
     * Reports the order with its pay module title, the chosen coupon and the saving text.
     */
    private void trackOrderInfo() {
        if (orderModel != null) {
            DataCollectHelper.collectOrder(orderModel.getOrderId(),
                    orderModel.getSubject(),
                    String.valueOf(orderModel.getAmount()),
                    orderModel.getPayModule().getTitle(),
                    couponModel,
                    discountAmount
            );
        }
    }

    /**
     * Handles the coupon price adjustment for an external order. A true result with an adjust
     * amount of 0 replaces orderModel with the returned order and finishes or fails on its paid
     * flag without opening a channel; any other valid result continues with the selected channel.
     * A missing response or data shows a network error toast.
     */
    private void handleAdjustPrice(final PayWaitDialog dialog, CeSuanAdjustPriceModel data) {
        if (!isAdded()) {
            return;
        }
        dialog.dismiss();
        if (data == null || data.getData() == null) {
            ToastUtil.showToast(getActivity(), R.string.pay_net_error);
            return;
        }
        CeSuanAdjustPriceModel.CeSuanAdjustPriceDataBean dataBean = data.getData();

        if (dataBean.isResult() && dataBean.getAdjustAmount() == 0) {
            orderModel = dataBean.getOrderInfo();
            if (callbackModel != null) {
                callbackModel.setPayOrderModel(orderModel);
            }
            if (orderModel != null && orderModel.isPay()) {
                trackPayWay(true);
                finishPaySuccess();
                if (couponModel != null && !TextUtils.isEmpty(discountAmount)) {
                    DataCollectHelper.collectCouponUse(getActivity(), couponModel, discountAmount);
                }
            } else {
                trackPayWay(false);
                showFailDialog();
            }
        } else {
            try {
                startPay(channelList.get(selectedIndex));

            } catch (Exception e) {
            }
        }
    }

    /**
     * 开始使用支付渠道
     */
    private void startPay(final PayChannelModel channel) {
        // Informs the third party callback, then dispatches on the channel mark: "google_iap",
        // "paypal_app" and "chinatrust" are handled in this class, every other mark first fetches
        // a pay info string for the current order and channel.
        notifyPayBtnClick();
        if ("google_iap".equals(channel.getMark())) {
            startGooglePay(channel);
        } else if ("paypal_app".equals(channel.getMark())) {
            openPaypalPay();
        } else if ("chinatrust".equals(channel.getMark())) {
            openChinaTrustPay();
        } else {
            final PayWaitDialog wait = new PayWaitDialog(getActivity());
            wait.show();
            // An empty string from the request shows a network error; a mark with no branch below
            // gets no action after the dialog closes.
            PayRequest.requestPayInfo(getActivity(), TAG, getOrderIdString(), channel.getId(), payParams.getAppId(), new OnDataCallBack<String>() {
                @Override
                public void onCallBack(String data) {
                    if (!isAdded()) {
                        return;
                    }
                    String channelMark = channel.getMark();
                    wait.dismiss();
                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.showToast(getActivity(), R.string.pay_net_error);
                    } else {
                        // Every branch except "alipay_app" sets pendingRefresh before leaving the
                        // app, so onResume re-queries the order.
                        if ("alipay_app".equals(channelMark)) {
                            payHelper.startAliPay(getActivity(), data, PayFragment.this);
                        } else if ("wechat_app".equals(channelMark)) {
                            //打开微信支付
                            pendingRefresh = true;
                            payHelper.startWxPay(getActivity(), data, PayFragment.this);
                        } else if ("wechat_h5".equals(channelMark)) {
                            pendingRefresh = true;
                            payHelper.startWxH5Pay(getActivity(), data, PayFragment.this);
                        } else if ("alipay_wap".equals(channelMark)) {
                            pendingRefresh = true;
                            payHelper.startAliH5Pay(getActivity(), data, PayFragment.this);
                        } else if ("LinePay".equals(channelMark)) {
                            pendingRefresh = true;
                            payHelper.startLinePay(getActivity(), data, PayFragment.this);
                        }
                    }
                }
            });
        }
    }

    /**
     * Google 内购支付
     */
    private void startGooglePay(PayChannelModel channel) {
        // A fresh callback per attempt routes Google results into the fragment's onFail, onSuccess
        // and onCancel; onSuccess stores the purchase first so finishWithStatus can include it.
        gmPayCallback = new GmPayCallback() {
            @Override
            public void onFail(String purchase) {
                PayFragment.this.onFail();
            }

            @Override
            public void onSuccess(String skuId, Purchase purchase, GmProductDetails product) {
                PayFragment.this.purchase = purchase;
                PayFragment.this.onSuccess();
            }

            @Override
            public void onCancel() {
                PayFragment.this.onCancel();
            }

        };
        final PayWaitDialog waitDialog = new PayWaitDialog(getActivity());
        waitDialog.show();
        // The server returns the product id and payment id for this order and channel; request
        // errors go to notifyGmPayInfo, which fails the attempt.
        PayRequest.requestGooglePay(getActivity(), "google", channel.getId(), orderModel.getOrderId(), new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                waitDialog.dismiss();
                notifyGmPayInfo(HttpErrorUtil.getErrorInfo(response).getMsg());
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject json = new JSONObject(response.body());
                    // getString throws when a key is missing, landing in the catch below with the
                    // charge failed message; an empty product id keeps any paymentId from an
                    // earlier attempt.
                    String sku = json.getString("iap_product");
                    if (!TextUtils.isEmpty(sku)) {
                        paymentId = sku;
                    }
                    String id = json.getString("payment_id");
                    if (!TextUtils.isEmpty(paymentId) && !TextUtils.isEmpty(id)) {
                        waitDialog.dismiss();
                        // Subscriptions pass the old sku and token from payParams; one-time
                        // purchases need neither.
                        if (payParams.isGoogleSub()) {
                            //订阅
                            GmPayHelper.getInstance().payWithSubscription(getActivity(),
                                    orderModel.getOrderId(),
                                    paymentId,
                                    payParams.getOldSubSku(),
                                    payParams.getOldToken(),
                                    channel.getId(), id, payParams.isSkipVerify(),
                                    gmPayCallback);
                        } else {
                            GmPayHelper.getInstance().payOneTime(getActivity(),
                                    orderModel.getOrderId(),
                                    paymentId,
                                    channel.getId(), id, payParams.isSkipVerify(), gmPayCallback);
                        }
                    } else {
                        notifyGmPayInfo("sku或paymentid为空");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    waitDialog.dismiss();
                    notifyGmPayInfo(getString(R.string.pay_gm_charge_fail));
                }
            }
        });
    }

    /**
     * Ignored when the activity is no longer usable. Without an external order id the order is
     * re-queried so the server's paid flag decides; with one the failure is shown directly.
     */
    @Override
    public void onFail() {
        if(PayHelper.isContextInvalid(getActivity())){
            return;
        }
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            //没有外部订单时查询订单支付状态
            createOrder();
        } else {
            trackPayWay(false);
            showFailDialog();
        }
    }

    /**
     * Like onFail, an internal order is verified by a query; an external order finishes as paid
     * right away.
     */
    @Override
    public void onSuccess() {
        if(PayHelper.isContextInvalid(getActivity())){
            return;
        }
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            //没有外部订单时查询订单支付状态
            createOrder();
        } else {
            trackPayWay(true);
            finishPaySuccess();
        }
    }

    /**
     * Cancellation is reported to analysis and tracking and shows the cancel dialog; the order is
     * not re-queried.
     */
    @Override
    public void onCancel() {
        if(PayHelper.isContextInvalid(getActivity())){
            return;
        }
        if(PayHelper.getAnalysisHandler()!=null){
            PayHelper.getAnalysisHandler().onPayCancel(skuIds);
        }
        //支付取消页面
        trackPayWay(false);
        showCancelDialog();
    }

    /**
     * 查询订单支付状态
     */
    private void createOrder() {
        // Queries the order's payment state, optionally behind a wait dialog, then finishes on a
        // paid order and shows the fail dialog otherwise, including when the query returns null.
        // It needs a non-null orderModel.
        Dialog waitDialog = null;
        if (shouldShowWaitDialog()) {
            waitDialog = new PayWaitDialog(getActivity());
            waitDialog.show();
        }
        String nickName = payParams != null ? payParams.getUserId() : "";
        final Dialog dialog = waitDialog;
        // The user id is sent as the nickname argument; the handler and 0 are passed through to
        // PayRequest.queryOrder.
        PayRequest.queryOrder(getActivity(), TAG, handler, orderModel.getOrderId(), nickName, 0, new OnDataCallBack<PayOrderModel>() {
            @Override
            public void onCallBack(PayOrderModel data) {
                if (!isAdded()) {
                    return;
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                orderModel = data;
                if (callbackModel != null) {
                    callbackModel.setPayOrderModel(orderModel);
                }
                // orderModel is replaced with the query result even when null, so a later confirm
                // on the pay point path creates a new order.
                if (orderModel != null && orderModel.isPay()) {
                    trackPayWay(true);
                    finishPaySuccess();
                    if (couponModel != null && !TextUtils.isEmpty(discountAmount)) {
                        DataCollectHelper.collectCouponUse(getActivity(), couponModel, discountAmount);
                    }
                } else {
                    trackPayWay(false);
                    showFailDialog();
                }
            }
        });
    }

    /**
     * 把error view 展示在 list 的位置
     */
    private void showLoadState(int state) {
        // The retry listener reloads the channel list.
        LoadStateView.setState(channelListView, listLoadView, state, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadPayChannels();
            }
        });
    }

    /**
     * The retry listener reloads the order or pay point info.
     */
    private void showPayInfoState(int state) {
        LoadStateView.setState(infoView, waitLoadView, state, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadPayInfo();
            }
        });
    }

    private void openPaymentEvent() {
        // Makes the next onExternalReturn only clear the flag; nothing opens when no event handle
        // is registered.
        waitingResult = true;
        IPayEventHandle handle = PayHelper.getPayEventHandle();
        if (handle != null) {
            handle.onOpenKeFu(getActivity());
        }
    }

    private void openAltPaymentEvent() {
        waitingResult = true;
        IPayEventHandle handle = PayHelper.getPayEventHandle();
        if (handle != null) {
            handle.onOpenVip(getActivity());
        }
    }

    /**
     * Empty before an order exists.
     */
    private String getOrderIdString() {
        return orderModel == null ? "" : orderModel.getOrderId();
    }

    /**
     * Called when the user comes back from outside: a return from a page this fragment opened
     * itself just clears waitingResult, anything else schedules an order re-query for onResume.
     */
    public void onExternalReturn() {
        if (waitingResult) {
            waitingResult = false;
        } else {
            pendingRefresh = true;
        }
    }


    //检查是否购买过了
    private boolean checkAlreadyPaid() {
        // Shows a toast and returns true when orderModel is already paid, which makes
        // handlePayConfirm stop.
        if (orderModel != null && orderModel.isPay()) {
            ToastUtil.showText(getActivity(), "此订单已经支付过了，请确认");
            return true;
        }
        return false;
    }

    /**
     * 提交反馈部分
     */

    private View feedLayout;

    /**
     * Result callback for the web pay flow: a status mapped to 2 by PayHelper.getPayStatus
     * finishes as paid, any other value shows the cancel dialog. Returning null satisfies the Unit
     * return type.
     */
    private Unit onPayResult(Integer status, Intent payIntent) {
        int payResult = PayHelper.getPayStatus(status, payIntent);
        if (payResult == 2) {
            finishPaySuccess();
        } else {
            showCancelDialog();
        }
        return null;
    }

    private void openPayUrl(String url) {
        // Nothing happens when the order has no URL for the method or no URL callback is
        // registered.
        if (!TextUtils.isEmpty(url) && PayPalWebConfig.getInstance().getPayUrlCallBack() != null) {
            PayPalWebConfig.getInstance().getPayUrlCallBack().openUrl(getActivity(), url, this::onPayResult);
        }
    }

    /**
     * paypal 支付
     */
    private void openPaypalPay() {
        // Both web channels use the order's URL for their method mark and share openPayUrl.
        if (orderModel != null) {
            openPayUrl(orderModel.getPayUrlByPayMethod("paypal_app"));
        }
    }

    private void openChinaTrustPay() {
        if (orderModel != null) {
            openPayUrl(orderModel.getPayUrlByPayMethod("chinatrust"));
        }
    }

    private void trackCouponClick() {
        Umeng.onEvent(getActivity(), "V3_Pay_Coupon", "点击去优惠券");
        Umeng.onEvent(getActivity(), "v1024_pay_youhuiqun", "支付组件-使用优惠券支付");
        DataCollectHelper.onEvent("V3_Pay_Coupon", "点击去优惠券");
        DataCollectHelper.onEvent("v1024_pay_youhuiqun", "支付组件-使用优惠券支付");
    }

    private void trackPayPageEnter() {
        Umeng.onEvent(getActivity(), "v1024_zhifu", "进入支付页面");
        DataCollectHelper.onEvent("v1024_zhifu", "进入支付页面");
    }

    private void trackVipIntroClick() {
        Umeng.onEvent(getActivity(), "V3_Vip_Img", "点击去Vip介绍页");
        DataCollectHelper.onEvent("V3_Vip_Img", "点击去Vip介绍页");
    }

    private void trackCouponUsed() {
        String pageName = "使用" + couponName + "下单";
        Umeng.onEvent(getActivity(), "V3_Pay_Coupon", pageName);
        DataCollectHelper.onEvent("V3_Pay_Coupon", pageName);
    }

    /**
     * Distinguishes the text link from the fail dialog button in the feedback event.
     */
    private void trackFeedClick(boolean feedText) {
        String name;
        if (feedText) {
            name = "底部文字点击";
        } else {
            name = "弹框点击";
        }
        Umeng.onEvent(getActivity(), "V3_Pay_Feed", name);
        DataCollectHelper.onEvent("V3_Pay_Feed", name);
    }

    private void trackAddOrder(boolean status) {
        String name;
        if (status) {
            name = "添加订单成功";
        } else {
            name = "添加订单失败";
        }
        Umeng.onEvent(getActivity(), "V3_Pay_AddOrder", name);
        DataCollectHelper.onEvent("V3_Pay_AddOrder", name);
    }

    private void trackPayNow() {
        Umeng.onEvent(getActivity(), "v1024_pay_pay", "支付组件-立即支付");
        DataCollectHelper.onEvent("v1024_pay_pay", "支付组件-立即支付");
    }

    /**
     * True for any non-null custom amount except exactly 0.01, which counts only while L.DEBUG is
     * on.
     */
    private boolean isCustomAmountSet() {
        return payParams.getCustomAmount() != null && (payParams.getCustomAmount() == 0.01 && L.DEBUG ?
                true : payParams.getCustomAmount() != 0.01);
    }

    private void trackPayMethod(String name) {
        String temp = "支付方式：" + name;
        Umeng.onEvent(getActivity(), "v1024_pay", temp);
        DataCollectHelper.onEvent("v1024_pay", temp);
    }

    /**
     * Reports mark and name joined with "_"; skipped when no channels are loaded.
     */
    private void trackSelectedPayWay() {
        if(channelList == null|| channelList.size()<=0){
            return;
        }
        PayChannelModel model = channelList.get(selectedIndex);
        if(model == null){
            return;
        }
        String pageName = model.getMark() + "_" + model.getName();
        Umeng.onEvent(getActivity(), "V3_Pay_Way", pageName);
        DataCollectHelper.onEvent("V3_Pay_Way", pageName);

    }

    /**
     * @param flag 支付是否成功
     */
    private void trackPayWay(boolean flag) {
        // The analytics event is only sent on success, while the result collection runs for both
        // outcomes whenever an order exists.
        if(flag){
            Umeng.onEvent(getActivity(), "V3_Pay_Way", channelList.get(selectedIndex).getMark());
        }
        //将订单信息传入数据采集
        if (orderModel != null) {
            DataCollectHelper.collectPayResult(orderModel.getOrderId(),
                    orderModel.getSubject(),
                    String.valueOf(orderModel.getAmount()),
                    channelList.get(selectedIndex).getMark(),
                    flag,
                    orderModel.getPayModule().getTitle(),
                    couponModel,
                    discountAmount
            );
        }
    }

    /**
     * 展示失败的 dialog
     */
    private void showFailDialog() {
       // Built once and reused; a call while it is showing does nothing. Its positive button opens
       // the feedback handler through openPaymentEvent.
       if(failDialog!=null&&failDialog.isShowing()){
            return;
        }
        if(failDialog==null){
            failDialog = new PayTipDialog(getActivity());
            failDialog.setTip(R.string.pay_fail_tip);
            failDialog.setPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    failDialog.dismiss();
                    trackFeedClick(false);
                    openPaymentEvent();
                }
            });
            failDialog.setNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    failDialog.dismiss();
                }
            });
        }
        // A visible cancel dialog is closed before the fail dialog shows.
        if(cancelDialog!=null&&cancelDialog.isShowing()){
            cancelDialog.dismiss();
        }
        failDialog.show();
    }
    /**
     * Built once and reused; both buttons only close it, and a call while it is showing does
     * nothing.
     */
    private void showCancelDialog(){
        if(cancelDialog!=null&&cancelDialog.isShowing()){
            return;
        }
        if(cancelDialog==null){
            cancelDialog = new PayTipDialog(getActivity());
            cancelDialog.setTip(R.string.pay_cancel_tip);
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

    /**
     * Subclasses can return false to query the order without a wait dialog.
     */
    protected boolean shouldShowWaitDialog() {
        return true;
    }

    private void notifyPaySuccess() {
        if (payParams != null) {
            PayInfoCallback callback = payParams.getPayInfoCallback();
            if (callback != null) {
                // Notifies the third party only when callbackModel exists, which onCreate creates
                // together with a callback, then reports success to the analysis handler.
                if (callbackModel != null) {
                    callback.onPaySuccess(callbackModel);
                }
            }
        }
        if (PayHelper.getAnalysisHandler() != null) {
            PayHelper.getAnalysisHandler().onPaySuccess(skuIds);
        }
    }

    private void notifyPayBtnClick() {
        if (payParams != null) {
            PayInfoCallback callback = payParams.getPayInfoCallback();
            if (callback != null) {
                // Called from startPay before each channel starts.
                if (callbackModel != null) {
                    callback.onPayBtnClick(callbackModel);
                }
            }
        }
    }
}
