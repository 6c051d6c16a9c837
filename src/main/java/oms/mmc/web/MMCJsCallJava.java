/*
 * Gives the page a fixed set of callable methods and hands each call to impl. The six info getters
 * call impl directly and return its JSON text to the page. The six action methods look up impl's
 * method by name through JsCallDispatcher, so a subclass of SimJsCallJavaImpl only needs a public
 * method with that name and all-String parameters. When no such method exists, the call is logged
 * and dropped.
 */
package oms.mmc.web;

import android.webkit.JavascriptInterface;

/**
 * 网页可调用的 JS 接口（注册名由宿主决定）：每个方法转给 SimJsCallJavaImpl（或其子类）上同名的方法。
 */
public class MMCJsCallJava {
    /**
     * Every forwarded call goes to this one instance, which subclasses can also reach.
     */
    protected final SimJsCallJavaImpl impl;

    public MMCJsCallJava(SimJsCallJavaImpl impl) {
        this.impl = impl;
    }

    /**
     * Only methods annotated like this can be called from the page's script.
     */
    @JavascriptInterface
    public String MMCOnlineGetUserInfo(String callBack, String data) {
        return impl.MMCOnlineGetUserInfo(callBack, data);
    }

    @JavascriptInterface
    public String MMCGetCommonParams(String data) {
        return impl.MMCGetCommonParams(data);
    }

    @JavascriptInterface
    public String getUserInfo(String callBack) {
        return impl.getUserInfo(callBack);
    }

    @JavascriptInterface
    public String getLastUserInfoFromApp(String callBack) {
        return impl.getLastUserInfoFromApp(callBack);
    }

    @JavascriptInterface
    public String getAppInfo(String callBack) {
        return impl.getAppInfo(callBack);
    }

    @JavascriptInterface
    public String getDeviceInfo(String callBack) {
        return impl.getDeviceInfo(callBack);
    }

    @JavascriptInterface
    public void MMCOnlinePay2(String data, String callback) {
        // Whatever impl returns is discarded, since these bridge methods are void.
        JsCallDispatcher.invoke(impl, "MMCOnlinePay2", data, callback);
    }

    @JavascriptInterface
    public void MMCGoWeb(String data) {
        JsCallDispatcher.invoke(impl, "MMCGoWeb", data);
    }

    @JavascriptInterface
    public void goPay(String json, String callback) {
        JsCallDispatcher.invoke(impl, "goPay", json, callback);
    }

    @JavascriptInterface
    public void goArchiveSelect(String data, String callback) {
        JsCallDispatcher.invoke(impl, "goArchiveSelect", data, callback);
    }

    @JavascriptInterface
    public void callAppService(String data) {
        JsCallDispatcher.invoke(impl, "callAppService", data);
    }

    @JavascriptInterface
    public void webOrderPaidSuccess(String data) {
        JsCallDispatcher.invoke(impl, "webOrderPaidSuccess", data);
    }
}
