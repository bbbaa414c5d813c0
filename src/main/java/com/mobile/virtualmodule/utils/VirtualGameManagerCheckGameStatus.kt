/*
 * Decides on the IO dispatcher whether a game APK has finished downloading. The expected size
 * chooses between a full MD5 check and a lighter check on size and APK validity.
 */
package com.mobile.virtualmodule.utils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查游戏是否下载完成
 */
suspend fun VirtualGameManager.checkGameStatus(gameID: String, gameMD5: String?, apkSize: Long): Boolean =
    withContext(Dispatchers.IO) {
        LogUtils.dTag("VirtualGame", "检查游戏是否下载完成----checkGameStatus")
        val gameApkPath = getApkPath(gameID, gameMD5)
        // 小于200MB使用原始检查方式
        if (apkSize <= 200 * 1024 * 1024) {
            VirtualGameManager.setFileChecking(true)
            val result = FileUtils.isFileExists(gameApkPath)
                        && !gameMD5.isNullOrEmpty()
                        && FileUtils.getFileMD5ToString(gameApkPath).equals(gameMD5, ignoreCase = true)
            VirtualGameManager.setFileChecking(false)
            return@withContext result
        } else {
            // 大于200MB时，使用更轻量级的检查方式
            val remoteApkSize = getRemoteApkSize(gameID, gameMD5)
            return@withContext FileUtils.isFileExists(gameApkPath)
                        && !gameMD5.isNullOrEmpty()
                        && remoteApkSize == apkSize
                        && isValidApk(gameApkPath)
        }
    }
