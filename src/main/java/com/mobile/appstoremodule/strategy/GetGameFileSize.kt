/*
 * Reports the on-disk size of a game's package, choosing between the current and the older storage
 * path.
 */
package com.mobile.appstoremodule.strategy

import com.blankj.utilcode.util.FileUtils

import java.io.File

/**
 * 获取游戏大小
 */
suspend fun getGameFileSize(gameId: String, gameMd5: String): Long {
    var fileSize: Long = 0
    val oldApkPath = AppstoreManager.getOldApkPath(gameId, gameMd5)
    val oldApkFile = File(oldApkPath)
    val apkPath = AppstoreManager.getApkPath(gameId, gameMd5)
    val apkFile = File(apkPath)
    // The current path is measured only when it exists and no old-path file does; otherwise, even
    // when neither exists, the old path is measured.
    if (!oldApkFile.exists() && apkFile.exists()) { // 最新版本的游戏包
        fileSize = FileUtils.getLength(apkPath)
    } else { // 新旧版本的游戏包
        fileSize = FileUtils.getLength(oldApkPath)
    }
    return fileSize
}
