/*
 * Runs Google Play Billing purchases for one-time products and subscriptions through one shared
 * instance. A pay call stores the order, product and callback in fields, connects the
 * BillingClient, consumes any token left from an earlier run, gets ProductDetails from a cache or
 * a query, and launches the billing flow. The purchase listener uploads each purchase, consumes or
 * acknowledges it, then asks the server to verify the order behind a wait dialog. Failures open a
 * retry dialog that loops back into verification. Every callback reads the shared fields, so a new
 * call replaces the state of a purchase still in progress.
 */
package com.talvavan.pay.gm;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.JsonObject;
import com.talvavan.pay.IPayEventHandle;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.PayWaitDialog;
import com.talvavan.pay.ProductDetailsParseUtil;
import com.talvavan.pay.R;
import com.talvavan.pay.http.PayRequest;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpErrorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oms.mmc.tools.Umeng;
import oms.mmc.util.L;
import oms.mmc.util.SPUtils;

import org.json.JSONObject;

/**
 * 谷歌支付SDK
 *
 */
public class GmPayHelper {
    /**
     * Holder class for the lazy singleton: the JVM creates INSTANCE only when getInstance first
     * touches this class, and class initialization makes that creation happen once even across
     * threads.
     */
    private static class SingletonInstance {
        private static final GmPayHelper INSTANCE = new GmPayHelper();

        static GmPayHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the one shared helper; all pay and query calls go through it, so they share the
     * fields declared below.
     */
    public static GmPayHelper getInstance(){
        return SingletonInstance.getInstance();
    }

    private final String logTag = "gmPay";
    /**
     * Key under which SPUtils keeps the purchase token being consumed: consumePurchaseToken writes
     * it before consuming, handleConsumeResult resets it to an empty string on success, and
     * connectBillingClient consumes any non-empty value again on the next pay.
     */
    private final String purchaseTokenKey = "PURCHASETOKEN_KEY";

    /**
     * Private so the only instance is the one built by the holder.
     */
    private GmPayHelper() {
    }

    /**
     * Only logs whether acknowledging a subscription purchase returned OK; no callback is told
     * either way.
     */
    private void logAcknowledgeResult(BillingResult result) {
        L.log(logTag, result.getResponseCode() == BillingClient.BillingResponseCode.OK
                        ? "确认订阅购买交易成功"
                        : "确认订阅购买交易失败"
                );

    }


