package com.talvavan.pay;

/**
 * Receives the data of one pay request; null when the request failed.
 */
public interface OnDataCallBack<T> {
    void onCallBack(T data);
}
