/*
 * Finishes a game install. It marks the current game installed on the main thread, adds the
 * package to installedPackages, and saves a VirtualInstallRecordEntity through DaoMmkv. It then
 * deletes the APK and any OBB files. Every step reads VirtualGameManager.gameInfo, so gameInfo
 * must describe the game just installed.
 */
package com.mobile.virtualmodule.utils

import com.blankj.utilcode.util.FileUtils
import com.mobile.commonmodule.entity.VirtualInstallRecordEntity
import com.mobile.commonmodule.utils.DaoMmkv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 安装完成
 */
internal suspend fun installComplete(
    packageName: String?,
    apkPath: String
): Boolean? {
    // Stays null when gameInfo has no OBB paths; otherwise it holds whether deleting the OBB path
    // succeeded.
    var result: Boolean? = null
    withContext(Dispatchers.Main) {
        VirtualGameManager.getGameRecord().markInstalled(VirtualGameManager.gameInfo.gameID)
    }
    // A null package name is stored as an empty string.
    VirtualGameManager.installedPackages.add(packageName ?: "")
    //新增安装记录
    val virtualInstallRecordEntity = VirtualInstallRecordEntity()
    virtualInstallRecordEntity.packageName = packageName
    DaoMmkv.saveVirtualInstallRecord(virtualInstallRecordEntity)
    //删除安装包
    FileUtils.delete(apkPath)
    if (VirtualGameManager.gameInfo.obbPaths != null) {
        // Each listed OBB file is deleted first; the results of these deletes are not checked.
        for (path in VirtualGameManager.gameInfo.obbPaths!!) {
            FileUtils.delete(path)
        }
        val obbPath = VirtualGameManager.getObbPath(
            VirtualGameManager.gameInfo.gameID,
            VirtualGameManager.gameInfo.gameMD5
        )
        //删除obb安装包
        result = FileUtils.delete(obbPath)
    }
    return result
}
