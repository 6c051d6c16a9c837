/*
 * Adapts an HttpRequest to Volley. The constructor takes the method, the URL with its GET query
 * and the retry policy, and turns caching off; the getters hand Volley the params, headers,
 * content type and priority on demand; subclasses supply only parse. On the worker thread,
 * parseNetworkResponse keeps the raw response and calls parse. Volley then calls deliverResponse
 * or deliverError on the main thread, and these report the raw response before onSuccess or
 * onError and end with onFinish.
 */
package com.velviria.base.http.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velviria.base.http.HttpListener;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.HttpResponse;
import com.velviria.base.http.error.HttpError;

import java.util.Map;

/**
 * A Volley request made from an HttpRequest (url, method, params, headers, content type, priority,
 * retry policy). Its listener hears onResponse with the raw response, then onSuccess with the
 * parsed body or onError, then onFinish, all on the main thread.
 */
abstract class HttpBaseRequest<T> extends Request<T> {
    private final HttpRequest httpRequest;
    private final HttpListener<T> listener;
    /**
     * Written on the worker thread by parseNetworkResponse and read later by deliverResponse. It
     * holds the latest raw response and is used only on the success path.
     */
    private NetworkResponse networkResponse;

    HttpBaseRequest(HttpRequest httpRequest, HttpListener<T> listener) {
        // The URL comes from SyncStringRequest.buildUrl, which appends params for GET. A null
        // error listener is enough because deliverError is overridden.
        super(httpRequest.getMethod(), SyncStringRequest.buildUrl(httpRequest), null);
        this.httpRequest = httpRequest;
        this.listener = listener;
        setRetryPolicy(httpRequest.getRetryPolicy());
        setShouldCache(false);
    }

    /**
     * The body of a successful response, turned into what the listener receives.
     */
    abstract T parse(NetworkResponse response) throws Exception;

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        networkResponse = response;
        try {
            // The null cache entry matches setShouldCache(false). Any exception from parse, such
            // as a body that is not JSON, becomes a VolleyError that Volley routes to
            // deliverError.
            return Response.success(parse(response), null);
        } catch (Exception e) {
            return Response.error(new VolleyError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener == null) {
            return;
        }
        if (networkResponse != null) {
            listener.onResponse(new HttpResponse(networkResponse.statusCode, networkResponse.data, networkResponse.headers,
                    networkResponse.notModified, networkResponse.networkTimeMs));
        }
        listener.onSuccess(response);
        listener.onFinish();
    }

    @Override
    public void deliverError(VolleyError error) {
        if (listener == null) {
            return;
        }
        // Only errors that carry an HTTP response produce onResponse. A timeout, or a parse
        // failure wrapped as a new VolleyError, has none, so onError can arrive without
        // onResponse.
        if (error.networkResponse != null) {
            NetworkResponse r = error.networkResponse;
            listener.onResponse(new HttpResponse(r.statusCode, r.data, r.headers, r.notModified, r.networkTimeMs));
        }
        listener.onError(new HttpError(error));
        listener.onFinish();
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

    @Override
    public Priority getPriority() {
        // Maps by enum name, so HttpRequest's priority names must match Volley's LOW, NORMAL, HIGH
        // and IMMEDIATE, or valueOf throws.
        return Priority.valueOf(httpRequest.getPriority().name());
    }

    @Override
    public String getUrl() {
        String url = super.getUrl();
        if (getMethod() != Method.GET || httpRequest.getParams().isEmpty()) {
            return url;
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : httpRequest.getParams().entrySet()) {
            query.append(query.length() == 0 ? "" : "&")
                    .append(android.net.Uri.encode(entry.getKey())).append('=').append(android.net.Uri.encode(entry.getValue()));
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }
}
