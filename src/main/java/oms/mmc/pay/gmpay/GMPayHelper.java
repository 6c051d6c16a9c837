/*
 * Runs a Google Play Billing purchase through one shared instance. startPay and startOneTimePay
 * store the order's context in fields, build a new BillingClient and connect. When the connection
 * succeeds, the helper first retries consuming any saved token, then looks up the single product,
 * caches its details and launches the billing flow. Results arrive in the
 * PurchasesUpdatedListener, which reports to the OnGmpayListener and then acknowledges a
 * subscription or consumes a one-time product. queryProductDetails can also run alone: if no
 * client exists yet, it connects in init-only mode and runs the query from initCallback. Each new
 * payment overwrites the shared fields of the previous one.
 */
package oms.mmc.pay.gmpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.JsonObject;
import com.talvavan.pay.R;
import com.talvavan.pay.gm.GmCachedSkuInfoManager;
import com.talvavan.pay.gm.GmInitCallback;
import com.talvavan.pay.gm.GmQuerySkuCallback;
import com.talvavan.pay.http.PayRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderAsync;
import oms.mmc.pay.util.MMCPayUtil;
import oms.mmc.tools.Umeng;
import oms.mmc.util.L;
import oms.mmc.util.SPUtils;

public class GMPayHelper {
    /**
     * The holder class creates the instance lazily on the first getInstance call. JVM class
     * initialization makes that creation thread-safe.
     */
    private static class SingletonInstance {
        private static final GMPayHelper instance = new GMPayHelper();

        static GMPayHelper getInstance() {
            return instance;
        }
    }

    private final String logTag = "gmPay";
    /**
     * Used as the Context for the client, string resources and stored preferences.
     * queryProductDetails also replaces it.
     */
    private Activity activity;
    private String orderId;
    private String productId;
    private boolean isSubscription;
    /**
     * A replacement flow is attempted only when both this and oldPurchaseToken are non-null.
     */
    private String subscriptionId;
    private BillingClient billingClient;
    private OnGmpayListener payListener;
    /**
     * Filled with the first subscription purchase found during a replacement. It is never reset,
     * so it keeps its value across payments.
     */
    private Purchase pendingPurchase;
    private String oldPurchaseToken;
    /**
     * Preference key for a consume token that has not yet been confirmed. An empty value means
     * nothing is pending.
     */
    private final String purchaseTokenKey = "PURCHASETOKEN_KEY";
    /**
     * A one-shot callback for init-only connections. It is cleared after a successful connection.
     */
    private GmInitCallback initCallback;

    private GMPayHelper() {
    }

    public static GMPayHelper getInstance() {
        return SingletonInstance.getInstance();
    }

    /**
     * Merges the device id and channel from MMCPayUtil with the caller's values and the fixed
     * literal fields, then returns the JSON from OrderAsync.buildOrderContentJson as a string. The
     * service content is sent in its encoded form.
     */
    public static String buildOrderString(Activity activity, String appId, String thirdUserId, String oId, MMCPayController.ServiceContent serviceContent, String productId, String productName, int productNum) {
        String imei = MMCPayUtil.getDeviceId(activity);
        String channel = MMCPayUtil.getChannel(activity);
        return OrderAsync.buildOrderContentJson(
                "1",
                thirdUserId,
                oId,
                serviceContent.toEncodedString(),
                channel,
                "5",
                appId,
                imei,
                "CN", productId, productName, productNum).toString();
    }

    /**
     * The subscription entry point. If subscriptionId and oldPurchaseToken are both non-null,
     * buildBillingFlow tries to replace the existing subscription.
     */
    public void startPay(Activity act,
                         String orderId,
                         String productId,
                         String subscriptionId,
                         String oldPurchaseToken,
                         OnGmpayListener payListener) {
        initAndConnect(act, orderId, productId, subscriptionId, oldPurchaseToken, true, payListener);
    }

    /**
     * The one-time entry point. There is no replacement, and a successful purchase is consumed
     * rather than acknowledged.
     */
    public void startOneTimePay(Activity act,
                                String orderId,
                                String productId,
                                OnGmpayListener payListener) {
        initAndConnect(act, orderId, productId, null, null, false, payListener);
    }

    public void initAndConnect(Activity act,
                               String orderId,
                               String productId,
                               String subscriptionId,
                               String oldPurchaseToken,
                               boolean subscription,
                               OnGmpayListener payListener) {
        this.activity = act;
        this.orderId = orderId;
        this.productId = productId;
        this.subscriptionId = subscriptionId;
        this.oldPurchaseToken = oldPurchaseToken;
        this.isSubscription = subscription;
        this.payListener = payListener;
        // Building the client must come before connecting, because connectBillingClient calls
        // startConnection on billingClient.
        initBillingClient();
        connectBillingClient(false);
    }

    /**
     * Package-private so GMPayHelper$5 can run its purchase query. Returns null until
     * initBillingClient has run.
     */
    BillingClient getBillingClient() {
        return billingClient;
    }

