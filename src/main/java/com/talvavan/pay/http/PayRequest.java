/*
 * Builds and runs the pay back end's HTTP calls through MMCHttp. It works from static settings
 * shared by every caller in the process: the hosts, the debug flag that picks the sandbox hosts,
 * the scheme and a signing key, and the setters must fill these before any request is built. Each
 * public method builds a GET or POST on the app or platform host, sets its tag and parameters
 * (null values go out as empty strings) and executes it with a callback. Most callbacks drop the
 * answer once the context is no longer valid; otherwise they turn the body into a model, one
 * parsed field or null, hand that to the caller's callback and log failures through
 * handleRequestError. A few methods only return the built request for the caller to run, and
 * several are plain aliases that forward to one implementation.
 */
package com.talvavan.pay.http;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.model.CeSuanAdjustPriceModel;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayPalOrderIdCallBackBean;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.RecordGroupModel;
import com.talvavan.pay.model.RecordResultModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.oversea.listener.InvoiceCheckListener;
import com.talvavan.pay.oversea.listener.InvoiceUploadListener;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import oms.mmc.util.L;

import org.json.JSONObject;

/**
 * The pay back end's requests: pay points, channels, coupons, orders and their status, the pay
 * data of a channel, Google and PayPal order checks, invoices, and the user's records and orders.
 * Pay requests go to the app host, records and order lists to the platform host; each host has a
 * live and a sandbox address, the sandbox one used in debug. Every request is tagged so a page can
 * cancel its own with MMCHttp.cancelTag(tag).
 */
public class PayRequest {
    /**
     * Log tag for the error lines written by handleRequestError.
     */
    private static final String TAG = "PayRequest";

    /**
     * Read only through isSandbox; it stays false until setDebug is called, so by default requests
     * go to the live hosts.
     */
    private static boolean debug;
    private static boolean https = true;
    private static String baseUrl;
    /**
     * Signing key for buildHeaders; while it is null or empty, the headers carry only Date and no
     * Authorization.
     */
    private static String key;
    /**
     * Hosts are stored without a scheme, because appUrl and platformUrl put the scheme in front
     * and the path after. A host left unset is concatenated as the text null, so setAppHost and
     * setPlatformHost must run before the first request.
     */
    private static String appHost;
    private static String appSandboxHost;
    /**
     * The platform hosts serve the order list, order binding and every record and rights request;
     * the pay requests use the app hosts.
     */
    private static String platformHost;
    private static String platformSandboxHost;

    /**
     * The flag is static and shared by all callers. A change affects only requests built after it,
     * because each URL is fixed when its request is created.
     */
    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static void setKey(String signKey) {
        key = signKey;
    }

    public static void setHttps(boolean useHttps) {
        https = useHttps;
    }

    /**
     * Both hosts are stored together, and isSandbox decides for each request which one is used.
     */
    public static void setAppHost(String host, String sandboxHost) {
        appHost = host;
        appSandboxHost = sandboxHost;
    }

    public static void setPlatformHost(String host, String sandboxHost) {
        platformHost = host;
        platformSandboxHost = sandboxHost;
    }

    /**
     * Debug builds talk to the sandbox hosts.
     */
    public static boolean isSandbox() {
        return debug;
    }

    private static String appUrl(String path) {
        return (https ? "https://" : "http://") + (isSandbox() ? appSandboxHost : appHost) + path;
    }

    private static String platformUrl(String path) {
        return (https ? "https://" : "http://") + (isSandbox() ? platformSandboxHost : platformHost) + path;
    }

    /**
     * Signed headers for a request to host: the date and an HMAC-SHA1 over method, host, path and
     * date with the key given to setKey.
     */
    public static HttpHeaders buildHeaders(String host, String method, String path) {
        // Locale.US keeps the day and month names in English whatever the device language, and the
        // GMT zone matches the literal GMT suffix. The same date string is both sent and signed,
        // so the server can rebuild the signed text from the headers.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        HttpHeaders headers = new HttpHeaders();
        headers.put("Date", date);
        // Without a key the request still gets its Date header, but no Authorization header.
        if (!TextUtils.isEmpty(key)) {
            try {
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
                // The fields are joined with line feeds in a fixed order: method, host, path,
                // date. For example GET, host H and path /pay/order give GET, H, /pay/order and
                // the date on four lines. Changing the order or the separator changes every
                // signature.
                String text = method + "\n" + host + "\n" + path + "\n" + date;
                byte[] sign = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
                // NO_WRAP keeps the Base64 text on one line; the 20-byte HMAC-SHA1 result always
                // encodes to 28 characters.
                headers.put("Authorization", Base64.encodeToString(sign, Base64.NO_WRAP));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return headers;
    }

    /**
     * Same result as buildHeaders under another name.
     */
    public static HttpHeaders createHeaders(String host, String method, String path) {
        return buildHeaders(host, method, path);
    }

    /**
     * Shared handling of a failed request: it is logged with its address and error.
     */
    static void handleRequestError(Context context, Request request, Response response) {
        // Every caller in this class passes null for request, so the logged line holds only the
        // error code and message. When a request is given, its method is written in front.
        HttpErrorUtil.ErrorInfo info = HttpErrorUtil.getErrorInfo(response);
        L.e(TAG, "request failed: " + (request == null ? "" : request.getMethod() + " ") + info.getCode() + " " + info.getMsg());
    }

    /* ---------------------------------------------------------------- pay page */

    /**
     * The address of the image shown under the pay page.
     */
    public static void requestIntroducerImage(final Context context, String tag, final OnDataCallBack<String> callback) {
        // The body is read as plain text and parsed here, with no model class.
        GetRequest<String> request = MMCHttp.get(appUrl("/pay/introducer"));
        request.tag(tag).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // When PayHelper.isContextInvalid reports the context, the answer is dropped and
                // the callback is not called at all, on success and on error alike. Most callbacks
                // below begin with the same guard.
                if (PayHelper.isContextInvalid(context)) return;
                String url = null;
                try {
                    // optString gives an empty string when url is absent, and a body that is not
                    // JSON leaves url null. The callback can therefore get null, an empty string
                    // or the address.
                    url = new JSONObject(response.body()).optString("url");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onCallBack(url);
            }

            @Override
            public void onError(Response<String> response) {
                // This failure is not logged; it is only reported to the callback as null.
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(null);
            }
        });
    }

