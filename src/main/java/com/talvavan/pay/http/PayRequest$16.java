/*
 * Passes a ResultModel<PayPointModel> body straight to the callback on both paths.
 * handleRequestError is never called, so error reporting is left entirely to whoever receives the
 * body.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.lzy.okgo.model.Response;

class PayRequest$16 extends ModelCallback<ResultModel<PayPointModel>> {
    Context context;
    OnDataCallBack callback;

    @Override
    public void onError(Response<ResultModel<PayPointModel>> response) {
        // An invalid context ends the call silently, and the callback hears nothing.
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(response.body());
    }

    @Override
    public void onSuccess(Response<ResultModel<PayPointModel>> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(response.body());
    }
}
