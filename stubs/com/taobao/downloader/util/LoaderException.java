// Plain stand-in for the Taobao downloader's LoaderException.
package com.taobao.downloader.util;

public class LoaderException extends Exception {
    public static final int NOT_AVAILABLE = -1;

    private final int errorCode;

    public LoaderException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
