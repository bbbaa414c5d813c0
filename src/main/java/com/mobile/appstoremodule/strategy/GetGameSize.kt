/*
 * Estimates a game's total footprint by adding the installed APK's length, when the package is
 * installed, to the downloaded package size.
 */
package com.mobile.appstoremodule.strategy

import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.service.ServiceRegistry

import java.io.File

/**
 * 获取游戏大小
 */
suspend fun getGameSize(packageName: String, gameId: String, gameMd5: String): Long {
    var fileSize: Long = 0
    if (AppstoreManager.isPackageInstalled(packageName)) {
        // A lookup failure is printed and leaves the installed part at 0, so only the downloaded
        // size remains.
        try {
            val applicationInfo =
                ServiceRegistry.mAppService.applicationContext.packageManager.getApplicationInfo(
                    packageName,
                    0
                )
            LogUtils.d(
                "Appstore",
                "应用存放数据目录 " + applicationInfo.sourceDir
            )
            // sourceDir is the installed base APK, so its length is the installed part.
            fileSize = File(applicationInfo.sourceDir).length()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Added whether installed or not; e.g. 80 MB installed plus a 120 MB package gives 200 MB.
    val gameFileSize = AppstoreManager.getGameFileSize(gameId, gameMd5)
    fileSize += gameFileSize
    return fileSize
}
