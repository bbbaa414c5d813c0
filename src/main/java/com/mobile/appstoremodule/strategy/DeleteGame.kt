/*
 * Removes a game's package from both the current and the older storage path, each only if present.
 */
package com.mobile.appstoremodule.strategy

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils

/**
 * 删除游戏文件
 */
suspend fun deleteGame(gameId: String, gameMd5: String) {
    LogUtils.dTag("Appstore", "deleteGame----$gameId----")
    val path = AppstoreManager.getApkPath(gameId, gameMd5)
    if (AppstoreManager.hasApkFile(gameId, gameMd5)) {
        FileUtils.delete(path)
    }
    // The older location is cleared too, since the size lookups fall back to it.
    val oldPath = AppstoreManager.getOldApkPath(gameId, gameMd5)
    if (FileUtils.isFileExists(oldPath))
        FileUtils.delete(oldPath)
}
