/*
 * Keeps a registry, keyed by stub process name, that records which target activities, services and
 * providers have been mapped onto stub components, and answers lookups in both directions. The
 * register functions create or extend an entry under the stub's process name. The find functions
 * take a target's process name, scan the entries for the matching stub key, and then read that
 * entry's stub map. getRunningAppProcesses rewrites the system process list using the same
 * registry. Entries are dropped whole when the process manager reports a killed or dead process.
 */
package com.m4399.module_runtime.server.am

import support.BinderHolder
import support.FileHelper
import support.Logger
import support.ActivityManagerStub
import support.ProcessFilter

import android.app.ActivityManager
import android.content.pm.ActivityInfo
import android.content.pm.ComponentInfo
import android.content.pm.ProviderInfo
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.text.TextUtils

import com.m4399.module_runtime.os.ServiceManager64
import com.m4399.module_runtime.runtime.Runtime
import com.m4399.module_runtime.server.process.IProcessCallback
import com.m4399.module_runtime.server.process.IProcessManager
import com.m4399.module_runtime.server.process.ProcessManagerService
import com.m4399.module_runtime.server.process.ProcessRecord

import java.lang.reflect.Proxy
import java.util.HashMap
import java.util.TreeMap

object ActiveProcess {

    /**
     * Per-stub-process record; each stub map and its target map share keys, the target component's
     * name, or its authority for providers.
     */
    class ProcessEntry {
        var stubProcessName: String? = null
        var targetProcessName: String? = null
        var packageName: String? = null

        val stubActivities = HashMap<String, ActivityInfo>()
        val targetActivities = HashMap<String, ActivityInfo>()
        val stubProviders = HashMap<String, ProviderInfo>()
        val targetProviders = HashMap<String, ProviderInfo>()
        val stubServices = HashMap<String, ServiceInfo>()
        val targetServices = HashMap<String, ServiceInfo>()

        /**
         * Runs for each newly registered target, so the entry's package and process names follow
         * the most recently added target.
         */
        fun bind(stub: ComponentInfo, target: ComponentInfo) {
            packageName = target.packageName
            targetProcessName = target.processName
            stubProcessName = stub.processName
        }
    }

    /**
     * Keys are stub process names after fillProcessName; the sorted map makes findProcessKey scan
     * in key order.
     */
    internal val processes = TreeMap<String, ProcessEntry>()

    /**
     * @param stubProcessName 占坑进程名
     * @return 被调证进程名
     */
    fun getTargetProcessName(stubProcessName: String): String? {
        val pe = processes[stubProcessName] ?: return null
        return pe.targetProcessName
    }

    fun getPackageName(stubProcessName: String): String? {
        val pe = processes[stubProcessName] ?: return null
        return pe.packageName
    }

    /**
     * @param targetProcessName 被调证进程名
     * @return 占坑进程名
     */
    fun findProcessKey(targetProcessName: String): String? {
        // Linear scan; if several entries share a target process name, the entry whose stub key
        // sorts first wins.
        for (pe in processes.values) {
            if (TextUtils.equals(pe.targetProcessName, targetProcessName)) {
                return pe.stubProcessName
            }
        }
        return null
    }

    fun onProcessInit(
        serviceI: ServiceInfo?,
        activityI: ActivityInfo?,
        providerI: ProviderInfo?,

        serviceO: ServiceInfo?,
        activityO: ActivityInfo?,
        providerO: ProviderInfo?
    ): String? {
        Logger.i("ActiveProcess", "onProcessInit")
        // Activity is checked before service and before provider; the output info paired with the
        // chosen input must be non-null or `!!` throws. Registering fills the stub's processName
        // in place, so the lookup that follows uses the same key the entry was stored under.
        when {
            activityI != null -> {
                registerActivity(activityI, activityO!!)
                return getTargetProcessName(activityI.processName)
            }
            serviceI != null -> {
                registerService(serviceI, serviceO!!)
                return getTargetProcessName(serviceI.processName)
            }
            providerI != null -> {
                registerProvider(providerI, providerO!!)
                return getTargetProcessName(providerI.processName)
            }
        }
        // No input component gives an empty string, which differs from the null returned when an
        // entry has no target process name.
        return ""
    }

