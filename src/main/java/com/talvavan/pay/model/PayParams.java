/*
 * Bundles what the pay page needs to create an order and opens that page for a result. Each
 * genPayParams factory fills a fresh instance and passes the products through setProducts, which
 * keeps a private copy of the list and its JSON text in productString; the factories given a
 * context also read the channel. startPayLauncher refreshes productString, puts the params into an
 * intent, registers a one-shot result callback under a key unique to the call, launches, and drops
 * the registration when the result comes back. Products writes its JsonObject as text so the whole
 * object can be Java-serialized.
 */
package com.talvavan.pay.model;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.callback.PayInfoCallback;
import com.talvavan.pay.http.GsonUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import oms.mmc.util.MMCUtil;

/**
 * What the pay page sells and how: the pay app id, the module and record the order is for, the
 * products (sent as productString), the user, coupon settings, a custom amount and the Google
 * options. It travels to the pay page as the Serializable extra "com_velviria_pay_intent_params";
 * the callback stays on this side.
 */
public class PayParams implements Serializable {
    /**
     * Makes each launcher key distinct: the first launch registers "com_velviria_pay_launcher_1",
     * the next "..._2", and so on until the int wraps, even when calls come from several threads.
     */
    private static final AtomicInteger LAUNCH_SEQ = new AtomicInteger();

    private String appId;
    private String module;
    private String type;
    private String recordId;
    private String record;
    private String userId;
    private String lingjiUserId;
    private String orderId;
    private String subject;
    private String channel;
    private String productString;
    private List<Products> products;
    /**
     * Boxed, so it can be null; callers that unbox it must check first.
     */
    private Float customAmount;
    private String priceType;
    private String priceProductId;
    private boolean useCoupon;
    private boolean useNewCouponLogic;
    private String couponAppId;
    private String couponRule;
    private String couponExtend;
    private String couponExtend2;
    private String couponDistributionId;
    private String adhibitionId;
    private String couponId;
    private int orderPlatformid;
    private boolean showVipIntro;
    private boolean defCountdown;
    private boolean needTransferCurrency;
    private boolean googleSub;
    private String sku;
    private String oldSubSku;
    private String oldToken;
    private boolean skipVerify;
    /**
     * Transient, so the copy the pay page reads from the intent has it null; the callback is
     * reachable only through the instance on this side.
     */
    private transient PayInfoCallback payInfoCallback;

    /**
     * Params for an order of the given module and products, for a record of the given type.
     */
    public static PayParams genPayParams(Context context, String appId, String module, String type, RecordModel record, List<Products> products) {
        PayParams params = new PayParams();
        params.appId = appId;
        params.module = module;
        params.type = type;
        // Stored as JSON text, so later changes to the RecordModel object do not reach these
        // params; a null record stays null.
        params.record = record == null ? null : GsonUtils.toJson(record);
        // setProducts copies the list and fills productString from it.
        params.setProducts(products);
        // With a null context the channel stays null.
        setChannel(context, params);
        return params;
    }

    /**
     * Params for an order of the given module and products, for the record with this id.
     */
    public static PayParams genPayParams(Context context, String appId, String module, String recordId, List<Products> products) {
        PayParams params = new PayParams();
        params.appId = appId;
        params.module = module;
        // Sets recordId in place of type and record, which stay null.
        params.recordId = recordId;
        params.setProducts(products);
        setChannel(context, params);
        return params;
    }

    /**
     * Params for one product, by its id.
     */
    public static PayParams genPayParams(Context context, String productId) {
        // Only the product and channel are set; appId and module stay null.
        PayParams params = new PayParams();
        // The single Products has null parameters.
        params.setProducts(Collections.singletonList(new Products(productId)));
        setChannel(context, params);
        return params;
    }

    /**
     * Params for the products given as JSON text; null when the text holds no products.
     */
    public static PayParams genPayParams(String appId, String productString) {
        // A null result or an empty list both make the method return null instead of params with
        // no products.
        List<Products> list = (List<Products>) GsonUtils.fromJsonByType(productString, new TypeToken<List<Products>>() {
        }.getType());
        if (list == null || list.isEmpty()) {
            return null;
        }
        PayParams params = new PayParams();
        params.appId = appId;
        // productString becomes GsonUtils' own rendering of the parsed list, not the text passed
        // in; channel stays null, since there is no context to read it from.
        params.setProducts(list);
        return params;
    }

    /**
     * The app's sales channel, from the manifest meta-data.
     */
    public static void setChannel(Context context, PayParams params) {
        // With a null context or null params nothing changes.
        if (context == null || params == null) {
            return;
        }
        // Overwrites any channel set earlier with whatever MMCUtil.readValue returns for this key.
        params.channel = MMCUtil.readValue(context, "UMENG_CHANNEL");
    }

    /**
     * Opens the pay page (activityClass) for these params and hands its result to callback. The
     * context must be an activity of androidx (ComponentActivity).
     */
    public static void startPayLauncher(Context context, PayParams params, Class<?> activityClass, final Function2<Integer, Intent, Unit> callback) {
        // In these cases it returns without ever calling callback, so the caller gets no result at
        // all.
        if (!(context instanceof ComponentActivity) || params == null || activityClass == null) {
            return;
        }
        // Re-serializing here makes productString match the list as it is at launch, since
        // getProducts hands out the live list; if products is null, a text set with
        // setProductString is sent unchanged.
        if (params.products != null) {
            params.productString = GsonUtils.toJson(params.products);
        }
        Intent intent = new Intent(context, activityClass);
        // The whole object must be Java-serializable for this extra: Products writes its
        // parameters as text, and the transient callback is left out.
        intent.putExtra("com_velviria_pay_intent_params", params);
        // One-element array so the lambda can reach the launcher that register returns; a plain
        // local would not yet be definitely assigned when the lambda is created.
        final ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        // The registry's register without a lifecycle owner may be called at any time, not only
        // before the activity is started, but nothing removes the registration on its own.
        holder[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
                "com_velviria_pay_launcher_" + LAUNCH_SEQ.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Unregistering first frees the key and drops the registry's hold on this
                    // callback, since no lifecycle owner will do it.
                    holder[0].unregister();
                    if (callback != null) {
                        // The result code and data come straight from the pay page; the data may
                        // be null.
                        callback.invoke(result.getResultCode(), result.getData());
                    }
                });
        // The callback runs later, when the result arrives, not inside this method.
        holder[0].launch(intent);
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getModule() {
        return module;
    }

