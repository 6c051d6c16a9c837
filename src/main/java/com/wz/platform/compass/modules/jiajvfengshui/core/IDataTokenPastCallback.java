/*
 * Callback with separate paths for data, no data, failure and an expired login.
 */
package com.wz.platform.compass.modules.jiajvfengshui.core;

/**
 * 列表请求的回调：成功、空、失败，或登录已过期。
 */
public interface IDataTokenPastCallback<T> {

    void onSuccess(T result);

    void onEmpty();

    void onFail();

    void onTokenPast();
}
