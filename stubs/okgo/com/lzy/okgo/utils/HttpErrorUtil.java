// Stand-in for the okgo HTTP library fork's HttpErrorUtil (no registry serves it): reads a code
// and message out of a Response. A JSON body (the converted text on success, the error body on
// an HTTP error) gives its "code" and "msg" (or "message"); failing that, a failure gives the HTTP
// status (or -1 without one) and the exception's message. Code -1 means no error info was found.
package com.lzy.okgo.utils;

import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class HttpErrorUtil {

    /** A code and message; code -1 when none was found. */
    public static class ErrorInfo {
        private final int code;
        private final String msg;

        ErrorInfo(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static ErrorInfo getErrorInfo(Response<?> response) {
        if (response == null) return new ErrorInfo(-1, "");
        okhttp3.Response raw = response.getRawResponse();
        String text = null;
        if (response.isSuccessful()) {
            if (response.body() instanceof String) text = (String) response.body();
        } else if (raw != null && raw.body() != null) {
            try {
                text = raw.peekBody(Long.MAX_VALUE).string();
            } catch (Exception ignored) {
            }
        }
        JSONObject json = null;
        if (text != null) {
            try {
                json = new JSONObject(text);
            } catch (Exception ignored) {
            }
        }
        int code = -1;
        String msg = "";
        if (json != null) {
            code = json.optInt("code", -1);
            msg = json.has("msg") ? json.optString("msg") : json.optString("message");
        }
        if (!response.isSuccessful()) {
            if (code == -1 && raw != null) code = raw.code();
            if (msg.isEmpty()) {
                Throwable e = response.getException();
                msg = e == null ? "" : (e.getMessage() != null ? e.getMessage() : e.toString());
            }
        }
        return new ErrorInfo(code, msg);
    }
}
