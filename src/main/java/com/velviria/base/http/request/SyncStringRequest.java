/*
 * Builds a blocking text request: the caller makes a RequestFuture, passes it here, adds the
 * request to a queue and waits on future.get. The future is both the success target and the error
 * listener. buildUrl is shared with HttpBaseRequest to put GET params into the query.
 */
package com.velviria.base.http.request;

import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.HttpResponse;

import java.util.Map;

/**
 * A text request whose result is waited for through a RequestFuture.
 */
public class SyncStringRequest extends Request<String> {
    private final HttpRequest httpRequest;
    private final RequestFuture<String> future;

    public SyncStringRequest(HttpRequest request, RequestFuture<String> future) {
        // Passing the future as error listener lets Volley errors surface from future.get as an
        // ExecutionException.
        super(request.getMethod(), buildUrl(request), future);
        this.httpRequest = request;
        this.future = future;
        setRetryPolicy(request.getRetryPolicy());
        setShouldCache(false);
        // Linking the request lets a cancel on the future cancel the queued request.
        future.setRequest(this);
    }

    static String buildUrl(HttpRequest request) {
        String url = request.getUrl();
        if (request.getMethod() != Request.Method.GET) {
            return url;
        }
        Map<String, String> params;
        // If getParams throws, the plain URL is used rather than failing construction.
        try {
            params = request.getParams();
        } catch (Exception e) {
            return url;
        }
        if (params == null || params.isEmpty()) {
            return url;
        }
        // appendQueryParameter encodes keys and values and keeps an existing query. For example,
        // p?a=1 with b mapped to "x y" becomes p?a=1&b=x%20y.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(new String(response.data, HttpResponse.parseCharset(response.headers)), null);
        } catch (Exception e) {
            return Response.error(new VolleyError(e));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        future.onResponse(response);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return httpRequest.getParams();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return httpRequest.getHeaders();
    }

    @Override
    public String getBodyContentType() {
        return httpRequest.getContentType();
    }
}
