package com.velviria.base.http.request;

import com.android.volley.NetworkResponse;
import com.velviria.base.http.HttpListener;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.HttpResponse;

/**
 * A request whose listener gets the body as text (in the charset the response names, else UTF-8).
 */
public class StringRequest extends HttpBaseRequest<String> {

    public StringRequest(HttpRequest request, HttpListener<String> listener) {
        super(request, listener);
    }

    @Override
    String parse(NetworkResponse response) throws Exception {
        return new String(response.data, HttpResponse.parseCharset(response.headers));
    }
}
