/*
 * Passes a ResultModel<PayOrderModel> body unchanged from a GET request to the callback, on both
 * paths. Only the error path goes on to PayRequest.handleRequestError, after the callback has been
 * notified.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.ResultModel;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

class PayRequest$28 extends ModelCallback<ResultModel<PayOrderModel>> {
    Context context;
    GetRequest request;
    OnDataCallBack callback;

    @Override
    public void onError(Response<ResultModel<PayOrderModel>> response) {
        // An invalid context makes both handlers return early, skipping the callback and, here,
        // the shared error handling too.
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(response.body());
        PayRequest.handleRequestError(context, request, response);
    }

    @Override
    public void onSuccess(Response<ResultModel<PayOrderModel>> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(response.body());
    }
}
