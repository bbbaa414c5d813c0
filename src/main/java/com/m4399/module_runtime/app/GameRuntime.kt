/*
 * Sets up the process-side runtime and links it to a remote process manager. realInit must run
 * first: it picks the 32-bit or 64-bit hook installer and service manager by the host package
 * name, assigns processManager, initializes HookFactory, reports the process to the server and
 * registers a module initializer. Calls on processManager then go either straight to the published
 * binder or through a proxy whose handler consults ResultCache and retries remote failures with a
 * refetched target. When the server calls kill on the callback, scheduleExit stops the app
 * lifecycle and ends the process after 200 ms.
 */
package com.m4399.module_runtime.app

import core.AppLifecycle
import core.CallCache
import core.ContextAttacher
import core.DeviceChecker
import core.Fetcher
import core.HookFactory
import core.HookInstaller32
import core.HookInstaller64
import core.HostRuntime
import core.Logger
import core.ModuleInitializer
import core.ModuleRegistry
import core.ResultCache
import core.isRemoteFailure

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

import com.m4399.module_runtime.os.ServiceManager
import com.m4399.module_runtime.os.ServiceManager64
import com.m4399.module_runtime.os.ServiceManagerBase
import com.m4399.module_runtime.runtime.Runtime
import com.m4399.module_runtime.server.process.IProcessCallback
import com.m4399.module_runtime.server.process.IProcessManager
import com.m4399.module_runtime.server.process.ProcessRecord

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy

object GameRuntime : HostRuntime(), ContextAttacher {
    /**
     * Assigned only in realInit; attachProcess and attachGame throw
     * UninitializedPropertyAccessException if called before it.
     */
    lateinit var processManager: IProcessManager

    private val delegate: AppLifecycle = AppLifecycle

    /**
     * Set to true only after the server's attachProcess call returns without throwing.
     */
    var processAttached = false
    var appStarted = false
    /**
     * Guards scheduleExit so the exit is posted and the lifecycle stopped only once.
     */
    var exiting = false
    override fun realInit(context: Context) {
        // Equality with Runtime.hostPkg32 selects the 32-bit hooks and ServiceManager; any other
        // package takes the 64-bit branch.
        if(context.packageName==Runtime.hostPkg32){
            HookInstaller32.install()
            val name = IProcessManager::class.java.simpleName
            // Outside the 64-bit runtime the published binder may be used directly, otherwise a retrying proxy is used
            processManager = if (ServiceManager.is64() || !DeviceChecker.check()) {
                // getOrPut keeps one proxy per service name, so later initializations reuse the
                // same handler and its cached target instead of building new ones.
                ServiceManager.retryBinderCache.getOrPut(name) {
                    val binder = ProcessManagerBinderFetcher(ServiceManager, name)
                    Proxy.newProxyInstance(
                        IProcessManager::class.java.classLoader,
                        arrayOf(IProcessManager::class.java),
                        RetryInvocationHandler(ServiceManager, binder))
                } as IProcessManager
            } else {
                // The binder must already be in remoteBinderCache; a missing entry fails
                // initialization with IllegalStateException instead of retrying.
                IProcessManager.Stub.asInterface(ServiceManager.remoteBinderCache[name] as IBinder?
                    ?: throw IllegalStateException("No service published for: $name"))
            }
        }else{
            HookInstaller64.install()
            val name = IProcessManager::class.java.simpleName
            // Mirrors the 32-bit branch, but with ServiceManager64 and the 64-bit handler and
            // fetcher.
            processManager = if (ServiceManager64.is64() || !DeviceChecker.check()) {
                ServiceManager64.retryBinderCache.getOrPut(name) {
                    val binder = ProcessManagerBinderFetcher64(ServiceManager64, name)
                    Proxy.newProxyInstance(
                        IProcessManager::class.java.classLoader,
                        arrayOf(IProcessManager::class.java),
                        RetryInvocationHandler64(ServiceManager64, binder))
                } as IProcessManager
            } else {
                (ServiceManager64.remoteBinderCache[name] as IBinder?
                    ?: throw IllegalStateException("No service published for: $name")) as IProcessManager
            }
        }

        // Elapsed nanoseconds divided by 1e6 gives milliseconds, so 2,500,000 ns is logged as
        // 2.5ms.
        val nanoTime = System.nanoTime()
        HookFactory.init(context)
        Logger.d("HookFactory  consume time ${(System.nanoTime() - nanoTime) / 1e6}ms", tag = "TimeConsumed")

        // 通知服务端，主进程创建
        attachProcess()
        // Registration happens only after the server has been told about this process.
        ModuleRegistry.register(ModuleInitializer())
    }

