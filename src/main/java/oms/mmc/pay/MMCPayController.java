/*
 * Runs one in-app payment from order creation to a result callback. The caller sets the static
 * currentFlow, then calls startPay. startPay builds an order string with the helper for that flow
 * and sends it to OrderAsync.createOrder. The reply is then retried, handled as a free order, or
 * passed to the payer for that channel. Payers report back through one shared MMCPayListener,
 * which takes order id, product id, payTag and ServiceContent from the stored PayIntentParams, or
 * from JSON extra data when no params are stored. Every notify call reaches the caller's
 * OnOrderResult on the main thread through postToMain.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.R;
import oms.mmc.pay.alipay.AliPay;
import oms.mmc.pay.alipay.AliPayHelper;
import oms.mmc.pay.gmpay.GMPayHelper;
import oms.mmc.pay.gmpay.GooglePayExtra;
import oms.mmc.pay.mmpay.MMPayHelper;
import oms.mmc.pay.mmpay.MMpay;
import oms.mmc.pay.unionpay.Unionpay;
import oms.mmc.pay.unionpay.UnionpayHelper;
import oms.mmc.pay.wxpay.WXPay;
import oms.mmc.pay.wxpay.WXPayHelper;
import oms.mmc.util.L;
import oms.mmc.util.MMCUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MMCPayController {

    /**
     * Tag for every log call here, ServiceContent's included.
     */
    public static final String logTag = "MMCPayController";

    /**
     * Static, so every controller instance shares one flow choice. NONE makes startPay return at
     * once. requestOrder reads it again when the server replies, and onActivityResult reads it
     * too, so changing it during a payment changes which branch handles the reply.
     */
    public static MMCPayFlow currentFlow = MMCPayFlow.NONE;

    /**
     * Per-context OrderAsync instance that creates orders, retries them through PayHelper and
     * uploads purchase results.
     */
    private OrderAsync orderAsync;
    /**
     * Receives the order string and payFlag when an order is about to be paid. The constructor
     * adds a callback that copies the order string into payParams.orderId.
     */
    private List<OnOrderCallBack> callBacks = new ArrayList<>();
    /**
     * One listener is handed to every channel payer, so all channels end up in the same notify
     * methods.
     */
    private MMCPayListener payListener;
    /**
     * Channel payers are created only by the obtain methods. requestOrder passes these fields as
     * they stand, so a payer stays null unless its obtain method ran before startPay.
     */
    private WXPay wxPay;
    private MMpay mmPay;
    private AliPay aliPay;
    private Unionpay unionPay;

    private Context context;
    /**
     * Set by startPay and read by MMCPayListener to fill result callbacks. While null, the
     * listener falls back to parsing extraData.
     */
    private PayIntentParams payParams;
    private OnOrderResult resultListener;

    private boolean payInProgress = false;
    /**
     * Bound to the main looper, so notify callbacks run on the UI thread whatever thread reports
     * the result.
     */
    private Handler mainHandler;

    /**
     * In the MMPAY branch, holds the deferred pay call while mmPayReady is false, and is cleared
     * when payment starts at once.
     */
    private PayRunnable pendingRunnable;

    /**
     * Read only in the MMPAY branch, where it chooses between paying now and parking the call in
     * pendingRunnable.
     */
    private boolean mmPayReady = false;

    /**
     * All three are invoked on the main thread. They are used only when the listener does not also
     * implement OnOrderResult2.
     */
    public interface OnOrderResult {        //支付过程的回调
        void onFailure(String pid, String payTag, ServiceContent serviceContent);   //充值失败的回调

        void onSuccess(String pid, String payTag, ServiceContent serviceContent);   //充值成功的回调

        void onCancel(String pid, String payTag, ServiceContent serviceContent);   //取消充值的回调
    }

    /**
     * If the result listener implements this, the notify methods call only these WithOrder
     * variants and never the three inherited ones.
     */
    public interface OnOrderResult2 extends OnOrderResult {
        void onCancelWithOrder(String orderId, String pid, String payTag, ServiceContent serviceContent);

        void onFailureWithOrder(String orderId, String pid, String payTag, ServiceContent serviceContent);

        void onSuccessWithOrder(String orderId, String pid, String payTag, ServiceContent serviceContent);
    }

    /**
     * Used both for createOrder replies and for the callBacks list that is notified before a
     * channel pays.
     */
    public interface OnOrderCallBack {
        void onResult(String orderString, int payFlag);
    }

    /**
     * No-op adapter. Because it implements OnOrderResult2, this controller calls only its
     * WithOrder methods, so a subclass that overrides just onSuccess, onFailure or onCancel gets
     * no results from it.
     */
    public static class OnOrderSimpleResult implements OnOrderResult2 {
        @Override
        public void onSuccess(String pid, String payTag, ServiceContent serviceContent) {
        }

        @Override
        public void onFailure(String pid, String payTag, ServiceContent serviceContent) {
        }

        @Override
        public void onCancel(String pid, String payTag, ServiceContent serviceContent) {
        }

        @Override
        public void onSuccessWithOrder(String orderId, String pid, String payTag, ServiceContent serviceContent) {

        }

        @Override
        public void onFailureWithOrder(String orderId, String pid, String payTag, ServiceContent serviceContent) {

        }

        @Override
        public void onCancelWithOrder(String orderId, String pid, String payTag, ServiceContent serviceContent) {

        }
    }

    /**
     * Builds the handler on the main looper, so the controller can be created on any thread.
     */
    public MMCPayController(Context context, OnOrderResult resultListener) {
        this.context = context;
        this.resultListener = resultListener;
        this.payListener = new MMCPayListener();
        this.orderAsync = OrderAsync.getInstance(context);
        this.mainHandler = new Handler(Looper.getMainLooper());

        // Added first, so payParams.orderId is filled before later callbacks run. MMCPayListener
        // then reports that value as the order id.
        addCallBack(new OnOrderCallBack() {
            @Override
            public void onResult(String orderString, int payFlag) {
                // Null until the first startPay call, so an order string reported earlier is
                // dropped.
                if (payParams != null) {
                    payParams.orderId = orderString;
                }
            }
        });
    }

    /**
     * Created once with the first activity passed in. Later calls return that same instance even
     * for another activity.
     */
    public AliPay obtainAliPay(Activity activity) {
        if (aliPay == null) {
            aliPay = new AliPay(activity, payListener);
        }
        return aliPay;
    }

    /**
     * Same one-time creation as obtainAliPay, bound to the first activity.
     */
    public WXPay obtainWxPay(Activity activity) {
        if (wxPay == null) {
            wxPay = new WXPay(activity, payListener);
        }
        return wxPay;
    }

    /**
     * Same one-time creation. onActivityResult forwards results to this instance.
     */
    public Unionpay obtainUnionPay(Activity activity) {
        if (unionPay == null) {
            unionPay = new Unionpay(activity, payListener);
        }
        return unionPay;
    }

    /**
     * Returns without any callback while currentFlow is NONE. A new call replaces payParams, so
     * starting a second payment before the first ends changes what the listener reports for the
     * first.
     */
    public void startPay(final Activity activity, final PayIntentParams payParams) {
        if (currentFlow == MMCPayFlow.NONE) {
            return;
        }

        this.payParams = payParams;
        requestOrder(activity);
    }

    /**
     * Callbacks are notified before paying, so payParams.orderId already holds this order when
     * mmPay reports a result.
     */
    private void doPay(Activity activity, MMpay mmPay, String orderId, int payFlag, String payCode) {
        PayHelper.notifyCallBacks(callBacks, orderId, payFlag);
        mmPay.pay(activity, orderId, payCode, payListener);
    }

    /**
     * Builds the order string for the current flow, asks the server to create the order, and then
     * acts on payFlag in the reply.
     */
    private void requestOrder(final Activity activity) {
        String orderString = null;
        if (currentFlow == MMCPayFlow.ALIPAY) {
            orderString = AliPayHelper.getOrderContent(activity, payParams.appId, payParams.productId, payParams.payTag,
                    payParams.serviceContent, payParams.subject, payParams.body,
                    payParams.userId, payParams.extraInfo, payParams.remark);
        } else if (currentFlow == MMCPayFlow.WECHAT) {
            orderString = WXPayHelper.getOrderContent(activity, payParams.appId, payParams.productId, payParams.payTag,
                    payParams.serviceContent, payParams.subject, payParams.body,
                    payParams.wxAppId, payParams.userId, payParams.extraInfo, payParams.remark);
        } else if (currentFlow == MMCPayFlow.UNIONPAY) {
            orderString = UnionpayHelper.getOrderContent(activity, payParams.appId, payParams.productId, payParams.payTag,
                    payParams.serviceContent, payParams.userId, payParams.extraInfo, payParams.remark);
        } else if (currentFlow == MMCPayFlow.GMPAY) {
            // GMPAY builds its order string with a different helper and argument order than the
            // other flows.
            orderString = GMPayHelper.buildOrderString(activity, payParams.appId, payParams.userId, payParams.payTag,
                    payParams.serviceContent, payParams.productId, payParams.subject, 1);
        } else if (currentFlow == MMCPayFlow.MMPAY) {
            orderString = MMPayHelper.getOrderContent(activity, payParams.appId, payParams.productId, payParams.payTag,
                    payParams.serviceContent, payParams.userId);
        }

        // Covers both a flow with no branch above, which leaves orderString null, and a helper
        // that returns empty. The failure is reported with every field null.
        if (TextUtils.isEmpty(orderString)) {
            notifyFailure(null, null, null, null, null);
            return;
        }

        // Reads payParams.serviceContent.getContent(), so serviceContent must not be null at this
        // point.
        L.d(logTag, "[PAY] [Order] [Add] 支付第一步请求添加订单时候开发者生成的ServiceContent内容:\n"
                + payParams.serviceContent.getContent());


        // Keeps the request string because the callback's orderString parameter shadows the local,
        // and a retry must resend the original request.
        final String finalOrderString = orderString;
        orderAsync.createOrder(activity, orderString, new OnOrderCallBack() {
            @Override
            public void onResult(String orderString, int payFlag) {
                // If the activity is finishing, the reply is dropped and no result callback fires.
                if (MMCUtil.isActivityFinishing(activity)) {
                    return;
                }

                // payFlag 0 or an empty reply means a retry. This same callback is passed along so
                // the retried reply comes back through here.
                if (payFlag == 0 || TextUtils.isEmpty(orderString)) {
                    L.d(logTag, "[PAY] 支付重试");
                    PayHelper.retryOrder(activity, finalOrderString, this, orderAsync, MMCPayController.this);
                } else if (payFlag == 2) {  // 免单
                    L.d(logTag, "[PAY] 免单");
                    PayHelper.handleFreeOrder(orderString, payFlag,
                            payParams.productId, payParams.payTag, payParams.serviceContent,
                            callBacks, MMCPayController.this);
                } else {
                    // Any payFlag other than 0 or 2 hands the reply to the payer for the current
                    // flow.
                    L.d(logTag, "[PAY] 正常支付");
                    try {
                        if (currentFlow == MMCPayFlow.ALIPAY) {
                            AliPayHelper.pay(activity, aliPay, orderString,
                                    payFlag, callBacks);
                        } else if (currentFlow == MMCPayFlow.WECHAT) {
                            WXPayHelper.pay(activity, wxPay, orderString, payFlag,
                                    payParams.wxAppId, callBacks);
                        } else if (currentFlow == MMCPayFlow.UNIONPAY) {
                            UnionpayHelper.pay(activity, unionPay, orderString, payFlag, callBacks);
                        } else if (currentFlow == MMCPayFlow.GMPAY) {
                            // Google billing needs the bare order id. If none can be read from the
                            // reply, failure is reported with product details but no order id.
                            String orderId = PayHelper.getOrderIdFromResult(orderString);
                            if (TextUtils.isEmpty(orderId)) {
                                L.d(logTag, "[GMPay] getOrderIdFromResult 为空");
                                notifyFailure(null, payParams.productId, payParams.payTag, payParams.serviceContent, null);
                                return;
                            }

                            // isSubscription decides between the subscription purchase call and
                            // the one-time purchase call.
                            if (payParams.isSubscription) {
                                GMPayHelper.getInstance().startPay(activity, orderId, payParams.payTag,
                                        "", "", payListener);
                            } else {
                                GMPayHelper.getInstance().startOneTimePay(activity, orderId, payParams.payTag, payListener);
                            }

                        } else if (currentFlow == MMCPayFlow.MMPAY) {
                            // Final so the deferred PayRunnable can capture it.
                            final String orderId = PayHelper.getOrderIdFromResult(orderString);
                            if (TextUtils.isEmpty(orderId)) {
                                L.d(logTag, "[MMPay] getOrderIdFromResult 为空");
                                notifyFailure(null, payParams.productId, payParams.payTag, payParams.serviceContent, null);
                                return;
                            }

                            // When ready, pays now and drops any older deferred call. Otherwise it
                            // shows an initialising toast and stores the call in pendingRunnable.
                            if (mmPayReady) {
                                pendingRunnable = null;
                                doPay(activity, mmPay, orderId, payFlag, payParams.mmPayCode);
                            } else {
                                Toast.makeText(activity, R.string.com_velviria_pay_init, Toast.LENGTH_LONG).show();
                                pendingRunnable = new PayRunnable("3") {
                                    @Override
                                    public void run() {
                                        doPay(activity, mmPay, orderId, payFlag, payParams.mmPayCode);
                                    }
                                };
                            }
                        }

                    } catch (Exception e) {
                        // Any exception thrown by a channel pay call becomes a failure callback
                        // instead of escaping the reply callback.
                        L.e(logTag, "[PAY] pay方法执行出错", e);
                        e.printStackTrace();
                        notifyFailure(null, payParams.productId, payParams.payTag, payParams.serviceContent, null);
                    }
                }
            }
        });
    }

    /**
     * Null is ignored. Duplicates are kept and are notified once per copy.
     */
    public void addCallBack(OnOrderCallBack callBack) {
        if (callBack != null) {
            callBacks.add(callBack);
        }
    }

    /**
     * The host activity must forward its results here. They reach the payer only in the UNIONPAY
     * flow and only after obtainUnionPay has run.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (unionPay != null && currentFlow == MMCPayFlow.UNIONPAY) {
            unionPay.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Posted to the main thread and dropped silently if no result listener was given.
     */
    public void notifySuccess(final String orderId, final String pid, final String payTag, final ServiceContent serviceContent) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (resultListener == null)
                    return;

                if (resultListener instanceof OnOrderResult2) {
                    ((OnOrderResult2) resultListener).onSuccessWithOrder(orderId, pid, payTag, serviceContent);
                } else {
                    resultListener.onSuccess(pid, payTag, serviceContent);
                }
            }
        });
    }

    /**
     * Posted to the main thread with the same listener dispatch as notifySuccess.
     */
    public void notifyFailure(final String orderId, final String pid, final String payTag, final ServiceContent serviceContent, final String errorMessage) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (resultListener == null)
                    return;

                if (resultListener instanceof OnOrderResult2) {
                    ((OnOrderResult2) resultListener).onFailureWithOrder(orderId, pid, payTag, serviceContent);
                }else{
                    resultListener.onFailure(pid, payTag, serviceContent);
                }
            }
        });
    }

    /**
     * Posted to the main thread with the same listener dispatch as notifySuccess.
     */
    public void notifyCancel(final String orderId, final String pid, final String payTag, final ServiceContent serviceContent) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (resultListener == null)
                    return;

                if (resultListener instanceof OnOrderResult2) {
                    ((OnOrderResult2) resultListener).onCancelWithOrder(orderId, pid, payTag, serviceContent);
                }else{
                    resultListener.onCancel(pid, payTag, serviceContent);
                }
            }
        });
    }

    /**
     * Releases only the wxPay payer, and only if obtainWxPay created it.
     */
    public void release() {
        if (wxPay != null) {
            wxPay.release();
        }
    }

    /**
     * Always posts, even when already on the main thread, so callbacks run after the current call
     * returns.
     */
    public void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Uses payParams when startPay has set it. Otherwise it rebuilds result details from
     * extraData.
     */
    class MMCPayListener implements OnMMCPayListener {

        private MMCPayListener() {
        }

        @Override
        public void onPayCancel(String extraData) {
            // With no payParams, empty extraData gives a cancel with all fields null. JSON that
            // GooglePayExtra parses gives its ids, and any other text is passed on as the order
            // id.
            if (payParams == null) {
                if (TextUtils.isEmpty(extraData)) {
                    notifyCancel(null, null, null, null);
                } else {
                    GooglePayExtra extra = GooglePayExtra.fromJson(extraData);
                    if (extra != null) {
                        notifyCancel(extra.getOrderId(), extra.getProductId(), extra.getServiceId(), extra.getServiceContent());
                    } else {
                        notifyCancel(extraData, null, null, null);
                    }
                }
            } else {
                notifyCancel(payParams.orderId, payParams.productId, payParams.payTag, payParams.serviceContent);
            }
        }

        @Override
        public void onPayFail(String extraData, String errorMessage) {
            // Same fallback as onPayCancel, except that errorMessage is forwarded only when
            // extraData is empty or payParams is set.
            if (payParams == null) {
                if (TextUtils.isEmpty(extraData)) {
                    notifyFailure(null, null, null, null, errorMessage);
                } else {
                    GooglePayExtra extra = GooglePayExtra.fromJson(extraData);
                    if (extra != null) {
                        notifyFailure(extra.getOrderId(), extra.getProductId(), extra.getServiceId(), extra.getServiceContent(), null);
                    } else {
                        notifyFailure(extraData, null, null, null, null);
                    }
                }
            } else {
                notifyFailure(payParams.orderId, payParams.productId, payParams.payTag, payParams.serviceContent, errorMessage);
            }
        }

        @Override
        public void onPaySuccess(String extraData) {
            // With no payParams, success is reported only when extraData parses as GooglePayExtra.
            // Empty or unparseable data gives no callback at all.
            if (payParams == null) {
                if (TextUtils.isEmpty(extraData)) {
                    return;
                } else {
                    GooglePayExtra extra = GooglePayExtra.fromJson(extraData);
                    if (extra != null) {
                        notifySuccess(extra.getOrderId(), extra.getProductId(), extra.getServiceId(), extra.getServiceContent());
                    }
                }
            } else {
                // Prefers the order id stored by the constructor's callback. Otherwise it uses
                // extraData, replaced by the parsed order id when extraData parses.
                String orderId = payParams.orderId;
                if (TextUtils.isEmpty(orderId)) {
                    orderId = extraData;
                    GooglePayExtra extra = GooglePayExtra.fromJson(extraData);
                    if (extra != null) {
                        orderId = extra.getOrderId();
                    }
                }

                notifySuccess(orderId, payParams.productId, payParams.payTag, payParams.serviceContent);
            }
        }

        @Override
        public void onInitFinished() {

        }

        /**
         * Uploads the purchase first, then reports through onPaySuccess or onPayFail with
         * purchaseToken as extraData.
         */
        @Override
        public void onPurchaseResult(final String purchaseToken, final int responseCode, final String signData, final String extraData) {
            orderAsync.uploadGoogleOrder(purchaseToken, responseCode, signData, extraData, null, new OrderAsync.OnGmResultListener() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        onPaySuccess(purchaseToken);
                    } else {
                        onPayFail(purchaseToken, "50000");
                    }
                }
            });
        }
    }

    /**
     * NONE is the initial value and turns startPay into a no-op.
     */
    public enum MMCPayFlow {
        ALIPAY, WECHAT, UNIONPAY, GMPAY, MMPAY, NONE,
    }

    /**
     * Version number plus content text. It is exchanged as Base64 of a JSON object with version
     * and content keys, or as a Parcel.
     */
    public static class ServiceContent implements Parcelable {
        private int version;
        private String content;

        public ServiceContent(int version, String content) {
            this.version = version;
            this.content = content;
        }

        /**
         * Inverse of toEncodedString. Returns null on any error: bad Base64, text that is not
         * JSON, or a missing or mistyped version or content key.
         */
        public static ServiceContent parse(String contentText) {
            try {
                String decode = new String(PayBase64.decode(contentText), "UTF-8");
                JSONObject jsonObject = new JSONObject(decode);

                int version = jsonObject.getInt("version");
                String content = jsonObject.getString("content");
                return new ServiceContent(version, content);
            } catch (Exception e) {
                L.e(logTag, "parseServiceContent执行出错", e);
                return null;
            }
        }

        public int getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A JSON error is only logged, and whatever keys were put are still encoded. org.json
         * drops a key put with a null value, so a null content does not parse back.
         */
        public String toEncodedString() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("version", version);
                jsonObject.put("content", content);
            } catch (JSONException e) {
                L.e(logTag, "getContentString执行出错", e);
            }

            return PayBase64.encode(jsonObject.toString());
        }

        /**
         * Field order, int then string, must match the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.version);
            dest.writeString(this.content);
        }

        /**
         * Reads version then content, mirroring writeToParcel.
         */
        protected ServiceContent(Parcel in) {
            this.version = in.readInt();
            this.content = in.readString();
        }

        /**
         * Lets Android rebuild instances from a Parcel through the protected constructor.
         */
        public static final Creator<ServiceContent> CREATOR = new Creator<ServiceContent>() {
            @Override
            public ServiceContent createFromParcel(Parcel source) {
                return new ServiceContent(source);
            }

            @Override
            public ServiceContent[] newArray(int size) {
                return new ServiceContent[size];
            }
        };
    }

    /**
     * Runnable that carries a tag string. As an inner class, each instance holds a reference to
     * its controller.
     */
    abstract class PayRunnable implements Runnable {

        String tag;

        public PayRunnable(String tag) {
            this.tag = tag;
        }
    }

}
