package com.talvavan.pay.bean;

/**
 * A request's data, or the server's error message when it failed.
 */
public class CallbackDataWithErrorMsg<T> {
    private final T data;
    private final String errorMsg;

    public CallbackDataWithErrorMsg(T data, String errorMsg) {
        this.data = data;
        this.errorMsg = errorMsg;
    }

    public T getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