    fun registerService(stub: ServiceInfo, target: ServiceInfo) {
        fillProcessName(stub)
        var pe = processes[stub.processName]
        if (pe == null) {
            pe = ProcessEntry()
            processes[stub.processName] = pe
        }
        // A target name that is already registered is ignored, so the first stub is kept and bind
        // is not run again.
        if (!pe.targetServices.containsKey(target.name)) {
            pe.stubServices[target.name] = stub
            pe.targetServices[target.name] = target
            pe.bind(stub, target)
        }
    }

    /**
     * Only the two map slots are removed; the entry and its package and process names stay in
     * place.
     */
    fun unregisterService(stub: ServiceInfo, target: ServiceInfo) {
        fillProcessName(stub)
        processes[stub.processName]?.apply {
            targetServices.remove(target.name)
            stubServices.remove(target.name)
        }
    }

    fun hasService(stub: ServiceInfo): Boolean {
        // Matches on the stub's own name among stored stubs; unlike registration it does not fill
        // processName, so an empty process name is looked up as is.
        return processes[stub.processName]?.stubServices?.values?.any { it.name == stub.name } == true
    }

    fun unregisterActivity(target: ActivityInfo) {
        fillProcessName(target)
        // Activities are found through the target's process name rather than a stub, so the entry
        // is reached with findProcessKey.
        val processKey = findProcessKey(target.processName)
        if (processKey != null) {
            processes[processKey]?.apply {
                targetActivities.remove(target.name)
                stubActivities.remove(target.name)
            }
        }
    }

    fun hasActivity(stub: ActivityInfo): Boolean {
        return processes[stub.processName]?.stubActivities?.values?.any { it.name == stub.name } == true
    }

    fun registerActivity(stub: ActivityInfo, target: ActivityInfo) {
        fillProcessName(stub)
        var pe = processes[stub.processName]
        if (pe == null) {
            pe = ProcessEntry()
            processes[stub.processName] = pe
        }
        if (!pe.targetActivities.containsKey(target.name)) {
            pe.stubActivities[target.name] = stub
            pe.targetActivities[target.name] = target
            pe.bind(stub, target)
        }
    }

    fun registerProvider(stub: ProviderInfo, target: ProviderInfo) {
        fillProcessName(stub)
        var pe = processes[stub.processName]
        if (pe == null) {
            pe = ProcessEntry()
            processes[stub.processName] = pe
        }
        // Providers are keyed by authority instead of class name, and findStubProvider reads them
        // back by that key.
        if (!pe.targetProviders.containsKey(target.authority)) {
            pe.stubProviders[target.authority] = stub
            pe.targetProviders[target.authority] = target
            pe.bind(stub, target)
        }
    }

    fun findStubActivity(target: ActivityInfo): ActivityInfo? {
        val processKey = findProcessKey(target.processName)
        if (processKey != null) {
            return processes[processKey]?.stubActivities?.get(target.name)
        }
        return null
    }

    /**
     * Mutates the info in place: an empty or null process name becomes the package name, which is
     * the process Android uses by default.
     */
    fun fillProcessName(ci: ComponentInfo) {
        if (TextUtils.isEmpty(ci.processName)) {
            ci.processName = ci.packageName
        }
    }

    fun findStubProvider(target: ProviderInfo): ProviderInfo? {
        val processKey = findProcessKey(target.processName)
        if (processKey != null) {
            return processes[processKey]?.stubProviders?.get(target.authority)
        }
        return null
    }

    fun findStubService(target: ServiceInfo): ServiceInfo? {
        val processKey = findProcessKey(target.processName)
        if (processKey != null) {
            return processes[processKey]?.stubServices?.get(target.name)
        }
        return null
    }