    /**
     * An existing order, by its id.
     */
    public static void requestOrderInfo(final Context context, String tag, String orderId, String userId, final OnDataCallBack<PayOrderModel> callback) {
        // The request comes from getOrderStatusRequest, so it already carries tag, order_id and
        // user_id; the parsed model is passed on as it is.
        getOrderStatusRequest(context, tag, orderId, userId).execute(new ModelCallback<PayOrderModel>() {
            @Override
            public void onSuccess(Response<PayOrderModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(response.body());
            }

            @Override
            public void onError(Response<PayOrderModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(null);
            }
        });
    }

    /**
     * Alias of requestOrderInfo; getOrder below is another.
     */
    public static void requestOrder(Context context, String tag, String orderId, String userId, OnDataCallBack<PayOrderModel> callback) {
        requestOrderInfo(context, tag, orderId, userId, callback);
    }

    public static void getOrder(Context context, String tag, String orderId, String userId, OnDataCallBack<PayOrderModel> callback) {
        requestOrderInfo(context, tag, orderId, userId, callback);
    }

    /**
     * The request for one order's state (its paid flag included).
     */
    public static GetRequest<PayOrderModel> getOrderStatusRequest(Context context, String tag, String orderId, String userId) {
        // The request is built but not executed, so requestOrderInfo and queryPayOrder can each
        // attach their own callback.
        GetRequest<PayOrderModel> request = MMCHttp.get(appUrl("/pay/order"));
        request.tag(tag);
        // order_id is sent as given, while a null user_id is sent as an empty string.
        request.params("order_id", orderId);
        request.params("user_id", userId == null ? "" : userId);
        return request;
    }

    /**
     * The pay point of the params' products, with its price (converted price, adjusted price and
     * in-app ids included).
     */
    public static void requestPayPoint(final Context context, String tag, PayParams params, final OnDataCallBack<PayPointModel> callback) {
        // params must not be null, since its getters are called directly; each null field becomes
        // an empty parameter through nonNull.
        GetRequest<PayPointModel> request = MMCHttp.get(appUrl("/pay/point"));
        request.tag(tag);
        request.params("app_id", nonNull(params.getAppId()));
        // products is built with getProductString, the same call addOrder uses for its products
        // parameter.
        request.params("products", nonNull(params.getProductString()));
        request.params("price_type", nonNull(params.getPriceType()));
        request.params("price_product_id", nonNull(params.getPriceProductId()));
        request.execute(new ModelCallback<PayPointModel>() {
            @Override
            public void onSuccess(Response<PayPointModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(response.body());
            }

            @Override
            public void onError(Response<PayPointModel> response) {
                // On failure the callback gets null first and handleRequestError logs afterwards;
                // the other methods that log keep the same order.
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(null);
                handleRequestError(context, null, response);
            }
        });
    }

    public static void getPayPoint(Context context, String tag, PayParams params, OnDataCallBack<PayPointModel> callback) {
        requestPayPoint(context, tag, params, callback);
    }

    /**
     * The price of one pay point at a price type (for example a VIP price).
     */
    public static GetRequest<PayPointModel> getPointPriceRequest(Context context, String tag, String pointId, String priceProductId, String priceType) {
        // Same endpoint as requestPayPoint, but it is keyed by point_id instead of app and
        // products, and it is returned unexecuted for the caller to run.
        GetRequest<PayPointModel> request = MMCHttp.get(appUrl("/pay/point"));
        request.tag(tag);
        request.params("point_id", nonNull(pointId));
        request.params("price_product_id", nonNull(priceProductId));
        request.params("price_type", nonNull(priceType));
        return request;
    }

    /**
     * The pay channels open to the pay app.
     */
    public static void requestPayChannels(final Context context, String tag, String appId, final OnDataCallBack<ResultModel<PayChannelModel>> callback) {
        // The body is parsed as a ResultModel of PayChannelModel items and handed over whole, not
        // just its list.
        GetRequest<ResultModel<PayChannelModel>> request = MMCHttp.get(appUrl("/pay/channels"));
        request.tag(tag);
        request.params("app_id", nonNull(appId));
        request.execute(new ModelCallback<ResultModel<PayChannelModel>>() {
            @Override
            public void onSuccess(Response<ResultModel<PayChannelModel>> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(response.body());
            }

            @Override
            public void onError(Response<ResultModel<PayChannelModel>> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(null);
                handleRequestError(context, null, response);
            }
        });
    }

    public static void getPayChannels(Context context, String tag, String appId, OnDataCallBack<ResultModel<PayChannelModel>> callback) {
        requestPayChannels(context, tag, appId, callback);
    }

