package com.velviria.base.http;

import com.velviria.base.http.error.HttpError;

/**
 * 网络请求的监听回调
 */
public interface HttpListener<T> {
    /**
     * 请求返回的回调
     *
     * @param response 网络请求返回的结果
     */
    void onResponse(HttpResponse response);

    /**
     * 请求完成的回调
     */
    void onFinish();

    /**
     * 请求成功的回调
     *
     * @param t 返回数据
     */
    void onSuccess(T t);

    /**
     * 错误的回调
     *
     * @param error 错误信息
     */
    void onError(HttpError error);
}
