/*
 * Runs an in-app checkout screen. It loads the available pay channels, resolves an order and a
 * Google product, and shows the price for the selected channel. On confirm it pays either through
 * Google billing or by opening a web pay URL, then finishes the host activity with a result
 * intent. The steps run as a chain of asynchronous callbacks: channels, then the pay point or
 * order info, then the Google product query. Each step writes shared fields (orderId, iapId,
 * payMark, payChannelId, orderModel) that later steps read, so the order of these calls matters.
 */
package com.talvavan.pay.gm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.DataCollectHelper;
import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.PayListAdapter;
import com.talvavan.pay.PayTipDialog;
import com.talvavan.pay.PayWaitDialog;
import com.talvavan.pay.ProductDetailsParseUtil;
import com.talvavan.pay.R;
import com.talvavan.pay.ToastUtil;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.http.GsonUtils;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.paypal.PayPalPayHelper;
import com.talvavan.pay.paypal.PayPalWebConfig;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpErrorUtil;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.tools.OnlineData;
import oms.mmc.tools.Umeng;
import oms.mmc.util.MMCUtil;

import org.json.JSONObject;

/**
 * The fragment passes itself as the GmPayCallback to GmPayHelper, so Google billing outcomes come
 * back through onSuccess, onFail and onCancel below.
 */