    /* ---------------------------------------------------------------- coupons */

    private static void fetchCoupons(final Context context, String tag, String userId, String couponAppId, String rule,
                                     String extend, String extend2, String distributionId, String adhibitionId,
                                     String status, String page, String size, boolean newLogic,
                                     final OnDataCallBack<List<CouponModel>> callback) {
        // newLogic picks /pay/coupons/usable instead of /pay/coupons; both endpoints get the same
        // parameters.
        GetRequest<ResultModel<CouponModel>> request = MMCHttp.get(appUrl(newLogic ? "/pay/coupons/usable" : "/pay/coupons"));
        request.tag(tag);
        // All ten query parameters are always sent, with nulls as empty strings, so the overloads
        // below differ only in which ones they leave empty and which endpoint they pick.
        request.params("user_id", nonNull(userId));
        request.params("coupon_app_id", nonNull(couponAppId));
        request.params("rule", nonNull(rule));
        request.params("extend", nonNull(extend));
        request.params("extend2", nonNull(extend2));
        request.params("distribution_id", nonNull(distributionId));
        request.params("adhibition_id", nonNull(adhibitionId));
        request.params("status", nonNull(status));
        request.params("page", nonNull(page));
        request.params("size", nonNull(size));
        request.execute(new ModelCallback<ResultModel<CouponModel>>() {
            @Override
            public void onSuccess(Response<ResultModel<CouponModel>> response) {
                if (PayHelper.isContextInvalid(context)) return;
                // Only the list inside the result is passed on. A null body gives null, the same
                // as a failed call.
                callback.onCallBack(response.body() == null ? null : response.body().getList());
            }

            @Override
            public void onError(Response<ResultModel<CouponModel>> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(null);
                handleRequestError(context, null, response);
            }
        });
    }

    /**
     * Old endpoint; page and size are left empty.
     */
    public static void requestCoupons(Context context, String tag, String userId, String couponAppId, String rule,
                                      String extend, String extend2, String distributionId, String adhibitionId, String status,
                                      OnDataCallBack<List<CouponModel>> callback) {
        fetchCoupons(context, tag, userId, couponAppId, rule, extend, extend2, distributionId, adhibitionId, status, null, null, false, callback);
    }

    /**
     * Short form: distribution_id, adhibition_id and status go out empty as well.
     */
    public static void requestCoupons(Context context, String tag, String userId, String couponAppId, String rule,
                                      String extend, String extend2, OnDataCallBack<List<CouponModel>> callback) {
        fetchCoupons(context, tag, userId, couponAppId, rule, extend, extend2, null, null, null, null, null, false, callback);
    }

    /**
     * Same call as the ten-argument requestCoupons.
     */
    public static void getCoupons(Context context, String tag, String userId, String couponAppId, String rule,
                                  String extend, String extend2, String distributionId, String adhibitionId, String status,
                                  OnDataCallBack<List<CouponModel>> callback) {
        fetchCoupons(context, tag, userId, couponAppId, rule, extend, extend2, distributionId, adhibitionId, status, null, null, false, callback);
    }

    /**
     * Usable-coupon endpoint; status, page and size go out empty.
     */
    public static void requestNewCoupons(Context context, String tag, String userId, String couponAppId, String rule,
                                         String extend, String extend2, String distributionId, String adhibitionId,
                                         OnDataCallBack<List<CouponModel>> callback) {
        fetchCoupons(context, tag, userId, couponAppId, rule, extend, extend2, distributionId, adhibitionId, null, null, null, true, callback);
    }

    /**
     * Usable-coupon endpoint; adhibition_id also goes out empty.
     */
    public static void getNewCoupons(Context context, String tag, String userId, String couponAppId, String rule,
                                     String extend, String extend2, String distributionId,
                                     OnDataCallBack<List<CouponModel>> callback) {
        fetchCoupons(context, tag, userId, couponAppId, rule, extend, extend2, distributionId, null, null, null, null, true, callback);
    }

    /**
     * A user's coupons of one kind (rule), for example the ones still in effect.
     */
    public static void request(Context context, String tag, String userId, String couponAppId, String rule,
                               String extend, String extend2, String distributionId, String status,
                               OnDataCallBack<List<CouponModel>> callback) {
        // Old endpoint, with adhibition_id, page and size empty. This overload and the config
        // request further down share the name request and differ only in their parameters.
        fetchCoupons(context, tag, userId, couponAppId, rule, extend, extend2, distributionId, null, status, null, null, false, callback);
    }

    /**
     * One page of a user's coupons.
     */
    public static void requestCouponList(Context context, String tag, String userId, String couponAppId, String rule,
                                         String extend, String extend2, String distributionId, String adhibitionId,
                                         String status, String page, String size, OnDataCallBack<List<CouponModel>> callback) {
        // The only form that sends page and size. They travel as strings, for example page 2 and
        // size 20.
        fetchCoupons(context, tag, userId, couponAppId, rule, extend, extend2, distributionId, adhibitionId, status, page, size, false, callback);
    }

