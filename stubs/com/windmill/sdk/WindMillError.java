// Plain stand-in for the ToBid (WindMill) ad SDK's WindMillError.
package com.windmill.sdk;

public class WindMillError {
    public static final WindMillError NOT_AVAILABLE = new WindMillError(-1, "ad sdk not available");

    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
