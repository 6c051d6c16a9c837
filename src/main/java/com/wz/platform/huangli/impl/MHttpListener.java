/*
 * Base HTTP callback for string responses that only logs: the status code and network time on a
 * response, the finish event, and any error. The constructor keeps the application context of
 * whatever context is passed in.
 */
package com.wz.platform.huangli.impl;

import android.content.Context;

import com.velviria.base.http.HttpListener;
import com.velviria.base.http.HttpResponse;
import com.velviria.base.http.error.HttpError;

import oms.mmc.util.L;

public abstract class MHttpListener implements HttpListener<String> {

    private Context appContext;

    public MHttpListener(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public void onResponse(HttpResponse response) {
        L.log("[http] status code: " + response.statusCode + ", cost times: " + response.networkTimeMs);
    }

    @Override
    public void onFinish() {
        L.log("[http] onFinish");
    }

    @Override
    public void onError(HttpError e) {
        L.log("[http] error: " + e);
    }
}
