/*
 * Installs an APK into the virtual runtime once the package name and path are both non-empty and
 * the file exists with a positive length. APKs that target an SDK below Lollipop are rejected, and
 * a tip is shown on the main thread. VirtualGameManager's shared installing flag stops a new
 * install from starting while it is set. Success and failure are both reported back to
 * VirtualGameManager.
 */
package com.mobile.virtualmodule.utils

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.pm.api.AppManagerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun installVirtualGame(packageName: String?, apkPath: String?, context: Activity) {
    if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(apkPath)) {
        return
    }
    
    val fileSize = FileUtils.getLength(apkPath)
    if (!FileUtils.isFileExists(apkPath) || fileSize <= 0) {
        return
    }
    
    // If the package info cannot be read, the SDK check is skipped and the install still goes
    // ahead.
    val info = VirtualGameManager.getPackageInfo(context, apkPath)
    if (info != null) {
        val targetSdkVersion = info.applicationInfo!!.targetSdkVersion
        if (targetSdkVersion < Build.VERSION_CODES.LOLLIPOP) {
            withContext(Dispatchers.Main) {
                VirtualGameManager.showLowSdkTip()
            }
            return
        }
    }
    
    // This is set before the installing check, so it changes even when this call skips the
    // install.
    VirtualGameManager.currentPackage = packageName
    try {
        if (!VirtualGameManager.installing) {
            LogUtils.dTag("VirtualGame", "安装趣核游戏---: installVirtualGame:" + VirtualGameManager.gameInfo.cpuAbi)
            VirtualGameManager.installing = true
            val installBundle = VirtualGameManager.buildInstallBundle()
            // The install runs inline in this suspend call. If it throws, onInstallSuccess is
            // skipped and the catch block resets the flag.
            AppManagerHelper.INSTANCE.install(packageName ?: "", apkPath ?: "", installBundle)
            VirtualGameManager.installing = false
            VirtualGameManager.onInstallSuccess(packageName, apkPath ?: "")
        }
    } catch (e: Exception) {
        VirtualGameManager.installing = false
        e.printStackTrace()
        VirtualGameManager.onInstallFailure(apkPath, e, packageName, fileSize)
    }
}
