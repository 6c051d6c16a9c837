// Stand-in for the okgo HTTP library's HttpLoggingInterceptor (company fork; no registry serves
// it): an okhttp interceptor that, at print level BODY, logs each request and response (line,
// headers, text bodies) to java.util.logging under the given tag at the colour level.
package com.lzy.okgo.interceptor;

import com.lzy.okgo.request.base.ProgressRequestBody;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    private static final long MAX_LOGGED_BODY = 1024 * 1024;

    /**
     * Only NONE and BODY exist in this stub, while okgo's interceptor also has BASIC and HEADERS
     * levels that log less than BODY.
     */
    public enum Level {
        NONE,
        BODY
    }

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        this.printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        this.colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder();
        out.append("--> ").append(request.method()).append(' ').append(request.url()).append('\n');
        appendHeaders(out, request.headers());
        RequestBody body = request.body();
        if (body instanceof ProgressRequestBody) {
            body = ((ProgressRequestBody<?>) body).getRealityRequestBody();
        }
        if (body != null && isText(body.contentType()) && body.contentLength() <= MAX_LOGGED_BODY) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            out.append(buffer.readString(StandardCharsets.UTF_8)).append('\n');
        }
        out.append("--> END ").append(request.method());
        logger.log(colorLevel, out.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log(colorLevel, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        out.setLength(0);
        out.append("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append(tookMs).append("ms)\n");
        appendHeaders(out, response.headers());
        if (response.body() != null && isText(response.body().contentType())) {
            out.append(response.peekBody(MAX_LOGGED_BODY).string()).append('\n');
        }
        out.append("<-- END HTTP");
        logger.log(colorLevel, out.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder out, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            out.append(headers.name(i)).append(": ").append(headers.value(i)).append('\n');
        }
    }

    private static boolean isText(MediaType type) {
        if (type == null) return false;
        String subtype = type.subtype().toLowerCase();
        return type.type().equals("text") || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain");
    }
}
