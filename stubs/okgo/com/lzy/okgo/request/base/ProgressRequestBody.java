// Stand-in for the okgo HTTP library's ProgressRequestBody (company fork; no registry serves it):
// wraps the real request body and reports upload progress to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.SystemClock;

import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ProgressRequestBody<T> extends RequestBody {
    private static final long PROGRESS_INTERVAL_MS = 300;

    private final RequestBody realityRequestBody;
    private final AbsCallback<T> callback;

    public ProgressRequestBody(RequestBody requestBody, AbsCallback<T> callback) {
        this.realityRequestBody = requestBody;
        this.callback = callback;
    }

    public RequestBody getRealityRequestBody() {
        return realityRequestBody;
    }

    /** The callback given at construction (may be null). */
    public AbsCallback<T> getCallback() {
        return callback;
    }

    @Override
    public MediaType contentType() {
        return realityRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return realityRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (callback == null) {
            realityRequestBody.writeTo(sink);
            return;
        }
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;
            private long lastReport;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= PROGRESS_INTERVAL_MS || written == total) {
                    lastReport = now;
                    final Progress progress = new Progress(written, total);
                    MMCHttp.getInstance().runOnUiThread(() -> callback.uploadProgress(progress));
                }
            }
        });
        realityRequestBody.writeTo(counting);
        counting.flush();
    }
}
