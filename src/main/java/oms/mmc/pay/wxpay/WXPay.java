/*
 * Builds a WeChat PayReq from JSON pay parameters and registers a result listener with the shared
 * WXPayCallBackInstance. It then sends the request. Answers reach the OnMMCPayListener through
 * that registered listener. release clears the shared instance.
 */
package oms.mmc.pay.wxpay;

import android.app.Activity;

import com.talvavan.pay.wx.OnWXPayEntryaCallBack;
import com.talvavan.pay.wx.WXPayCallBackInstance;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import oms.mmc.pay.OnMMCPayListener;

import org.json.JSONObject;

/**
 * Sends a payment to WeChat; WeChat's answer comes back through the app's WXPayEntryActivity.
 */
public class WXPay {
    private final Activity activity;
    private final OnMMCPayListener listener;

    public WXPay(Activity activity, OnMMCPayListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * payInfo is the JSON of WeChat's pay request (appid, partnerid, prepayid, noncestr,
     * timestamp, package, sign).
     */
    public void pay(String wxAppId, String payInfo) {
        try {
            JSONObject json = new JSONObject(payInfo);
            PayReq req = new PayReq();
            // The appid in the JSON wins, and wxAppId is the fallback only when that key is
            // absent.
            req.appId = json.optString("appid", wxAppId);
            // getString throws on a missing key, so an incomplete payInfo ends in onPayFail with
            // the JSON error message instead of a partial request.
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            // The API object and its registration use the request's app id, which may differ from
            // wxAppId.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId, false);
            api.registerApp(req.appId);
            // The listener is registered before sendReq, so it is in place when WeChat's answer
            // arrives.
            WXPayCallBackInstance.getInstance().register(activity, new OnWXPayEntryaCallBack() {
                @Override
                public void onSuccess(String orderNo) {
                    listener.onPaySuccess(orderNo);
                }

                @Override
                public void onFailure(String orderNo) {
                    // WeChat's failure callback is reported as a cancel. Only onError, which
                    // carries a message, goes to onPayFail.
                    listener.onPayCancel(orderNo);
                }

                @Override
                public void onError(String orderNo, String msg) {
                    listener.onPayFail(orderNo, msg);
                }
            });
            // A false return means the request was not handed to WeChat. The listener registered
            // above stays until release.
            if (!api.sendReq(req)) {
                listener.onPayFail("", "WeChat is not available");
            }
        } catch (Exception e) {
            // This catches bad JSON and SDK exceptions. No order id is known here, so it is empty.
            listener.onPayFail("", e.getMessage());
        }
    }

    public void release() {
        WXPayCallBackInstance.getInstance().clear();
    }
}