    /**
     * Tells the server this process's pid and name and hands it a callback binder; the server
     * invoking kill on that callback leads to scheduleExit.
     */
    fun attachProcess() {
        Logger.i("进程启动, 调用Server端接口通知进程启动")
        processManager.attachProcess(Runtime.pid, Runtime.hostProcessName, object : IProcessCallback.Stub() {

            override fun kill(pr: ProcessRecord) {
                scheduleExit()
            }
        })
        processAttached = true
    }

    /**
     * Reports to the server which package and process name the game runs under in this host
     * process; no local state changes.
     */
    fun attachGame(pkg: String, processName: String) {
        Logger.i("游戏启动, 调用Server端接口通知游戏起动")
        // 通知服务端，游戏开始启动
        processManager.attachApp(Runtime.hostProcessName, pkg, processName)
    }

    /**
     * Forwards context attachment unchanged to AppLifecycle.
     */
    override fun attach(base: Context, pkg: String?, process: String?, applicationInfo: ApplicationInfo?) {
        return delegate.attach(base, pkg, process, applicationInfo)
    }


    /**
     * A single shared instance, so every delayed post refers to the same runnable, which ends the
     * process with status 0.
     */
    private object ExitRunnable : Runnable {
        override fun run() {
            Logger.w("System.exit退出")
            System.exit(0)
        }
    }

    /**
     * Logs the caller's stack on every call, repeated ones included, before the exiting check. The
     * first call posts ExitRunnable to the main looper 200 ms later, stops AppLifecycle right away
     * and sets exiting, so later calls return early.
     */
    fun scheduleExit() {
        Logger.w("isExited:$exiting , 堆栈:\n ${Log.getStackTraceString(Throwable())}")
        if (exiting)
            return
        Logger.w("延迟200毫秒等待Activity,Service结束后退出")
        Handler(Looper.getMainLooper()).postDelayed(ExitRunnable, 200)
        delegate.stop()
        exiting = true
    }

    fun startGame(pkg: String, processName: String) {
        attachGame(pkg, processName)
    }

    fun isAppStarted(): Boolean {
        return appStarted
    }

    fun isProcessAttached(): Boolean {
        return processAttached
    }

    /**
     * Backs the 32-bit IProcessManager proxy: each interface call becomes a cached, retried
     * reflective call on a target obtained from fetcher.
     */
    private class RetryInvocationHandler(
        private val base: ServiceManagerBase,
        private val fetcher: Fetcher<IProcessManager>
    ) : InvocationHandler {
        private val emptyArgs = arrayOf<Any?>()
        /**
         * The interface from the last successful fetch; cleared after a remote failure so the next
         * attempt fetches a fresh one.
         */
        private var cachedTarget: IProcessManager? = null

        /**
         * The cache key combines the interface name, method name and arguments; a non-null cached
         * value is returned with no remote call and no timing log, otherwise the result of
         * invokeWithRetry is stored and the elapsed time logged.
         */
        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
            val message = "end call remote service ${IProcessManager::class.java.simpleName}.${method}(${args?.contentToString()})"
            val nanoTime = System.nanoTime()
            val key = CallCache.CacheKey(IProcessManager::class.java.simpleName, method.name, args)
            val cached = ResultCache.get(key)
            if (cached != null) {
                return cached
            }
            val result = invokeWithRetry(fetcher, method, args)
            ResultCache.put(key, result)
            Logger.d("$message result:$result ,consume time ${(System.nanoTime() - nanoTime) / 1e6}ms", tag = "TimeConsumed")
            return result
        }

