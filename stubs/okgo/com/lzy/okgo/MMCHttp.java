// Stand-in for the okgo HTTP library's entry class in the company fork (MMCHttp; no registry serves
// it): holds the Application, the OkHttpClient that every request goes through, the global cache
// mode/time and retry count, the common headers and params added to every request, and the main
// thread Handler that callbacks are delivered on. Requests are made with get/post and cancelled
// by tag with cancelTag.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class MMCHttp {
    private static final MMCHttp INSTANCE = new MMCHttp();

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final HttpParams commonParams = new HttpParams();
    private Application context;
    private OkHttpClient okHttpClient;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1L;
    private int retryCount;
    // Kept as given; nothing in this stand-in reads them.
    private String productId;
    private String appId;
    private boolean specialProduct;
    private String fallbackAppId;
    private boolean paramsSpecialProduct;
    private String paramsFallbackAppId;
    private boolean commonParamsEnabled;

    private MMCHttp() {
    }

    public static MMCHttp getInstance() {
        return INSTANCE;
    }

    /*
     * Request factories. Each comes twice: a generic form taking CharSequence, which is what Kotlin
     * picks for calls with a type argument (MMCHttp.get<Foo>(url)), and a raw form taking String,
     * which is what Java and Kotlin pick for calls without one (MMCHttp.get(url)); a Kotlin call
     * without a type argument could not infer T from the generic form alone.
     */

    public static <T> GetRequest<T> get(CharSequence url) {
        return new GetRequest<>(url == null ? null : url.toString());
    }

    @SuppressWarnings("rawtypes")
    public static GetRequest get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(CharSequence url) {
        return new PostRequest<>(url == null ? null : url.toString());
    }

    @SuppressWarnings("rawtypes")
    public static PostRequest post(String url) {
        return new PostRequest<>(url);
    }

    /** Sets the Application (used for the response cache folder). */
    public MMCHttp init(Application application) {
        this.context = application;
        return this;
    }

    /** Sets the client every request goes through. */
    public MMCHttp setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    /** Sets the cache mode new requests start with. */
    public MMCHttp setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /** Sets the cache time (ms, -1 never expires) new requests start with. */
    public MMCHttp setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    /** Sets the retry count new requests start with. */
    public MMCHttp setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public MMCHttp setProductAndAppId(String productId, String appId) {
        this.productId = productId;
        this.appId = appId;
        return this;
    }

    public MMCHttp setSpecialProduct(boolean specialProduct, String fallbackAppId) {
        this.specialProduct = specialProduct;
        this.fallbackAppId = fallbackAppId;
        return this;
    }

    public MMCHttp setParamsSpecialProduct(boolean specialProduct, String fallbackAppId) {
        this.paramsSpecialProduct = specialProduct;
        this.paramsFallbackAppId = fallbackAppId;
        return this;
    }

    public MMCHttp setCommonParamsEnabled(boolean enabled) {
        this.commonParamsEnabled = enabled;
        return this;
    }

    /** The common headers, live: what is put here goes on every request made afterwards. */
    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    /** The common params, live: what is put here goes with every request made afterwards. */
    public HttpParams getCommonParams() {
        return commonParams;
    }

    /** Adds to the common headers. */
    public MMCHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    /** Adds to the common params. */
    public MMCHttp addCommonParams(HttpParams params) {
        commonParams.put(params);
        return this;
    }

    /** Cancels every queued or running request made with this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public Context getContext() {
        return context;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** Runs r now when on the main thread, else posts it there. */
    public void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            delivery.post(r);
        }
    }
}
