/*
 * An IOException holding the server's code, readable through getErrorCode; the cause's message
 * repeats it, so logs of the trace show it.
 */
package com.mobile.basemodule.net.exception;

import java.io.IOException;

/**
 * 异地登录异常
 */
public class RemoteLoginExpiredException extends IOException {
    private final int errorCode;

    public RemoteLoginExpiredException(int errorCode, String msg) {
        super(msg, new Throwable("Remote login, code: " + errorCode));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