        // Retries up to five times, dropping the cached target after a remote failure
        private fun invokeWithRetry(
            r: Fetcher<IProcessManager>, method: Method, args: Array<out Any?>?,
        ): Any? {
            // Lazy, so the aggregate exception is created only once a remote failure happens, and
            // it collects every such failure as a cause.
            val exception by lazy { ServiceManagerBase.RemoteCallException() }
            // At most five attempts: two remote failures followed by a success return that result
            // and drop the collected causes, while five remote failures throw the aggregate.
            repeat(5) {
                System.nanoTime()
                try {
                    return method.invoke(
                        cachedTarget ?: r.fetch().also { cachedTarget = it },
                        *args ?: emptyArgs
                    )
                } catch (e: Throwable) {
                    // Only remote failures are retried; an InvocationTargetException from
                    // Method.invoke is unwrapped so callers see the exception the target threw,
                    // and anything else propagates as is.
                    if (e.isRemoteFailure()) {
                        cachedTarget = null
                        exception.addCause(e)
                        Logger.w("调用远程接口$method 出错", throwable = e)
                    } else if (e is InvocationTargetException) {
                        throw e.targetException
                    } else {
                        throw e
                    }
                }
            }
            throw exception
        }

    }

    /**
     * Each fetch looks up IProcessManager's nested Stub class by name, asks base for the named
     * service binder and converts it through the static asInterface method.
     */
    private class ProcessManagerBinderFetcher(
        private val base: ServiceManagerBase,
        private val name: String
    ) : Fetcher<IProcessManager> {
        override fun fetch(): IProcessManager {
            val stubClass = Class.forName("${IProcessManager::class.java.name}\$Stub")
            val method = stubClass.getMethod("asInterface", IBinder::class.java)
            val binder = base.getService(name)
            return method.invoke(null, binder) as IProcessManager
        }
    }

    /**
     * Same caching and retry logic as RetryInvocationHandler, used for the proxy built over
     * ServiceManager64.
     */
    private class RetryInvocationHandler64(
        private val base: ServiceManagerBase,
        private val fetcher: Fetcher<IProcessManager>
    ) : InvocationHandler {
        private val emptyArgs = arrayOf<Any?>()
        private var cachedTarget: IProcessManager? = null

        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
            val message = "end call remote service ${IProcessManager::class.java.simpleName}.${method}(${args?.contentToString()})"
            val nanoTime = System.nanoTime()
            val key = CallCache.CacheKey(IProcessManager::class.java.simpleName, method.name, args)
            val cached = ResultCache.get(key)
            if (cached != null) {
                return cached
            }
            val result = invokeWithRetry(fetcher, method, args)
            ResultCache.put(key, result)
            Logger.d("$message result:$result ,consume time ${(System.nanoTime() - nanoTime) / 1e6}ms", tag = "TimeConsumed")
            return result
        }

        // Retries up to five times, dropping the cached target after a remote failure
        private fun invokeWithRetry(
            r: Fetcher<IProcessManager>, method: Method, args: Array<out Any?>?,
        ): Any? {
            val exception by lazy { ServiceManagerBase.RemoteCallException() }
            repeat(5) {
                System.nanoTime()
                try {
                    return method.invoke(
                        cachedTarget ?: r.fetch().also { cachedTarget = it },
                        *args ?: emptyArgs
                    )
                } catch (e: Throwable) {
                    if (e.isRemoteFailure()) {
                        cachedTarget = null
                        exception.addCause(e)
                        Logger.w("调用远程接口$method 出错", throwable = e)
                    } else if (e is InvocationTargetException) {
                        throw e.targetException
                    } else {
                        throw e
                    }
                }
            }
            throw exception
        }

    }

    /**
     * Same reflective lookup as ProcessManagerBinderFetcher, given ServiceManager64 as base.
     */
    private class ProcessManagerBinderFetcher64(
        private val base: ServiceManagerBase,
        private val name: String
    ) : Fetcher<IProcessManager> {
        override fun fetch(): IProcessManager {
            val stubClass = Class.forName("${IProcessManager::class.java.name}\$Stub")
            val method = stubClass.getMethod("asInterface", IBinder::class.java)
            val binder = base.getService(name)
            return method.invoke(null, binder) as IProcessManager
        }
    }

}
