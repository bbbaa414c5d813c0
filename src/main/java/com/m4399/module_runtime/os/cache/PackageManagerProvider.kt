/*
 * Supplies the IPackageManager client and serves as the initializer passed to lazy. When is64() is
 * true or this is not the server process, it creates a dynamic proxy once and keeps it in
 * retryBinderCache; the proxy's handler fetches the binder through PackageManagerFactory and
 * retries. Otherwise it returns the binder already published in remoteBinderCache.
 */
package com.m4399.module_runtime.os.cache

import common.PackageManagerFactory
import common.PackageManagerInvocationHandler
import common.ProcessInfo
import com.m4399.module_runtime.os.ServiceManager
import com.m4399.module_runtime.server.pm.IPackageManager
import java.lang.reflect.Proxy

object PackageManagerProvider : () -> IPackageManager {
    override fun invoke(): IPackageManager {
        val serviceManager = ServiceManager

        return IPackageManager::class.java.simpleName.let {
            if (serviceManager.is64() || !ProcessInfo.isServer()) {
                var binder = serviceManager.retryBinderCache[it]
                if (binder == null) {
                    val fetcher = PackageManagerFactory(serviceManager, it)
                    binder = Proxy.newProxyInstance(
                        IPackageManager::class.java.classLoader,
                        arrayOf(IPackageManager::class.java),
                        PackageManagerInvocationHandler(serviceManager, fetcher)
                    ) as IPackageManager
                    serviceManager.retryBinderCache[it] = binder
                }
                binder as IPackageManager
            } else {
                // Here the service must be published first; a missing entry throws instead of
                // building a proxy.
                val binder = serviceManager.remoteBinderCache[it]
                    ?: throw IllegalStateException("No service published for: $it")
                binder as IPackageManager
            }
        }
    }
}
