/*
 * Builds the app, device and user data the page asks for and sends it back two ways: as the return
 * value of the bridge call and, asynchronously, to a named JS callback through callJs. The
 * activity, WebView and params come from the four-argument constructor. With the no-argument
 * constructor, mContext and webView stay null, so the app data is empty and callJs does nothing.
 * User data is read from loginInfo on each call, so setLoginInfo takes effect on the next request.
 */
package oms.mmc.web;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import oms.mmc.util.DeviceIDUtil;
import oms.mmc.util.L;
import oms.mmc.util.PackageUtil;

/**
 * 网页 JS 调用 App 的实现：网页通过 MMCJsCallJava / MMCJsCallJavaV2 调到这里，结果经 callJs 回传给网页的回调函数。
 * The user data comes from the LoginInfo a subclass (or the host) sets.
 */
public class SimJsCallJavaImpl {
    private static final String TAG = "SimJsCallJavaImpl";

    /**
     * The logged-in user as the page sees it.
     */
    public interface LoginInfo {
        Context getContext();

        String getUserId();

        /**
         * Sent as the code field of every callback result.
         */
        String getSuccessCode();

        String getCouponAppId();

        String getCouponRule();
    }

    protected Activity mContext;
    protected Class<?> payActClass;
    protected WebView webView;
    protected WebIntentParams params;
    /**
     * May be null; the user fields then come out as empty strings.
     */
    protected LoginInfo loginInfo;

    public SimJsCallJavaImpl() {
    }

    public SimJsCallJavaImpl(Activity activity, Class<?> payActClass, WebView webView, WebIntentParams params) {
        this.mContext = activity;
        this.payActClass = payActClass;
        this.webView = webView;
        this.params = params;
    }

    public WebView getWebView() {
        return webView;
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    // ---------------------- data the page can read ----------------------

    private static void put(JSONObject json, String key, Object value) {
        // A null value is stored as an empty string so the key still appears; a JSONException is
        // swallowed, leaving the key out.
        try {
            json.put(key, value == null ? "" : value);
        } catch (JSONException ignored) {
        }
    }

    public JSONObject getUserJson() {
        JSONObject json = new JSONObject();
        put(json, "userId", loginInfo != null ? loginInfo.getUserId() : "");
        return json;
    }

    public JSONObject getLastUserJson() {
        // Same as getUserJson here; a subclass can override it to supply a different user.
        return getUserJson();
    }

    public JSONObject getOnlineUserJson(String callBack) {
        return getUserJson();
    }

    public JSONObject getAppJson() {
        JSONObject json = new JSONObject();
        // Without a context the object stays empty; versionName and versionCode fall back to ""
        // and 0 when no package info is found.
        if (mContext != null) {
            PackageInfo info = PackageUtil.getCurrentPackageInfo(mContext);
            put(json, "appName", PackageUtil.getAppName(mContext));
            put(json, "packageName", mContext.getPackageName());
            put(json, "versionName", info != null ? info.versionName : "");
            put(json, "versionCode", info != null ? info.versionCode : 0);
        }
        return json;
    }

    public JSONObject getDeviceJson() {
        JSONObject json = new JSONObject();
        // deviceId is empty when there is no context; the other fields come from Build.
        put(json, "deviceId", mContext != null ? DeviceIDUtil.getDeviceId(mContext) : "");
        put(json, "brand", Build.BRAND);
        put(json, "model", Build.MODEL);
        put(json, "system", "Android");
        put(json, "systemVersion", Build.VERSION.RELEASE);
        return json;
    }

    public JSONObject getCommonJson() {
        // Nests the three objects under app, device and user, e.g.
        // {"app":{...},"device":{...},"user":{"userId":"..."}}.
        JSONObject json = new JSONObject();
        put(json, "app", getAppJson());
        put(json, "device", getDeviceJson());
        put(json, "user", getUserJson());
        return json;
    }

    private String successCode() {
        return loginInfo != null ? loginInfo.getSuccessCode() : "";
    }

    // ---------------------- calls from the page ----------------------

    public String MMCOnlineGetUserInfo(String callBack, String data) {
        // Here data names the JS callback, while callBack is handed to getOnlineUserJson.
        JSONObject json = getOnlineUserJson(callBack);
        callJs(webView, data, 1, json, successCode());
        return json.toString();
    }

    public String MMCGetCommonParams(String data) {
        // The same object goes to the page's callback with status 1 and is also returned as text.
        JSONObject json = getCommonJson();
        callJs(webView, data, 1, json, successCode());
        return json.toString();
    }

    public String getUserInfo(String callBack) {
        JSONObject json = getUserJson();
        callJs(webView, callBack, 1, json, successCode());
        return json.toString();
    }

    public String getLastUserInfoFromApp(String callBack) {
        JSONObject json = getLastUserJson();
        callJs(webView, callBack, 1, json, successCode());
        return json.toString();
    }

    public String getAppInfo(String callBack) {
        JSONObject json = getAppJson();
        callJs(webView, callBack, 1, json, successCode());
        return json.toString();
    }

    public String getDeviceInfo(String callBack) {
        JSONObject json = getDeviceJson();
        callJs(webView, callBack, 1, json, successCode());
        return json.toString();
    }

    /**
     * Calls the page's JS function callbackName with {status, code, data}; nothing when no name or the name is not a plain (dotted) function name.
     */
    public void callJs(final WebView view, String callbackName, int status, Object data, String code) {
        // Calls that arrive before a WebView is set, or without a callback name, end here
        // silently.
        if (view == null || callbackName == null || callbackName.length() == 0) return;
        // Allows only identifiers joined by dots, such as onResult or app.cb.done. Any other name,
        // e.g. one with brackets or semicolons, is dropped, because the name is pasted into the
        // script.
        if (!callbackName.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*")) return;
        JSONObject result = new JSONObject();
        put(result, "status", status);
        put(result, "code", code);
        put(result, "data", data);
        // quote turns the JSON text into a JS string literal, so the callback receives a string
        // like "{\"status\":1,\"code\":\"...\",\"data\":{...}}" that it must parse itself.
        final String script = "javascript:" + callbackName + "(" + JSONObject.quote(result.toString()) + ")";
        // evaluateJavascript must run on the WebView's thread, while calls from the page arrive on
        // another thread, so the script is posted.
        view.post(() -> {
            try {
                view.evaluateJavascript(script, null);
            } catch (Exception e) {
                L.e(TAG, "callJs failed: " + e.getMessage());
            }
        });
    }
}