    /**
     * Fetches the real process list from the activity manager, keeps only runtime processes that
     * have a registry entry, and reports them under their target process and package names.
     */
    fun getRunningAppProcesses(): MutableList<ActivityManager.RunningAppProcessInfo> {
        val originService = BinderHolder.manager.get()!!
        val pmStub = FileHelper.cast(ActivityManagerStub::class.java, originService) as ActivityManagerStub
        // Calls IActivityManager#getRunningAppProcesses reflectively, caching the Method
        val infos = try {
            // The reflected Method is cached in a shared static field, so the lookup runs only on
            // the first call.
            if (ActivityManagerStub.getRunningAppProcessesMethod == null) {
                val method = ActivityManagerStub.targetClass.getDeclaredMethod("getRunningAppProcesses")
                ActivityManagerStub.getRunningAppProcessesMethod = method
                method.isAccessible = true
            }
            ActivityManagerStub.getRunningAppProcessesMethod!!.invoke(pmStub.instance) as MutableList<ActivityManager.RunningAppProcessInfo>?
        } catch (e: Exception) {
            // Any reflection or remote failure is rethrown unchecked, wrapped in a
            // RuntimeException.
            throw RuntimeException(e)
        }
        // A null list from the call makes `!!` throw.
        val iterator = infos!!.iterator()
        while (iterator.hasNext()) {
            val process = iterator.next()
            // Example: a runtime process named ":p1" whose entry has target "com.game:remote" and
            // package "com.game" is kept and reported as "com.game:remote" with pkgList
            // ["com.game"]. A runtime process with no entry, or any other process, is removed.
            if (!ProcessFilter.isRuntimeProcess(process.processName)) {
                iterator.remove()
            } else {
                val targetProcessName = getTargetProcessName(process.processName)
                if (targetProcessName != null) {
                    val pkg = getPackageName(process.processName)
                    if (pkg != null) {
                        process.pkgList = arrayOf(pkg)
                    }
                    process.processName = targetProcessName
                } else {
                    iterator.remove()
                }
            }
        }
        return infos
    }

    fun registerDeathListener() {
        ProcessManagerService.registerDeath(DeathListener)
    }

    fun initRemoteProcessManager() {
        // Runs only when the host package is the 32-bit host package.
        if (Runtime.hostPkg == Runtime.hostPkg32) {
            val serviceManager64 = ServiceManager64
            val name = IProcessManager::class.java.simpleName
            val manager: IProcessManager
            // On a non-64-bit runtime that uses the remote binder, the published binder must
            // already be cached, otherwise this throws. In every other case the retrying proxy is
            // used.
            if (!serviceManager64.is64() && ProcessFilter.useRemoteBinder()) {
                val binder = serviceManager64.remoteBinderCache.get(name) as IBinder?
                    ?: throw IllegalStateException("No service published for: $name")
                manager = binder as IProcessManager
            } else {
                // Proxy that refetches the remote interface and retries when the call fails
                var cached = serviceManager64.retryBinderCache.get(name)
                if (cached == null) {
                    // One proxy is built per service name and kept in retryBinderCache, so later
                    // calls reuse it and its cached remote interface.
                    val fetcher = BinderFactory(serviceManager64, name)
                    cached = Proxy.newProxyInstance(
                        IProcessManager::class.java.classLoader,
                        arrayOf(IProcessManager::class.java),
                        RetryInvocationHandler(serviceManager64, fetcher)
                    ) as IProcessManager
                    serviceManager64.retryBinderCache.put(name, cached)
                }
                manager = cached as IProcessManager
            }
            // A kill report drops the whole entry keyed by the record's provider process name, the
            // same key DeathListener uses.
            manager.registerProcessCallback(object : IProcessCallback.Stub() {
                override fun kill(pr: ProcessRecord?) {
                    if (pr != null) {
                        processes.remove(pr.providerProcessName)
                    }
                }
            })
        }
    }
}
