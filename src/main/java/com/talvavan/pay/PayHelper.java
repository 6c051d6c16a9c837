/*
 * Gathers the library's payment entry points: static setup of the request layer and event handle,
 * launchers for Alipay app, Alipay and WeChat H5, WeChat app and LINE payments, decoders for
 * result intents, and time and install helpers. Each launcher takes a JSON payString and reports
 * early failures straight to an InnerPayCallback. It adds a text reason when that callback is an
 * InnerPayCallbackWithReason. The Alipay app path keeps its callback in an instance field, runs
 * the SDK call on a worker thread and returns the result through a Handler bound at construction.
 * Result decoding keys on the pay_status extra, where 2 leads to success callbacks and, for
 * GmPayCallback results, 4 leads to cancel callbacks.
 */
package com.talvavan.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.callback.PayPluginAnalysisEventHandler;
import com.talvavan.pay.gm.GmPayCallback;
import com.talvavan.pay.http.GsonUtils;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.oversea.dialog.InvoiceDialog;
import com.talvavan.pay.oversea.listener.DefaultGmH5PayCallback;
import com.talvavan.pay.oversea.listener.GmH5PayCallback;
import com.talvavan.pay.oversea.listener.InvoiceCheckListener;
import com.talvavan.pay.wx.OnWXPayEntryaCallBack;
import com.talvavan.pay.wx.WXPayCallBackInstance;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.util.L;
import oms.mmc.util.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayHelper {
    private static IPayEventHandle payEventHandle;
    private static PayPluginAnalysisEventHandler analysisHandle;
    /**
     * Set by startAliPay and read by the Handler when the Alipay result arrives. A second
     * startAliPay call on the same instance replaces it, so a pending earlier result is delivered
     * to the newer callback.
     */
    private InnerPayCallback innerCallback;

    /**
     * A no-argument Handler binds to the Looper of the thread that creates this PayHelper.
     * Instances must therefore be built on a thread with a Looper, normally the main thread, for
     * the Alipay result to be delivered there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://支付宝支付回调结果
                    // msg.obj is the map returned by PayTask.payV2 in startAliPay; only what == 1
                    // is ever sent.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);

                    String resultStatus = payResult.getResultStatus();

                    if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                        if (getInnerCallback() != null) {
                            getInnerCallback().onSuccess();
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {//支付取消
                        if (getInnerCallback() != null) {
                            getInnerCallback().onCancel();
                        }
                    } else {//错误处理

                        // Any status other than the two above, including a null or unknown one,
                        // counts as a failure.
                        if (getInnerCallback() != null) {
                            getInnerCallback().onFail();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Treats null, and an Activity that is finishing or already destroyed, as invalid. Any other
     * Context, such as an application context, is reported valid.
     */
    public static boolean isContextInvalid(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return true;
            }
            if (activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns -1 when the result is not RESULT_OK, when there is no data, or when the data lacks
     * pay_status.
     */
    public static int getPayStatus(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            return data.getIntExtra("pay_status", -1);
        }
        return -1;
    }

    /**
     * Uses the raw offset, so daylight saving is ignored, and integer division truncates. A +5:30
     * zone gives 19800000 / 3600000 = 5, and a -3:30 zone gives -3.
     */
    public static int getTimezoneOffsetHours() {
        return TimeZone.getDefault().getRawOffset() / (1000 * 60 * 60);
    }

    /**
     * 获取支付相关分析类
     *
     * @return PayPluginAnalysisEventHandler
     */
    public static PayPluginAnalysisEventHandler getAnalysisHandler() {
        return analysisHandle;
    }

    /**
     * 获取支付相关数据类
     *
     * @return IPayEventHandle
     */
    public static IPayEventHandle getPayEventHandle() {
        // Null until init has been called.
        return payEventHandle;
    }

    /**
     * 初始化支付库
     */
    public static void init(boolean isDebug, String baseUrl,
                            String key, IPayEventHandle handle) {

        // 初始化网络库
        PayRequest.setDebug(isDebug);
        // Stores configuration in static state, so it applies to every later request and every
        // PayHelper instance. A second call overwrites the earlier values.
        PayRequest.setBaseUrl(baseUrl);
        PayRequest.setKey(key);
        payEventHandle = handle;
    }

    public static boolean isWeChatInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    public static boolean isLineInstalled(Context context) {
        return isAppInstalled(context, "jp.naver.line.android");
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            PackageManager manager = context.getPackageManager();
            if (manager == null) {
                return false;
            }
            // getPackageInfo throws NameNotFoundException when the package is absent. The normal
            // not-installed case therefore ends in the catch block and returns false after
            // printing a stack trace.
            PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 创建微信支付接口
     */
    public void startWxPay(Activity activity, String payString, InnerPayCallback payCallback) {
        try {
            if (TextUtils.isEmpty(payString)) {
                if (payCallback != null) {
                    payCallback.onFail();
                    if (payCallback instanceof InnerPayCallbackWithReason) {
                        ((InnerPayCallbackWithReason) payCallback).onFailReason("wx pay payString is empty");
                    }
                }
                return;
            }

            // payString must hold a parameters field whose value is itself a JSON string. That
            // string is decoded a second time into the object that buildPayReq reads.
            JSONObject jsonObject = new JSONObject(payString);
            String weChatPayInfo = jsonObject.getString("parameters");
            JSONObject object = new JSONObject(weChatPayInfo);
            PayReq req = buildPayReq(activity, object);

            if (req == null) {
                if (payCallback != null) {
                    payCallback.onFail();
                    if (payCallback instanceof InnerPayCallbackWithReason) {
                        ((InnerPayCallbackWithReason) payCallback).onFailReason("wx pay req is null");
                    }
                }
                return;
            }

            // The app id is saved under this key before the SDK call, so it can be read later
            // without the request object. The API is created and registered with that same id.
            SPUtils.putValueLegacy(activity, "talvavan_pay_wx_app_id", req.appId);
            IWXAPI api = PayHelper.createWxApi(activity, req.appId, false, true);
            // The callback is registered before sendReq so a result coming back from WeChat finds
            // it. A WeChat failure maps to onCancel, and a WeChat error maps to onFail with the
            // code as reason.
            WXPayCallBackInstance.getInstance().register(activity, new OnWXPayEntryaCallBack() {
                @Override
                public void onSuccess(String msg) {
                    if (payCallback != null) {
                        payCallback.onSuccess();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (payCallback != null) {
                        payCallback.onCancel();
                    }
                }

                @Override
                public void onError(String msg, String code) {
                    if (payCallback != null) {
                        payCallback.onFail();
                        if (payCallback instanceof InnerPayCallbackWithReason) {
                            ((InnerPayCallbackWithReason) payCallback).onFailReason("wx pay code:" + code);
                        }
                    }
                }
            });

            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parsing or SDK exception reports onFail without a reason, unlike the early
            // returns above.
            if (payCallback != null) {
                payCallback.onFail();
            }
        }
    }


    /**
     * Returns null as soon as any of the seven keys is missing or unreadable, because getString
     * throws JSONException for a missing key and the catch swallows it.
     */
    private PayReq buildPayReq(Context con, JSONObject pay) {
        try {
            PayReq req = new PayReq();
            req.appId = pay.getString("appid");
            req.partnerId = pay.getString("partnerid");
            req.prepayId = pay.getString("prepayid");
            req.nonceStr = pay.getString("noncestr");
            req.timeStamp = pay.getString("timestamp");
            req.packageValue = pay.getString("package");
            req.sign = pay.getString("sign");
            return req;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 创建支付宝支付接口
     */
    public void startAliPay(Activity activity, String payString, InnerPayCallback callback) {
        // Stored before validation so the Handler can reach it when the worker thread posts the
        // result.
        innerCallback = callback;

        if (TextUtils.isEmpty(payString)) {
            if (callback != null) {
                callback.onFail();
                if (callback instanceof InnerPayCallbackWithReason) {
                    ((InnerPayCallbackWithReason) callback).onFailReason("ali pay payString is empty");
                }
            }
            return;
        }


        try {
            JSONObject jsonObject = new JSONObject(payString);
            String aliPayInfo = jsonObject.getString("parameters");
            JSONObject object = new JSONObject(aliPayInfo);
            // Unlike the WeChat path, only the single string field of the decoded parameters is
            // sent to the SDK.
            final String orderString = object.getString("string");

            // payV2 blocks until the Alipay flow ends, so the whole call is wrapped to run on a
            // worker thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(activity);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(orderString, true);
                    L.d("msp result", result.toString());

                    // Callbacks are not called from this worker thread; the result map goes
                    // through the Handler so they run on the Handler's thread.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };

            // 在子线程中发起支付，结果通过 handler 回到主线程
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (JSONException e) {
            e.printStackTrace();
            // Only JSON errors are caught here; an exception thrown inside the worker thread does
            // not reach this block.
            if (callback != null) {
                callback.onFail();
                if (callback instanceof InnerPayCallbackWithReason) {
                    ((InnerPayCallbackWithReason) callback).onFailReason("ali pay json exception");
                }
            }
        }

    }

    /**
     * 创建支付宝H5支付接口
     */
    public void startAliH5Pay(Activity activity, String payString, InnerPayCallback callback) {
        try {
            if (TextUtils.isEmpty(payString)) {
                if (callback != null) {
                    callback.onFail();
                    if (callback instanceof InnerPayCallbackWithReason) {
                        ((InnerPayCallbackWithReason) callback).onFailReason("ali h5 pay payString is empty");
                    }
                }
                return;
            }

            // H5 payloads read charge_url at the top level, not inside parameters. The callback is
            // used only for failures, since nothing here reports the page's outcome.
            JSONObject jsonObject = new JSONObject(payString);
            String charge_url = jsonObject.getString("charge_url");
            WebBrowserActivity.goBrowser(activity, charge_url, "", "支付订单");
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFail();
                if (callback instanceof InnerPayCallbackWithReason) {
                    ((InnerPayCallbackWithReason) callback).onFailReason("ali h5 pay exception");
                }
            }
        }
    }


    public void startLinePay(FragmentActivity activity, String payString, InnerPayCallback callback) {
        try{
            if (TextUtils.isEmpty(payString)) {
                if (callback != null) {
                    callback.onFail();
                    if (callback instanceof InnerPayCallbackWithReason) {
                        ((InnerPayCallbackWithReason) callback).onFailReason("LinePay payString is empty");
                    }
                }
                return;
            }
            JSONObject jsonObject = new JSONObject(payString);
            String linePayInfo = jsonObject.getString("parameters");
            JSONObject object = new JSONObject(linePayInfo);
            // optJSONObject and optString return null or an empty string instead of throwing. When
            // info or paymentUrl is missing, the method returns without calling the callback at
            // all.
            JSONObject info = object.optJSONObject("info");
            if (info != null) {
                JSONObject paymentUrlJson = info.optJSONObject("paymentUrl");
                if (paymentUrlJson != null) {
                    final String appUrl = paymentUrlJson.optString("app");//LINE APP支付参数
                    String webUrl = paymentUrlJson.optString("web");//LINE WEB支付参数
                    // The app URL is opened only when the LINE package is installed; otherwise the
                    // web URL goes to the in-app browser. An ActivityNotFoundException from
                    // startActivity ends in the catch below as onFail.
                    if (isLineInstalled(activity)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
                        activity.startActivity(intent);
                    } else {
                        WebBrowserActivity.goBrowser(activity, webUrl, "", "支付订单");
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            if (callback != null) {
                callback.onFail();
                if (callback instanceof InnerPayCallbackWithReason) {
                    ((InnerPayCallbackWithReason) callback).onFailReason("LinePay Exception");
                }
            }
        }
    }

    /**
     * 创建微信H5支付接口
     */
    public void startWxH5Pay(Activity activity, String payString, InnerPayCallback callback) {
        try {
            if (TextUtils.isEmpty(payString)) {
                if (callback != null) {
                    callback.onFail();
                    if (callback instanceof InnerPayCallbackWithReason) {
                        ((InnerPayCallbackWithReason) callback).onFailReason("wx h5 pay payString is empty");
                    }
                }
                return;
            }

            JSONObject jsonObject = new JSONObject(payString);
            String charge_url = jsonObject.getString("charge_url");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(charge_url));
            // FLAG_ACTIVITY_NEW_TASK starts the handling app in its own task. The payment page
            // opens outside this app, unlike the Alipay H5 path, which uses the in-app browser.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFail();
                if (callback instanceof InnerPayCallbackWithReason) {
                    ((InnerPayCallbackWithReason) callback).onFailReason("wx h5 pay exception");
                }
            }
        }
    }

    /**
     * 按渠道标识支付：alipay_app、wechat_app、wechat_h5、alipay_wap
     */
    public void payByAlipayApp(Activity activity, String payString, InnerPayCallback callback) {
        startAliPay(activity, payString, callback);
    }

    public void payByWechatApp(Activity activity, String payString, InnerPayCallback callback) {
        startWxPay(activity, payString, callback);
    }

    public void payByWechatH5(Activity activity, String payString, InnerPayCallback callback) {
        startWxH5Pay(activity, payString, callback);
    }

    public void payByAlipayWap(Activity activity, String payString, InnerPayCallback callback) {
        startAliH5Pay(activity, payString, callback);
    }

    /**
     * 注销微信支付回调
     */
    public void unregisterWxCallback() {
        // Calls clear on the shared WeChat callback singleton that startWxPay registers into.
        WXPayCallBackInstance.getInstance().clear();
    }


    private InnerPayCallback getInnerCallback() {
        return innerCallback;
    }

    /**
     * Hours are not wrapped at 24, and any sub-second remainder is dropped. 3725000 ms gives 3725
     * s, hour 1, min 2, sec 5, so 01:02:05; 90000000 ms gives 25:00:00.
     */
    public static String formatDuration(long ms) {
        long seconds = ms / 1000;
        long hour = seconds / 3600;
        long min = (seconds / 60) % 60;
        long sec = seconds % 60;
        StringBuilder duration = new StringBuilder();
        duration.append(String.format("%02d", hour)).append(":");
        duration.append(String.format("%02d", min)).append(":");
        duration.append(String.format("%02d", sec));
        return duration.toString();
    }


    /**
     * Drops whole hours rather than adding them to the minutes, so 3725000 ms gives 02:05, the
     * same as 125000 ms.
     */
    public static String formatMinutes(long ms) {
        long seconds = ms / 1000;
        long min = (seconds / 60) % 60;
        long sec = seconds % 60;
        StringBuilder duration = new StringBuilder();
        duration.append(String.format("%02d", min)).append(":");
        duration.append(String.format("%02d", sec));
        return duration.toString();
    }

    /**
     * Both divisions truncate toward zero. A target 5400000 ms ahead gives 1, anything under an
     * hour ahead gives 0, and a time already passed gives zero or a negative count.
     */
    public static long hoursUntil(long ms) {
        long nowMs = System.currentTimeMillis();
        long diff = ms - nowMs;
        long seconds = diff / 1000;
        return seconds / 3600;
    }

    /**
     * 创建 IWXAPI
     */
    public static IWXAPI createWxApi(Context context, String appId, boolean checkSignature, boolean registerToWx) {
        // checkSignature is passed to the factory as is. registerApp is called only when
        // registerToWx is true, as startWxPay requests.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, checkSignature);
        if (registerToWx) {
            api.registerApp(appId);
        }
        return api;
    }

    /**
     * 对谷歌支付result进行处理
     */
    public static void onGmPayResult(int resultCode, Intent data, final GmPayCallback callback) {
        // Non-OK results and missing data return silently, so the callback gets no call at all in
        // that case.
        if (resultCode == Activity.RESULT_OK && data != null) {
            dispatchGmResult(data, callback);
        }
    }

    /**
     * 对谷歌支付result进行处理，并通知 H5 回调
     */
    public static void onGmH5PayResult(FragmentActivity activity, int resultCode, Intent data,
                                       GmPayCallback callback, GmH5PayCallback h5PayCallback) {
        // Same gate as onGmPayResult; handleGmResult itself checks neither the result code nor
        // null data.
        if (resultCode == Activity.RESULT_OK && data != null) {
            handleGmResult(activity, data, callback, h5PayCallback);
        }
    }

    private static void dispatchGmResult(Intent data, GmPayCallback callback) {
        // A missing pay_status reads as 0 and falls to onFail. For status 2 the three extras are
        // JSON strings decoded with GsonUtils. The order id becomes an empty string when decoding
        // the order yields null.
        int status = data.getIntExtra("pay_status", 0);
        if (status == 2) {
            String orderInfoStr = data.getStringExtra("pay_order_data");
            String productDetails = data.getStringExtra("pay_sku_data");
            String purchasesStr = data.getStringExtra("pay_purchase_data");
            if (callback != null) {
                PayOrderModel orderModel = GsonUtils.fromJson(orderInfoStr, PayOrderModel.class);
                callback.onSuccess(orderModel == null ? "" : orderModel.getOrderId(),
                        GsonUtils.fromJson(purchasesStr, Purchase.class),
                        GsonUtils.fromJson(productDetails, GmProductDetails.class));
            }
        } else if (status == 4) {
            if (callback != null) {
                callback.onCancel();
            }
        } else {
            if (callback != null) {
                callback.onFail("");
            }
        }
    }

    public static void handleGmResult(FragmentActivity activity, Intent data, final GmPayCallback callback, GmH5PayCallback h5PayCallback) {
        // A null H5 callback is replaced by a DefaultGmH5PayCallback built on the activity. The H5
        // side is therefore notified in every branch, after the optional GmPayCallback.
        h5PayCallback = h5PayCallback == null ? new DefaultGmH5PayCallback(activity) : h5PayCallback;
        final GmH5PayCallback finalH5Callback = h5PayCallback;
        int status = data.getIntExtra("pay_status", 0);
        if (status == 2) {
            String orderInfoStr = data.getStringExtra("pay_order_data");
            String productDetails = data.getStringExtra("pay_sku_data");
            String purchasesStr = data.getStringExtra("pay_purchase_data");
            // pay_web_data is passed unchanged to the H5 callback together with the same order id
            // given to GmPayCallback.
            String webResult = data.getStringExtra("pay_web_data");
            PayOrderModel orderModel = GsonUtils.fromJson(orderInfoStr, PayOrderModel.class);
            String orderId = orderModel == null ? "" : orderModel.getOrderId();
            if (callback != null) {
                callback.onSuccess(orderId,
                        GsonUtils.fromJson(purchasesStr, Purchase.class),
                        GsonUtils.fromJson(productDetails, GmProductDetails.class));
            }
            finalH5Callback.onSuccess(orderId, webResult);
        }
         else if (status == 4) {
            if (callback != null) {
                callback.onCancel();
            }
            finalH5Callback.onCancel();
        } else {
            if (callback != null) {
                callback.onFail("");
            }
            finalH5Callback.onFail();
        }
    }

    /**
     * 展示中信发票
     */
    public static void showChinaTrustInvoice(FragmentActivity activity, String aliasName, final String orderNo) {
        // Only the exact alias chinatrust with a non-empty order number triggers the invoice
        // check. The dialog appears only when the check succeeds, and check errors are ignored.
        if (!TextUtils.isEmpty(aliasName) && aliasName.equals("chinatrust") && !TextUtils.isEmpty(orderNo)) {

            PayRequest.checkInvoice(activity, orderNo, new InvoiceCheckListener() {

                @Override
                public void onError(String message) {
                }

                @Override
                public void onSuccess() {
                    new InvoiceDialog(activity, orderNo).show();
                }
            });
        }
    }

    /**
     * 对支付result进行处理
     */
    public static void onPayResult(int resultCode, Intent data, final TalvavanPayListener listener) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            dispatchTalvavanResult(data, listener);
        }
    }

    private static void dispatchTalvavanResult(Intent data, TalvavanPayListener listener) {
        // Only status 2 counts as success here. Every other value, including the 4 that
        // PayActivity sets when the user confirms leaving, goes to onFail with null.
        int status = data.getIntExtra("pay_status", 0);
        if (status == 2) {
            String orderInfoStr = data.getStringExtra("pay_order_data");
            if (listener != null) {
                listener.onSuccess(GsonUtils.fromJson(orderInfoStr, PayOrderModel.class));
            }
        } else {
            if (listener != null) {
                listener.onFail(null);
            }
        }
    }

    /**
     * 将订单交给谷歌 H5 支付回调处理
     */
    public static void openGmH5Pay(FragmentActivity activity, String orderId, String call, GmH5PayCallback h5PayCallback) {
        // Skips any result decoding and reports the given order id and call string as a success to
        // the H5 callback, defaulting that callback as handleGmResult does.
        h5PayCallback = h5PayCallback == null ? new DefaultGmH5PayCallback(activity) : h5PayCallback;
        h5PayCallback.onSuccess(orderId, call);
    }

    public static long parseTime(String format, String time) {
        SimpleDateFormat fmt = new SimpleDateFormat(format, Locale.getDefault());
        // Parses with the default locale and time zone. On any failure, including text that does
        // not match the pattern, it returns the current time instead of throwing.
        try {
            return fmt.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    public static String formatTime(String format, long time) {
        SimpleDateFormat fmt = new SimpleDateFormat(format, Locale.getDefault());
        return fmt.format(new Date(time));
    }

    /**
     * Produces 14 digits, year to second, in the default time zone; parseDefaultTime reads the
     * same pattern back.
     */
    public static String formatDefaultTime(long time) {
        return formatTime("yyyyMMddHHmmss", time);
    }

    public static long parseDefaultTime(String time) {
        return parseTime("yyyyMMddHHmmss", time);
    }
}
