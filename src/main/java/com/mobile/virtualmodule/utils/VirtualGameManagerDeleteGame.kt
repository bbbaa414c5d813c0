/*
 * Deletes a game's APK only when shouldDeleteApk allows it, then its OBB and virtual-game files
 * when present, then its package and installed-game records, all on the IO dispatcher.
 */
package com.mobile.virtualmodule.utils

import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VirtualGameManager.deleteGame(gameID: String, gameMD5: String?, packageName: String, bitType: Int) =
    withContext(Dispatchers.IO) {
        val path = getApkPath(gameID, gameMD5)
        if (shouldDeleteApk(gameID, gameMD5)) {
            FileUtils.delete(path)
        }
        val obbPath = getObbPath(gameID, gameMD5)
        if (FileUtils.isFileExists(obbPath)) {
            FileUtils.delete(obbPath)
        }
        val virtualGamePath = getVirtualGamePath(gameID, gameMD5)
        if (FileUtils.isFileExists(virtualGamePath)) {
            FileUtils.delete(virtualGamePath)
        }
        deletePackages(listOf(packageName))
        deleteInstalledGame(packageName)
        // Only games with bitType 1 also have their stored game info removed by package name.
        if (bitType == 1) {
            removeGameInfo(packageName)
        }
    }
