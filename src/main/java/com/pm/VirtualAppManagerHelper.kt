/*
 * Gates access to a virtual app manager so that its operations run only inside the cloud-games
 * host package. Either attachBaseContext overload records the current app's package name, and
 * every later call re-checks that name through checkEnv before delegating. Some calls go to
 * AppManagerHelper.d itself, others to its c member, and a few assign its a or b fields. When the
 * check fails or c is null, each method does nothing or returns a neutral value instead of
 * throwing.
 */
package com.pm

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import androidx.annotation.Keep
import com.pm.api.AppManager
import com.pm.api.AppManagerHelper
import com.pm.api.Logger
import com.pm.api.compat.login.GameLoginCompat
import com.pm.api.core.AppCallback
import com.pm.api.intercept.Interceptor
import java.io.File
import java.io.IOException

@Keep
object VirtualAppManagerHelper : AppManager {

    /**
     * Read on every call, so attachBaseContext must run before any other method for calls to be
     * forwarded.
     */
    var name: String = ""

    // Calls are only forwarded to AppManagerHelper when running inside the cloud-games host package.
    private fun checkEnv(): Boolean? = if (name == "com.mobile.cloudgames") true else null

    override fun attachBaseContext(app: Application, launchActivity: String, hostPackageName: String, packageName64: String) {
        name = app.applicationInfo.packageName
        // The name is stored before the check, so the same call that sets the package name can
        // already pass checkEnv and be forwarded.
        AppManagerHelper.d.takeIf { checkEnv() != null }?.attachBaseContext(app, launchActivity, hostPackageName, packageName64)
    }

    fun attachBaseContext(app: Application) {
        name = app.applicationInfo.packageName
        // Forwards through the four-argument method of d with empty strings for launchActivity,
        // hostPackageName and packageName64.
        AppManagerHelper.d.takeIf { checkEnv() != null }?.attachBaseContext(app, "", "", "")
    }

    @Throws(IOException::class)
    override fun generateAppDataPath(packageName: String): File {
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.generateAppDataPath(packageName) ?: File.createTempFile("", "")
    }

    @Throws(IOException::class)
    override fun generateAppPath(packageName: String): File {
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.generateAppPath(packageName) ?: File.createTempFile("", "")
    }

    override fun getLogger(): Logger {
        // Uses the AppManager interface's default rather than going through checkEnv and
        // AppManagerHelper.d.
        return super.getLogger()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun getPackageInfo(packageName: String): PackageInfo {
        // Outside the host, or when c is null, this returns a blank PackageInfo instead of
        // throwing NameNotFoundException.
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.getPackageInfo(packageName) ?: PackageInfo()
    }


    override fun getRunningAppProcesses(): List<ActivityManager.RunningAppProcessInfo> {
        // When the check fails, this returns an empty list, so callers can iterate without a null
        // check.
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.getRunningAppProcesses() ?: emptyList()
    }

    override fun getStartParam(): Bundle? {
        // This is the only query that passes null through; a failed check returns null, the same
        // as c finding no bundle.
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.getStartParam()
    }

    override fun getUid(packageName: String): Int {
        // When not forwarded this returns 0. For example, in a package other than the host, getUid
        // of any name gives 0 even if saveUid stored a value earlier.
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.getUid(packageName) ?: 0
    }

    override fun install(activity: Activity, packageName: String, apkFile: String) {
        AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.install(activity, packageName, apkFile)
    }

    override fun isAppRunning(context: Context, packageName: String): Boolean {
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.isAppRunning(context, packageName) ?: false
    }

    override fun isInstall(packageName: String): Boolean {
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.isInstall(packageName) ?: false
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun isInstalledGoogleFrame(activity: Activity) {
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.isInstalledGoogleFrame(activity) ?: Unit
    }

    override fun killAppByPkg(packageName: String) {
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.killAppByPkg(packageName) ?: Unit
    }

    override fun onCreate(app: Application) {
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.onCreate(app) ?: Unit
    }

    override fun registerAppCallback(callback: AppCallback) {
        // Registered on d directly, not on c, so this works even when c is null.
        AppManagerHelper.d.takeIf { checkEnv() != null }?.registerAppCallback(callback)
    }

    override fun registerExceptionHandler(handler: Thread.UncaughtExceptionHandler) {
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.registerExceptionHandler(handler) ?: Unit
    }

    override fun registerGameLoginCallback(context: Context, callback: GameLoginCompat.OAuthCallback) {
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.registerGameLoginCallback(context, callback) ?: Unit
    }

    override fun registerHandlerCallback(what: Int, callback: Handler.Callback) {
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.registerHandlerCallback(what, callback) ?: Unit
    }

    override fun registerInstallingActivity(intent: Intent) {
        // Assigns the field; outside the host the intent is dropped.
        AppManagerHelper.d.takeIf { checkEnv() != null }?.b = intent
    }

    override fun registerLogger(logger: Logger) {
        // Stores the logger in field a of d; getLogger does not read it back.
        AppManagerHelper.d.takeIf { checkEnv() != null }?.a = logger
    }

    override fun registerServiceIH(serviceName: String, methodName: String, interceptor: Interceptor) {
        AppManagerHelper.d.takeIf { checkEnv() != null }?.registerServiceIH(serviceName, methodName, interceptor)
    }

    override fun saveUid(packageName: String, uid: Int) {
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.saveUid(packageName, uid) ?: Unit
    }

    override fun space(packageName: String): Long {
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.space(packageName) ?: 0L
    }

    override fun start(activity: Activity, packageName: String, gameBundle: Bundle, checkPermission: Boolean, flags: IntArray) {
        // This and the two-argument start below both go to d, not c. A failed check starts nothing
        // and reports nothing.
        AppManagerHelper.d.takeIf { checkEnv() != null }?.start(activity, packageName, gameBundle, checkPermission, flags)
    }

    fun start(activity: Activity, packageName: String) {
        AppManagerHelper.d.takeIf { checkEnv() != null }?.start(activity, packageName)
    }

    override fun startInstalling(context: Context, path: String, pkg: String, version: Int): Boolean {
        // Returns false both when installing fails and when the call is never forwarded, so
        // callers cannot tell the two apart.
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.startInstalling(context, path, pkg, version) ?: false
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun startProcess(packageName: String, init: Boolean) {
        // Only c can throw NameNotFoundException here; a failed check returns Unit.
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.startProcess(packageName, init) ?: Unit
    }

    override fun uninstall(packageName: String) {
        return AppManagerHelper.d.takeIf { checkEnv() != null }?.c?.uninstall(packageName) ?: Unit
    }
}
