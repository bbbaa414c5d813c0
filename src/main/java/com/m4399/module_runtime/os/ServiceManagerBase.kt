/*
 * Keeps a per-process registry of IBinder services and hands out typed interfaces to them. For the
 * 32-bit instance inside the server process, only binders published through addService are served,
 * straight from remoteBinderCache. Everywhere else, get wraps the interface in a dynamic proxy
 * built by genProxy. The proxy resolves its binder lazily through getService, consults ResultCache
 * before each call, and retries calls that fail remotely. getService caches binders fetched from
 * the connector that is64 picks and refetches a binder once it is dead.
 */
package com.m4399.module_runtime.os

import runtime.Fetcher
import runtime.Logger
import runtime.ProcessHelper
import runtime.ResultCache
import runtime.ServiceManagerConnector
import runtime.ServiceManagerConnector32
import runtime.ServiceManagerConnector64
import runtime.isRemoteFailure
import android.os.IBinder
import com.m4399.module_runtime.os.cache.IsPluginPackageCache
import java.io.PrintStream
import java.io.PrintWriter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

abstract class ServiceManagerBase : IServiceManager.Stub() {
    /**
     * Keyed by service name, this holds binders published via addService in server mode, or
     * binders fetched from the connector otherwise. A name fetched that way makes a later
     * addService for it throw.
     */
    val remoteBinderCache: ConcurrentHashMap<String, IBinder> = ConcurrentHashMap()
    /**
     * Proxies made by genProxy, keyed by the interface's simple name or the explicit name, so
     * later get calls reuse them.
     */
    val retryBinderCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * Runs once for each singleton that is created, registering IsPluginPackageCache for
     * IPackageManager.isPluginPackage in ResultCache.
     */
    init {
        ResultCache.put(
            "IPackageManager",
            "isPluginPackage",
            IsPluginPackageCache()
        )
    }

    /**
     * True makes every process take the proxy path; false lets the server process use only locally
     * published binders.
     */
    abstract fun is64(): Boolean

    /**
     * Refuses a second registration under an existing name instead of replacing it.
     */
    override fun addService(name: String, service: IBinder) {
        if (remoteBinderCache.containsKey(name)) {
            throw IllegalArgumentException("Duplicate service: $name")
        }
        remoteBinderCache[name] = service
    }

    /**
     * The key is T's simple name, so an interface IFoo is looked up as "IFoo".
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> get(): T {
        val serviceName = T::class.java.simpleName
        if (is64() || !ProcessHelper.isServerProcess()) {
            if (retryBinderCache.containsKey(serviceName)) {
                return retryBinderCache[serviceName] as T
            } else {
                // The fetcher runs only when the proxy first needs a target and again after a
                // remote failure clears it, so creating the proxy does no binder lookup.
                return genProxy(T::class.java, object : Fetcher<T> {
                    override fun fetch(): T {
                        // Resolves the interface through its generated Stub.asInterface
                        return Class.forName("${T::class.java.name}\$Stub")
                            .getMethod("asInterface", IBinder::class.java)
                            .invoke(null, getService(serviceName)) as T
                    }
                }).apply {
                    retryBinderCache[serviceName] = this!!
                }
            }
        } else {
            if (remoteBinderCache.containsKey(serviceName)) {
                return remoteBinderCache[serviceName] as T
            } else {
                throw IllegalStateException("No service published for: $serviceName")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> get(name: String): T {
        if (is64() || !ProcessHelper.isServerProcess()) {
            if (retryBinderCache.containsKey(name)) {
                return retryBinderCache[name] as T
            } else {
                return genProxy(T::class.java, object : Fetcher<T> {
                    override fun fetch(): T {
                        // Resolves the interface through its generated Stub.asInterface
                        return Class.forName("${T::class.java.name}\$Stub")
                            .getMethod("asInterface", IBinder::class.java)
                            .invoke(null, getService(name)) as T
                    }
                }).apply {
                    retryBinderCache[name] = this!!
                }
            }
        } else {
            if (remoteBinderCache.containsKey(name)) {
                return remoteBinderCache[name] as T
            } else {
                throw IllegalStateException("No service published for: $name")
            }
        }
    }


    override fun getService(name: String): IBinder {
        if (is64() || !ProcessHelper.isServerProcess()) {
            // On the client path, a binder that is missing or no longer alive is fetched again
            // from the connector and overwrites the cached entry.
            if (remoteBinderCache.containsKey(name) && remoteBinderCache[name]!!.isBinderAlive) {
                return remoteBinderCache[name]!!
            } else {
                return getServiceManagerConnector().requireServiceManager().getService(name).also {
                    remoteBinderCache[name] = it
                }
            }
        } else {
            if (remoteBinderCache.containsKey(name)) {
                return remoteBinderCache[name]!!
            } else {
                throw IllegalStateException("No service published for: $name")
            }
        }
    }

    /**
     * is64 alone decides which connector, and therefore which remote service manager, is used.
     */
    fun getServiceManagerConnector(): ServiceManagerConnector {
        return if (is64()) {
            ServiceManagerConnector64
        } else {
            ServiceManagerConnector32
        }
    }

