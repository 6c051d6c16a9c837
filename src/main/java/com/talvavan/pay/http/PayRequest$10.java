/*
 * Handles the string reply to a POST request. On success it parses the body as JSON and hands the
 * "msg" field to the caller's callback. On error it passes null to the callback and then calls
 * PayRequest.handleRequestError.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

class PayRequest$10 extends StringCallback {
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
                // optString gives an empty string when "msg" is absent, so a body of {} reaches
                // the callback as "".
                String orderNo = obj.optString("msg");
                callback.onCallBack(orderNo);
            } catch (Exception e) {
                callback.onCallBack(null);
            }
        }
    }
}
