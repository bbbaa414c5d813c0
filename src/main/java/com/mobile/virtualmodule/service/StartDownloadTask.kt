package com.mobile.virtualmodule.service

/**
 * Runs the APK download for the given game.
 */
internal suspend fun DownloadJobService.startDownloadTask(
    gameID: String,
    gameMD5: String,
    fileName: String,
    apkPath: String,
    isUpdate: Boolean,
    apkSize: Long
) {
    // Arguments pass through unchanged; downloadApk does all the work.
    downloadApk(gameID, gameMD5, fileName, apkPath, isUpdate, apkSize)
}
