/*
 * Carries the settings of one network request. A Builder collects url, headers, params, content
 * type, method, priority and retry policy, and build wraps that Builder in an HttpRequest whose
 * getters read straight from it. The request keeps the Builder itself, not a copy, so changing the
 * Builder after build also changes every request already built from it. Calling clone first gives
 * a separate Builder with maps of its own.
 */
package com.velviria.base.http;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.lzy.okgo.utils.MMCHostManage;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求对象，一个请求对象对应一个网络请求
 */
public class HttpRequest {
    public static final class Builder implements Cloneable {

        /**
         * 基础Url
         */
        String url;
        /**
         * 请求Head
         */
        Map<String, String> headers = new HashMap<>();
        /**
         * 参数
         */
        Map<String, String> params = new HashMap<>();

        /**
         * 编码
         */
        String encoding = "UTF-8";

        /**
         * ContentType
         */
        String contentType = "application/x-www-form-urlencoded; charset=" + encoding;

        /**
         * 请求方法
         */
        int method = 0;

        /**
         * 请求优先级
         */
        Priority priority = Priority.NORMAL;

        /**
         * 请求重试策略
         */
        RetryPolicy retryPolicy = new DefaultRetryPolicy(20 * 1000, 1, 1.0F);

        /**
         * url has no setter, so this host check is the only place it is assigned.
         */
        public Builder(String url) {
            this.url = MMCHostManage.getInstance().checkMMCHost(url);
        }

        /**
         * Each value is stored through String.valueOf, so null becomes the text "null" and a
         * repeated key replaces the earlier value.
         */
        public Builder addParam(String key, Object value) {
            params.put(key, String.valueOf(value));
            return this;
        }

        @Override
        public Object clone() {
            Builder builder = null;
            try {
                builder = (Builder) super.clone();
                // super.clone copies only the map references, so cloning both HashMaps gives the
                // copy its own maps. The retry policy object stays shared between the two
                // Builders.
                builder.headers = (Map) ((HashMap) headers).clone();
                builder.params = (Map) ((HashMap) params).clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

            return builder;
        }

        public Builder setContentType(String value) {
            this.contentType = value;
            return this;
        }

        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        /**
         * Replaces the default policy of a 20000 ms timeout, one retry and backoff multiplier 1.0.
         */
        public Builder setRetryPolicy(int timeoutMs, int maxNumRetries, float backoffMultiplier) {
            retryPolicy = new DefaultRetryPolicy(timeoutMs, maxNumRetries, backoffMultiplier);
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }

        public interface Method {
        }

        /**
         * Priority values. Requests will be processed from higher priorities to lower priorities, in
         * FIFO order.
         */
        public enum Priority {
            LOW,
            NORMAL,
            HIGH,
            IMMEDIATE
        }
    }

    private Builder builder;

    public String getUrl() {
        return builder.url;
    }

    /**
     * Returns the Builder's live map, so an edit by the caller shows in every later getParams call
     * and in the Builder.
     */
    public Map<String, String> getParams() {
        return builder.params;
    }

    public int getMethod() {
        return builder.method;
    }

    public Builder.Priority getPriority() {
        return builder.priority;
    }

    public RetryPolicy getRetryPolicy() {
        return builder.retryPolicy;
    }

    public String getContentType() {
        return builder.contentType;
    }

    public Map<String, String> getHeaders() {
        return builder.headers;
    }

    private HttpRequest(Builder builder) {
        this.builder = builder;
    }


}
