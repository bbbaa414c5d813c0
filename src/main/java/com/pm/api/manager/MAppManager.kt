/*
 * Supplies a concrete AppManager in this package, so any code written against the AppManager
 * interface can be handed an MAppManager instance in its place.
 */
package com.pm.api.manager

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Handler
import com.pm.api.AppManager
import com.pm.api.compat.login.GameLoginCompat
import com.pm.api.core.AppCallback
import com.pm.api.intercept.Interceptor
import java.io.File

// getLogger, registerLogger, registerInstallingActivity and startInstalling use the AppManager defaults.
class MAppManager : AppManager {
    override fun onCreate(app: Application) {
        TODO("Not yet implemented")
    }

    override fun attachBaseContext(app: Application, launchActivity: String, hostPackageName: String, packageName64: String) {
        TODO("Not yet implemented")
    }

    override fun registerGameLoginCallback(
        context: Context,
        callback: GameLoginCompat.OAuthCallback,
    ) {
        TODO("Not yet implemented")
    }

    override fun getStartParam(): Bundle? {
        TODO("Not yet implemented")
    }

    override fun generateAppPath(packageName: String): File {
        TODO("Not yet implemented")
    }

    override fun generateAppDataPath(packageName: String): File {
        TODO("Not yet implemented")
    }

    override fun isAppRunning(context: Context, packageName: String): Boolean {
        TODO("Not yet implemented")
    }

    override fun getRunningAppProcesses(): List<ActivityManager.RunningAppProcessInfo> {
        TODO("Not yet implemented")
    }

    override fun killAppByPkg(packageName: String) {
        TODO("Not yet implemented")
    }

    override fun install(activity: Activity, packageName: String, apkFile: String) {
        TODO("Not yet implemented")
    }

    override fun isInstall(packageName: String): Boolean {
        TODO("Not yet implemented")
    }

    override fun isInstalledGoogleFrame(activity: Activity) {
        TODO("Not yet implemented")
    }

    override fun startProcess(packageName: String, init: Boolean) {
        TODO("Not yet implemented")
    }

    override fun getPackageInfo(packageName: String): PackageInfo {
        TODO("Not yet implemented")
    }

    override fun start(activity: Activity, packageName: String, gameBundle: Bundle, checkPermission: Boolean, flags: IntArray) {
        TODO("Not yet implemented")
    }

    override fun uninstall(packageName: String) {
        TODO("Not yet implemented")
    }

    override fun registerAppCallback(callback: AppCallback) {
        TODO("Not yet implemented")
    }

    override fun getUid(packageName: String): Int {
        TODO("Not yet implemented")
    }

    override fun saveUid(packageName: String, uid: Int) {
        TODO("Not yet implemented")
    }

    override fun registerHandlerCallback(what: Int, callback: Handler.Callback) {
        TODO("Not yet implemented")
    }

    override fun space(packageName: String): Long {
        TODO("Not yet implemented")
    }

    override fun registerExceptionHandler(handler: Thread.UncaughtExceptionHandler) {
        TODO("Not yet implemented")
    }

    override fun registerServiceIH(serviceName: String, methodName: String, interceptor: Interceptor) {
        TODO("Not yet implemented")
    }

}
