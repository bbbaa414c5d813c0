/*
 * Declares callbacks for a game's download, loading, transfer, install and error stages, each
 * keyed by a nullable game ID, and extends AttachCallback. Every method here has an empty default
 * body, so an implementer overrides only the events it cares about. The transfer start and end
 * callbacks also carry the game MD5 and a Long APK size, and transfer progress arrives as a Double
 * step.
 */
package com.mobile.basemodule.interfaces

import callback.AttachCallback

interface VirtualGameObserver : AttachCallback {
    /**
     * 下载完成
     */
    fun onDownloadComplete(gameID: String?,gameMD5:String?, isDownComplete: Boolean) {}

    /**
     * 加载步骤
     */
    fun notifyLoadingStep(gameID: String?,step: Int) {}

    /**
     * 播出错误
     */
    fun notifyErrorCode(gameID: String?,msg: String?) {}

    /**
     * 播出错误
     */
    fun notifyTransferError(gameID: String?,msg: String?) {}

    /**
     * 加载自己的的页面
     */
    fun notifyVirtualLoadStart(gameID: String?){}

    // 进行转储游戏
    fun onTransferStartGame(gameID: String?,gameMD5: String?, apkSize: Long){}

    /**
     * 安装安装完成
     */
    fun onInstallComplete(gameID: String?) {}

    // 转储游戏结束
    fun onTransferComplete(gameID: String?,gameMD5: String?, apkSize: Long){}

    // 转储重启游戏
    fun onTransferReloadGame(gameID: String?) {}

    // 进行转储游戏
    fun notifyTransferStep(gameID: String?,step: Double) {}

    // 游戏正在转储
    fun notifyTransferring(gameID: String?,msg: String?) {}

    /**
     * 暂停下载
     */
    fun onPauseDownLoad(gameID: String?) {}
}
