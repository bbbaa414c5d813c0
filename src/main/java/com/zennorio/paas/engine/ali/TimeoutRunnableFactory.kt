/*
 * Each call returns a new Runnable. When run, it reports the timeout error's code and message
 * through the given dispatcher.
 */
package com.zennorio.paas.engine.ali

import com.zennorio.paas.ErrorCodeHolder

class TimeoutRunnableFactory(private val dispatcher: AliCGGameEventDispatcher) : () -> Runnable {
    override fun invoke(): Runnable {
        return object : Runnable {
            override fun run() {
                dispatcher.notifyError(ErrorCodeHolder.timeoutError().first, ErrorCodeHolder.timeoutError().second)
            }
        }
    }
}
