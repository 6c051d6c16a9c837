/*
 * Unwraps an InstallationModel response for the caller. Success delivers body.getData(). An error
 * or a missing body delivers null, and no shared error handler runs.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.model.InstallationModel;
import com.lzy.okgo.model.Response;

class PayRequest$2 extends ModelCallback<InstallationModel> {
    Context context;
    OnDataCallBack callback;

    @Override
    public void onError(Response<InstallationModel> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(null);
    }

    @Override
    public void onSuccess(Response<InstallationModel> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) {
            InstallationModel body = response.body();
            // Checking the body first keeps getData from being called on a null response body; the
            // caller gets null instead.
            if (body != null) callback.onCallBack(body.getData());
            else callback.onCallBack(null);
        }
    }
}