public class GmPayFragment extends BaseFragment implements View.OnClickListener, GmPayCallback {
    private PayParams payParams;
    private Activity activity;
    private TextView nameView;
    private TextView productNameView;
    private TextView priceValueView;
    private View confirmButton;
    private TextView customerServiceView;
    private PayWaitDialog waitDialog;
    private ListView channelListView;
    private LoadStateView listLoadStateView, channelLoadStateView;
    private List<PayChannelModel> channels;
    /**
     * Starts empty rather than null, so refreshPriceView shows the failure state until a channel
     * has been selected.
     */
    private String payMark = "";
    private String payChannelId;
    private String iapId;
    /**
     * An empty orderId means no order exists yet, so confirming creates one through
     * requestPayOrder before paying.
     */
    private String orderId;
    private String payUrl;
    private String skuListJoined;
    private Purchase purchase;
    private ProductDetails productDetails;
    private PayPalPayHelper payPalHelper;
    private PayListAdapter channelAdapter;
    /**
     * Defaults to the first channel once the list is loaded; onChannelSelected ignores taps on the
     * index already chosen.
     */
    private int selectedIndex = 0;
    private PayTipDialog tipDialog;
    private String productId, currencyCode, priceText;
    /**
     * Stays null until a pay point with an IapPayBean arrives, and refreshPriceView shows no
     * non-Google price while it is null.
     */
    private Double amount;
    private String payCurrency, payPointName;
    /**
     * Set only when a web pay URL is opened; it makes finishWithResult add the pay mark under
     * "pay_web_data" and is then cleared.
     */
    private boolean waitingH5Result = false;
    private PayOrderModel orderModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK carrying a pay_status extra counts: 2 finishes as success, and any
        // other value except the -1 default is reported as a failure.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int payStatus = data.getIntExtra("pay_status", -1);
                if (payStatus != -1) {
                    if (payStatus == 2) {
                        finishPaySuccess();
                    } else {
                        onFail("h5支付失败");
                    }
                }
            }
        }
        // Cleared after the branches above, because finishPaySuccess reads the flag to decide
        // whether to add the web pay data.
        waitingH5Result = false;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_fragment_gm_pay, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the params are missing, initArguments has already finished the activity, so no
        // views are bound and no requests start.
        if (!initArguments()) {
            return;
        }
        bindViews();
        loadPayChannels();
        //注册 paypal
        payPalHelper = new PayPalPayHelper(activity, 2000L, 15);
        // As a lifecycle observer, the PayPal helper receives the fragment's lifecycle events
        // without explicit calls from here.
        getLifecycle().addObserver(payPalHelper);
        if (PayHelper.getAnalysisHandler() != null) {
            PayHelper.getAnalysisHandler().onPayPageShow(skuListJoined);
        }
    }

    private boolean initArguments() {
        if (getArguments() != null) {
            // The params must be Serializable under this key; any other value or a missing extra
            // leaves payParams null.
            payParams = (PayParams) getArguments().getSerializable("com_velviria_pay_intent_params");
        }
        activity = getActivity();
        if (payParams == null) {
            if (activity != null) {
                activity.finish();
            }
            return false;
        }
        parseProductIds();
        return true;
    }

    private void bindViews() {
        // The field names do not match the view ids: productNameView shows the GmPay_tvPriceFlag
        // view, which receives the currency code.
        nameView = (TextView) findView(R.id.GmPay_tvProductName);
        productNameView = (TextView) findView(R.id.GmPay_tvPriceFlag);
        priceValueView = (TextView) findView(R.id.GmPay_tvPriceValue);
        confirmButton = findView(R.id.GmPay_btnConfirm);
        customerServiceView = (TextView) findView(R.id.GmPay_tvGoKeFu);
        listLoadStateView = (LoadStateView) findView(R.id.pay_list_wait);
        channelLoadStateView = (LoadStateView) findView(R.id.pay_list_wait2);
        // Only the list state view starts visible; the channel state view stays hidden until
        // loadPayChannels updates it.
        channelLoadStateView.hide();
        channelListView = (ListView) findView(R.id.Gm_pay_list_view);

        confirmButton.setOnClickListener(this);
        customerServiceView.setOnClickListener(this);

        //设置客服字体颜色
        String string = customerServiceView.getText().toString();
        SpannableString spString = new SpannableString(string);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pay_gm_pay_confirm_color));
        // Colours the last three characters, so the text must be at least three characters long or
        // the start index turns negative. For a 10-character label, characters 7 to 9 are
        // coloured.
        spString.setSpan(colorSpan, string.length() - 3, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        customerServiceView.setText(spString);
    }


    /**
     * 在线配置查询是否开启相关支付渠道
     */
    private boolean isChannelOpen(String productJson) {
        // An empty config counts as open. Valid JSON is open only if "isOpen" is true, since
        // optBoolean gives false when the key is absent. Malformed JSON falls through to false.
        if (!TextUtils.isEmpty(productJson)) {
            try {
                JSONObject jsonObject = new JSONObject(productJson);
                return jsonObject.optBoolean("isOpen");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return true;
        }
        return false;
    }

    /***************************请求支付渠道*******************************/

    /**
     * 加载支付方式
     */
    private void loadPayChannels() {
        // Both state views are updated before the request. The result arrives in
        // handleChannelResult, which continues the chain into requestOrderInfo.
        setLoadState(1);
        setChannelLoadState(1);
        PayRequest.requestPayChannels(activity, "GmPayFragment", payParams.getAppId(), model -> handleChannelResult(model));
    }

    /**
     * 请求订单信息
     */
    private void requestOrderInfo() {
        // An existing order is reused only when both the order id and the sku are present.
        // Otherwise the pay point is fetched, which provides the Google iap id and the non-Google
        // amount.
        if (TextUtils.isEmpty(payParams.getOrderId()) || TextUtils.isEmpty(payParams.getSku())) {
            //如果没有订单id和sku，则先去请求支付点
            PayRequest.requestPayPoint(activity, "GmPayFragment", payParams, model -> handlePayPoint(model));
        } else {
            PayRequest.requestOrderInfo(activity, "GmPayFragment", payParams.getOrderId(), payParams.getUserId(),
                    result -> handleOrderInfo(result));
        }

    }

    private void submitGooglePayment() {
        // Asks the server for a payment id for the current order and channel, then hands it to
        // GmPayHelper to start the Google purchase.
        PayRequest.requestPaymentId(activity, "google", payChannelId, orderId, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    dismissWaitDialog();
                    JSONObject jsonObject = new JSONObject(response.body());
                    // getString throws when "payment_id" is absent, and the catch below reports
                    // that as a charge failure.
                    String paymentId = jsonObject.getString("payment_id");
                    if (!TextUtils.isEmpty(iapId) && !TextUtils.isEmpty(paymentId)) {
                        // For subscriptions, the old sku and token from the params are passed
                        // along with the new iap id.
                        if (payParams.isGoogleSub()) {
                            GmPayHelper.getInstance()
                                    .payWithSubscription(activity, orderId, iapId, payParams.getOldSubSku(),
                                            payParams.getOldToken(), payChannelId, paymentId, payParams.isSkipVerify(), GmPayFragment.this);
                        } else {
                            GmPayHelper.getInstance()
                                    .payOneTime(activity, orderId, iapId, payChannelId, paymentId, payParams.isSkipVerify(), GmPayFragment.this);
                        }
                    } else {
                        postPayError("sku或paymentid为空");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    postPayError(activity.getString(R.string.pay_gm_charge_fail));
                }
            }

            @Override
            public void onError(Response<String> response) {
                dismissWaitDialog();
                postPayError(HttpErrorUtil.getErrorInfo(response).getMsg());
            }
        });
    }

    /**
     * 设置支付渠道 初始化渠道列表
     */
    private boolean initChannels(List<PayChannelModel> channelList) {
        //根据在线配置过滤掉paypal和chinatrust
        final String paypalJson = OnlineData.getInstance().getValue("mmc_pay_paypal_setting", "");
        final String chinatrustJson = OnlineData.getInstance().getValue("mmc_pay_chinatrust_setting", "");
        boolean isPaypalOpen = isChannelOpen(paypalJson);
        boolean isChinatrustOpen = isChannelOpen(chinatrustJson);
        // The ListIterator lets items be removed during the loop without a concurrent modification
        // error. Note that it mutates the list the caller passed in.
        for (ListIterator<PayChannelModel> iterator = channelList.listIterator(); iterator.hasNext(); ) {
            PayChannelModel model = iterator.next();
            if ("paypal_app".equals(model.getMark())) {
                if (!isPaypalOpen) {
                    iterator.remove();
                }
            }
            if ("chinatrust".equals(model.getMark())) {
                if (!isChinatrustOpen) {
                    iterator.remove();
                }
            }
        }

        // The list is stored and bound to the adapter even when it ends up empty, so the header
        // and adapter are set either way.
        this.channels = channelList;
        channelAdapter = new PayListAdapter(getActivity(), channels);
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.pay_list_item_header, channelListView, false);
        channelListView.addHeaderView(header);
        channelListView.setAdapter(channelAdapter);
        channelListView.setOnItemClickListener(channelAdapter);
        channelAdapter.setOnChannelSelectListener(this::onChannelSelected);
        // Returning false here or on an empty channel id stops handleChannelResult from requesting
        // order info, and it shows a channel error instead.
        if (channels.isEmpty()) {
            return false;
        }
        payMark = channels.get(selectedIndex).getMark();
        //保存 channelid
        payChannelId = channels.get(selectedIndex).getId();
        if (TextUtils.isEmpty(payChannelId)) {
            return false;
        }
        refreshPriceView();
        return true;
    }

    private void onChannelSelected(int index) {
        if (index == selectedIndex) {
            return;
        } else {
            selectedIndex = index;
        }

        // The index is stored before the null check, so a null entry still changes selectedIndex
        // while leaving the id and mark unchanged.
        PayChannelModel model = channels.get(index);
        if (model == null) {
            return;
        }
        payChannelId = channels.get(selectedIndex).getId();
        payMark = channels.get(selectedIndex).getMark();
        refreshPriceView();

        // Each real selection change is reported to both event trackers and the analysis handler
        // with the channel's name.
        String payMethod = model.getName();
        reportPayMethod(payMethod);
        if (PayHelper.getAnalysisHandler() != null) {
            PayHelper.getAnalysisHandler().onPayMethodSelected(skuListJoined, payMethod);
        }
    }

    /**
     * 刷新价格
     */
    private void refreshPriceView() {
        if (TextUtils.isEmpty(payMark)) {
            setLoadState(2);
            return;
        }
        // google_iap shows the Google product name, currency and formatted price. Any other mark
        // shows the pay point name, currency and raw amount, for example "5.0" for an amount of 5.
        if (payMark.equals("google_iap")) {//google
            showPriceInfo(productId, currencyCode, priceText);
        } else {//其他支付方式
            if (amount != null) {
                showPriceInfo(payPointName, payCurrency, amount.toString());
            }

        }
    }

    private void finishPaySuccess() {
        finishWithResult(2);
    }

    private void finishWithResult(int status) {
        // Status 2 carries the order, the parsed product and the purchase when present. In every
        // case the activity result is RESULT_OK, and the outcome is read from the pay_status
        // extra.
        Intent intent = new Intent();
        if (status == 2) {
            intent.putExtra("pay_order_data", GsonUtils.toJson(orderModel));
            if (productDetails != null && productDetails.getProductId() != null) {
                intent.putExtra("pay_sku_data", GsonUtils.toJson(ProductDetailsParseUtil.parse(productDetails)));
            }
            if (purchase != null) {
                intent.putExtra("pay_purchase_data", GsonUtils.toJson(purchase));
            }
            if (waitingH5Result) {
                intent.putExtra("pay_web_data", payMark);
                waitingH5Result = false;
            }
        }
        intent.putExtra("pay_status", status);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }

    }

    private void openPayWebUrl() {
        // With no web pay handler configured, nothing opens, but the URL is still cleared and the
        // wait dialog dismissed.
        if (!TextUtils.isEmpty(payUrl)) {
            if (PayPalWebConfig.getInstance().getWebPayHandler() != null) {
                waitingH5Result = true;
                PayPalWebConfig.getInstance().getWebPayHandler().openPayUrl(getActivity(), payUrl, (integer, data) -> {
                    // The handler's status code and data are mapped by PayHelper.getPayStatus, and
                    // the mapped value becomes the activity result. The lambda returns null
                    // because the handler's callback type requires a value.
                    finishWithResult(PayHelper.getPayStatus(integer, data));
                    return null;
                });
            }
            // Clearing the URL keeps a later payByChannel from reopening a stale link.
            resetPayUrl();
            dismissWaitDialog();
        }
    }

    private void resetPayUrl() {
        payUrl = "";
    }

    /**
     * 上报支付方式
     */
    private void reportPayMethod(String payMethodName) {
        String title = "支付方式：" + payMethodName;
        Umeng.onEvent(getActivity(), "v1024_pay", title);
        DataCollectHelper.onEvent("v1024_pay", title);
    }


    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            onConfirmPay();
        } else if (v == customerServiceView) {
            PayHelper.getPayEventHandle().onOpenKeFu(activity);
        }
    }

    private void onConfirmPay() {
        // The channel id is checked before the mark, so an empty channel list reports a channel
        // failure rather than asking the user to choose.
        if (TextUtils.isEmpty(payChannelId)) {
            ToastUtil.showToast(activity, "支付渠道获取失败");
            return;
        }

        if (TextUtils.isEmpty(payMark)) {
            ToastUtil.showToast(activity, "请选择支付方式");
            return;
        }
        if (PayHelper.getAnalysisHandler() != null) {
            PayHelper.getAnalysisHandler().onPayMethodSelected(skuListJoined, "Google");
        }
        showWaitDialog();

        // The Google channel mark is translated to "google" for payByChannel. Any other mark is
        // passed as is and used to look up its pay URL.
        if (payMark.equals("google_iap")) {
            payByChannel("google");
        } else {
            payByChannel(payMark);
        }
    }

    /**
     * 根据支付方式请求支付订单
     */
    private void payByChannel(String payMethod) {

        // Both branches create an order first when none exists. handleCreatedOrder then resumes
        // the payment with the new order id.
        if ("google".equals(payMethod)) {
            if (TextUtils.isEmpty(orderId)) {
                requestPayOrder();
            } else {
                submitGooglePayment();
            }
        } else {
            if (TextUtils.isEmpty(orderId)) {
                requestPayOrder();
            } else {
                if (orderModel != null) {
                    // orderModel is set only by handleCreatedOrder. For an order taken from the
                    // params it stays null, and payUrl keeps its previous value.
                    payUrl = orderModel.getPayUrlByPayMethod(payMethod);
                }
                openPayWebUrl();
            }
        }


    }

    private void requestPayOrder() {
        PayRequest.createOrder(activity, "GmPayFragment", payParams, model -> handleCreatedOrder(model));
    }

    /**
     * 设置页面加载状态
     */
    private void setLoadState(int loadState) {
        // The retry action on this state view re-runs requestOrderInfo, not the channel request.
        LoadStateView.updateState(channelListView, listLoadStateView, loadState, v -> {
            requestOrderInfo();
        });
    }

    /**
     * 设置页面加载状态
     */
    private void setChannelLoadState(int loadState) {
        // Shares channelListView with setLoadState but uses a separate state view, whose retry
        // reloads the channel list.
        LoadStateView.updateState(channelListView, channelLoadStateView, loadState, v -> {
            loadPayChannels();
        });
    }

    private void showPriceInfo(String productName, String tag, String priceText) {
        // All three texts must be non-empty for the price to show; otherwise the list state is set
        // to 2.
        if (!(TextUtils.isEmpty(productName) || TextUtils.isEmpty(tag) || TextUtils.isEmpty(priceText))) {
            setLoadState(4);
            nameView.setText(productName);
            productNameView.setText(tag);
            priceValueView.setText(priceText);
        } else {
            setLoadState(2);
        }
    }

    private void parseProductIds() {
        if (payParams != null) {
            Type listType = new TypeToken<List<PayParams.Products>>() {
            }.getType();
            // The product string is parsed as a JSON array of products. When it parses to null,
            // skuListJoined stays null and is passed that way to every analysis call.
            List<PayParams.Products> products = (List<PayParams.Products>) GsonUtils.fromJson(payParams.getProductString(), listType);
            if (products == null) {
                return;
            }
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < products.size(); i++) {
                PayParams.Products product = products.get(i);
                if (i != 0) {
                    result.append("-");
                }
                // Ids are joined with "-": ids a, b and c give "a-b-c".
                result.append(product.getId());
            }
            skuListJoined = result.toString();
        }
    }

    private void handleChannelResult(ResultModel model) {
        // Network callbacks can arrive after the activity has finished, so they stop here before
        // touching views.
        if (MMCUtil.isActivityFinished(activity)) {
            return;
        }
        if (model == null || model.getList() == null || model.getList().isEmpty()) {
            setChannelLoadState(2);
            showPayError(activity.getString(R.string.pay_gm_pay_channel_fail));
        } else {
            if (initChannels(model.getList())) {
                requestOrderInfo();
            } else {
                showPayError(activity.getString(R.string.pay_gm_pay_channel_fail));
            }
        }
    }

    private void handleOrderInfo(PayOrderModel model) {
        if (MMCUtil.isActivityFinished(activity)) {
            return;
        }
        if (model != null) {
            // The order info is only checked for null. The order id and sku still come from the
            // params, which requestOrderInfo already found non-empty.
            orderId = payParams.getOrderId();
            iapId = payParams.getSku();
            queryGoogleProducts();
        } else {
            setLoadState(2);
            showPayError(activity.getString(R.string.pay_gm_get_order_fail));
        }
    }

    private void handlePayPoint(PayPointModel model) {
        if (model != null) {
            List<PayPointModel.IapBean> list = model.getIapList();
            PayPointModel.IapPayBean bean = model.getIapPayBean();
            if (list != null) {
                payPointName = model.getName();
                if (bean != null) {
                    amount = bean.getAmount();
                    payCurrency = bean.getCurrency();
                }
                // The first iap entry of type "google" supplies the iap id, and later entries are
                // ignored.
                for (PayPointModel.IapBean iapBean : list) {
                    if ("google".equals(iapBean.getType())) {
                        iapId = iapBean.getIap();
                        break;
                    }
                }
            }
        }

        // If iapId is still empty, whether the model was null or had no Google entry, the flow
        // stops with a pay point error.
        if (!TextUtils.isEmpty(iapId)) {
            queryGoogleProducts();
        } else {
            setLoadState(2);
            showPayError(activity.getString(R.string.pay_gm_pay_pay_point_fail));
        }

    }

    private void queryGoogleProducts() {
        boolean isSub = payParams.isGoogleSub();
        // "subs" and "inapp" are the Play Billing product types, chosen from the params'
        // subscription flag.
        String type = isSub ? "subs" : "inapp";
        GmPayHelper.getInstance().queryProductDetails(activity, Collections.singletonList(iapId), type, this::onGoogleProductsLoaded);
    }

    private void onGoogleProductsLoaded(BillingResult result, List<ProductDetails> skuDetailsList) {
        // Only the details list is examined; an empty or null list is treated as an order failure.
        if (skuDetailsList == null || skuDetailsList.size() <= 0) {
            setLoadState(2);
            showPayError(activity.getString(R.string.pay_gm_get_order_fail));
        } else {
            productDetails = skuDetailsList.get(0);
            applyProductDetails(productDetails);
            if (PayHelper.getAnalysisHandler() != null) {
                PayHelper.getAnalysisHandler().onProductDetailsLoaded(skuListJoined);
            }
        }
    }

    private void applyProductDetails(ProductDetails product) {
        if (product != null) {
            // productId receives the product's display name, and refreshPriceView shows it as the
            // title for Google payments.
            productId = product.getName();
            Pair<String, Long> info = GmPayHelper.getPriceInfo(product);
            currencyCode = info.first;
            // 价格以微单位返回
            float value = (float) info.second / (float) 1000000;
            NumberFormat format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(2);
            format.setMinimumFractionDigits(2);
            String result = format.format(value);
            priceText = result;
            refreshPriceView();
        }
    }

    private void handleCreatedOrder(PayOrderModel model) {
        if (MMCUtil.isActivityFinished(activity)) {
            return;
        }
        if (model == null) {
            showPayError(activity.getString(R.string.pay_gm_request_order_fail));
        } else {
            // The model is kept so that finishWithResult can return it and payByChannel can look
            // up pay URLs on later confirms.
            orderModel = model;
            orderId = model.getOrderId();
            if (TextUtils.isEmpty(orderId)) {
                showPayError(activity.getString(R.string.pay_gm_request_order_fail));
            } else {
                // payMark still holds the channel that was selected when confirm was pressed, so
                // the new order is paid through that same channel.
                if (payMark.equals("google_iap")) {
                    submitGooglePayment();
                } else {
                    payUrl = model.getPayUrlByPayMethod(payMark);
                    openPayWebUrl();
                }
                if (PayHelper.getAnalysisHandler() != null) {
                    PayHelper.getAnalysisHandler().onOrderCreated(skuListJoined);
                }
            }
        }
    }

    private void showWaitDialog() {
        if (activity != null && !activity.isFinishing()) {
            // A new dialog is created on each confirm. It cannot be cancelled, so it stays up
            // until a request path dismisses it.
            waitDialog = new PayWaitDialog(activity);
            waitDialog.setCancelable(false);
            waitDialog.show();
        }
    }

    private void dismissWaitDialog() {
        if (activity != null && !activity.isFinishing()) {
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        }
    }

    @Override
    public void onSuccess(String rawJson, Purchase purchase, GmProductDetails result) {
        // Stored before finishing so that finishWithResult puts the purchase into the result
        // intent.
        this.purchase = purchase;
        finishPaySuccess();
        if (PayHelper.getAnalysisHandler() != null) {
            PayHelper.getAnalysisHandler().onPaySuccess(skuListJoined);
            PayHelper.getAnalysisHandler().onGooglePaySuccess(skuListJoined, rawJson, purchase, result);
        }
    }

    @Override
    public void onFail(String msg) {
        // A payment failure shows the tip dialog. Request errors use showPayError instead, which
        // only dismisses the wait dialog and reports.
        showPayFailTip(msg);
        if (PayHelper.getAnalysisHandler() != null) {
            PayHelper.getAnalysisHandler().onPayFail(skuListJoined, msg);
        }

    }

    @Override
    public void onCancel() {
        onCancelPay();
        if (PayHelper.getAnalysisHandler() != null) {
            PayHelper.getAnalysisHandler().onPayCancel(skuListJoined);
        }
    }

    private void onCancelPay() {
    }

    private void showPayError(String toastMsg) {
        // Dismisses the wait dialog and forwards the message to the analysis handler, if one is
        // set.
        dismissWaitDialog();
        if (PayHelper.getAnalysisHandler() != null) {
            PayHelper.getAnalysisHandler().onPayError(skuListJoined, toastMsg);
        }
    }

    private void postPayError(String toastMsg) {
        showPayError(toastMsg);
    }

    private void showPayFailTip(String toastMsg) {
        // The dialog is created once, then reused, and is not shown again while it is already
        // visible.
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }
        if (tipDialog == null) {
            tipDialog = new PayTipDialog(getActivity());
            tipDialog.setTipText(R.string.pay_fail_tip);
            tipDialog.setOnContactClickListener(this::onPayFailContactService);
            tipDialog.setOnCloseClickListener(this::onPayFailDismiss);

        }
        if (activity != null && !activity.isFinishing()) {
            tipDialog.show();
        }
    }

    private void onPayFailContactService(View v) {
        // Closes the tip before opening customer service through the pay event handle.
        tipDialog.dismiss();
        PayHelper.getPayEventHandle().onOpenKeFu(activity);
    }

    private void onPayFailDismiss(View v) {
        tipDialog.dismiss();
    }
}
