/*
 * Holds one parsed backend response. BaseDataConvert.parse fills status, content and msg through
 * the setters, and callers check isSuccess before reading getContent.
 */
package com.velviria.cangbaoge.http;

public class BaseData {
    /**
     * 值为1的时候是成功，其他值均为错误
     */
    protected int status;
    /**
     * 返回信息，有可能是错误信息，也有可能是返回的json
     */
    protected String content;
    /**
     * 但请求出现错误的时候。具备错误提示消息
     */
    protected String msg;

    public String getContent() {
        return content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BaseData{" +
                "status=" + status +
                ", content='" + content + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Succeeds only when status equals BaseDataConvert.SUCCESS (1). A wrapped response stores its
     * code here, and a parse failure gives -50.
     */
    public boolean isSuccess() {
        return status == BaseDataConvert.SUCCESS;
    }
}
