/*
 * Runs the same current-versus-old package size lookup as getGameFileSize as an RxJavaUtils task,
 * then hands the length to the supplied callback.
 */
package com.mobile.appstoremodule.strategy

import com.blankj.utilcode.util.FileUtils
import com.mobile.basemodule.utils.RxJavaUtils

import java.io.File

/**
 * 自定义回调
 */
class GetGameFileSizeCallback(
    private val gameId: String,
    private val gameMd5: String,
    private val callback: (Long) -> Unit
) : RxJavaUtils.DoTaskCallback<Long>() {

    /**
     * The current path counts only when it exists and no old-path file does; in every other case
     * the old path's length is returned.
     */
    override fun onDoTask(): Long {
        var fileSize: Long = 0
        val oldApkPath = AppstoreManager.getOldApkPath(gameId, gameMd5)
        val oldApkFile = File(oldApkPath)
        val apkPath = AppstoreManager.getApkPath(gameId, gameMd5)
        val apkFile = File(apkPath)
        if (!oldApkFile.exists() && apkFile.exists()) { // 最新版本的游戏包
            fileSize = FileUtils.getLength(apkPath)
        } else { // 新旧版本的游戏包
            fileSize = FileUtils.getLength(oldApkPath)
        }
        return fileSize
    }

    /**
     * Receives onDoTask's result and passes it unchanged to the constructor's callback.
     */
    override fun onTaskCompleted(temp: Long) {
        callback(temp)
    }

}