    /**
     * Applies a coupon to an existing order.
     */
    public static void adjustPrice(final Context context, String tag, String orderId, String couponCode, final OnDataCallBack<CeSuanAdjustPriceModel> callback) {
        // POST to the order adjust endpoint; the body is parsed into CeSuanAdjustPriceModel, and
        // the callback gets null on failure.
        PostRequest<CeSuanAdjustPriceModel> request = MMCHttp.post(appUrl("/pay/order/adjust"));
        request.tag(tag);
        request.params("order_id", nonNull(orderId));
        request.params("coupon_code", nonNull(couponCode));
        request.execute(new ModelCallback<CeSuanAdjustPriceModel>() {
            @Override
            public void onSuccess(Response<CeSuanAdjustPriceModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(response.body());
            }

            @Override
            public void onError(Response<CeSuanAdjustPriceModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(null);
                handleRequestError(context, null, response);
            }
        });
    }

    /**
     * Applies a coupon to an existing order; the callback gets the answer's text.
     */
    public static void applyCoupon(final Context context, String tag, String orderId, String couponCode, final OnDataCallBack<String> callback) {
        // Same POST as adjustPrice, but the body stays as text and is handled by a PayRequest$41
        // object.
        PostRequest<String> request = MMCHttp.post(appUrl("/pay/order/adjust"));
        request.tag(tag);
        request.params("order_id", nonNull(orderId));
        request.params("coupon_code", nonNull(couponCode));
        // The handler gets context and callback through its fields, and both are set before
        // execute starts the call.
        PayRequest$41 cb = new PayRequest$41();
        cb.context = context;
        cb.callback = callback;
        request.execute(cb);
    }

    /* ---------------------------------------------------------------- orders */

    /**
     * Creates an order for the params (unpaid until a channel pays it).
     */
    public static void addOrder(final Context context, String tag, PayParams params, final OnDataCallBack<PayOrderModel> callback) {
        // The order is created by POST. Every field of params is read, so params must not be null.
        PostRequest<PayOrderModel> request = MMCHttp.post(appUrl("/pay/order/create"));
        request.tag(tag);
        request.params("app_id", nonNull(params.getAppId()));
        request.params("module", nonNull(params.getModule()));
        request.params("type", nonNull(params.getType()));
        request.params("record_id", nonNull(params.getRecordId()));
        request.params("record", nonNull(params.getRecord()));
        request.params("user_id", nonNull(params.getUserId()));
        request.params("channel", nonNull(params.getChannel()));
        request.params("subject", nonNull(params.getSubject()));
        request.params("products", nonNull(params.getProductString()));
        request.params("coupon_id", nonNull(params.getCouponId()));
        request.params("price_type", nonNull(params.getPriceType()));
        request.params("price_product_id", nonNull(params.getPriceProductId()));
        // custom_amount is left out entirely when unset instead of being sent empty; when set, it
        // goes out as its String.valueOf text.
        if (params.getCustomAmount() != null) {
            request.params("custom_amount", String.valueOf(params.getCustomAmount()));
        }
        request.execute(new ModelCallback<PayOrderModel>() {
            @Override
            public void onSuccess(Response<PayOrderModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(response.body());
            }

            @Override
            public void onError(Response<PayOrderModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(null);
                handleRequestError(context, null, response);
            }
        });
    }

    /**
     * Alias of addOrder; requestCreateOrder below is another.
     */
    public static void createOrder(Context context, String tag, PayParams params, OnDataCallBack<PayOrderModel> callback) {
        addOrder(context, tag, params, callback);
    }

    public static void requestCreateOrder(Context context, String tag, PayParams params, OnDataCallBack<PayOrderModel> callback) {
        addOrder(context, tag, params, callback);
    }

    /**
     * The data a channel's app or page needs to pay an order; the callback gets the answer's text
     * (null on failure).
     */
    public static void requestPayInfo(Context context, String tag, String orderId, String channelId, String appId, OnDataCallBack<String> callback) {
        // GET with the order, channel and app ids; the handler object gets context, request and
        // callback through its fields before execute.
        GetRequest<String> request = MMCHttp.get(appUrl("/pay/charge"));
        request.tag(tag);
        request.params("order_id", nonNull(orderId));
        request.params("channel_id", nonNull(channelId));
        request.params("app_id", nonNull(appId));
        PayRequest$41 cb = new PayRequest$41();
        cb.context = context;
        cb.request = request;
        cb.callback = callback;
        request.execute(cb);
    }

    /**
     * Alias of requestPayInfo; requestPayData below is another.
     */
    public static void getPayInfo(Context context, String tag, String orderId, String channelId, String appId, OnDataCallBack<String> callback) {
        requestPayInfo(context, tag, orderId, channelId, appId, callback);
    }

    public static void requestPayData(Context context, String tag, String orderId, String channelId, String appId, OnDataCallBack<String> callback) {
        requestPayInfo(context, tag, orderId, channelId, appId, callback);
    }

    /**
     * Asks for an order's state until it is paid, at most three more times 1.5 s apart; the
     * callback gets the last answer.
     */
    public static void queryPayOrder(Context context, String tag, Handler handler, String orderId, String userId, int attempt, OnDataCallBack<PayOrderModel> callback) {
        // A fresh status request is built on each call, with the tag and both ids given.
        GetRequest<PayOrderModel> request = getOrderStatusRequest(context, tag, orderId, userId);
        // The handler gets everything needed to ask again: context, the attempt count, callback,
        // the Handler, tag, both ids and this request. The attempt value is whatever the caller
        // passes in.
        request.execute(new PayRequest$25(context, attempt, callback, handler, tag, orderId, userId, request));
    }

    /**
     * Alias of queryPayOrder; queryOrderStatus below is another.
     */
    public static void queryOrder(Context context, String tag, Handler handler, String orderId, String userId, int attempt, OnDataCallBack<PayOrderModel> callback) {
        queryPayOrder(context, tag, handler, orderId, userId, attempt, callback);
    }

