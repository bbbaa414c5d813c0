/*
 * Sums the disk space a game's files take. It measures the game path, or the APK path when only
 * the APK exists, and adds the OBB path when the game lists OBB files.
 */
package com.mobile.virtualmodule.utils

import com.blankj.utilcode.util.FileUtils
import com.mobile.commonmodule.entity.GameDetailObbFileInfo

import java.io.File

/**
 * 获取游戏总占用空间
 */
internal suspend fun getGameFileSize(
    gameID: String,
    gameMD5: String,
    obbFiles: List<GameDetailObbFileInfo>?
): Long {
    var size: Long
    val gamePath = VirtualGameManager.getGamePath(gameID, gameMD5)
    val gameFile = File(gamePath)
    val apkPath = VirtualGameManager.getApkPath(gameID, gameMD5)
    val apkFile = File(apkPath)
    // The APK is measured only when the game path is missing and the APK exists. In every other
    // case the game path is measured.
    size = if (!gameFile.exists() && apkFile.exists()) {
        FileUtils.getLength(apkPath)
    } else {
        FileUtils.getLength(gamePath)
    }
    // OBB space is added only when hasObbFiles accepts the list; a null list is passed straight
    // through to it.
    if (VirtualGameManager.hasObbFiles(obbFiles)) {
        val obbPath = VirtualGameManager.getObbPath(gameID, gameMD5)
        size += FileUtils.getLength(obbPath)
    }
    return size
}
