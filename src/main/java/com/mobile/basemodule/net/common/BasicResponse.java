/*
 * Generic response envelope holding a status code, a message and a payload, where success means
 * the status equals ErrorCode.SUCCESS.
 */
package com.mobile.basemodule.net.common;

public class BasicResponse<T> {
    private int status;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // True only when status is 1, so an unset status of 0 counts as a failure.
        return status == ErrorCode.SUCCESS;
    }

    public int getErrorCode() {
        return status;
    }

    public String getErrorMsg() {
        return msg;
    }

    public void setCode(int code) {
        status = code;
    }

    public void setErrorMsg(String errorMsg) {
        msg = errorMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T results) {
        data = results;
    }
}
