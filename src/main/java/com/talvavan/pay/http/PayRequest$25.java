/*
 * Polls an order's payment state. Each response either ends polling by handing the body to the
 * callback, or posts a runnable on the handler that issues PayRequest.queryPayOrder again 1500 ms
 * later with attempt + 1. Polling ends when the body reports isPay(), or once attempt is above 2
 * whatever the outcome. Errors follow the same retry rule and also call handleRequestError every
 * time.
 */
package com.talvavan.pay.http;

import android.content.Context;
import android.os.Handler;

import com.talvavan.pay.OnDataCallBack;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.model.PayOrderModel;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

class PayRequest$25 extends ModelCallback<PayOrderModel> {
    final Context context;
    /**
     * Retry counter; it is passed on as attempt + 1 and compared with 2 to decide whether to stop.
     */
    final int attempt;
    final OnDataCallBack callback;
    final Handler handler;
    final String orderNo;
    final String tradeNo;
    final String extra;
    final GetRequest request;

    PayRequest$25(Context context, int attempt, OnDataCallBack callback, Handler handler, String orderNo, String tradeNo, String extra, GetRequest request) {
        this.context = context;
        this.attempt = attempt;
        this.callback = callback;
        this.handler = handler;
        this.orderNo = orderNo;
        this.tradeNo = tradeNo;
        this.extra = extra;
        this.request = request;
    }

    @Override
    public void onError(Response<PayOrderModel> response) {
        if (PayHelper.isContextInvalid(context)) return;
        // Example: a call made with attempt 1 retries as 2, that one retries as 3, and the call
        // with attempt 3 reports because 3 > 2.
        if (attempt > 2) {
            if (callback != null) callback.onCallBack(response.body());
        } else {
            handler.postDelayed(new PayRequest$25$2(this), 1500);
        }
        // This runs on every error, including errors that are then retried.
        PayRequest.handleRequestError(context, request, response);
    }

    @Override
    public void onSuccess(Response<PayOrderModel> response) {
        if (PayHelper.isContextInvalid(context)) return;
        // A null body counts as unpaid and takes the retry path.
        if (response.body() != null && response.body().isPay()) {
            if (callback != null) {
                callback.onCallBack(response.body());
            }
        } else {
            if (attempt > 2) {
                if (callback != null) {
                    callback.onCallBack(response.body());
                }
            } else {
                // 延迟1.5秒，再次请求
                handler.postDelayed(new PayRequest$25$1(this), 1500);
            }
        }
    }
}
