/*
 * Generic holder for a payload, an integer status and a message; getErrorCode reads and setCode
 * writes the same status field.
 */
package com.mobile.commonmodule.net.common;

public class BasicResponse<T> {

    private T data;

    private int status;

    private String msg;

    public T getData() {
        return data;
    }

    public int getErrorCode() {
        return status;
    }

    public String getErrorMsg() {
        return msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.status = code;
    }

    public void setErrorMsg(String msg) {
        this.msg = msg;
    }
}
