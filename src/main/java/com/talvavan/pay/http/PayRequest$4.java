/*
 * Reports whether a POST request deleted anything. The JSON body's data.deleted count becomes a
 * boolean for the callback. A failed request or an unreadable body gives false, and errors also go
 * to handleRequestError.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

class PayRequest$4 extends StringCallback {
    Context context;
    PostRequest request;
    OnDataCallBack callback;

    @Override
    public void onError(Response<String> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) callback.onCallBack(false);
        PayRequest.handleRequestError(context, request, response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) {
            try {
                JSONObject data = new JSONObject(response.body()).optJSONObject("data");
                // Example: {"data":{"deleted":2}} gives true. A missing data object, or a deleted
                // value of 0, gives false.
                int deleted = data != null ? data.optInt("deleted",0) : 0;
                callback.onCallBack(deleted > 0);
            } catch (Exception e) {
                // A body that is not JSON ends here and is reported as false, the same as "nothing
                // deleted".
                callback.onCallBack(false);
            }
        }
    }
}
