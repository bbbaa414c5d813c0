/*
 * An IOException carrying the server's code, so it travels the usual network error paths; the code
 * also appears in the cause's message for stack traces.
 */
package com.mobile.basemodule.net.exception;

import java.io.IOException;

/**
 * 登录失效(token过期/无效, 用户不存在, 禁用)异常
 */
public class ExpiredResponseException extends IOException {
    private final int errorCode;

    public ExpiredResponseException(int errorCode, String msg) {
        super(msg, new Throwable("Expired response, code: " + errorCode));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
