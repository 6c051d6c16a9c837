/*
 * Passes a ResultModel<PayOrderModel> from a GET request to the callback on both success and
 * error. On failure it then calls PayRequest.handleRequestError with the held request and
 * response.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.ResultModel;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

class PayRequest$26 extends ModelCallback<ResultModel<PayOrderModel>> {
    Context context;
    GetRequest request;
    OnDataCallBack callback;

    @Override
    public void onError(Response<ResultModel<PayOrderModel>> response) {
        if (PayHelper.isContextInvalid(context)) return;
        // The failed response's body is handed over unchanged, so the callback must read the
        // result model to tell this case apart.
        if (callback != null) callback.onCallBack(response.body());
        PayRequest.handleRequestError(context, request, response);
    }

    @Override
    public void onSuccess(Response<ResultModel<PayOrderModel>> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(response.body());
    }
}
