/*
 * Passes a VersionListDataBean from a GET request to the callback on success and on error alike.
 * On error, PayRequest.handleRequestError also runs after the callback, using the held request and
 * response.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.model.VersionListDataBean;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

class PayRequest$49 extends ModelCallback<VersionListDataBean> {
    Context context;
    GetRequest request;
    OnDataCallBack callback;

    @Override
    public void onError(Response<VersionListDataBean> response) {
        if (PayHelper.isContextInvalid(context)) return;
        // The failed response's body is forwarded unchanged, so the callback receives the same
        // type whether or not the request succeeded.
        if (callback != null) callback.onCallBack(response.body());
        PayRequest.handleRequestError(context, request, response);
    }

    @Override
    public void onSuccess(Response<VersionListDataBean> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(response.body());
    }
}
