/*
 * Hands the raw body string of a GET request to the callback. On error it passes null and then
 * calls PayRequest.handleRequestError.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

class PayRequest$41 extends StringCallback {
    Context context;
    GetRequest request;
    OnDataCallBack callback;

    @Override
    public void onError(Response<String> response) {
        if (PayHelper.isContextInvalid(context)) return;
        // callback is called without a null check in both handlers, so it must be non-null.
        callback.onCallBack(null);
        PayRequest.handleRequestError(context, request, response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (PayHelper.isContextInvalid(context)) return;
        callback.onCallBack(response.body());
    }
}
