/*
 * Holds host process state and runs process startup. realInit resolves the host package names and
 * initializes ProcessInfo and logging. It then hands off to one runtime by process role:
 * ServerRuntime for the server, GameRuntime for game processes and DefaultRuntime otherwise. The
 * host package and process names are computed on first read and kept, and the activity thread
 * helper is resolved lazily.
 */
package com.m4399.module_runtime.runtime

import common.ActivityThreadHelper
import common.DefaultRuntime
import common.HostRuntime
import common.Logger
import common.ProcessInfo
import common.RuntimeLifecycle
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Process
import com.m4399.module_runtime.app.GameRuntime
import com.m4399.module_runtime.server.ServerRuntime

object Runtime : HostRuntime(), RuntimeLifecycle {
    /**
     * Either may be set before realInit, which fills only the ones still null.
     */
    var hostPkg32: String? = null
    var hostPkg64: String? = null
    override val hostClassLoader: ClassLoader
        get() = Runtime::class.java.classLoader!!
    override val hostApp: Application
        get() = hostContext as Application

    /**
     * An empty string means not yet read; the first get caches hostContext.packageName, so
     * hostContext must be ready by then.
     */
    override var hostPkg: String = ""
        get() {
            if (field.isEmpty()) {
                field = hostContext.packageName
            }
            return field
        }

    override var hostProcessName = ""
        get() {
            if (field.isEmpty()) {
                field = ProcessInfo.processName()
            }
            return field
        }

    /**
     * Returns the uid of the binder caller, which outside an incoming binder call is this
     * process's own uid.
     */
    override fun getUid(): Int {
        return Binder.getCallingUid()
    }

    override fun getPid(): Int {
        return Process.myPid()
    }

    override val currentActivityThread: ActivityThreadHelper by lazy(ActivityThreadProvider)

    override fun realInit(context: Context) {
        Logger.instance.debug("init start")
        if (hostPkg32 == null) {
            hostPkg32 = hostContext.packageName
        }
        Logger.instance.info("hostPkg32 $hostPkg32")
        if (null == hostPkg64) {
            // hostPkg64 comes from the HOST_NAME_64 meta-data entry and stays null if the
            // application has no meta-data or no such key.
            val bundle = hostContext.packageManager.getApplicationInfo(
                hostContext.packageName,
                PackageManager.GET_META_DATA
            ).metaData
            if (bundle != null) {
                val hostName64Key = "HOST_NAME_64"
                hostPkg64 = bundle[hostName64Key]?.toString()
            }
        }
        Logger.instance.info("hostPkg64 $hostPkg64")
        var eventTime = System.nanoTime()
        ProcessInfo.init(context)
        // 是否同一个applicationId
        ProcessInfo.setSamePackage(context.packageName == hostPkg64)
        Logger.instance.verbose(
            "ProcessUtils  consume time ${(System.nanoTime() - eventTime) / 1E06}ms",
            tag = "TimeConsumed"
        )
        // hostProcessName is first read here, after ProcessInfo.init has run.
        Logger.instance.setProcessInfo(hostContext, this.hostProcessName)
        eventTime = System.nanoTime()
        // The server role is checked before the game role, so a process reporting both runs only
        // ServerRuntime.
        if (ProcessInfo.isServer()) {
            val moduleRuntime = ServerRuntime.instance
            var startTime = System.nanoTime()
            moduleRuntime.init(context)
            Logger.instance.verbose(
                "ServerRuntime  consume time ${(System.nanoTime() - startTime) / 1E06}ms",
                tag = "TimeConsumed"
            )
        } else if (ProcessInfo.isGame()) {
            var startTime = System.nanoTime()
            val moduleRuntime = GameRuntime.instance
            moduleRuntime.init(context)
            Logger.instance.verbose(
                "GameRuntime  consume time ${(System.nanoTime() - startTime) / 1E06}ms",
                tag = "TimeConsumed"
            )
        } else {
            var startTime = System.nanoTime()
            DefaultRuntime.instance.init(context)
            Logger.instance.verbose(
                "HostRuntime  consume time ${(System.nanoTime() - startTime) / 1E06}ms",
                tag = "TimeConsumed"
            )
        }
        Logger.instance.debug("init finish duration:${(System.nanoTime() - eventTime) / 1E06}")
    }
}
