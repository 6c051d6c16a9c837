/*
 * Turns a SingleRecordUpdateCallback result into a CallbackDataWithErrorMsg for the caller.
 * Success wraps the body's data with no message. Error wraps no data together with the message
 * that HttpErrorUtil extracts from the response, and then the shared request error handler runs.
 */
package com.talvavan.pay.http;

import android.content.Context;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.bean.CallbackDataWithErrorMsg;
import com.talvavan.pay.model.RecordResultModel;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.HttpErrorUtil;

class PayRequest$11 extends SingleRecordUpdateCallback {
    Context context;
    PostRequest request;
    OnDataCallBack callback;

    @Override
    public void onError(Response<RecordResultModel> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) {
            // The message is read from the failed response before the callback runs, so the caller
            // gets the text even though handleRequestError runs only afterwards.
            String msg = HttpErrorUtil.getErrorInfo(response).getMsg();
            callback.onCallBack(new CallbackDataWithErrorMsg<>(null, msg));
        }
        PayRequest.handleRequestError(context, request, response);
    }

    @Override
    public void onSuccess(Response<RecordResultModel> response) {
        if (PayHelper.isContextInvalid(context)) return;
        if (callback != null) {
            try {
                RecordResultModel body = response.body();
                // A missing body yields a plain null instead of a wrapper. Callers must therefore
                // handle both a null and a wrapper whose data is null.
                if (body != null) {
                    callback.onCallBack(new CallbackDataWithErrorMsg<>(body.getData(), null));
                } else {
                    callback.onCallBack(null);
                }
            } catch (Exception e) {
                callback.onCallBack(null);
            }
        }
    }
}
