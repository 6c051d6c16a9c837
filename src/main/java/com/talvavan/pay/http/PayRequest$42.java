/*
 * Reads the boolean "paid" from a GET response's JSON body and hands it to the callback. A failed
 * request or an unreadable body gives false. On error, PayRequest.handleRequestError runs after
 * the callback.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import org.json.JSONObject;

class PayRequest$42 extends StringCallback {
    Context context;
    GetRequest request;
    OnDataCallBack callback;

    @Override
    public void onError(Response<String> response) {
        if (PayHelper.isContextInvalid(context)) return;
        callback.onCallBack(false);
        PayRequest.handleRequestError(context, request, response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (PayHelper.isContextInvalid(context)) return;
        try {
            JSONObject object = new JSONObject(response.body());
            // A missing or non-boolean "paid" throws and is reported as false. That is the same
            // value the error path gives, so false does not tell unpaid apart from failed.
            boolean paid = object.getBoolean("paid");
            callback.onCallBack(paid);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onCallBack(false);
        }
    }
}