    /**
     * Hands a purchase list to the caller on the main thread: called directly when already there,
     * otherwise posted to a main-looper Handler, so the GmQuerySkuCallback can touch UI whichever
     * thread the billing library used for its result.
     */
    private void dispatchSkuFor(GmQuerySkuCallback callback, List<Purchase> list) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {//当前是主线程
            callback.onQueryResult(list);//主线程中执行
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> notifySkuList(callback, list));//切换到主线程，然后执行任务
        }
    }

    /**
     * Body posted to the main looper by dispatchSkuFor when the result arrived on another thread.
     */
    private static void notifySkuList(GmQuerySkuCallback callback, List<Purchase> list) {
            callback.onQueryResult(list);//主线程中执行
    }

    /**
     * Body posted to the main looper by postProductDetails when the result arrived on another
     * thread.
     */
    private static void dispatchResult(ProductDetailsResponseListener listener, BillingResult result, List<ProductDetails> list) {
        listener.onProductDetailsResponse(result, list);//主线程中执行
    }

    /**
     * Main-thread delivery for product detail results, with the same thread test as
     * dispatchSkuFor; the result code and list pass through unchanged, so the listener must check
     * the code itself.
     */
    private void postProductDetails(ProductDetailsResponseListener listener, BillingResult result, List<ProductDetails> list) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {//当前是主线程
            listener.onProductDetailsResponse(result, list);//主线程中执行
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> dispatchResult(listener, result, list));//切换到主线程，然后执行任务
        }
    }

    /**
     * Callback for consumeAsync. On OK the stored token is reset so the next connection does not
     * consume it again; on any other code the token stays stored, so connectBillingClient(false)
     * repeats the consume on the next pay, and the code and debug message are sent as an analytics
     * event.
     */
    private void handleConsumeResult(BillingResult result, String token) {
        L.log(logTag, "---消耗：" + result.getResponseCode() + "----" + token);

        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            L.log(logTag, "---消耗商品成功");
            SPUtils.putValueLegacy(activity, purchaseTokenKey, "");
        } else {
            Umeng.onEvent(activity, "mmc_gm_pay_info", "消耗商品失败" + " Code:" + result.getResponseCode() + " Message:" + result.getDebugMessage());
        }
    }

    /**
     * Target of the delayed post in verifyWithDelay; forwards unchanged to requestOrderVerify.
     */
    private void verifyOrderOnDelay(Dialog dialog, String orderNo, String purchaseToken, Purchase purchase) {
        requestOrderVerify(dialog, orderNo, purchaseToken, purchase);
    }

    /**
     * Result handler for a direct product query on an already built client; routes through
     * postProductDetails for main-thread delivery.
     */
    private void onProductDetailsResult(ProductDetailsResponseListener listener, BillingResult result, List<ProductDetails> list) {
        postProductDetails(listener, result, list);
    }

    private void applySubscriptionUpgrade(
            BillingFlowParams.Builder builder,
            Activity activity,
            BillingResult result,
            List<Purchase> list
    ) {
        if (!list.isEmpty()) pendingPurchase = list.get(0);
        if (pendingPurchase != null && pendingPurchase.getAccountIdentifiers() != null) {
            builder
                    .setSubscriptionUpdateParams(
                            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                    .setOldPurchaseToken(oldPurchaseToken)
                                    .setSubscriptionReplacementMode(1)
                                    .build());

            // Both ids are read back from the purchase the user already owns, so the new flow
            // carries the ids that were attached to that earlier purchase.
            String orderArray = pendingPurchase.getAccountIdentifiers().getObfuscatedAccountId();  // 订单信息 {"orderId":"", "channelId":""}
            String paymentArray = pendingPurchase.getAccountIdentifiers().getObfuscatedProfileId(); // {"paymentId":"", "environment":""}
            builder.setObfuscatedAccountId(orderArray);
            builder.setObfuscatedProfileId(paymentArray);
            launchBillingFlow(activity, builder);
        }
    }

    /**
     * Shows a non-cancelable wait dialog and starts one-time order verification, after 1000 ms
     * when delay is true or at once otherwise; the purchase listener uses the delay and the retry
     * button does not. With a null or finishing activity no dialog is shown and no verification is
     * requested.
     */
    private void verifyWithDelay(String orderNo, String purchaseToken, Purchase purchase, boolean delay) {
        if (activity != null && !activity.isFinishing()) {
            PayWaitDialog dialog = new PayWaitDialog(activity);
            dialog.setCancelable(false);
            dialog.show();
            if (delay) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    verifyOrderOnDelay(dialog, orderNo, purchaseToken, purchase);
                }, 1000);
            } else {
                requestOrderVerify(dialog, orderNo, purchaseToken, purchase);
            }
        }
    }

    /**
     * Activity from the latest pay or query call; every dialog, string lookup, SPUtils access and
     * request uses it, so it has to still be alive when asynchronous results arrive.
     */
    private Activity activity;
    /**
     * Product being paid for, set by startPay; used for the cache lookup, the fallback query, the
     * server upload and both verify requests.
     */
    private String productId;
    /**
     * Upgrade inputs: launchPurchase takes the upgrade path only when both this and
     * oldPurchaseToken are non-null, and payOneTime passes null for both.
     */
    private String upgradeSku;
    private String oldPurchaseToken;
    private String channelId;
    private String orderId;
    private String paymentId;
    /**
     * When true the retry dialog offers no retry, only ending the pay or contacting customer
     * service.
     */
    private boolean skipVerify;
    /**
     * Selects subscription handling (acknowledge, subscription check) over one-time handling
     * (consume, order check) in the purchase listener and the retry dialog, and the product type
     * of the fallback query.
     */
    private boolean subscription;
    /**
     * Built once on first use and reused after; null means no client exists yet, which is how the
     * query methods decide to connect first.
     */
    private BillingClient billingClient;
    /**
     * Receives the outcome of the current pay; may be null and each use checks for that.
     */
    private GmPayCallback payCallback;
    /**
     * First subscription purchase returned by the latest upgrade query; kept between calls.
     */
    private Purchase pendingPurchase;
    /**
     * One-shot hook run by connectBillingClient(true) when a query method needs a connection
     * first; cleared after a successful connection but not after a failure.
     */
    private GmInitCallback initCallback;

    /**
     * Details passed to the latest launchPurchase; parsed into the product info given to
     * onSuccess.
     */
    private ProductDetails productDetails;

    /**
     * Builds the client with pending purchases enabled and the listener that receives every
     * purchase update; connecting is done separately by connectBillingClient.
     */
    private void initBillingClient() {
        billingClient = BillingClient
                .newBuilder(activity)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    // Each purchase in a non-null list is uploaded to the server before the
                    // response code is looked at, so an update with a non-OK code that still
                    // carries purchases is reported too. Purchases are then handled only when the
                    // code is OK; USER_CANCELED maps to onCancel and any other code to onFail with
                    // the library's debug message appended.
                    @Override
                    public void onPurchasesUpdated(BillingResult result, @Nullable List<Purchase> list) {
                        if (list != null) {
                            for (Purchase purchase : list) {
                                // Subscription uploads leave the one-time token slot empty and
                                // carry the purchase token and productId in the last arguments;
                                // one-time uploads do the reverse.
                                if (subscription) {
                                    //订阅,发送订单信息给服务器
                                    PayRequest.uploadGmOrderInfo(activity, "subscribe", "", "", channelId, orderId, paymentId, purchase.getOrderId(), productId, purchase.getPurchaseToken(), productId);
                                } else {
                                    //订单信息发送给服务器
                                    PayRequest.uploadGmOrderInfo(activity, "one_time", "normal", purchase.getPurchaseToken(), channelId, orderId, paymentId, purchase.getOrderId(), productId, "", "");
                                }
                            }
                        }

                        L.log(logTag, "---支付信息：" + result.getResponseCode());
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                            for (Purchase purchase : list) {
                                if (subscription) {
                                    // The server check below starts whether or not this
                                    // asynchronous acknowledge succeeds.
                                    acknowledgePurchase(purchase); // 订阅确认购买交易
                                    launchCheckWithWait(purchase.getPurchaseToken(), purchase.getOrderId(), purchase);// 验证订单信息
                                } else {
                                    // Consuming lets the same product be bought again; the token
                                    // stays stored until the consume is confirmed.
                                    consumePurchaseToken(purchase.getPurchaseToken()); //消耗商品
                                    verifyWithDelay(purchase.getPurchaseToken(), purchase.getOrderId(), purchase, true);
                                }
                            }
                        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                            //取消支付
                            if (payCallback != null) {
                                payCallback.onCancel();
                            }
                        } else {
                            //支付失败
                            if (payCallback != null) {
                                payCallback.onFail(activity.getString(R.string.pay_gm_pay_fail) + result.getDebugMessage());
                            }
                        }
                    }
                }).build();
    }

    private void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, result -> logAcknowledgeResult(result));
            }
        }
    }

    private void launchBillingFlow(Activity activity, BillingFlowParams.Builder params) {
        billingClient.launchBillingFlow(activity, params.build());
    }

    /**
     * Starts a connection and decides what to do once setup finishes: with initBillingClient true
     * it runs and clears initCallback for a waiting query, with false it continues the pay
     * prepared by startPay. A failed setup or a disconnect calls onConnectFail on any initCallback
     * and onFail on any payCallback; payCallback is not cleared after a pay, so the last one set
     * also hears failures of query connections.
     */
    private void connectBillingClient(boolean initBillingClient) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                L.log("gmPay", "----连接状态：" + result.getResponseCode() + "----" + result.getDebugMessage());
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (initBillingClient) {
                        if (initCallback != null) {
                            initCallback.onConnectSuccess();
                        }
                        // Cleared after one use so the hook's query runs once per connection
                        // request.
                        initCallback = null;
                    } else {
                        // A non-empty stored token is from a consume not yet confirmed, so it is
                        // consumed again before the new purchase starts.
                        String purchaseToken = (String) SPUtils.getValue(activity, purchaseTokenKey, "");
                        if (!TextUtils.isEmpty(purchaseToken)) {
                            //消耗上次未消耗的商品
                            consumePurchaseToken(purchaseToken);
                        }
                        //获取商品信息
                        ProductDetails details = GmCachedSkuInfoManager.getInstance().getProductDetails(productId);
                        // A cached product skips the query; otherwise only productId is queried,
                        // with SUBS when subscription is true and INAPP otherwise, and
                        // handleQueryResult launches from the result.
                        if (details != null) {
                            launchPurchase(activity, details);
                        } else {
                            List<String> skuList = new ArrayList<>();
                            skuList.add(productId);
                            String skuType = subscription ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
                            // billingClient exists at this point, so queryProductDetails queries
                            // directly and handleQueryResult runs on the main thread.
                            queryProductDetails(activity, skuList, skuType, (result1, list1) -> handleQueryResult(result1, list1));
                        }
                    }
                } else {
                    if (initCallback != null) {
                        initCallback.onConnectFail();
                    }

                    if (payCallback != null) {
                        //谷歌服务连接失败
                        payCallback.onFail(activity.getString(R.string.pay_gm_pay_connet_fail));
                    }
                }
            }

            // Reports the lost connection to both callbacks; no new connection is started in this
            // method.
            @Override
            public void onBillingServiceDisconnected() {
                L.log(logTag, "连接失败，重新连接");

                if (payCallback != null) {
                    //谷歌服务连接失败
                    payCallback.onFail(activity.getString(R.string.pay_gm_pay_connet_fail));
                }

                if (initCallback != null) {
                    initCallback.onConnectFail();
                }
            }

            // Uses only the first returned product, caches it so the next pay for the same id
            // skips the query, and launches it; an empty list ends the pay with onFail plus the
            // debug message.
            private void handleQueryResult(BillingResult result, List<ProductDetails> list) {
                L.print("---查询商品信息" + productId + "---" + result.getResponseCode());
                if (list.size() > 0) {//查询到有商品
                    ProductDetails details = list.get(0);
                    GmCachedSkuInfoManager.getInstance().putProductDetails(details);//缓存商品

                    //发起商品购买
                    launchPurchase(activity, details);
                } else {
                    if (payCallback != null) {
                        //谷歌商品查询失败
                        payCallback.onFail(activity.getString(R.string.pay_gm_check_detail_fail) + result.getDebugMessage());
                    }
                }
            }
        });
    }

    /**
     * The token is written before consuming, so if the process ends or the consume fails before a
     * confirmed result, the next pay consumes it again; the key holds one token, so a later
     * consume overwrites an earlier unconfirmed one.
     */
    private void consumePurchaseToken(String purchaseToken) {
        SPUtils.putValueLegacy(activity, purchaseTokenKey, purchaseToken);
        ConsumeParams pcs = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        billingClient.consumeAsync(pcs, (result, purchaseTokenOut) -> handleConsumeResult(result, purchaseTokenOut));
    }

    /**
     * Asks the server to confirm a subscription order. Both outcomes return early when the
     * activity is no longer valid, leaving the dialog shown; otherwise the wait dialog is
     * dismissed. An HTTP error, a result other than "success" or an unparsable body opens the
     * retry dialog, and only "success" reaches onSuccess with the stored orderId and the parsed
     * productDetails.
     */
    private void requestOrderCheck(String orderNo, String purchaseToken, Dialog dialog, Purchase purchase) {
        Umeng.onEvent(activity, "mmc_gm_pay_info", "请求校验订单");
        PayRequest.checkGmSubscribeOrder(activity, orderNo, channelId, productId, orderId, paymentId, purchaseToken, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                if (PayHelper.isContextInvalid(activity)) return;

                if (activity != null) {
                    dialog.dismiss();
                }

                showRetryDialog(orderNo, purchaseToken, purchase);
                Umeng.onEvent(activity, "mmc_gm_pay_info", "校验订单失败：" + HttpErrorUtil.getErrorInfo(response).getMsg() + " " + orderId);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (PayHelper.isContextInvalid(activity)) return;
                if (activity != null) {
                    dialog.dismiss();
                }

                // org.json throws on a malformed body or a missing "result" key; both land in the
                // catch and count as a failed check.
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String result = jsonObject.getString("result");
                    if ("success".equals(result)) {
                        if (payCallback != null) {
                            payCallback.onSuccess(orderId, purchase, ProductDetailsParseUtil.parse(productDetails));
                        }
                        Umeng.onEvent(activity, "mmc_gm_pay_info", "校验订单成功");
                    } else {
                        showRetryDialog(orderNo, purchaseToken, purchase);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showRetryDialog(orderNo, purchaseToken, purchase);
                }
            }
        });
    }

    /**
     * Same handling as requestOrderCheck, but for one-time purchases and through the plain order
     * check request instead of the subscription one.
     */
    private void requestOrderVerify(Dialog dialog, String orderNo, String purchaseToken, Purchase purchase) {
        Umeng.onEvent(activity, "mmc_gm_pay_info", "请求校验订单");
        PayRequest.checkGmOrder(activity, orderNo, channelId, productId, orderId, paymentId, purchaseToken, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (PayHelper.isContextInvalid(activity)) return;
                if (activity != null) {
                    dialog.dismiss();
                }

                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String result = jsonObject.getString("result");
                    if ("success".equals(result)) {
                        if (payCallback != null) {
                            payCallback.onSuccess(orderId, purchase, ProductDetailsParseUtil.parse(productDetails));
                        }
                        Umeng.onEvent(activity, "mmc_gm_pay_info", "校验订单成功");
                    } else {
                        showRetryDialog(orderNo, purchaseToken, purchase);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showRetryDialog(orderNo, purchaseToken, purchase);
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (PayHelper.isContextInvalid(activity)) return;
                if (activity != null) {
                    dialog.dismiss();
                }

                showRetryDialog(orderNo, purchaseToken, purchase);
                Umeng.onEvent(activity, "mmc_gm_pay_info", "校验订单失败：" + HttpErrorUtil.getErrorInfo(response).getMsg() + " " + orderId);
            }
        });
    }

    /**
     * Reads a product's price as a pair of currency code and price in micros, millionths of the
     * currency unit. Subscriptions use the first pricing phase of the first offer, one-time
     * products their single offer; with no offer, no phase or a null one-time offer the defaults
     * remain and the result is ("", 0). Example: a first phase of 4990000 micros in USD gives
     * ("USD", 4990000), that is 4.99 USD.
     */
    public static Pair<String, Long> getPriceInfo(ProductDetails productDetails) {
        long priceMicros = 0L;
        String currencyType = "";
        boolean isSubscription = productDetails.getProductType().equals(BillingClient.ProductType.SUBS);//是否为订阅商品
        if (isSubscription) {//订阅商品
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();
            if (subscriptionOfferDetailsList != null && subscriptionOfferDetailsList.size() > 0) {
                ProductDetails.PricingPhases pricingPhases = subscriptionOfferDetailsList.get(0).getPricingPhases();
                List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases.getPricingPhaseList();
                // The body reads index 0 and breaks on the first pass, so the loop only serves to
                // skip an empty phase list.
                for (ProductDetails.PricingPhase pricingPhase : pricingPhaseList) {
                    priceMicros = pricingPhaseList.get(0).getPriceAmountMicros();
                    currencyType = pricingPhaseList.get(0).getPriceCurrencyCode();
                    break;
                }
            }
        } else {
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
            if (oneTimePurchaseOfferDetails != null) {
                priceMicros = oneTimePurchaseOfferDetails.getPriceAmountMicros();
                currencyType = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
            }
        }
        return new Pair<>(currencyType, priceMicros);
    }

    /**
     * Shows a non-cancelable dialog after a failed verification, so the user has to press a
     * button. With skipVerify the choices are ending the pay with onFail or opening customer
     * service; otherwise a retry button is added. Each retry that fails again opens a new dialog,
     * so the cycle lasts until the check succeeds or the user cancels.
     */
    private void showRetryDialog(String orderNo, String purchaseToken, Purchase purchase) {
        if (skipVerify) {
            Umeng.onEvent(activity, "mmc_gm_pay_info", "跳过验证弹框");
        } else {
            Umeng.onEvent(activity, "mmc_gm_pay_info", "重试弹框");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.pay_gm_retry_dialog_title));
        if (skipVerify) {
            builder.setMessage(activity.getString(R.string.pay_gm_skip_verify_dialog_msg));
            builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_click_refresh), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (payCallback != null) {
                        payCallback.onFail(activity.getString(R.string.pay_gm_verify_order_fail));
                    }
                    Umeng.onEvent(activity, "mmc_gm_pay_info", "跳过验证弹框--点击刷新");
                }
            });
            builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Customer service is delegated to the handler registered on PayHelper; with
                    // none registered the button only logs the click.
                    IPayEventHandle eventHandle = PayHelper.getPayEventHandle();
                    if (eventHandle != null) {
                        eventHandle.onOpenKeFu(activity);
                    }
                    Umeng.onEvent(activity, "mmc_gm_pay_info", "跳过验证弹框--点击联系客服");
                }
            });
        } else {
            builder.setMessage(activity.getString(R.string.pay_gm_retry_dialog_msg));
            builder.setPositiveButton(activity.getString(R.string.pay_gm_retry_dialog_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (subscription) {
                        // Subscription retries rebuild the arguments from the purchase, in the
                        // same order the purchase listener uses, and keep the 1000 ms wait.
                        launchCheckWithWait(purchase.getPurchaseToken(), purchase.getOrderId(), purchase);
                    } else {
                        // One-time retries reuse the arguments of the failed attempt and skip the
                        // initial delay.
                        verifyWithDelay(orderNo, purchaseToken, purchase, false);
                    }
                    Umeng.onEvent(activity, "mmc_gm_pay_info", "重试弹框--点击重试");
                }
            });
            builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (payCallback != null) {
                        payCallback.onFail(activity.getString(R.string.pay_gm_verify_order_fail));
                    }
                    Umeng.onEvent(activity, "mmc_gm_pay_info", "重试弹框--点击取消");
                }
            });
            builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IPayEventHandle eventHandle = PayHelper.getPayEventHandle();
                    if (eventHandle != null) {
                        eventHandle.onOpenKeFu(activity);
                    }
                    Umeng.onEvent(activity, "mmc_gm_pay_info", "重试弹框--点击联系客服");
                }
            });
        }

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Queries product details of one type for the given ids and delivers the raw result to
     * listener on the main thread, replacing the shared activity. On first use it builds and
     * connects the client and defers the query to initCallback; if that connection fails, the
     * hook's onConnectFail is empty and listener is not called.
     */
    public void queryProductDetails(Activity activity, List<String> skuList, String skuType, ProductDetailsResponseListener listener) {
        this.activity = activity;

        // 谷歌商品查询参数
        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();

        // 设置商品列表，包括查询的SKU和类型
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>(skuList.size());
        // Every id gets the same skuType, so one-time and subscription ids need separate calls.
        for (String sku : skuList) {
            // 设置SKU和类型
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(skuType)
                    .build();
            productList.add(product);
        }

        // 将商品列表添加到参数中
        params.setProductList(productList);

        if (billingClient == null) {
            // Stored in the shared field, so a second query started before this connection
            // completes replaces this hook.
            initCallback = new GmInitCallback() {
                @Override
                public void onConnectSuccess() {
                    // 查询商品信息
                    billingClient.queryProductDetailsAsync(params.build(), ((result, list) -> {
                        postProductDetails(listener, result, list);
                    }));
                }

                @Override
                public void onConnectFail() {

                }
            };
            initBillingClient();
            connectBillingClient(true);
        } else {
            // 查询商品信息
            billingClient.queryProductDetailsAsync(params.build(), ((result, list) -> {
                onProductDetailsResult(listener, result, list);
            }));
        }
    }

    /**
     * Lists the user's subscription purchases of every product and delivers them to listener on
     * the main thread; only the list reaches listener, not the response code. The first-use
     * connection works as in queryProductDetails.
     */
    public void querySubscribesList(Activity activity, String productIds, GmQuerySkuCallback listener) {
        this.activity = activity;
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        if (billingClient == null) {
            initCallback = new GmInitCallback() {

                @Override
                public void onConnectSuccess() {
                    billingClient.queryPurchasesAsync(queryPurchasesParams, (result, list) -> {
                        dispatchSkuFor(listener, list);
                    });
                }

                @Override
                public void onConnectFail() {

                }
            };
            initBillingClient();
            connectBillingClient(true);
        } else {
            billingClient.queryPurchasesAsync(queryPurchasesParams, (result, list) -> {
                dispatchSkuFor(listener, list);
            });
        }
    }

    public void launchPurchase(Activity activity, ProductDetails productDetails) {
        this.productDetails = productDetails;//当前正在支付的商品信息

        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
        String environment = PayRequest.isSandbox() ? "sandbox" : "production"; //sandbox沙盒环境，测试服务

        JsonObject orderObj = new JsonObject();
        orderObj.addProperty("orderId", orderId);
        orderObj.addProperty("channelId", channelId);
        String orderArray = orderObj.toString();  // 订单信息 {"orderId":"", "channelId":""}

        JsonObject paymentObj = new JsonObject();
        paymentObj.addProperty("paymentId", paymentId);
        paymentObj.addProperty("environment", environment);
        String paymentArray = paymentObj.toString(); // {"paymentId":"", "environment":""}

        // 设置商品的详情信息
        BillingFlowParams.ProductDetailsParams.Builder productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails);

        if (productDetails.getProductType().equals(BillingClient.ProductType.SUBS)) {//订阅
            // 如果商品是订阅类型，需要设置 `setOfferToken`
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOffers = productDetails.getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails offerDetails = subscriptionOffers.get(0);
            productDetailsParams.setOfferToken(offerDetails.getOfferToken());
        }

        // 设置商品详情参数
        flowParamsBuilder.setProductDetailsParamsList(Collections.singletonList(productDetailsParams.build()));

        if (upgradeSku != null && oldPurchaseToken != null) {//从其他订阅商品升级到当前订阅商品
            // 查询购买记录
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    (billingResult, purchases) ->
                            applySubscriptionUpgrade(flowParamsBuilder, activity, billingResult, purchases));
        } else {//一次性商品，订阅商品
            flowParamsBuilder.setObfuscatedAccountId(orderArray);
            flowParamsBuilder.setObfuscatedProfileId(paymentArray);
        }
        launchBillingFlow(activity, flowParamsBuilder);
    }

    /**
     * Subscription counterpart of verifyWithDelay: proceeds whenever activity is non-null and
     * always waits 1000 ms behind a non-cancelable dialog before requestOrderCheck.
     */
    private void launchCheckWithWait(String orderNo, String purchaseToken, Purchase purchase) {
        if (activity == null) return;
        PayWaitDialog dialog = new PayWaitDialog(activity);
        dialog.setCancelable(false);
        dialog.show();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> requestOrderCheck(orderNo, purchaseToken, dialog, purchase), 1000);
    }

    /**
     * Shared entry for both pay variants. It overwrites every per-pay field, so a pay still being
     * verified sees the new values in its callbacks. The client is built only when missing, a
     * connection is started on every call, and the purchase itself begins in
     * onBillingSetupFinished.
     */
    public void startPay(
            Activity activity,
            String orderId,
            String skuId,
            @Nullable String oldSkuId,
            @Nullable String oldPurchaseToken,
            String channelId,
            String paymentId,
            boolean skipVerify,
            boolean isSub,
            GmPayCallback payCallback
    ) {
        this.activity = activity;
        this.productId = skuId;
        this.upgradeSku = oldSkuId;
        this.oldPurchaseToken = oldPurchaseToken;
        this.orderId = orderId;
        this.channelId = channelId;
        this.paymentId = paymentId;
        this.skipVerify = skipVerify;
        this.subscription = isSub;
        this.payCallback = payCallback;
        if (billingClient == null) {
            initBillingClient();
        }
        connectBillingClient(false);// 连接,并且处理支付
    }

    /**
     * Subscription pay; pass oldSkuId and oldPurchaseToken together to upgrade from an owned
     * subscription, since launchPurchase takes the upgrade path only when both are non-null.
     */
    public void payWithSubscription(
            Activity activity,
            String orderId,
            String skuId,
            @Nullable String oldSkuId,
            @Nullable String oldPurchaseToken,
            String channelId,
            String paymentId,
            boolean skipVerify,
            GmPayCallback payCallback
    ) {
        startPay(
                activity,
                orderId,
                skuId,
                oldSkuId,
                oldPurchaseToken,
                channelId,
                paymentId,
                skipVerify,
                true,
                payCallback
        );
    }

    /**
     * One-time pay with no upgrade data; a successful purchase is consumed so it can be bought
     * again.
     */
    public void payOneTime(
            Activity activity,
            String orderId,
            String skuId,
            String channelId,
            String paymentId,
            boolean skipVerify,
            GmPayCallback payCallback
    ) {
        startPay(
                activity,
                orderId,
                skuId,
                null,
                null,
                channelId,
                paymentId,
                skipVerify,
                false,
                payCallback
        );
    }

}
