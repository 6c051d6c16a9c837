package com.velviria.base.http;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class HttpResponse {
    /**
     * The HTTP status code.
     */
    public final int statusCode;

    /**
     * Raw data from this response.
     */
    public final byte[] data;

    /**
     * Response headers.
     */
    public final Map<String, String> headers;

    /**
     * True if the server returned a 304 and the data was already in cache.
     */
    public final boolean notModified;

    /**
     * Network roundtrip time in milliseconds.
     */
    public final long networkTimeMs;

    /**
     * Creates a new network response.
     *
     * @param statusCode the HTTP status code
     * @param data       Response body
     * @param headers    Headers returned with this response
     * @param notModified True if the server returned a 304 and the data was already in cache
     * @param networkTimeMs Round-trip network time to receive network response
     */
    public HttpResponse(int statusCode, byte[] data, Map<String, String> headers,
                        boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    private String decodeData(byte[] bytes) {
        try {
            return new String(bytes, parseCharset(headers));
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset when the named charset is unsupported.
            return new String(bytes);
        }
    }

    /**
     * Reads the charset parameter from "Content-Type", e.g. "text/html; charset=GBK" gives "GBK".
     * The header name and "charset" must match case exactly, and a null headers map throws.
     */
    public static String parseCharsetOr(Map<String, String> headers, String defaultCharset) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            // Starts at 1 to skip the media type before the first ";".
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                // "charset=" with no value splits into one part and is skipped.
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }

        return defaultCharset;
    }

    public static String parseCharset(Map<String, String> headers) {
        return parseCharsetOr(headers, "UTF-8");
    }


    /**
     * Gives e.g. "{Content-Type -> text/html; }".
     */
    private String headersToString(Map<String, String> headers) {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.append(entry.getKey()).append(" -> ").append(entry.getValue()).append("; ");
        }

        builder.append("}");

        return builder.toString();
    }

    @Override
    public String toString() {
        String string = "HttpResponse{" +
                "statusCode=" + statusCode +
                ", notModified=" + notModified +
                ", networkTimeMs=" + networkTimeMs +
                ", headers=" + headersToString(headers) +
                ", data=" + decodeData(data) +
                "}";
        return string;
    }
}