    public static void queryOrderStatus(Context context, String tag, Handler handler, String orderId, String userId, int attempt, OnDataCallBack<PayOrderModel> callback) {
        queryPayOrder(context, tag, handler, orderId, userId, attempt, callback);
    }

    /**
     * A user's orders, a page at a time, filtered by text and by status.
     */
    public static void requestOrderList(Context context, String tag, String phone, String userId, String query,
                                        String[] status, String[] modules, int page, int size,
                                        OnDataCallBack<ResultModel<PayOrderModel>> callback) {
        // Order lists come from the platform host, not from the app host.
        GetRequest<ResultModel<PayOrderModel>> request = MMCHttp.get(platformUrl("/orders"));
        request.tag(tag);
        request.params("phone", nonNull(phone));
        request.params("user_id", nonNull(userId));
        request.params("query", nonNull(query));
        // status and modules are joined with commas and left out when null. For example, an array
        // of a and b goes out as a,b, and an empty array goes out as an empty value.
        if (status != null) {
            request.params("status", TextUtils.join(",", status));
        }
        if (modules != null) {
            request.params("modules", TextUtils.join(",", modules));
        }
        // page and size go out as numbers through the int overload of params.
        request.params("page", page);
        request.params("size", size);
        // A PayRequest$26 object handles the answer; context, request and callback are set on it
        // before execute.
        PayRequest$26 cb = new PayRequest$26();
        cb.context = context;
        cb.request = request;
        cb.callback = callback;
        request.execute(cb);
    }

