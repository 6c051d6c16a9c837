package com.velviria.talvavan.login.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.velviria.talvavan.login.core.LoginMsgHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import oms.mmc.web.SimJsCallJavaImpl;
import oms.mmc.web.WebIntentParams;

import org.json.JSONObject;

/**
 * The web pages' JS bridge with the login session behind it: the page's user is the logged-in
 * user of LoginMsgHandler. Module opening, pay and the sensor and login listeners are hooks for
 * the app's subclass; the pay results go back to the page's callback.
 */
public class LoginInfoSimJsCallJavaImpl extends SimJsCallJavaImpl {
    /**
     * The code a page's callback gets for a finished action.
     */
    private static final String SUCCESS_CODE = "100";

    public LoginInfoSimJsCallJavaImpl(FragmentActivity activity, Class<?> payActClass, WebView webView, WebIntentParams params) {
        super(activity, payActClass, webView, params);
        setLoginInfo(new SessionLoginInfo());
    }

    public LoginInfoSimJsCallJavaImpl() {
        super();
        setLoginInfo(new SessionLoginInfo());
    }

    private class SessionLoginInfo implements LoginInfo {
        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public String getUserId() {
            return LoginMsgHandler.getInstance().getUserId2();
        }

        @Override
        public String getSuccessCode() {
            return SUCCESS_CODE;
        }

        @Override
        public String getCouponAppId() {
            return "";
        }

        @Override
        public String getCouponRule() {
            return "";
        }
    }

    public void openModule(Context context, String moduleName, String data) {
    }

    public void MMCOnlinePay2(String data, String callback) {
    }

    public void v3Pay(String productId, JSONObject data) {
    }

    public void addSensorInfoListener(FragmentActivity activity, Function3<Float, Float, Float, Unit> callback) {
    }

    public void addLoginStatusListener(FragmentActivity activity, Function1<Integer, Unit> callback) {
    }

    /**
     * The pay page's result: status 1 when it closed with RESULT_OK, else 0; its extras go along.
     */
    protected void handleLauncherCallback(int resultCode, Intent data, String callback) {
        JSONObject extras = new JSONObject();
        if (data != null && data.getExtras() != null) {
            for (String key : data.getExtras().keySet()) {
                try {
                    extras.put(key, String.valueOf(data.getExtras().get(key)));
                } catch (Exception ignored) {
                }
            }
        }
        handlePayStatus(resultCode == Activity.RESULT_OK ? 1 : 0, extras.toString(), callback);
    }

    /**
     * Tells the page how a payment ended: status 1 paid, 0 not paid.
     */
    protected void handlePayStatus(int status, String extraMessage, String callback) {
        callJs(webView, callback, status, extraMessage == null ? "" : extraMessage, status == 1 ? SUCCESS_CODE : "0");
    }
}
