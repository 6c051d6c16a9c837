/*
 * Carries out each Volley request with OkHttp. A per-call client takes the request's timeout, and
 * the URL may be redirected to the host named by a system property. Headers, method and body are
 * copied across, and the OkHttp response is turned back into Volley's HttpResponse with its
 * headers and its unread body stream. Volley calls executeRequest on its network thread, and the
 * call blocks until the response headers arrive.
 */
package com.velviria.base.http.okhttp;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs Volley's requests over OkHttp. The setting "standin.server" (a URL on this machine) sends
 * every request to the app's stand-in back end, the original host kept in X-Original-Host.
 */
public class OkHttp3Stack extends BaseHttpStack {
    private final OkHttpClient client;

    public OkHttp3Stack(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        int timeout = request.getTimeoutMs();
        // newBuilder shares the base client's connection pool and dispatcher, so only the three
        // timeouts differ. All three take the Volley request's current timeout, which its retry
        // policy can raise between attempts.
        OkHttpClient callClient = client.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        HttpUrl url = HttpUrl.get(request.getUrl());
        // When the property parses as an http or https URL, only scheme, host and port are
        // swapped, while path and query stay. For example, a property with port 8080 and a request
        // to port 443 yields port 8080. Otherwise parse gives null and the URL is used unchanged.
        HttpUrl server = HttpUrl.parse(System.getProperty("standin.server", ""));
        if (server != null) {
            builder.header("X-Original-Host", url.host());
            url = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        }
        builder.url(url);
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        // header() replaces any earlier value of the same name, so additionalHeaders win over the
        // request's own headers, and either can overwrite X-Original-Host.
        for (Map.Entry<String, String> entry : additionalHeaders.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        byte[] body = request.getBody();
        RequestBody requestBody = body == null ? null : RequestBody.create(body, MediaType.parse(request.getBodyContentType()));
        switch (request.getMethod()) {
            case Request.Method.GET:
            case Request.Method.DEPRECATED_GET_OR_POST:
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete(requestBody);
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            default:
                String method = request.getMethod() == Request.Method.POST ? "POST"
                        : request.getMethod() == Request.Method.PUT ? "PUT"
                        : request.getMethod() == Request.Method.PATCH ? "PATCH"
                        : request.getMethod() == Request.Method.OPTIONS ? "OPTIONS" : "TRACE";
                // OkHttp rejects POST, PUT and PATCH without a body, so an empty one is sent when
                // Volley's body is null.
                builder.method(method, requestBody != null ? requestBody : RequestBody.create(new byte[0], null));
                break;
        }

        Response response = callClient.newCall(builder.build()).execute();
        List<Header> headers = new ArrayList<>();
        for (int i = 0; i < response.headers().size(); i++) {
            headers.add(new Header(response.headers().name(i), response.headers().value(i)));
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return new HttpResponse(response.code(), headers);
        }
        // With no body the response carries only status and headers. Otherwise the length is
        // OkHttp's contentLength, which is -1 when unknown, and the stream is handed over unread.
        return new HttpResponse(response.code(), headers, (int) responseBody.contentLength(), responseBody.byteStream());
    }
}
