/*
 * Base observer for network calls that sorts each error into either a toast reason or a failure
 * message, then calls onFinish after both success and error. Subclasses must supply onSuccess and
 * may override onException, onFail and onFinish. The onFail overloads chain from three arguments
 * down to the message alone, and that message is shown only while showFailToast is true.
 * onSubscribe and onComplete do nothing, so onFinish is reached through onNext or onError.
 */
package com.mobile.commonmodule.net.common;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.mobile.basemodule.R;
import com.mobile.basemodule.utils.d;
import com.mobile.basemodule.utils.g;
import com.mobile.commonmodule.net.exception.DomainHijackingException;
import com.mobile.commonmodule.net.exception.ExpiredResponseException;
import com.mobile.commonmodule.net.exception.NoDataExceptionException;
import com.mobile.commonmodule.net.exception.ParseFailException;
import com.mobile.commonmodule.net.exception.RemoteLoginExpiredException;
import com.mobile.commonmodule.net.exception.ResponseCodeErrorException;
import com.mobile.commonmodule.net.exception.ServerResponseException;
import com.umeng.umcrash.UMCrash;

import io.reactivex.disposables.b;
import io.reactivex.g0;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

public abstract class ResponseObserver<T> implements g0<T> {

    /**
     * Only included in the log line for errors that match no known type.
     */
    public String url = "";

    /**
     * Failure categories, each mapped to one string resource in onException.
     */
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }

    /**
     * Defaults to true; when false, onFail(String) shows nothing, but onException still shows its
     * resource text.
     */
    private boolean showFailToast = true;

    public ResponseObserver() {
    }

    public ResponseObserver(boolean showFailToast) {
        this.showFailToast = showFailToast;
    }

    @Override
    public void onSubscribe(b d) {

    }

    /**
     * onFinish follows every emitted item, so a stream emitting three items calls it three times.
     */
    @Override
    public void onNext(T t) {
        onSuccess(t);
        onFinish();
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        // Branches are checked top to bottom and the first match wins; for example an
        // HttpException becomes BAD_NETWORK and reaches the bad_network string.
        if (e instanceof HttpException || e instanceof ResponseCodeErrorException) {
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException || e instanceof SSLException) {
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onException(ExceptionReason.PARSE_ERROR);
            UMCrash.generateCustomLog(e, "未处理的接口解析异常");
        } else if (e instanceof ParseFailException){
            onException(ExceptionReason.PARSE_ERROR);
            UMCrash.generateCustomLog(g.d(e), "接口解析异常");
        } else if (e instanceof ServerResponseException) {
                ServerResponseException serverResponseException = (ServerResponseException) e;
                onFail(serverResponseException.getErrorCode(), serverResponseException.getMessage(), serverResponseException.getData());
        } else if(e instanceof NoDataExceptionException) {
            onException(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof RemoteLoginExpiredException) {
            onFail(e.getMessage());
        } else if (e instanceof ExpiredResponseException) {
            onFail(e.getMessage());
        } else if (e instanceof DomainHijackingException) {
            onFail(e.getMessage());
        } else {
            // Unmatched errors are printed, logged with the url, and shown as unknown_error.
            e.printStackTrace();
            LogUtils.o("fuck 未知错误", url + "==" + e.toString());
            onException(ExceptionReason.UNKNOWN_ERROR);
        }
        // Runs once per error, whatever branch was taken.
        onFinish();
    }

    @Override
    public void onComplete() {
    }

    /**
     * Each reason selects one string resource; default shares the unknown_error branch.
     */
    public void onException(ExceptionReason reason) {

        switch (reason) {
            case CONNECT_ERROR:
                d.d(R.string.connect_error);
                break;

            case CONNECT_TIMEOUT:
                d.d(R.string.connect_timeout);
                break;

            case BAD_NETWORK:
                d.d(R.string.bad_network);
                break;

            case PARSE_ERROR:
                d.d(R.string.parse_error);
                break;

            case UNKNOWN_ERROR:
            default:
                d.d(R.string.unknown_error);
                break;
        }
    }

    public void onFinish() {

    }

    /**
     * command receives the data value from ServerResponseException; the base version ignores it.
     */
    public void onFail(int code, String msg, String command) {

        onFail(code, msg);
    }

    /**
     * The base version drops the code and keeps only the message.
     */
    public void onFail(int code, String msg) {

        onFail(msg);
    }

    public void onFail(String msg) {

        if (showFailToast) {
            d.f(msg);
        }
    }
}
