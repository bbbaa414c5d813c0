/*
 * Adapts an RxJava Observer into two callbacks, onSuccess and a code-and-message onError, each
 * followed by onFinish. onNext hands the item to onSuccess. onError sorts the throwable by type
 * into a code and message pair from ErrorCodeHolder.errors, except for ServerResponseException,
 * which supplies its own pair. Subclasses must implement both callbacks, and onFinish is an
 * optional hook. onSubscribe and onComplete do nothing.
 */
package com.zennorio.paas.net.base;

import io.reactivex.disposables.Disposable;
import com.zennorio.paas.ErrorCodeHolder;
import androidx.annotation.NonNull;
import com.zennorio.paas.AppLogger;
import io.reactivex.Observer;
import com.zennorio.paas.ServiceLocator;
import com.zennorio.paas.net.exception.DomainHijackingException;
import com.zennorio.paas.net.exception.ParseFailException;
import com.zennorio.paas.net.exception.ServerResponseException;
import com.zennorio.paas.service.CGGameAnalyticService;
import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import kotlin.Pair;

import org.json.JSONException;

public abstract class ResponseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable throwable) {
        String msg = throwable.getMessage();
        // The error is logged before it is sorted, with a null message logged as an empty string.
        AppLogger.instance.log("request error", msg == null ? "" : msg);
        // Branches are tried in order and the first match wins. SocketTimeoutException is an
        // InterruptedIOException, so socket timeouts land in the timeout branch.
        if (throwable instanceof HttpException) {
            dispatchError(ErrorCodeHolder.errors.httpError());
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) { // 连接错误
            dispatchError(ErrorCodeHolder.errors.connectError());
        } else if (throwable instanceof InterruptedIOException) { //  连接超时
            dispatchError(ErrorCodeHolder.errors.timeoutError());
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException || throwable instanceof ParseException || throwable instanceof ParseFailException) {
            // 解析错误
            dispatchError(ErrorCodeHolder.errors.parseError());
        } else if (throwable instanceof ServerResponseException) {
            ServerResponseException e = (ServerResponseException) throwable;
            // Errors reported by the server pass their own code and message straight through
            // instead of a mapped pair.
            onError(e.errorCode, e.errorMessage);
        } else if (throwable instanceof DomainHijackingException) {
            // 域名劫持
            dispatchError(ErrorCodeHolder.errors.hijackError());
        } else {
            // Only unclassified errors go to analytics, under code 20, with the exception text and
            // its cause. Without a registered service the report is skipped, but the error is
            // still dispatched.
            CGGameAnalyticService ana = ServiceLocator.instance.getService(CGGameAnalyticService.class);
            if (ana != null) {
                Throwable cause = throwable.getCause();
                ana.reportError(20, throwable.toString() + ",cause:" + (cause != null ? cause.toString() : ""));
            }
            dispatchError(ErrorCodeHolder.errors.unknownError());
        }
        // onFinish runs after the subclass onError on every path through this method.
        onFinish();
    }

    @Override
    public void onNext(T t) {
        // onFinish runs once per item, so a stream emitting three items calls it three times.
        onSuccess(t);
        onFinish();
    }

    /**
     * The pair's first component becomes the code and its second the message.
     */
    private void dispatchError(Pair<String, String> error) {
        onError(error.component1(), error.component2());
    }

    @Override
    public void onComplete() {

    }

    /**
     * Empty by default; overriding it gives one place to run code after either a success or an
     * error.
     */
    public void onFinish() {

    }

    public abstract void onSuccess(T t);

    public abstract void onError(@NonNull String code, @NonNull String message);
}
