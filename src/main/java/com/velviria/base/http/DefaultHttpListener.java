/*
 * Implements all four HttpListener callbacks as empty methods, so a subclass overrides only the
 * callbacks it needs.
 */
package com.velviria.base.http;

import com.velviria.base.http.error.HttpError;

public class DefaultHttpListener<T> implements HttpListener<T> {
    @Override
    public void onResponse(HttpResponse response) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(HttpError error) {

    }
}
