/*
 * Used with retryWhen: each upstream error either becomes a timer, whose emission resubscribes the
 * source, or is passed on as the final error.
 */
package com.mobile.basemodule.net.common;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * retryWhen 用: 出错后等 retryDelayMillis 毫秒重试, 最多 maxRetries 次, 之后把错误交给下游
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final long retryDelayMillis;
    /**
     * Counts across every error this instance sees and is never reset.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            // With maxRetries 3, errors one to three each retry after the delay; the fourth error
            // ends the stream.
            if (++retryCount <= maxRetries) {
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
