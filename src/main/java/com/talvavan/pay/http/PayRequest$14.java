/*
 * Passes a RecordAuthorizeCodeModel from a GET request to the caller unchanged, on both success
 * and error. The error path then also calls PayRequest.handleRequestError once the callback has
 * been notified.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.model.RecordAuthorizeCodeModel;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

class PayRequest$14 extends ModelCallback<RecordAuthorizeCodeModel> {
    Context context;
    GetRequest request;
    OnDataCallBack callback;

    @Override
    public void onError(Response<RecordAuthorizeCodeModel> response) {
        if (PayHelper.isContextInvalid(context)) return;
        // Whatever body the failed response carries is passed through as is, so the callback
        // cannot tell failure from success by type alone.
        if (callback != null) callback.onCallBack(response.body());
        PayRequest.handleRequestError(context, request, response);
    }

    @Override
    public void onSuccess(Response<RecordAuthorizeCodeModel> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(response.body());
    }
}
