/*
 * Passes a ResultModel<PayPointModel> from a GET request to the callback on both paths. On error,
 * PayRequest.handleRequestError also runs, after the callback and using the request held here.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

class PayRequest$20 extends ModelCallback<ResultModel<PayPointModel>> {
    Context context;
    GetRequest request;
    OnDataCallBack callback;

    @Override
    public void onError(Response<ResultModel<PayPointModel>> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(response.body());
        // This runs after the callback has been notified, so the caller's reaction happens before
        // the shared error handling.
        PayRequest.handleRequestError(context, request, response);
    }

    @Override
    public void onSuccess(Response<ResultModel<PayPointModel>> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(response.body());
    }
}
