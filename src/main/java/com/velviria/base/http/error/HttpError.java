package com.velviria.base.http.error;

/**
 * A failed network request, as HttpListener.onError receives it: the message says what went
 * wrong, the cause is the underlying exception when there was one.
 */
public class HttpError extends Exception {

    public HttpError(String message) {
        super(message);
    }

    public HttpError(Throwable cause) {
        super(cause);
    }
}
