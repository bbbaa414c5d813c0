package com.mobile.appstoremodule.strategy

import com.blankj.utilcode.util.FileUtils

/**
 * 获取文件大小
 */
suspend fun getApkFileSize(gameId: String, gameMd5: String) = FileUtils.getLength(
    AppstoreManager.getApkPath(
        gameId,
        gameMd5
    )
)
