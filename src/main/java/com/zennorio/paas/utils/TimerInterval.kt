/*
 * Runs an action after delay ms, then every period ms, until cancel; start cancels any earlier
 * schedule first, under the same lock as cancel.
 */
package com.zennorio.paas.utils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 定时任务：start 后先等 delay 毫秒，之后每 period 毫秒执行一次，直到 cancel
 */
class TimerInterval private constructor(private val delay: Long, private val period: Long) {

    private var disposable: Disposable? = null

    @Synchronized
    fun start(action: () -> Unit) {
        cancel()
        // interval emits on RxJava's computation scheduler, so action runs off the caller's
        // thread; with delay 500 and period 1000 it fires at 500, 1500, 2500 ms.
        disposable = Observable.interval(delay, period, TimeUnit.MILLISECONDS)
            .subscribe({ action() }, { })
    }

    @Synchronized
    fun cancel() {
        disposable?.dispose()
        disposable = null
    }

    companion object {
        fun create(delay: Long, period: Long) = TimerInterval(delay, period)
    }
}
