/*
 * Resolves the IPackageManager service for the calling process. The manager process must already
 * have the service object published in the registry's binder cache, or the call throws. Other
 * processes share one dynamic proxy, created on first use and kept in the retry cache. Its calls
 * run through PackageManagerRetryProxyHandler, which gets the remote interface from
 * PackageManagerStubProvider.
 */
package com.m4399.module_runtime.impl

import com.m4399.hotfix.utils.ProcessUtils
import com.m4399.module_runtime.server.pm.IPackageManager
import runtime.RuntimeHolder
import java.lang.reflect.Proxy

/**
 * 管理进程中直接返回已发布的服务，其他进程返回带重试的代理并缓存。
 */
internal object PackageManagerProvider : () -> IPackageManager {
    override fun invoke(): IPackageManager {
        val registry = RuntimeHolder.binderRegistry
        val serviceName = IPackageManager::class.java.simpleName

        if (ProcessUtils.isManagerProcess) {
            val binder = registry.binderCache[serviceName] ?: throw IllegalStateException("No service published for: ${serviceName}")
            val service: IPackageManager = binder as IPackageManager

            return service
        } else {
            var proxy = registry.retryBinderCache[serviceName]
            if (proxy == null) {
                val stubProvider = PackageManagerStubProvider(registry, serviceName)
                proxy = Proxy.newProxyInstance(
                    IPackageManager::class.java.classLoader,
                    arrayOf(IPackageManager::class.java),
                    PackageManagerRetryProxyHandler(registry, stubProvider, IPackageManager::class.java, stubProvider)) as IPackageManager
                // Cached under the simple name, so later calls skip building the proxy.
                registry.retryBinderCache[serviceName] = proxy
            }
            return proxy as IPackageManager
        }
    }
}
