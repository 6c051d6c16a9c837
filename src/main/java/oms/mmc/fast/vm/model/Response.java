/*
 * Holds a request result: data and exception are fixed at construction, while the status code and
 * message are set afterwards through their setters.
 */
package oms.mmc.fast.vm.model;

/**
 * 网络请求结果：成功时带返回体，失败时带异常，另附状态码与提示信息
 */
public class Response<T> {
    private final T data;
    private final Throwable exception;
    private int core;
    private String msg;

    public Response(T data, Throwable exception) {
        this.data = data;
        this.exception = exception;
    }

    public T getData() {
        return data;
    }

    public Throwable getException() {
        return exception;
    }

    /**
     * Successful when no exception was recorded.
     */
    public boolean isSuccessful() {
        // Data is not checked, so a Response with neither data nor exception counts as successful.
        return exception == null;
    }

    public int getCore() {
        return core;
    }

    public void setCore(int core) {
        this.core = core;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
