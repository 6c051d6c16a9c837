/*
 * Hands the listener the raw response bytes unchanged. HttpBaseRequest does the sending and
 * delivery and calls parse on Volley's worker thread.
 */
package com.velviria.base.http.request;

import com.android.volley.NetworkResponse;
import com.velviria.base.http.HttpListener;
import com.velviria.base.http.HttpRequest;

/**
 * A request whose listener gets the body's bytes.
 */
public class ByteRequest extends HttpBaseRequest<byte[]> {

    public ByteRequest(HttpRequest request, HttpListener<byte[]> listener) {
        super(request, listener);
    }

    @Override
    byte[] parse(NetworkResponse response) {
        return response.data;
    }
}
