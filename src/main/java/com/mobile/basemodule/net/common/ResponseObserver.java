/*
 * Base RxJava observer for network calls that passes each emitted item to onSuccess and routes
 * every error to a failure callback. onError sorts the throwable by type. Transport and parse
 * failures become an ExceptionReason, which is shown as a string-resource toast. Server error
 * responses go to the onFail chain with their code, message and data. Parse failures are also
 * reported through ServiceRegistry. onFinish follows both onSuccess and onError, so subclasses can
 * put cleanup there. onComplete and onSubscribe do nothing.
 */
package com.mobile.basemodule.net.common;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.mobile.basemodule.R;
import com.mobile.basemodule.net.exception.DomainHijackingException;
import com.mobile.basemodule.net.exception.ExpiredResponseException;
import com.mobile.basemodule.net.exception.NoDataExceptionException;
import com.mobile.basemodule.net.exception.ParseFailException;
import com.mobile.basemodule.net.exception.RemoteLoginExpiredException;
import com.mobile.basemodule.net.exception.ResponseCodeErrorException;
import com.mobile.basemodule.net.exception.ServerResponseException;
import com.mobile.basemodule.service.ServiceRegistry;
import com.mobile.basemodule.utils.GsonUtils;
import com.mobile.basemodule.utils.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

public abstract class ResponseObserver<T> implements Observer<T> {
    /**
     * 默认提示失败.
     */
    private boolean showFailToast = true;
    /**
     * Public, and used only in the log line for unclassified errors.
     */
    public String url = "";

    public ResponseObserver() {

    }

    public ResponseObserver(boolean showFailToast) {
        this.showFailToast = showFailToast;
    }

    public abstract void onSuccess(T result);

    @Override
    public void onNext(T result) {
        // onFinish runs after every emitted item, so a stream of several items fires it more than
        // once, and it fires again if an error follows.
        onSuccess(result);
        onFinish();
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * The end of the onFail chain: the three- and two-argument overloads funnel here, and the
     * toast is skipped when showFailToast was passed as false.
     */
    public void onFail(String errorMsg) {
        if (showFailToast) {
            ToastHelper.showText(errorMsg);
        }
    }

    public void onFinish() {
    }

    @Override
    public void onError(Throwable e) {
        // Checks run in this order and the first matching type wins, while an exception matching
        // none is logged with the url and treated as unknown.
        if (e instanceof HttpException || e instanceof ResponseCodeErrorException) {
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException || e instanceof SSLException) {
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException is an InterruptedIOException, so socket timeouts land here as
            // CONNECT_TIMEOUT.
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException || e instanceof JSONException ||
                e instanceof ParseException) {
            onException(ExceptionReason.PARSE_ERROR);
            ServiceRegistry.mCommonService.reportThrowable(e, "\u672a\u5904\u7406\u7684\u63a5\u53e3\u89e3\u6790\u5f02\u5e38");
        } else if (e instanceof ParseFailException) {
            onException(ExceptionReason.PARSE_ERROR);
            // The exception is serialized to JSON with Gson so its fields travel with the report.
            String message = GsonUtils.toJson(e);
            ServiceRegistry.mCommonService.reportError(message, "\u63a5\u53e3\u89e3\u6790\u5f02\u5e38");
        } else if (e instanceof ServerResponseException) {
            ServerResponseException exception = ((ServerResponseException) e);
            // Only this branch passes the server code and data, so overriding the three-argument
            // onFail gives access to them.
            onFail(exception.getErrorCode(), exception.getMessage(), exception.getData());
        } else if (e instanceof NoDataExceptionException) {
            onException(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof RemoteLoginExpiredException) {
            onFail(e.getMessage());
        } else if (e instanceof ExpiredResponseException) {
            onFail(e.getMessage());
        } else if (e instanceof DomainHijackingException) {
            onFail(e.getMessage());
        } else {
            e.printStackTrace();
            LogUtils.d("fuck \u672a\u77e5\u9519\u8bef", url + "==" + e.toString());
            onException(ExceptionReason.UNKNOWN_ERROR);
        }
        // Called for every error type, after the failure callback.
        onFinish();
    }

    /**
     * These toasts ignore showFailToast, so network and parse errors are shown even by observers
     * built with false.
     */
    public void onException(ExceptionReason reason) {
        switch (reason) {
            case CONNECT_ERROR:
                ToastHelper.show(R.string.connect_error);
                break;

            case CONNECT_TIMEOUT:
                ToastHelper.show(R.string.connect_timeout);
                break;

            case BAD_NETWORK:
                ToastHelper.show(R.string.bad_network);
                break;

            case PARSE_ERROR:
                ToastHelper.show(R.string.parse_error);
                break;

            case UNKNOWN_ERROR:
            default:
                ToastHelper.show(R.string.unknown_error);
                break;
        }
    }

    public void onFail(int errorCode, String errorMsg) {
        onFail(errorMsg);
    }

    public void onFail(int errorCode, String errorMsg, String data) {
        onFail(errorCode, errorMsg);
    }

    /**
     * 请求网络失败的原因
     */
    public enum ExceptionReason {
        /**
         * 解析错误
         */
        PARSE_ERROR,
        /**
         * 网络错误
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
}
