package com.velviria.base.http;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * 异步网络请求的接口类
 *
 */
public interface HttpClient {
    /**
     * 用来执行bytes形式的返回值的网络请求
     */
    Request executeBytes(HttpRequest request, HttpListener<byte[]> listener, Object tag);

    /**
     * 用来执行json结果的网络请求
     */
    Request executeJson(HttpRequest request, HttpListener<JSONObject> listener, Object tag);

    /**
     * 用来取消某一组的所有请求
     */
    void cancelAll(Object tag);
}
