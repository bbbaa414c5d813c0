// Stand-in for the WebSocket client library com.zhangke.websocket (not served by any registry):
// why a message could not be sent.
package com.zhangke.websocket.response;

public class ErrorResponse {
    public static final int ERROR_NO_CONNECT = 0;
    public static final int ERROR_UN_INIT = 1;
    public static final int ERROR_UNKNOWN = 2;

    private final int errorCode;
    private final Throwable cause;
    private final Object requestData;

    public ErrorResponse(int errorCode, Throwable cause, Object requestData) {
        this.errorCode = errorCode;
        this.cause = cause;
        this.requestData = requestData;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Throwable getCause() {
        return cause;
    }

    public Object getRequestData() {
        return requestData;
    }

    public String getDescription() {
        switch (errorCode) {
            case ERROR_NO_CONNECT:
                return "not connected";
            case ERROR_UN_INIT:
                return "not initialised";
            default:
                return cause == null ? "unknown error" : String.valueOf(cause.getMessage());
        }
    }
}