    public String getType() {
        return type;
    }

    public String getRecordId() {
        return recordId;
    }

    /**
     * The record the order is for, as JSON text.
     */
    public String getRecord() {
        return record;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLingjiUserId() {
        return lingjiUserId;
    }

    public void setLingjiUserId(String lingjiUserId) {
        this.lingjiUserId = lingjiUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSubject() {
        return subject;
    }

    public String getChannel() {
        return channel;
    }

    public String getProductString() {
        return productString;
    }

    /**
     * Sets the text alone, leaving products as it is; setProducts and startPayLauncher overwrite
     * it whenever products is not null.
     */
    public void setProductString(String productString) {
        this.productString = productString;
    }

    /**
     * Returns the internal copy, so edits to it show up in the productString that startPayLauncher
     * writes, but not in productString before that.
     */
    public List<Products> getProducts() {
        return products;
    }

    /**
     * Also keeps productString, the form the products travel in, up to date.
     */
    public void setProducts(List<Products> products) {
        // The copy is shallow: later changes to the caller's list do not reach these params, but
        // the Products objects are shared.
        this.products = products == null ? null : new ArrayList<>(products);
        // On null, products becomes null and productString keeps its earlier value.
        if (products != null) {
            this.productString = GsonUtils.toJson(products);
        }
    }

    public Float getCustomAmount() {
        return customAmount;
    }

    public void setCustomAmount(Float customAmount) {
        this.customAmount = customAmount;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPriceProductId() {
        return priceProductId;
    }

    public void setPriceProductId(String priceProductId) {
        this.priceProductId = priceProductId;
    }

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    public boolean isUseNewCouponLogic() {
        return useNewCouponLogic;
    }

    public void setUseNewCouponLogic(boolean useNewCouponLogic) {
        this.useNewCouponLogic = useNewCouponLogic;
    }

    public String getCouponAppId() {
        return couponAppId;
    }

    public void setCouponAppId(String couponAppId) {
        this.couponAppId = couponAppId;
    }

    public String getCouponRule() {
        return couponRule;
    }

    public void setCouponRule(String couponRule) {
        this.couponRule = couponRule;
    }

    public String getCouponExtend() {
        return couponExtend;
    }

    public void setCouponExtend(String couponExtend) {
        this.couponExtend = couponExtend;
    }

    public String getCouponExtend2() {
        return couponExtend2;
    }

    public void setCouponExtend2(String couponExtend2) {
        this.couponExtend2 = couponExtend2;
    }

    public String getCouponDistributionId() {
        return couponDistributionId;
    }

    public void setCouponDistributionId(String couponDistributionId) {
        this.couponDistributionId = couponDistributionId;
    }

    public String getAdhibitionId() {
        return adhibitionId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public int getOrderPlatformid() {
        return orderPlatformid;
    }

    public boolean isShowVipIntro() {
        return showVipIntro;
    }

    public void setShowVipIntro(boolean showVipIntro) {
        this.showVipIntro = showVipIntro;
    }

    public boolean isDefCountdown() {
        return defCountdown;
    }

    public boolean isNeedTransferCurrency() {
        return needTransferCurrency;
    }

    public boolean isGoogleSub() {
        return googleSub;
    }

    public String getSku() {
        return sku;
    }

    public String getOldSubSku() {
        return oldSubSku;
    }

    public String getOldToken() {
        return oldToken;
    }

    public boolean isSkipVerify() {
        return skipVerify;
    }

    public PayInfoCallback getPayInfoCallback() {
        return payInfoCallback;
    }

    /**
     * One product of an order: its pay point id and the parameters the order carries for it. In
     * an intent the parameters travel as their JSON text.
     */
    public static class Products implements Serializable {
        private String id;
        /**
         * Gson's JsonObject is not Serializable, so writeObject and readObject below carry it as
         * text.
         */
        private JsonObject parameters;

        /**
         * Writes id, then the JSON text of parameters or null, in place of the default field form;
         * readObject must read them in this same order.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.writeObject(id);
            // For example, parameters {"a":1} is written as the string {"a":1}.
            out.writeObject(parameters == null ? null : parameters.toString());
        }

        /**
         * Rebuilds parameters by parsing that text; null stays null, and text that is not a JSON
         * object makes getAsJsonObject throw IllegalStateException.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            id = (String) in.readObject();
            String json = (String) in.readObject();
            parameters = json == null ? null : JsonParser.parseString(json).getAsJsonObject();
        }

        public Products() {
        }

        /**
         * parameters stays null.
         */
        public Products(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the live object, so edits reach these Products and, through setProducts' shallow
         * copy, any PayParams that holds them.
         */
        public JsonObject getParameters() {
            return parameters;
        }

        public void setParameters(JsonObject parameters) {
            this.parameters = parameters;
        }
    }
}
