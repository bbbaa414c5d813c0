/*
 * Implements IProcessManager calls by sending them to a lazily fetched remote interface. Results
 * are cached by interface name, method and arguments. A failure that FileHelper.shouldRetry
 * accepts drops the cached remote object so the next attempt fetches it again, up to five
 * attempts. Any other failure is rethrown at once, unwrapped from InvocationTargetException.
 */
package com.m4399.module_runtime.server.am

import support.FileHelper
import support.Fetcher
import support.Logger
import support.RemoteCall
import support.ResultCache

import com.m4399.module_runtime.os.ServiceManagerBase
import com.m4399.module_runtime.server.process.IProcessManager

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class RetryInvocationHandler(
        private val manager: ServiceManagerBase,
        private val fetcher: Fetcher<IProcessManager>
) : InvocationHandler {
    private val emptyArgs = arrayOf<Any?>()

    /**
     * Cleared on every retryable failure so the next attempt fetches a fresh interface.
     */
    private var remoteProcessManager: Any? = null

    private fun invokeWithRetry(r: Fetcher<IProcessManager>, method: Method, args: Array<out Any?>?): Any? {
        // Created only on the first retryable failure; it collects each failure and is thrown once
        // all attempts are used up.
        val error = lazy { ServiceManagerBase.RemoteCallException() }
        var i = 0
        // `i++ < 5` is true for i = 0 through 4, giving exactly five attempts.
        while (i++ < 5) {
            System.nanoTime()
            try {
                val target = remoteProcessManager ?: r.fetch().also { remoteProcessManager = it }
                return method.invoke(
                        target,
                        *(args ?: emptyArgs))
            } catch (e: Throwable) {
                if (FileHelper.shouldRetry(e)) {
                    remoteProcessManager = null
                    error.value.add(e)
                    Logger.w(
                            "调用远程接口" + method +
                            " 出错"
                            , e
                    )
                } else {
                    // Non-retryable errors from the remote method surface as the method's own
                    // exception rather than the reflection wrapper.
                    if (e is InvocationTargetException) throw e.targetException
                    throw e
                }
            }
        }
        throw error.value
    }

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val info = "end call remote service " +
                "${IProcessManager::class.java.simpleName}.${method.name}" +
                "(${args?.contentToString()})"
        val startTime = System.nanoTime()
        val cache = ResultCache
        val rName = IProcessManager::class.java.simpleName
        val key = RemoteCall.Key(rName, method.name, args)
        // A null lookup counts as a miss, so methods returning null are called remotely every
        // time.
        var result: Any? = cache.get(key)
        return if (result != null) result else {
            result = invokeWithRetry(fetcher, method, args)
            cache.put(key, result)
            Logger.d(
                    info +
                    " result:" +
                    "$result ," +
                    "consume time " +
                    "${(System.nanoTime() - startTime) / 1e6}" +
                    "ms",
                    tag = "TimeConsumed"
            )
            result
        }
    }
}
