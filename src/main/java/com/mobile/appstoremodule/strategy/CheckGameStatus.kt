/*
 * Decides whether a downloaded package for a game id and md5 is complete and intact, taking its
 * path and length from AppstoreManager and choosing a check by permission and expected size.
 */
package com.mobile.appstoremodule.strategy

import android.Manifest
import com.blankj.utilcode.util.FileUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.utils.PermissionsUtils

/**
 * 校验文件
 */
suspend fun checkGameStatus(gameId: String, gameMd5: String, apkSize: Long): Boolean {
    val gameName = AppstoreManager.getApkPath(gameId, gameMd5)
    val fileSize = AppstoreManager.getApkFileSize(gameId, gameMd5)
    // A missing file or an empty expected md5 gives false at once.
    if (FileUtils.isFileExists(gameName) && gameMd5.isNotEmpty()) {
        if (PermissionsUtils.hasPermission(
                ServiceRegistry.mAppService.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // 200MB以内的包校验MD5，更大的包校验大小和安装包
            return if ((apkSize <= 209715200L)) {
                AppstoreManager.setVerifyingMd5(true)
                val fMd5 = FileUtils.getFileMD5ToString(gameName)
                // Case is ignored, so upper- and lower-case hex digests both match.
                val result = fMd5.equals(gameMd5, true)
                AppstoreManager.setVerifyingMd5(false)
                return result
            } else {
                fileSize > 0 && fileSize == apkSize && AppstoreManager.isApkFileValid(gameName)
            }
        } else {
            // Without read permission only the length is compared, and a zero-length file never
            // passes.
            return fileSize > 0 && fileSize == apkSize
        }
    }
    return false
}
