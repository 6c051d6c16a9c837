// Stand-in for the okgo HTTP library's base Request (company fork; no registry serves it): one
// request being set up (url, params, headers, tag, cache mode/key/time, retry count, converter)
// and then sent over okhttp, either with execute(callback) (off the main thread, results on the
// main thread) or with adapt().execute() (on the calling thread).
package com.lzy.okgo.request.base;

import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.MMCHostManage;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected int retryCount;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected long cacheTime;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected Converter<T> converter;

    public Request(String url) {
        MMCHttp http = MMCHttp.getInstance();
        this.url = MMCHostManage.getInstance().checkMMCHost(url);
        this.retryCount = http.getRetryCount();
        this.cacheMode = http.getCacheMode();
        this.cacheTime = http.getCacheTime();
        headers.put(http.getCommonHeaders());
        params.put(http.getCommonParams());
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Extra attempts after a network failure. */
    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** Defaults to the url with the params in its query. */
    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /** Milliseconds a stored body stays fresh; -1 never expires. */
    @SuppressWarnings("unchecked")
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    /** Used by adapt(). */
    @SuppressWarnings("unchecked")
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public abstract HttpMethod getMethod();

    /** The body to send, or null for none. callback (may be null) gets the upload progress. */
    protected abstract RequestBody generateRequestBody(AbsCallback<?> callback);

    /** Runs on the calling thread with the converter set by converter(). */
    public Call<T> adapt() {
        return () -> {
            Response<T> response = perform(converter, null);
            return response != null ? response : new Response<T>(null, new IOException("Canceled"), null);
        };
    }

    /**
     * Sends the request off the main thread. On the main thread the callback gets onStart, then one of
     * onSuccess / onCacheSuccess / onError, then onFinish. A request cancelled through
     * MMCHttp.cancelTag(tag) reports nothing more. With a null callback the request is still sent and
     * its response dropped.
     */
    @SuppressWarnings("unchecked")
    public <E> void execute(final AbsCallback<E> callback) {
        final MMCHttp http = MMCHttp.getInstance();
        if (callback == null) {
            http.getOkHttpClient().dispatcher().executorService().execute(() -> perform(response -> {
                response.close();
                return null;
            }, null));
            return;
        }
        http.runOnUiThread(() -> callback.onStart((Request) this));
        http.getOkHttpClient().dispatcher().executorService().execute(() -> {
            final Response<E> response = perform(callback, callback);
            if (response == null) return;
            http.runOnUiThread(() -> {
                if (response.isSuccessful() && response.getRawResponse() == null) {
                    callback.onCacheSuccess(response);
                } else if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            });
        });
    }

    /** The url with the params added to its query. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build();
    }

    private okhttp3.Request generateRequest(AbsCallback<?> callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        if (getMethod() == HttpMethod.GET) {
            builder.url(urlWithParams()).get();
        } else {
            builder.url(url).method(getMethod().name(), generateRequestBody(callback));
        }
        return toStandIn(builder.build());
    }

    /** The setting "standin.server" (a URL on this machine) sends every request to the app's stand-in back end. */
    private static okhttp3.Request toStandIn(okhttp3.Request request) {
        HttpUrl server = HttpUrl.parse(System.getProperty("standin.server", ""));
        if (server == null) return request;
        HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return request.newBuilder().url(url).header("X-Original-Host", request.url().host()).build();
    }

    /**
     * Runs the request with the cache mode on this thread. Returns a Response whose raw response is
     * null when the body came from the cache, or null when the call was cancelled.
     */
    private <E> Response<E> perform(Converter<E> converter, AbsCallback<?> callback) {
        MMCHttp http = MMCHttp.getInstance();
        okhttp3.Request request;
        String key;
        try {
            if (converter == null) throw new IllegalStateException("no converter set");
            request = generateRequest(callback);
            key = cacheKey != null ? cacheKey : urlWithParams().toString();
        } catch (Throwable t) {
            return new Response<>(null, t, null);
        }
        CacheMode mode = cacheMode != null ? cacheMode : CacheMode.NO_CACHE;
        CacheManager cache = CacheManager.getInstance();
        if (mode == CacheMode.IF_NONE_CACHE_REQUEST || mode == CacheMode.LING_JI_CACHE) {
            Response<E> cached = fromCache(cache, key, request, converter, true);
            if (cached != null) return cached;
        }

        okhttp3.Response raw = null;
        Throwable failure = null;
        okhttp3.Call call = null;
        for (int attempt = 0; ; attempt++) {
            call = http.getOkHttpClient().newCall(request);
            try {
                raw = call.execute();
                break;
            } catch (IOException e) {
                if (call.isCanceled()) return null;
                if (attempt >= retryCount) {
                    failure = e;
                    break;
                }
            }
        }
        if (raw != null) {
            try {
                ResponseBody rawBody = raw.body();
                byte[] bytes = rawBody != null ? rawBody.bytes() : new byte[0];
                MediaType contentType = rawBody != null ? rawBody.contentType() : null;
                raw = raw.newBuilder().body(ResponseBody.create(bytes, contentType)).build();
                if (!raw.isSuccessful()) {
                    failure = new IOException("HTTP " + raw.code() + " " + raw.message());
                } else {
                    E body = converter.convertResponse(raw.newBuilder()
                            .body(ResponseBody.create(bytes, contentType)).build());
                    if (mode != CacheMode.NO_CACHE) {
                        cache.write(key, contentType != null ? contentType.toString() : null, bytes);
                    }
                    return new Response<>(body, null, raw);
                }
            } catch (Throwable t) {
                if (call.isCanceled()) return null;
                failure = t;
            }
        }
        if (mode == CacheMode.REQUEST_FAILED_READ_CACHE) {
            Response<E> cached = fromCache(cache, key, request, converter, false);
            if (cached != null) return cached;
        }
        return new Response<>(null, failure, raw);
    }

    private <E> Response<E> fromCache(CacheManager cache, String key, okhttp3.Request request,
                                      Converter<E> converter, boolean freshOnly) {
        CacheManager.Entry entry = cache.read(key);
        if (entry == null) return null;
        if (freshOnly && cacheTime != -1 && System.currentTimeMillis() - entry.savedTime > cacheTime) {
            return null;
        }
        okhttp3.Response stored = new okhttp3.Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(entry.body,
                        entry.contentType != null ? MediaType.parse(entry.contentType) : null))
                .build();
        try {
            return new Response<>(converter.convertResponse(stored), null, null);
        } catch (Throwable t) {
            return null;
        }
    }
}
