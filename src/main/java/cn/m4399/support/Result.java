package cn.m4399.support;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * The result of an action, with its code, message and optional data.
 */
public class Result<Data> implements Serializable {
    public static final long serialVersionUID = 0L;

    /** The code of success */
    public static final int SUCCESS = 0;
    /** The code of cancelled event */
    public static final int CANCELLED = 1;
    /** The code of request in processing */
    public static final int PROCESSING = 2;
    /** The code of failed request */
    public static final int FAILED = 3;
    /** The code of aborted action */
    public static final int ABORTED = 4;
    /** The code of argument error */
    public static final int ERROR_ARGS = 15;
    /** The code of network error */
    public static final int NETWORK_ERROR = 199;
    /** The code of network success */
    public static final int NETWORK_SUCCESS = 100;
    /** The code of parsing response data error */
    public static final int RESPONSE_PARSE_ERROR = 101;

    /** The code of action/operate result */
    private final int mCode;
    /** The message from remote server, or api prompt */
    private final String mMessage;
    /** To flag whether it's successful to do the action. */
    private final boolean mSuccess;
    /** Data */
    private transient Data mData;

    /** The result should always be success. */
    public static final transient Result<Void> OK = new Result<Void>(SUCCESS, true, "success");

    public Result(int code, boolean success, String message) {
        mCode = code;
        mMessage = message;
        mSuccess = success;
    }

    public Result(int code, boolean success, int msgId) {
        mCode = code;
        mSuccess = success;
        Context ctx = ContextHolder.getContext();
        if (ctx != null) {
            mMessage = ctx.getString(msgId);
        } else {
            mMessage = "Unknown error";
        }
    }

    public Result(int code, boolean success, String message, Data data) {
        mCode = code;
        mMessage = message;
        mSuccess = success;
        mData = data;
    }

    public Result(int code, boolean success, int msgId, Data data) {
        mCode = code;
        mSuccess = success;
        Context ctx = ContextHolder.getContext();
        if (ctx != null) {
            mMessage = ctx.getString(msgId);
        } else {
            mMessage = "Unknown error";
        }
        mData = data;
    }

    /**
     * Clone a result body.
     *
     * @param result Source result body.
     */
    public Result(Result result) {
        mCode = result.mCode;
        mMessage = result.mMessage;
        mSuccess = result.mSuccess;
    }

    public int getCode() {
        return mCode;
    }

    public final Data getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    @Override
    @NonNull
    public String toString() {
        return "Result{" +
                "mCode=" + mCode +
                ", mMessage='" + mMessage + '\'' +
                ", mSuccess=" + mSuccess +
                ", mData=" + mData +
                '}';
    }
}
