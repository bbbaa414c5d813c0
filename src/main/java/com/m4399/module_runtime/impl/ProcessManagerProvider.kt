/*
 * Resolves the IProcessManager service. The manager process reads the published service object
 * from the registry's binder cache and throws if it is absent. Every other process gets a proxy
 * created by java.lang.reflect.Proxy, stored once in the retry cache under the interface's simple
 * name. Its calls pass through ProcessManagerRetryProxyHandler, which rebuilds the remote
 * interface with ProcessManagerStubProvider.
 */
package com.m4399.module_runtime.impl

import com.m4399.hotfix.utils.ProcessUtils
import com.m4399.module_runtime.server.process.IProcessManager
import runtime.RuntimeHolder
import java.lang.reflect.Proxy

/**
 * 管理进程中直接返回已发布的服务，其他进程返回带重试的代理并缓存。
 */
internal object ProcessManagerProvider : () -> IProcessManager {
    override fun invoke(): IProcessManager {
        val registry = RuntimeHolder.binderRegistry
        val serviceName = IProcessManager::class.java.simpleName

        if (ProcessUtils.isManagerProcess) {
            val binder = registry.binderCache[serviceName] ?: throw IllegalStateException("No service published for: ${serviceName}")
            // The cached object is cast directly; no proxy or retry is used in the manager
            // process.
            val service: IProcessManager = binder as IProcessManager

            return service
        } else {
            var proxy = registry.retryBinderCache[serviceName]
            if (proxy == null) {
                val stubProvider = ProcessManagerStubProvider(registry, serviceName)
                proxy = Proxy.newProxyInstance(
                    IProcessManager::class.java.classLoader,
                    arrayOf(IProcessManager::class.java),
                    ProcessManagerRetryProxyHandler(registry, stubProvider, IProcessManager::class.java, stubProvider)) as IProcessManager
                // Later callers get this cached proxy instead of a new handler each time.
                registry.retryBinderCache[serviceName] = proxy
            }
            return proxy as IProcessManager
        }
    }
}
