/*
 * Offers the page one entry point, postMessage, which carries a method name and its arguments in a
 * JSON message. It returns the called method's result as text, or an empty string when nothing
 * could be called or the message does not parse.
 */
package oms.mmc.web;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

/**
 * 消息式 JS 接口：网页 postMessage 一个 JSON {"method", "data", "callback"}，按 method 调用
 * SimJsCallJavaImpl（或其子类）上同名的方法。
 */
public class MMCJsCallJavaV2 {
    protected final SimJsCallJavaImpl impl;

    public MMCJsCallJavaV2(SimJsCallJavaImpl impl) {
        this.impl = impl;
    }

    @JavascriptInterface
    public String postMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            String method = json.optString("method");
            // has() keeps an absent key as null, so the overload can be chosen; optString alone
            // would give an empty string.
            String data = json.has("data") ? json.optString("data") : null;
            String callback = json.has("callback") ? json.optString("callback") : null;
            // With both fields, the two-argument form is tried first. An empty result, which is
            // also what a void or missing method yields, falls through to the one-argument form
            // with data.
            if (data != null && callback != null) {
                String result = JsCallDispatcher.invoke(impl, method, data, callback);
                if (!result.isEmpty()) return result;
            }
            if (data != null) {
                return JsCallDispatcher.invoke(impl, method, data);
            }
            if (callback != null) {
                return JsCallDispatcher.invoke(impl, method, callback);
            }
            return JsCallDispatcher.invoke(impl, method);
        } catch (Exception e) {
            return "";
        }
    }
}
