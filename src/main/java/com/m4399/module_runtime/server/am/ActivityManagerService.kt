/*
 * Serves the "activity" binder interface by handing each call to ActivityHooks, ServiceHooks or
 * ActiveProcess and returning their answer unchanged, except for content providers, where it
 * resolves the provider through PackageManagerService and PluginResolver itself. init stores the
 * context and starts HostBootstrap and the process death listener. initFor64 starts the 64-bit
 * bootstrap and the remote process manager instead, and does not set context.
 */
package com.m4399.module_runtime.server.am

import core.ActivityHooks
import core.HostBootstrap
import core.HostBootstrap64
import core.Logger
import core.PluginPackageManager
import core.PluginResolver
import core.ServiceHooks
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ProviderInfo
import android.content.pm.ServiceInfo
import android.util.Log
import com.m4399.module_runtime.server.pm.PackageManagerService

object ActivityManagerService : IActivityManager.Stub(), PluginPackageManager {

    const val TAG = "ActivityManagerService"

    /**
     * lateinit, so reading it before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun init(context: Context) {
        // The context is stored before HostBootstrap starts, so anything the bootstrap reaches
        // through this object already sees it.
        Logger.log("ActivityManagerService", "init")
        this.context = context
        HostBootstrap.instance.start()
        ActiveProcess.instance.registerDeathListener()
    }

    override fun initFor64() {
        HostBootstrap64.instance.start()
        ActiveProcess.instance.initRemoteProcessManager()
    }

    /**
     * The getContentProvider slow-call log reads this value through the Kotlin property name.
     */
    override fun getName(): String {
        return "activity"
    }

    override fun startActivity(intent: Intent): Intent? {
        return ActivityHooks.instance.onStartActivity(intent)
    }

    override fun startService(service: Intent): ComponentName? {
        return ServiceHooks.instance.onStartService(service)
    }

    override fun stopService(service: Intent): Int {
        val result = ServiceHooks.instance.onStopService(service)
        return result
    }

    override fun bindService(service: Intent): Intent? {
        return ServiceHooks.instance.onBindService(service)
    }

    override fun publishService(service: Intent): Intent? {
        return ServiceHooks.instance.onPublishService(service)
    }

    override fun unbindFinished(service: Intent): Intent? {
        return ServiceHooks.instance.onUnbindFinished(service)
    }

    override fun activityDestroyed(intent: Intent) {
        ActivityHooks.instance.onActivityDestroyed(intent)
    }

    override fun getServices(maxNum: Int, flags: Int): List<ActivityManager.RunningServiceInfo> {
        val result = ServiceHooks.instance.getServices(maxNum, flags)
        return result
    }

    override fun getIntentSender(intents: List<Intent>?, type: Int): Boolean {
        return ServiceHooks.instance.onGetIntentSender(intents, type)
    }

    override fun peekService(service: Intent): Intent? {
        return ServiceHooks.instance.onPeekService(service)
    }

    override fun onProcessInit(
            stubServiceInfo: ServiceInfo?,
            stubActivityInfo: ActivityInfo?,
            stubProviderInfo: ProviderInfo?,
            targetServiceInfo: ServiceInfo?,
            targetActivityInfo: ActivityInfo?,
            targetProviderInfo: ProviderInfo?
    ): String? {
        // All six infos are passed through unchanged, and any of them may be null; the process
        // name is whatever ActiveProcess chooses, or null.
        return ActiveProcess.instance.resolveProcessName(
                stubServiceInfo,
                stubActivityInfo,
                stubProviderInfo,
                targetServiceInfo,
                targetActivityInfo,
                targetProviderInfo
        )
    }

    override fun getTargetService(stubServiceInfo: ServiceInfo): ServiceInfo? {
        return ServiceHooks.instance.getTargetService(stubServiceInfo)
    }

    /**
     * Returns the provider that stands in for the plugin's provider, or null when nothing
     * resolves. A caller-supplied targetProviderInfo skips the authority lookup entirely, and only
     * a null one falls back to resolving by authority.
     */
    override fun getContentProvider(authority: String?, targetProviderInfo: ProviderInfo?): ProviderInfo? {
        var targetProviderInfo = targetProviderInfo
        val t = System.currentTimeMillis()
        if (targetProviderInfo == null) {
            // Flags are 0. When both authority and targetProviderInfo are null, the !! throws
            // NullPointerException.
            targetProviderInfo = PackageManagerService.resolveContentProvider(authority!!, 0)
        }
        var hostProviderInfo: ProviderInfo? = null
        if (targetProviderInfo != null) {
            // The resolver is chosen by the target's own packageName, so each plugin package maps
            // its providers separately.
            hostProviderInfo = PluginResolver.forPackage(targetProviderInfo.packageName).resolveProvider(targetProviderInfo)
        }
        val d = System.currentTimeMillis() - t
        // Logs only calls slower than 5000 ms. With d = 6200 a line is written, and the elapsed
        // time it prints is measured again, so it can be slightly above d.
        if (d > 5000)
            Log.d("lyh_getContentProvider", "getContentProvider ams " + name + "  "
                    + hostProviderInfo + " " + (System.currentTimeMillis() - t))
        return hostProviderInfo
    }

    override fun getRunningAppProcesses(): List<ActivityManager.RunningAppProcessInfo> {
        // Forwarded as is; the list content comes entirely from ActiveProcess.
        val result = ActiveProcess.instance.runningAppProcesses
        return result
    }
}
