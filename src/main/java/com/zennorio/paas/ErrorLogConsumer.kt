/*
 * Logs each Throwable it receives at debug level and, when the ServiceLocator holds a
 * CGGameAnalyticService, reports the Throwable's text to it; ERROR_LOGGER is one shared instance
 * for any RxJava Consumer<Throwable> slot.
 */
package com.zennorio.paas

import com.zennorio.paas.service.CGGameAnalyticService
import com.blankj.utilcode.util.LogUtils
import io.reactivex.functions.Consumer

class ErrorLogConsumer<T> : Consumer<Throwable> {
    companion object {
        private const val TAG = "RxJavaPlugins"
        val ERROR_LOGGER = ErrorLogConsumer<Any>()
    }

    override fun accept(e: Throwable?) {
        // A null Throwable is logged as an empty string.
        LogUtils.dTag(TAG, e?.toString() ?: "")
        val service =
            ServiceLocator.instance.getService(
                CGGameAnalyticService::class.java
            )
        service?.let {
            it.reportError(
                msg = e!!.toString()
            )
        }
    }
}