    /**
     * Moves the orders made on this device (by its code) to the signed-in account.
     */
    public static void bindOrders(final Context context, String tag, String code, final OnDataCallBack<Boolean> callback) {
        // The answer is read as text, and only its success flag is used.
        PostRequest<String> request = MMCHttp.post(platformUrl("/orders/bind"));
        request.tag(tag);
        request.params("code", nonNull(code));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (PayHelper.isContextInvalid(context)) return;
                boolean success = false;
                try {
                    // optBoolean gives false when success is missing, and a body that is not JSON
                    // also leaves false. The callback therefore never gets null here, only true or
                    // false.
                    success = new JSONObject(response.body()).optBoolean("success");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onCallBack(success);
            }

            @Override
            public void onError(Response<String> response) {
                if (PayHelper.isContextInvalid(context)) return;
                // A failed call reports false, the same value as an unsuccessful bind.
                callback.onCallBack(false);
                handleRequestError(context, null, response);
            }
        });
    }

    /**
     * A setting of the pay back end, as text (for example "price").
     */
    public static void request(Context context, String name, StringCallback callback) {
        // No tag is set, so MMCHttp.cancelTag from a page does not reach this call. The caller's
        // StringCallback gets the raw answer with no context check.
        GetRequest<String> request = MMCHttp.get(appUrl("/pay/config"));
        request.params("name", nonNull(name));
        request.execute(callback);
    }

    /* ---------------------------------------------------------------- Google Play */

    /**
     * Makes the payment for an order paid through Google Play: the answer holds its payment_id and
     * the store product (iap_product).
     */
    public static void requestGooglePay(Context context, String payMethod, String channelId, String orderId, StringCallback callback) {
        // Untagged and unguarded, like the other Google Play calls: the caller's callback gets the
        // raw text and must read payment_id and iap_product from it.
        PostRequest<String> request = MMCHttp.post(appUrl("/pay/google/payment"));
        request.params("pay_method", nonNull(payMethod));
        request.params("channel_id", nonNull(channelId));
        request.params("order_id", nonNull(orderId));
        request.execute(callback);
    }

    /**
     * Alias of requestGooglePay; requestPaymentId below is another.
     */
    public static void requestIapPayment(Context context, String payMethod, String channelId, String orderId, StringCallback callback) {
        requestGooglePay(context, payMethod, channelId, orderId, callback);
    }

    public static void requestPaymentId(Context context, String payMethod, String channelId, String orderId, StringCallback callback) {
        requestGooglePay(context, payMethod, channelId, orderId, callback);
    }

    /**
     * Sends a Google Play purchase to the back end.
     */
    public static void uploadGmOrderInfo(Context context, String purchaseType, String consumeType, String purchaseToken,
                                         String channelId, String orderId, String paymentId, String purchaseOrderId,
                                         String productId, String subscriptionToken, String subscriptionProductId) {
        // Fire and forget: no callback is taken, success is ignored and a failure is only logged.
        PostRequest<String> request = MMCHttp.post(appUrl("/pay/google/upload"));
        request.params("purchase_type", nonNull(purchaseType));
        request.params("consume_type", nonNull(consumeType));
        request.params("purchase_token", nonNull(purchaseToken));
        request.params("channel_id", nonNull(channelId));
        request.params("order_id", nonNull(orderId));
        request.params("payment_id", nonNull(paymentId));
        request.params("purchase_order_id", nonNull(purchaseOrderId));
        request.params("product_id", nonNull(productId));
        request.params("subscription_token", nonNull(subscriptionToken));
        request.params("subscription_product_id", nonNull(subscriptionProductId));
        // This callback checks no context, so a failure is still logged after the page has gone.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }

            @Override
            public void onError(Response<String> response) {
                handleRequestError(context, null, response);
            }
        });
    }

    /**
     * Shared by checkGmOrder and checkGmSubscribeOrder, which differ only in path. All six fields
     * are sent, with nulls as empty strings.
     */
    private static void checkGooglePurchase(String path, String orderNo, String channelId, String productId, String orderId,
                                            String paymentId, String purchaseToken, StringCallback callback) {
        PostRequest<String> request = MMCHttp.post(appUrl(path));
        request.params("order_no", nonNull(orderNo));
        request.params("channel_id", nonNull(channelId));
        request.params("product_id", nonNull(productId));
        request.params("order_id", nonNull(orderId));
        request.params("payment_id", nonNull(paymentId));
        request.params("purchase_token", nonNull(purchaseToken));
        request.execute(callback);
    }

    /**
     * Has the back end check a one-time purchase; the answer's "result" is "success" when the order
     * is paid.
     */
    public static void checkGmOrder(Context context, String orderNo, String channelId, String productId, String orderId,
                                    String paymentId, String purchaseToken, StringCallback callback) {
        // Reading the result is left to the caller's callback.
        checkGooglePurchase("/pay/google/check", orderNo, channelId, productId, orderId, paymentId, purchaseToken, callback);
    }

    /**
     * As checkGmOrder, for a subscription.
     */
    public static void checkGmSubscribeOrder(Context context, String orderNo, String channelId, String productId, String orderId,
                                             String paymentId, String purchaseToken, StringCallback callback) {
        checkGooglePurchase("/pay/google/check_subscribe", orderNo, channelId, productId, orderId, paymentId, purchaseToken, callback);
    }

    /* ---------------------------------------------------------------- PayPal */

    /**
     * Makes an order and its PayPal order; onCreated gets both ids, onPayUrl PayPal's approval
     * page and onError the failure.
     */
    public static void directPayOrderId(final Context context, String goodsIds, String payMethod, String appId, String channelId,
                                        String keyGoodsId, boolean subscription,
                                        final Function1<PayPalOrderIdCallBackBean, Unit> onCreated,
                                        final Function1<String, Unit> onPayUrl,
                                        final Function1<String, Unit> onError) {
        // Untagged POST; subscription goes out as the text true or false.
        PostRequest<String> request = MMCHttp.post(appUrl("/pay/paypal/order"));
        request.params("goods_ids", nonNull(goodsIds));
        request.params("pay_method", nonNull(payMethod));
        request.params("app_id", nonNull(appId));
        request.params("channel_id", nonNull(channelId));
        request.params("key_goods_id", nonNull(keyGoodsId));
        request.params("subscription", String.valueOf(subscription));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (PayHelper.isContextInvalid(context)) return;
                // The body is parsed twice: once here into the bean, and again below for url.
                PayPalOrderIdCallBackBean bean = GsonUtils.fromJson(response.body(), PayPalOrderIdCallBackBean.class);
                // A body with no V3 order id counts as a failure even when the HTTP call
                // succeeded. onError then gets the message HttpErrorUtil reads from the response,
                // and neither onCreated nor onPayUrl runs.
                if (bean == null || TextUtils.isEmpty(bean.getV3OrderId())) {
                    onError.invoke(HttpErrorUtil.getErrorInfo(response).getMsg());
                    return;
                }
                // onCreated always runs before onPayUrl, so a caller holds both ids before it
                // handles the approval page.
                onCreated.invoke(bean);
                String url = null;
                try {
                    url = new JSONObject(response.body()).optString("url");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // onPayUrl is skipped when url is missing or empty, or when the body cannot be
                // parsed as JSON; in those cases only onCreated has run.
                if (!TextUtils.isEmpty(url)) {
                    onPayUrl.invoke(url);
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (PayHelper.isContextInvalid(context)) return;
                onError.invoke(HttpErrorUtil.getErrorInfo(response).getMsg());
            }
        });
    }

    /**
     * Whether a PayPal order has been paid.
     */
    public static void verifyPayPalOrder(Context context, String tag, String channelId, String orderId, String payPalOrderId, OnDataCallBack<Boolean> callback) {
        // A PayRequest$42 object handles the answer; it gets context, request and callback through
        // its fields before execute.
        GetRequest<String> request = MMCHttp.get(appUrl("/pay/paypal/verify"));
        request.tag(tag);
        request.params("channel_id", nonNull(channelId));
        request.params("order_id", nonNull(orderId));
        request.params("paypal_order_id", nonNull(payPalOrderId));
        PayRequest$42 cb = new PayRequest$42();
        cb.context = context;
        cb.request = request;
        cb.callback = callback;
        request.execute(cb);
    }

    /**
     * Reports an order whose payment could not be confirmed.
     */
    public static void reportFailedOrder(Context context, String payMethod, String orderId, String payOrderId, StringCallback callback) {
        // Untagged POST of the pay method and both order ids; the answer goes straight to the
        // caller's callback.
        PostRequest<String> request = MMCHttp.post(appUrl("/pay/order/report"));
        request.params("pay_method", nonNull(payMethod));
        request.params("order_id", nonNull(orderId));
        request.params("pay_order_id", nonNull(payOrderId));
        request.execute(callback);
    }

    /* ---------------------------------------------------------------- invoices */

    /**
     * Whether an order still needs its e-invoice.
     */
    public static void checkInvoice(final Context context, String orderNo, final InvoiceCheckListener listener) {
        // Untagged GET; the result reaches the listener only through onSuccess or onError.
        GetRequest<String> request = MMCHttp.get(appUrl("/pay/invoice/check"));
        request.params("order_no", nonNull(orderNo));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (PayHelper.isContextInvalid(context)) return;
                try {
                    JSONObject json = new JSONObject(response.body());
                    // need_invoice true leads to onSuccess. false or missing leads to onError with
                    // msg, which is empty when absent. A body that is not JSON leads to onError
                    // with the parse exception's message.
                    if (json.optBoolean("need_invoice")) {
                        listener.onSuccess();
                    } else {
                        listener.onError(json.optString("msg"));
                    }
                } catch (Exception e) {
                    listener.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (PayHelper.isContextInvalid(context)) return;
                listener.onError(HttpErrorUtil.getErrorInfo(response).getMsg());
            }
        });
    }

    /**
     * Sends an order's e-invoice details: a donation, or an e-mail with a carrier or a company's
     * name and number. The listener gets the invoice number or the error text.
     */
    public static void uploadInvoice(final Context context, String orderNo, String donation, String invoiceType, String companyName,
                                     String email, String carrierOrNumber, String donationCode, String address, String phone,
                                     final InvoiceUploadListener listener) {
        // All nine fields are sent on every call, whatever kind of invoice it is; the unused ones
        // go out as empty strings.
        PostRequest<String> request = MMCHttp.post(appUrl("/pay/invoice"));
        request.params("order_no", nonNull(orderNo));
        request.params("donation", nonNull(donation));
        request.params("invoice_type", nonNull(invoiceType));
        request.params("company_name", nonNull(companyName));
        request.params("email", nonNull(email));
        request.params("carrier_or_number", nonNull(carrierOrNumber));
        request.params("donation_code", nonNull(donationCode));
        request.params("address", nonNull(address));
        request.params("phone", nonNull(phone));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (PayHelper.isContextInvalid(context)) return;
                try {
                    // An answer without invoice_no still counts as success and gives the listener
                    // an empty string. Only a body that cannot be parsed goes to onError, with
                    // that body as the message.
                    listener.onSuccess(new JSONObject(response.body()).optString("invoice_no"));
                } catch (Exception e) {
                    listener.onError(response.body());
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (PayHelper.isContextInvalid(context)) return;
                listener.onError(HttpErrorUtil.getErrorInfo(response).getMsg());
            }
        });
    }

    /* ---------------------------------------------------------------- records */

    /**
     * Adds a record of an entity (contact, house ...) for the device or account; the callback gets
     * the stored record (with its id).
     */
    public static <T> void addRecord(final Context context, String tag, String deviceId, String token, String entity,
                                     RecordModel record, final OnDataCallBack<T> callback) {
        // The request's type argument is inferred from this line as RecordResultModel, which
        // decides how the answer is parsed.
        PostRequest<RecordResultModel> request = recordAddRequest(tag, deviceId, token, entity, record);
        request.execute(new ModelCallback<RecordResultModel>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Response<RecordResultModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                RecordResultModel body = response.body();
                // getData is cast to T without a check. T must be the type that getData returns,
                // otherwise a ClassCastException arises where the caller uses the value, not here.
                callback.onCallBack(body == null ? null : (T) body.getData());
            }

            @Override
            public void onError(Response<RecordResultModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(null);
                handleRequestError(context, null, response);
            }
        });
    }

    /**
     * Shared by addRecord and addRecordForId. The record is sent as one JSON string made by
     * GsonUtils.toJson, and the caller's type argument decides what the answer is parsed into.
     */
    private static <T> PostRequest<T> recordAddRequest(String tag, String deviceId, String token, String entity, RecordModel record) {
        PostRequest<T> request = MMCHttp.post(platformUrl("/records"));
        request.tag(tag);
        request.params("device_id", nonNull(deviceId));
        request.params("token", nonNull(token));
        request.params("entity", nonNull(entity));
        request.params("record", GsonUtils.toJson(record));
        return request;
    }

    /**
     * As addRecord; the callback gets the new record's id (empty on failure).
     */
    public static void addRecordForId(final Context context, String tag, String deviceId, String userId, String entity,
                                      RecordModel record, final OnDataCallBack<String> callback) {
        // userId is passed in the token slot of recordAddRequest, so it goes out as the token
        // parameter.
        PostRequest<RecordResultModel> request = recordAddRequest(tag, deviceId, userId, entity, record);
        request.execute(new ModelCallback<RecordResultModel>() {
            @Override
            public void onSuccess(Response<RecordResultModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                RecordResultModel body = response.body();
                // An empty string is given when the body or its data is null, so the callback
                // never gets a null id.
                callback.onCallBack(body == null || body.getData() == null ? "" : body.getData().getId());
            }

            @Override
            public void onError(Response<RecordResultModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                // A failed call also gives an empty string, so callers test for emptiness rather
                // than for null.
                callback.onCallBack("");
                handleRequestError(context, null, response);
            }
        });
    }

    /**
     * Alias of addRecordForId.
     */
    public static void pay(Context context, String tag, String deviceId, String userId, String entity,
                           RecordModel record, OnDataCallBack<String> callback) {
        addRecordForId(context, tag, deviceId, userId, entity, record, callback);
    }

    /**
     * Changes a record's remarks; the callback gets the changed record or the error message.
     */
    public static void updateRecordRemarks(Context context, String tag, String deviceId, String token, String recordId,
                                           String remarks, OnDataCallBack<com.talvavan.pay.bean.CallbackDataWithErrorMsg<RecordModel>> callback) {
        // POST of the record id and the new remarks; a PayRequest$11 object gets context, request
        // and callback through its fields before execute.
        PostRequest<RecordResultModel> request = MMCHttp.post(platformUrl("/records/remarks"));
        request.tag(tag);
        request.params("device_id", nonNull(deviceId));
        request.params("token", nonNull(token));
        request.params("record_id", nonNull(recordId));
        request.params("remarks", nonNull(remarks));
        PayRequest$11 cb = new PayRequest$11();
        cb.context = context;
        cb.request = request;
        cb.callback = callback;
        request.execute(cb);
    }

    /**
     * One page of the records of an entity, optionally of one group.
     */
    public static void getRecordList(final Context context, String tag, String deviceId, String token, String group,
                                     String entity, int page, int size, final OnDataCallBack<RecordResultModel> callback) {
        // group and entity go out empty when null, and page and size go out as numbers.
        GetRequest<RecordResultModel> request = MMCHttp.get(platformUrl("/records"));
        request.tag(tag);
        request.params("device_id", nonNull(deviceId));
        request.params("token", nonNull(token));
        request.params("group", nonNull(group));
        request.params("entity", nonNull(entity));
        request.params("page", page);
        request.params("size", size);
        request.execute(new ModelCallback<RecordResultModel>() {
            @Override
            public void onSuccess(Response<RecordResultModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(response.body());
            }

            @Override
            public void onError(Response<RecordResultModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(null);
                handleRequestError(context, null, response);
            }
        });
    }

    /**
     * The records of one type ("user": the user's paid rights) of the signed-in user, else of the
     * device.
     */
    public static void getUserRecords(final Context context, String tag, String userId, String deviceId, String type,
                                      final OnDataCallBack<RecordResultModel> callback) {
        // Rights come from /rights on the platform host. user_id and device_id are both sent, each
        // empty when null, along with type.
        GetRequest<RecordResultModel> request = MMCHttp.get(platformUrl("/rights"));
        request.tag(tag);
        request.params("user_id", nonNull(userId));
        request.params("device_id", nonNull(deviceId));
        request.params("type", nonNull(type));
        request.execute(new ModelCallback<RecordResultModel>() {
            @Override
            public void onSuccess(Response<RecordResultModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(response.body());
            }

            @Override
            public void onError(Response<RecordResultModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(null);
                handleRequestError(context, null, response);
            }
        });
    }

    /**
     * The groups records can be filed under.
     */
    public static void getRecordGroups(final Context context, String tag, final OnDataCallBack<RecordGroupModel> callback) {
        // Only the tag is set, with no parameters. A failure gives null and, unlike most calls
        // here, is not logged.
        GetRequest<RecordGroupModel> request = MMCHttp.get(platformUrl("/records/groups"));
        request.tag(tag);
        request.execute(new ModelCallback<RecordGroupModel>() {
            @Override
            public void onSuccess(Response<RecordGroupModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(response.body());
            }

            @Override
            public void onError(Response<RecordGroupModel> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(null);
            }
        });
    }

    /**
     * The request that deletes records by id; its answer holds the "deleted" count.
     */
    public static PostRequest<String> deleteRecords(Context context, String tag, List<String> ids, String deviceId, String token) {
        // Returned unexecuted so the caller can attach a callback; deleteRecord is one such
        // caller.
        PostRequest<String> request = MMCHttp.post(platformUrl("/records/delete"));
        request.tag(tag);
        // ids are joined with commas, so r1 and r2 become r1,r2; a null list sends an empty value.
        request.params("ids", ids == null ? "" : TextUtils.join(",", ids));
        request.params("device_id", nonNull(deviceId));
        request.params("token", nonNull(token));
        return request;
    }

    /**
     * Deletes one record; the callback gets how many were deleted (null on failure).
     */
    public static void deleteRecord(final Context context, String tag, String recordId, String deviceId, String userId,
                                    final OnDataCallBack<Integer> callback) {
        // The one id is wrapped in a single-item list, and userId travels as the token parameter.
        PostRequest<String> request = deleteRecords(context, tag, java.util.Collections.singletonList(recordId), deviceId, userId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (PayHelper.isContextInvalid(context)) return;
                Integer deleted = null;
                try {
                    // optInt gives 0 when deleted is missing. So 0 means an answer without a
                    // count, and null means either a body that could not be parsed or a failed
                    // call.
                    deleted = new JSONObject(response.body()).optInt("deleted");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onCallBack(deleted);
            }

            @Override
            public void onError(Response<String> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(null);
                handleRequestError(context, null, response);
            }
        });
    }

    /**
     * Looks a name up among the jobs the back end lists; the callback gets its code.
     */
    static void fetchWithName(final Context context, String name, String jobs, final OnDataCallBack callback) {
        // Untagged GET with name and jobs. The callback type is raw, so it is handed an Integer
        // without a declared type.
        GetRequest<String> request = MMCHttp.get(appUrl("/pay/jobs/match"));
        request.params("name", nonNull(name));
        request.params("jobs", nonNull(jobs));
        request.execute(new StringCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Response<String> response) {
                if (PayHelper.isContextInvalid(context)) return;
                int code = -1;
                try {
                    // -1 is the default: a missing code, a body that cannot be parsed and a failed
                    // call all hand -1 to the callback.
                    code = new JSONObject(response.body()).optInt("code", -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onCallBack(code);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onError(Response<String> response) {
                if (PayHelper.isContextInvalid(context)) return;
                callback.onCallBack(-1);
            }
        });
    }

    /**
     * Used for most parameters, so a null argument is still sent, as an empty string, instead of
     * being dropped or sent as null.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
