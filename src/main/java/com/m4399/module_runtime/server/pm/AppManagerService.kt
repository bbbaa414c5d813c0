/*
 * Runs a binder service that installs, starts, kills and uninstalls plugin packages by handing the
 * work to ProcessManagerService and PackageManagerService. It tells registered callbacks about
 * each install and uninstall. The bundle passed to start for each package is kept in a concurrent
 * map and copied to a "startParam" file under the plugin base directory. init must run first, to
 * set hostContext and to load that file on a background thread. Each start, kill and uninstall
 * then rewrites the file on a new thread. A callback is removed when its binder dies.
 */
package com.m4399.module_runtime.server.pm

import core.Logger
import core.PackageFilter
import core.PluginPackageManager
import core.PluginPathManager
import core.toName

import android.net.Uri
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel

import com.m4399.module_runtime.server.am.WindowPreview
import com.m4399.module_runtime.server.process.ProcessManagerService

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.concurrent.thread

object AppManagerService : IAppManager.Stub(), PluginPackageManager {

    lateinit var hostContext: Context

    /**
     * A copy-on-write list lets dispatch walk the callbacks while a death recipient removes one.
     */
    private val callbacks = CopyOnWriteArrayList<IAppManagerCallback>()

    /**
     * Maps each package name to the bundle last given to start; kill and uninstall remove the
     * entry.
     */
    private val startParam = ConcurrentHashMap<String, Bundle>()

    override fun init(context: Context) {
        hostContext = context
        readCachedStartParam()
    }

    override fun getName(): String = toName()

    /**
     * Each callback runs inside its own try, so an exception from one is only logged and the later
     * callbacks are still called.
     */
    private inline fun dispatch(block: IAppManagerCallback.() -> Unit) {
        callbacks.forEach {
            try {
                block(it)
            } catch (e: Exception) {
                Logger.e("notify app installed error", e)
            }
        }
    }

    override fun isRunning(pkg: String): Boolean =
        ProcessManagerService.isRunning(pkg, pkg)

    /**
     * Returns Bundle.EMPTY rather than null when no bundle is stored for the package.
     */
    override fun getStartParam(pkg: String): Bundle = startParam[pkg] ?: Bundle.EMPTY

    override fun copyApk(apkFileUri: Uri, packageName: String): String? =
        PackageManagerService.copyApk(apkFileUri, packageName)

    /**
     * Synchronized, so the kill, install and notify steps of two installs never interleave.
     */
    @Synchronized
    override fun install(pkg: String, file: String) {
        ProcessManagerService.killProcess(pkg)
        PackageManagerService.installApk(file)
        Logger.i("install success:$file")
        dispatch { onInstall(pkg) }
    }

    override fun start(pkg: String, bundle: Bundle) {
        // Filtered packages are not started from here
        if (PackageFilter.isFiltered(pkg)) return
        // Replaces any earlier bundle for the package and saves it before the preview is shown.
        startParam[pkg] = bundle
        writeCachedStartParam()
        WindowPreview.show(pkg)
    }

    override fun kill(pkg: String) {
        Logger.d("kill packageName:$pkg")
        ProcessManagerService.killProcess(pkg)
        startParam.remove(pkg)
        writeCachedStartParam()
    }

    override fun uninstall(pkg: String) {
        PackageManagerService.uninstallApk(pkg)
        startParam.remove(pkg)
        writeCachedStartParam()
        dispatch { onUninstall(pkg) }
    }

    override fun register(callback: IAppManagerCallback) {
        callbacks.add(callback)
        // The recipient removes this callback from callbacks when its process dies.
        callback.asBinder().linkToDeath(CallbackDeathRecipient(callback), 0)
    }

    private fun readCachedStartParam() {
        thread {
            val cache = File(PluginPathManager.baseDir(), "startParam")
            try {
                if (cache.exists()) {
                    val parcel = Parcel.obtain()
                    try {
                        val byteArray = cache.readBytes()
                        parcel.unmarshall(byteArray, 0, byteArray.size)
                        parcel.setDataPosition(0)
                        // putIfAbsent keeps any bundle that start stored while the file was being
                        // read, so an older cached value never overwrites it.
                        parcel.readHashMap(null)?.forEach {
                            startParam.putIfAbsent(it.key as String, it.value as Bundle)
                        }
                    } finally {
                        parcel.recycle()
                    }
                }
            } catch (e: Exception) {
                Logger.error("读取启动参数错误", e)
                // A file that cannot be read is deleted, so later reads start from an empty cache.
                cache.delete()
            }
        }
    }

    private fun writeCachedStartParam() {
        // Each start, kill or uninstall spawns its own thread, and each one writes a snapshot of
        // the whole map.
        thread {
            try {
                val cache = File(PluginPathManager.baseDir(), "startParam")
                val parcel = Parcel.obtain()
                try {
                    // The old file is deleted and then written again from the map as it is at this
                    // moment.
                    cache.delete()
                    FileOutputStream(cache).use {
                        parcel.writeMap(startParam)
                        it.write(parcel.marshall())
                    }
                } finally {
                    parcel.recycle()
                }
            } catch (e: Exception) {
                Logger.error("保存启动参数错误", e)
            }
        }
    }

    private class CallbackDeathRecipient(private val callback: IAppManagerCallback)
        : IBinder.DeathRecipient {

        override fun binderDied() {
            callbacks.remove(callback)
        }
    }
}
