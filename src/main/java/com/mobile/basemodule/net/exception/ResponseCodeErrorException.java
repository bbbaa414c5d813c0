/*
 * IOException raised for any HTTP status other than 200, using the same text as both message and
 * cause.
 */
package com.mobile.basemodule.net.exception;

import java.io.IOException;

/**
 * @Title: ResponseCodeErrorException.java
 */
public class ResponseCodeErrorException extends IOException {
    public ResponseCodeErrorException() {
        super("response code not 200!", new Throwable("response code not 200!"));
    }
}
