// Stand-in for the okgo HTTP library's Response (company fork; no registry serves it): the outcome
// of one request as handed to callbacks and returned by adapt().execute(), holding either the
// converted body or the failure, plus okhttp's raw response when there was one.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;

    public Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** okhttp's response; null when the request never got one (network failure or cached body). */
    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
