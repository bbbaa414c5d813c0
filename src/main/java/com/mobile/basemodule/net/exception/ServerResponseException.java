/*
 * An IOException, so it moves through the usual network error paths. It keeps the code and the raw
 * data text, and the cause's message repeats the code.
 */
package com.mobile.basemodule.net.exception;

import java.io.IOException;

/**
 * 服务端返回的状态码不是成功时的异常, 带状态码, 信息和原始data
 */
public class ServerResponseException extends IOException {
    private final int errorCode;
    private final String data;

    public ServerResponseException(int errorCode, String msg) {
        // This form leaves data null, so callers of getData must allow for null.
        this(errorCode, msg, null);
    }

    public ServerResponseException(int errorCode, String msg, String data) {
        super(msg, new Throwable("Server error code: " + errorCode));
        this.errorCode = errorCode;
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }
}
