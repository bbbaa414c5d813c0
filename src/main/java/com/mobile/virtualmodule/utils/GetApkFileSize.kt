/*
 * Returns the on-disk length of the game's APK, located by game ID and MD5.
 */
package com.mobile.virtualmodule.utils

import com.blankj.utilcode.util.FileUtils

/**
 * 获取游戏安装包文件大小
 */
internal suspend fun getApkFileSize(gameID: String, gameMD5: String): Long {
    return FileUtils.getLength(VirtualGameManager.getApkPath(gameID, gameMD5))
}
