/*
 * Passes a ResultModel<PayModuleModel> body to the caller on success and on error alike, with no
 * shared error handling. The caller has to tell the two cases apart from the body itself.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.model.PayModuleModel;
import com.talvavan.pay.model.ResultModel;
import com.lzy.okgo.model.Response;

class PayRequest$15 extends ModelCallback<ResultModel<PayModuleModel>> {
    Context context;
    OnDataCallBack callback;

    @Override
    public void onError(Response<ResultModel<PayModuleModel>> response) {
        // When PayHelper.isContextInvalid reports the context, both handlers return early and the
        // callback is not notified.
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(response.body());
    }

    @Override
    public void onSuccess(Response<ResultModel<PayModuleModel>> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(response.body());
    }
}
