/*
 * Answers package-name membership from a local set instead of a remote call. The first get builds
 * the set under this object's lock: it watches the package manager binder for death, subscribes to
 * install and uninstall callbacks from the app manager, then adds the installed names. Callbacks
 * keep the set current; a dead binder or failed init clears it so the next get rebuilds.
 */
package com.m4399.module_runtime.os.cache

import common.Cache
import common.Logger
import common.ProcessInfo
import android.os.IBinder
import com.m4399.module_runtime.os.ServiceManager
import com.m4399.module_runtime.server.pm.IAppManager
import com.m4399.module_runtime.server.pm.IAppManagerCallback
import com.m4399.module_runtime.server.pm.IPackageManager
import java.lang.reflect.Proxy

/**
 * 缓存packageName，并监听app变化
 */
class IsPluginPackageCache : Cache {
    private val packageManagerLazy = lazy(PackageManagerProvider)
    /**
     * Null means not built or invalidated; the next get rebuilds it.
     */
    private var packageNames: HashSet<String>? = null
    override fun get(key: Cache.CacheKey): Any? {
        val packageName = key.args!![0] as String
        try {
            initCache()
        } catch (e: Exception) {
            Logger.instance.error("初始化isPluginPackage包名缓存失败, 调用原始的接口")
            // Clearing the set makes the next get retry initialization; null means there is no
            // cached answer.
            synchronized(this) { packageNames = null }
            return null
        }
        return synchronized(this) { packageNames?.contains(packageName) }
    }

    override fun put(key: Cache.CacheKey, value: Any?) {

    }

    fun initCache() {
        // Unlocked fast path; the check is repeated inside the lock so only one thread builds the
        // set.
        val hasInit = packageNames != null
        if (hasInit) {
            return
        }
        val serviceManager = ServiceManager
        val packageManager = serviceManager.getService(IPackageManager::class.java.simpleName)
        synchronized(this) {
            if (packageNames != null) {
                return
            }
            packageNames = HashSet()
            // If the package manager process dies, the set is dropped so stale names are not
            // served, and the next get rebuilds and re-registers.
            packageManager.linkToDeath(object : IBinder.DeathRecipient {
                override fun binderDied() {
                    packageNames = null
                }

            }, 0)
            val appManager = IAppManager::class.java.simpleName.let {
                // When is64() is true or this is not the server process, a shared retrying proxy
                // from retryBinderCache is used; otherwise the binder must already be published,
                // or init throws.
                if (serviceManager.is64() || !ProcessInfo.isServer()) {
                    // 远程调用经代理包装，失败时重新获取binder并重试
                    var binder = serviceManager.retryBinderCache[it]
                    if (binder == null) {
                        val fetcher = AppManagerFactory(serviceManager, it)
                        binder = Proxy.newProxyInstance(
                            IAppManager::class.java.classLoader,
                            arrayOf(IAppManager::class.java),
                            AppManagerInvocationHandler(serviceManager, fetcher)
                        ) as IAppManager
                        serviceManager.retryBinderCache[it] = binder
                    }
                    binder as IAppManager
                } else {
                    val binder = serviceManager.remoteBinderCache[it]
                        ?: throw IllegalStateException("No service published for: $it")
                    binder as IAppManager
                }
            }
            // Registered before reading the installed list, so installs between the two steps are
            // not missed.
            appManager.register(object : IAppManagerCallback.Stub() {

                override fun onInstall(pkg: String) {
                    synchronized(this@IsPluginPackageCache) { packageNames?.add(pkg) }
                }

                override fun onUninstall(pkg: String) {
                    synchronized(this@IsPluginPackageCache) { packageNames?.remove(pkg) }
                }

                override fun onStart(pkg: String) {

                }
            })
            val installedPackageNames = packageManagerLazy.value.getInstalledPackageName()
            installedPackageNames.forEach {
                packageNames!!.add(it)
            }
            Logger.instance.info("init cache package from server:$packageNames")
        }
    }
}