    /**
     * The listener reads the fields when a result arrives, so it always uses the context of the
     * latest initAndConnect call.
     */
    private void initBillingClient() {
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
                        L.i(logTag, "---支付信息：" + billingResult.getResponseCode());
                        //支付结果
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                            for (Purchase purchase : purchases) {
                                String purchaseJson = purchase.getOriginalJson();
                                if (payListener != null) {
                                    payListener.onPurchaseResult(orderId, 0,
                                            purchaseJson, purchase.getSignature());
                                }
                                // Subscriptions are only acknowledged. Consuming a one-time
                                // product lets it be bought again.
                                if (isSubscription) {
                                    acknowledgePurchase(purchase);
                                } else {
                                    //消耗型
                                    consumePurchase(purchase.getPurchaseToken());
                                }
                            }
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                            if (payListener != null) {
                                payListener.onPayCancel("");
                            }
                        } else {
                            //支付异常
                            if (payListener != null) {
                                // The failure text is the localized message with the library's
                                // debug message appended.
                                payListener.onPayFail("", activity.getString(R.string.pay_gm_pay_fail)
                                        + billingResult.getDebugMessage());
                            }
                        }
                    }
                }).build();
    }

    /**
     * With initOnly true, success only triggers initCallback. With false, success runs the whole
     * purchase path for productId.
     */
    private void connectBillingClient(boolean initOnly) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                L.i(logTag, "----连接状态：" + billingResult.getResponseCode() + "----" + billingResult.getDebugMessage());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    //初始化调用:仅建立连接
                    if (initOnly) {
                        if (initCallback != null)
                            initCallback.onConnectSuccess();
                        // Clearing the callback stops a later successful connection from running
                        // the same pending query again.
                        initCallback = null;
                        return;
                    }
                    //消耗上次保存但未消耗成功的购买
                    String lastToken = (String) SPUtils.getValue(activity, purchaseTokenKey, "");
                    if (!TextUtils.isEmpty(lastToken)) {
                        consumePurchase(lastToken);
                    }
                    // Only the current productId is queried. isSubscription decides whether it is
                    // looked up as SUBS or INAPP.
                    List<String> idList = new ArrayList<>();
                    idList.add(productId);
                    String productType = isSubscription ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
                    queryProductDetails(activity, idList, productType, (r, detailList) -> {
                        L.d("---查询商品信息" + productId + "---" + r.getResponseCode());
                        // Only the first detail is used. An empty result is reported as a
                        // detail-lookup failure.
                        if (detailList.size() > 0) {
                            ProductDetails productDetail = detailList.get(0);
                            // The details are cached before the flow starts, so other code can
                            // read them without querying again.
                            GmCachedSkuInfoManager.getInstance().cacheProductDetails(productDetail);
                            buildBillingFlow(activity, productDetail);
                        } else {
                            if (payListener != null) {
                                payListener.onPayFail("", activity.getString(R.string.pay_gm_check_detail_fail)
                                        + r.getDebugMessage());
                            }
                        }
                    });

                } else {
                    // Both callbacks hear about the failure. initCallback is not cleared here.
                    if (initCallback != null) initCallback.onConnectFail();
                    if (payListener != null) {
                        payListener.onPayFail("", activity.getString(R.string.pay_gm_pay_connet_fail));
                    }
                }
            }

            // Reports the disconnect as a failure to both listeners. No new connection is started
            // from here.
            @Override
            public void onBillingServiceDisconnected() {
                L.i(logTag, "连接失败，重新连接");
                if (payListener != null) {
                    payListener.onPayFail("", activity.getString(R.string.pay_gm_pay_connet_fail));
                }
                if (initCallback != null) initCallback.onConnectFail();
            }
        });
    }

    /**
     * Example: orderId "A1" in a sandbox build gives the account id {"orderId":"A1"} and the
     * profile id {"environment":"sandbox"}. Those two ids are used only in the non-replacement
     * branch.
     */
    private void buildBillingFlow(Activity activity, ProductDetails productDetail) {
        BillingFlowParams.Builder billingParamsBuilder = BillingFlowParams
                .newBuilder();
        // PayRequest.isSandbox() picks which environment label goes into the profile id.
        String environment = PayRequest.isSandbox() ? "sandbox" : "production";
        JsonObject obfuscatedAccountIdJson = new JsonObject();
        obfuscatedAccountIdJson.addProperty("orderId", orderId);
        String obfuscatedAccountIdJsonStr = obfuscatedAccountIdJson.toString();
        JsonObject obfuscatedProfileIdJson = new JsonObject();
        obfuscatedProfileIdJson.addProperty("environment", environment);
        String obfuscatedProfileIdJsonStr = obfuscatedProfileIdJson.toString();
        BillingFlowParams.ProductDetailsParams.Builder productBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetail);
        // A subscription product needs an offer token, and the first listed offer is always taken.
        if (productDetail.getProductType().equals(BillingClient.ProductType.SUBS)) {
            productBuilder.setOfferToken(productDetail.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        billingParamsBuilder.setProductDetailsParamsList(Collections.singletonList(productBuilder.build())
        );
        if (subscriptionId != null && oldPurchaseToken != null) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build();
            billingClient.queryPurchasesAsync(params, (r, list) -> {
                if (!list.isEmpty()) {
                    pendingPurchase = list.get(0);
                }
                if (pendingPurchase != null && pendingPurchase.getAccountIdentifiers() != null) {
                    BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams =
                            BillingFlowParams
                                    .SubscriptionUpdateParams.newBuilder()
                                    .setOldPurchaseToken(oldPurchaseToken)
                                    .setSubscriptionReplacementMode(1)
                                    .build();
                    billingParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateParams);
                    //替换订阅
                    String accountId = pendingPurchase.getAccountIdentifiers().getObfuscatedAccountId();
                    String profileId = pendingPurchase.getAccountIdentifiers().getObfuscatedProfileId();
                    billingParamsBuilder
                            .setObfuscatedAccountId(accountId)
                            .setObfuscatedProfileId(profileId);
                    //执行购买流程
                    launchBillingFlow(activity, billingParamsBuilder);
                }
            });
        } else {
            billingParamsBuilder.setObfuscatedAccountId(obfuscatedAccountIdJsonStr);
            billingParamsBuilder.setObfuscatedProfileId(obfuscatedProfileIdJsonStr);
        }
        launchBillingFlow(activity, billingParamsBuilder);
    }

    /**
     * build() runs here, so only what was set on the builder before this call goes into the flow.
     */
    private void launchBillingFlow(Activity activity, BillingFlowParams.Builder builder) {
        billingClient.launchBillingFlow(activity, builder.build());
    }

    /**
     * Every id gets the same product type. The listener always receives its result on the main
     * thread through deliverProductDetails.
     */
    public void queryProductDetails(Activity activity, List<String> id, String type, ProductDetailsResponseListener productDetailsResponseListener) {
        this.activity = activity;
        QueryProductDetailsParams.Builder queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder();
        List<QueryProductDetailsParams.Product> list = new ArrayList<>(id.size());
        for (String pId : id) {
            list.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(pId)
                    .setProductType(type)
                    .build()
            );
        }
        queryProductDetailsParams.setProductList(list);
        // With no client yet, the query is put off. A one-shot initCallback holds it, and the
        // client connects in init-only mode.
        if (billingClient == null) {
            initCallback = new GmInitCallback() {
                @Override
                public void onConnectSuccess() {
                    // The builder is captured, so the params are built only once the connection
                    // succeeds.
                    billingClient.queryProductDetailsAsync(queryProductDetailsParams.build(), (r, productDetails) -> deliverProductDetails(productDetailsResponseListener, r, productDetails));
                }

                @Override
                public void onConnectFail() {
                }
            };
            initBillingClient();
            connectBillingClient(true);
        } else {
            billingClient.queryProductDetailsAsync(queryProductDetailsParams.build(), (r, productDetails) -> deliverProductDetails(productDetailsResponseListener, r, productDetails));
        }
    }

    // 在主线程回调商品详情
    private void deliverProductDetails(ProductDetailsResponseListener listener, BillingResult result, List<ProductDetails> list) {
        // Runs the listener directly when already on the main thread. Otherwise it posts to a
        // Handler on the main looper, so callers can update UI.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            listener.onProductDetailsResponse(result, list);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> listener.onProductDetailsResponse(result, list));
        }
    }

    // 在主线程回调已购买的商品
    void deliverPurchases(GmQuerySkuCallback callback, List<Purchase> list) {
        // Uses the same main-thread delivery for purchase lists, as used by GMPayHelper$5.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            callback.onQueryResult(list);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> callback.onQueryResult(list));
        }
    }

    /**
     * Only purchases in the PURCHASED state that are not yet acknowledged get acknowledged, so
     * pending ones are skipped. The result is only logged.
     */
    private void acknowledgePurchase(Purchase purchase) {
        //确认订阅
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult result) {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        L.i(logTag, "确认订阅购买交易成功");
                    } else {
                        L.i(logTag, "确认订阅购买交易失败");
                    }
                }
            });
        }
    }

    /**
     * The token is saved before the async consume starts. If the app stops or the consume fails,
     * the token stays stored, and the next full connection retries it.
     */
    private void consumePurchase(String token) {
        //先保存token，消耗成功后清除
        SPUtils.putValueLegacy(activity, purchaseTokenKey, token);
        //消耗商品
        ConsumeParams params = ConsumeParams.newBuilder()
                .setPurchaseToken(token)
                .build();
        billingClient.consumeAsync(params, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult result, String iToken) {
                L.i(logTag, "---消耗：" + result.getResponseCode() + "----" + iToken);
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    //消耗商品成功
                    L.i(logTag, "---消耗商品成功");
                    // Writing an empty string marks that nothing is pending, because
                    // connectBillingClient skips empty tokens through TextUtils.isEmpty.
                    SPUtils.putValueLegacy(activity, purchaseTokenKey, "");
                } else {
                    // On failure the token is kept, and an analytics event records the response
                    // code and debug message.
                    Umeng.onEvent(activity, "mmc_gm_pay_info",
                            "消耗商品失败 Code:" + result.getResponseCode() + " Message:" + result.getDebugMessage());
                }
            }
        });
    }
}
