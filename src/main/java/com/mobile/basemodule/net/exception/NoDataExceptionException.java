/*
 * IOException raised when a response lacks its data payload or status, with a fixed message and a
 * server-error cause.
 */
package com.mobile.basemodule.net.exception;

import java.io.IOException;

/**
 * 无数据返回异常
 * Title: NoDataExceptionException.java
 */
public class NoDataExceptionException extends IOException {
    public NoDataExceptionException() {
        super("服务器没有返回对应的Data数据", new Throwable("Server error"));
    }
}
