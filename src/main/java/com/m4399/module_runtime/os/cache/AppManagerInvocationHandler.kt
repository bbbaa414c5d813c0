/*
 * Acts as the dynamic-proxy handler for IAppManager: each proxied call first looks up ResultCache
 * by interface, method and arguments, and on a miss forwards the call to a lazily fetched remote
 * target. Errors that BinderErrors marks retryable drop the held target so the next attempt
 * fetches it again, for up to five attempts. Their errors are collected into one
 * CompositeException, which is thrown when all attempts fail.
 */
package com.m4399.module_runtime.os.cache

import common.BinderErrors
import common.Fetcher
import common.Logger
import common.ResultCache
import com.m4399.module_runtime.os.ServiceManagerBase
import com.m4399.module_runtime.server.pm.IAppManager
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class AppManagerInvocationHandler(
    private val base: ServiceManagerBase, private val fetcher: Fetcher<IAppManager>
) : InvocationHandler {
    /**
     * Kept across calls; null means the next attempt must fetch a fresh target.
     */
    private var proxiedTarget: IAppManager? = null
    private val emptyArgs: Array<out Any> = emptyArray()
    fun invokeWithRetry(
        fetcher: Fetcher<IAppManager>,
        method: Method,
        args: Array<out Any>?
    ): Any? {
        var attempts = 5
        // Created only when a retryable error occurs, so a first-try success allocates nothing.
        val exception = lazy {
            ServiceManagerBase.CompositeException()
        }
        while (attempts-- > 0) {
            System.nanoTime()
            try {
                val target = proxiedTarget ?: fetcher.fetch().also { proxiedTarget = it }
                return method.invoke(target, *(args ?: emptyArgs))
            } catch (e: Throwable) {
                if (BinderErrors.isRetryable(e)) {
                    proxiedTarget = null
                    exception.value.addException(e)
                    Logger.instance.error("调用远程接口$method 出错", throwable = e)
                } else {
                    // Reflection wraps the remote method's own exception; unwrapping it lets
                    // callers see the original.
                    if (e is InvocationTargetException) {
                        throw e.targetException
                    }

                    throw e
                }
            }
        }
        throw exception.value
    }

    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        var argsString: String? = null
        if (args != null) {
            argsString = args.contentToString()
        }
        val message = "end call remote service " + IAppManager::class.java.name + '.' + method.name +
                '(' + argsString + ')'
        val startTime = System.nanoTime()
        val key = ResultCache.createKey(IAppManager::class.java.simpleName, method.name, args)
        val cached = ResultCache.get(key)
        // A non-null cached value short-circuits the call, skipping both the remote call and the
        // timing log.
        if (cached != null) {
            return cached
        }
        val any = invokeWithRetry(fetcher, method, args)
        ResultCache.put(key, any)

        Logger.instance.verbose(
            "$message result:$any ,consume time ${(System.nanoTime() - startTime) / 1E06}ms",
            tag = "TimeConsumed"
        )
        return any
    }
}
