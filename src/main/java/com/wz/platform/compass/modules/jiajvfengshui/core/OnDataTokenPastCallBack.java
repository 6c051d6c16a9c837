/*
 * Folds success and failure into onCallBack and keeps only an expired login as a separate path.
 */
package com.wz.platform.compass.modules.jiajvfengshui.core;

/**
 * 请求的回调：结果（失败时为 null），或登录已过期。
 */
public interface OnDataTokenPastCallBack<T> {

    void onCallBack(T result);

    void onTokenPast();
}
