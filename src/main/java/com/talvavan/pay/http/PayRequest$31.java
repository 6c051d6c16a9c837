/*
 * Parses the reply to a POST request as JSON and hands its "jobs" string to the callback. A failed
 * request or an unreadable body gives null. On error, PayRequest.handleRequestError runs after the
 * callback.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

class PayRequest$31 extends StringCallback {
    Context context;
    PostRequest request;
    OnDataCallBack callback;

    @Override
    public void onError(Response<String> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(null);
        PayRequest.handleRequestError(context, request, response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) {
            try {
                JSONObject obj = new JSONObject(response.body());
                // getString throws when "jobs" is absent, unlike optString. The catch turns that
                // into null, so the callback never receives an empty default.
                String jobs = obj.getString("jobs");
                callback.onCallBack(jobs);
            } catch (Exception e) {
                callback.onCallBack(null);
            }
        }
    }
}
