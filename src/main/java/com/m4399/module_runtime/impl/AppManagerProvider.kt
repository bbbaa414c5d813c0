/*
 * Resolves the IAppManager service for the calling process. The manager process gets the published
 * service object straight from the registry's binder cache. Any other process gets a dynamic proxy
 * whose calls go through AppManagerRetryProxyHandler; the proxy is built once and then reused from
 * the registry's retry cache. Both caches are keyed by the interface's simple name.
 */
package com.m4399.module_runtime.impl

import com.m4399.hotfix.utils.ProcessUtils
import com.m4399.module_runtime.server.pm.IAppManager
import runtime.RuntimeHolder
import java.lang.reflect.Proxy

/**
 * 管理进程中直接返回已发布的服务，其他进程返回带重试的代理并缓存。
 */
internal object AppManagerProvider : () -> IAppManager {
    override fun invoke(): IAppManager {
        val registry = RuntimeHolder.binderRegistry
        val serviceName = IAppManager::class.java.simpleName

        if (ProcessUtils.isManagerProcess) {
            // Throws when the manager process asks before a service has been published under this
            // name.
            val binder = registry.binderCache[serviceName] ?: throw IllegalStateException("No service published for: ${serviceName}")
            val service: IAppManager = binder as IAppManager

            return service
        } else {
            var proxy = registry.retryBinderCache[serviceName]
            if (proxy == null) {
                val stubProvider = AppManagerStubProvider(registry, serviceName)
                proxy = Proxy.newProxyInstance(
                    IAppManager::class.java.classLoader,
                    arrayOf(IAppManager::class.java),
                    AppManagerRetryProxyHandler(registry, stubProvider, IAppManager::class.java, stubProvider)) as IAppManager
                // Stored so later calls in this process reuse the same proxy and its handler.
                registry.retryBinderCache[serviceName] = proxy
            }
            return proxy as IAppManager
        }
    }
}