    /**
     * Reports readiness only by whether the chosen connector currently holds a serviceManager.
     */
    fun isInit(): Boolean {
        return getServiceManagerConnector().serviceManager != null
    }


    /**
     * Gathers the throwable from each failed retry; the printStackTrace overrides print every
     * gathered trace in the order they were added instead of this exception's own trace.
     */
    class CompositeException : RuntimeException() {
        private val exceptions = arrayListOf<Throwable>()

        fun addException(e: Throwable) {
            exceptions.add(e)
        }

        override fun printStackTrace() {
            exceptions.forEach {
                it.printStackTrace()
            }
        }

        override fun printStackTrace(printWriter: PrintWriter) {
            exceptions.forEach {
                it.printStackTrace(printWriter)
            }
        }

        override fun printStackTrace(printStream: PrintStream) {
            exceptions.forEach {
                it.printStackTrace(printStream)
            }
        }
    }


    /**
     * The handler's state lives per proxy, so each proxy keeps its own resolved target across
     * calls.
     */
    inline fun <reified T> genProxy(
        interfaceClass: Class<T>,
        fetcher: Fetcher<T>,
    ): T {
        val loader = interfaceClass.classLoader

        return Proxy.newProxyInstance(
            loader,
            arrayOf(interfaceClass),
            object : InvocationHandler {
                // The resolved interface, null until the first call and again after any remote
                // failure.
                private var target: T? = null

                // Reflection gives null args for methods with no parameters, and the spread in
                // invokeWithRetry needs a real array.
                private val emptyArgs = arrayOf<Any>()

                override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
                    // 添加日志
                    val sb = buildString {
                        append("end call remote service ")
                            .append("${T::class.java.name}.${method.name}")
                            .append("(").append(args?.contentToString())
                            .append(")")
                    }
                    // Timing starts before the cache lookup, so the logged cost covers every retry
                    // attempt.
                    val start = System.nanoTime()
                    //添加缓存
                    val cacheKey = ResultCache.get(
                        T::class.java.simpleName,
                        method.name,
                        args
                    )
                    // A cache hit returns early and skips the timing log; a null lookup counts as
                    // a miss.
                    ResultCache.lookup(cacheKey)?.let {
                        return it
                    }
                    val invokeWithRetry = invokeWithRetry(fetcher, method, args)
                    ResultCache.store(cacheKey, invokeWithRetry)

                    // 添加日志
                    val cost = System.nanoTime() - start
                    // Nanoseconds divided by 1e6 give milliseconds, e.g. 2,500,000 ns is logged as
                    // 2.5ms.
                    Logger.d(
                        "$sb result:$invokeWithRetry ,consume time ${cost.toDouble() / 1e6}ms",
                        category = "TimeConsumed"
                    )

                    return invokeWithRetry
                }


                // Makes up to MAX_RETRY_TIME attempts. A remote failure clears target, so the next
                // attempt calls fetch again, which goes through getService and replaces a dead
                // binder. Any other error is rethrown at once, with InvocationTargetException
                // unwrapped so callers see the interface method's own exception.
                fun invokeWithRetry(
                    fetcher: Fetcher<T>, method: Method, args: Array<out Any>?,
                ): Any? {
                    // Lazy, so the composite is allocated only once a remote failure actually
                    // happens.
                    val failed by lazy {
                        CompositeException()
                    }
                    repeat(MAX_RETRY_TIME) {
                        val elapsedTime = System.nanoTime()
                        try {
                            var current = target
                            if (current == null) {
                                current = fetcher.fetch()
                                target = current
                            }
                            val a = if (args != null) args else emptyArgs
                            return method.invoke(current, *a)
                        } catch (e: Throwable) {
                            if (e.isRemoteFailure()) {
                                target = null
                                failed.addException(e)
                                Logger.e("调用远程接口$method 出错", throwable = e)
                            } else {
                                if (e is InvocationTargetException) {
                                    throw e.targetException
                                } else {
                                    throw e
                                }
                            }
                            // Ends this attempt only; repeat then moves on to the next one.
                            return@repeat
                        }
                    }
                    // Reached only after every attempt failed remotely, e.g. five failures give a
                    // composite holding five throwables.
                    throw failed
                }
            }
        ) as T
    }

    companion object {
        /**
         * Total attempts per call, the first one included.
         */
        const val MAX_RETRY_TIME = 5
    }

}
