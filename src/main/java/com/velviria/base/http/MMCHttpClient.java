/*
 * Process-wide HttpClient that wraps each HttpRequest in a Volley request subclass, optionally
 * tags it, and adds it to one RequestQueue whose network stack is OkHttp. getInstance creates the
 * single instance lazily with double-checked locking. mainHandler, bound to the main looper, is
 * package-visible so other classes such as DownloadCallback can post callbacks to the main thread.
 * Tags group requests so that cancelAll can drop a whole group at once.
 */
package com.velviria.base.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.velviria.base.http.okhttp.OkHttp3Stack;
import com.velviria.base.http.request.ByteRequest;
import com.velviria.base.http.request.DownloadRequest;
import com.velviria.base.http.request.JsonObjectRequest;
import com.velviria.base.http.request.StringRequest;
import com.velviria.base.http.request.SyncStringRequest;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class MMCHttpClient implements HttpClient {

    private final RequestQueue requestQueue;
    private final Context context;
    Handler mainHandler;
    /**
     * A zero-length array serves only as the monitor for getInstance's synchronized block.
     */
    private static final int[] lock = new int[0];

    private MMCHttpClient(Context context) {
        // Keeping the application context rather than the one passed in means the singleton does
        // not hold an Activity.
        this.context = context.getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
        requestQueue = Volley.newRequestQueue(this.context, new OkHttp3Stack(new OkHttpClient()));
    }

    private static volatile MMCHttpClient instance;

    /**
     * The context is used only on the first call, and later calls ignore it. The volatile field
     * makes the fully built instance visible to other threads that pass the unlocked first check.
     */
    public static MMCHttpClient getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new MMCHttpClient(context);
                }
            }
        }

        return instance;
    }

    @Override
    public Request executeBytes(HttpRequest request, HttpListener<byte[]> listener, Object tagObj) {
        ByteRequest byteRequest = new ByteRequest(request, listener);
        addRequest(byteRequest, tagObj);
        return byteRequest;
    }

    /**
     * Blocks the calling thread until the string arrives or the retry policy's current timeout
     * passes, which is 20000 ms with the default policy. A timeout, an interruption or a request
     * error is printed, and null is returned.
     */
    public String executeSync(HttpRequest request, Object tagObj) {
        RequestFuture<String> future = RequestFuture.newFuture();
        int timeout = request.getRetryPolicy().getCurrentTimeout();
        SyncStringRequest req = new SyncStringRequest(request, future);
        addRequest(req, tagObj);
        try {
            long timeout2 = timeout;
            return future.get(timeout2, TimeUnit.MILLISECONDS);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Request executeJson(HttpRequest request, HttpListener<JSONObject> listener, Object tagObj) {
        JsonObjectRequest jsonRequest = new JsonObjectRequest(request, listener);
        addRequest(jsonRequest, tagObj);
        return jsonRequest;
    }

    /**
     * A null tag leaves the request untagged, so cancelAll never removes it. executeString and
     * download always pass null.
     */
    public void addRequest(Request request, Object tag) {
        if (tag != null) {
            request.setTag(tag);
        }

        requestQueue.add(request);
    }

    public void executeString(HttpRequest request, HttpListener<String> listener) {
        StringRequest httpStringRequest = new StringRequest(request, listener);
        addRequest(httpStringRequest, null);
    }

    public Request executeStringAsync(HttpRequest request, HttpListener<String> listener, Object tag) {
        StringRequest httpStringRequest = new StringRequest(request, listener);
        addRequest(httpStringRequest, tag);
        return httpStringRequest;
    }

    /**
     * Nothing is returned and the request is untagged, so this client offers no way to cancel a
     * download.
     */
    public void download(HttpRequest request, File targetFile, HttpListener<String> listener) {
        DownloadRequest downloadRequest = new DownloadRequest(request, targetFile, listener);
        addRequest(downloadRequest, null);
    }

    /**
     * DownloadCallback uses these callbacks and posts onProgress (a percent), onComplete and
     * onError to the main thread.
     */
    public interface OnDownloadListener {
        public void onStart();

        public void onProgress(int progress);

        public void onComplete();

        public void onError();
    }

    /**
     * Cancels every request in the queue whose tag equals tagObj.
     */
    @Override
    public void cancelAll(Object tagObj) {
        requestQueue.cancelAll(tagObj);
    }

}
