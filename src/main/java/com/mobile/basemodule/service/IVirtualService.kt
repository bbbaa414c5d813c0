/*
 * Defines what the virtual game module offers to other modules. With no implementation bound,
 * every query answers no: flags are false, sizes are 0L, names and paths are null, the game id is
 * empty and the package list is empty. Overriding a holding member, such as isInstalled or
 * getDownloadedSize, changes every alias that forwards to it. Overriding an alias alone changes
 * only that name. The suspend checks return null or false by default, and checkAppAlive reports
 * false at once on the caller's thread.
 */
package com.mobile.basemodule.service

import android.app.Activity
import android.app.Application
import android.content.Context
import com.mobile.basemodule.interfaces.VirtualGameObserver

/**
 * Services of the virtual (local game container) module that other modules call. Every member
 * has a default body, so an implementation overrides only what it supports. Callers reach one
 * thing under several names: each other name calls the one member that holds it.
 */
interface IVirtualService {

    /**
     * Unlike the alias pairs below, this and setupWithApplication do not forward to each other, so
     * an implementation must override each name its callers use.
     */
    fun initWithApplication(application: Application) {}

    fun setupWithApplication(application: Application) {}

    fun bindActivity(activity: Activity) {}

    fun attachObserver(tag: String, observer: VirtualGameObserver) {}

    /**
     * Forwards to attachObserver, so overriding attachObserver also covers addObserver and this
     * name.
     */
    fun registerObserver(tag: String, observer: VirtualGameObserver) = attachObserver(tag, observer)

    fun addObserver(tag: String, observer: VirtualGameObserver) = attachObserver(tag, observer)

    fun detachObserver(tag: String) {}

    fun unregisterObserver(tag: String) = detachObserver(tag)

    fun removeObserver(tag: String) = detachObserver(tag)

    /** 停止所有虚拟游戏 */
    fun stopAll() {}

    fun reset() {}

    fun clearUserData() {}

    fun clearStorage(context: Context) {}

    fun onStartDownload() {}

    fun checkInstallStatus() {}

    fun startAssistant(context: Context) {}

    fun restartGame(activity: Activity, packageName: String?) {}

    fun stopGame() {}

    /**
     * Forwards to stopGame, while closeVirtualGame forwards to clearGame, so the two names reach
     * different members.
     */
    fun stopVirtualGame() = stopGame()

    fun clearGame() {}

    fun closeVirtualGame() = clearGame()

    fun notifyTimeLimitToast(msg: String?) {}

    fun notifyTimeLimitDialog(msg: String?) {}

    /** 查询包是否还在运行, 结果交给 callback */
    fun checkAppAlive(packageName: String?, callback: (Boolean) -> Unit) {
        // The callback runs synchronously with false, so a caller waiting on it always gets a
        // not-alive answer when no implementation overrides this.
        callback(false)
    }

    fun getCurrentPackageName(): String? = null

    /** 正在运行的虚拟游戏 id, 没有时为空 */
    fun getVirtualGameId(): String = ""

    /**
     * Reads getVirtualGameId, as getRunningGameId does, so all three names give the same id and
     * are empty by default.
     */
    fun currentGameId(): String = getVirtualGameId()

    fun getRunningGameId(): String = getVirtualGameId()

    fun getRunningGameName(): String? = null

    /** 虚拟空间里已安装的包名 */
    fun getPackageNames(): List<String> = emptyList()

    fun isAssistantEnabled(): Boolean = false

    fun isVirtualEnabled(): Boolean = false

    fun isVirtualMode(): Boolean = false

    /** bitType 1 的游戏可以启动 */
    fun isBitType1Ready(): Boolean = false

    /**
     * Follows isBitType1Ready, while isVirtualLaunchable follows isBitType2Ready, so the two names
     * answer for different bitTypes.
     */
    fun isVirtualReady(): Boolean = isBitType1Ready()

    /** bitType 2 的游戏可以启动 */
    fun isBitType2Ready(): Boolean = false

    fun isVirtualLaunchable(): Boolean = isBitType2Ready()

    /** 按 bitType 和 recommendBit 选启动方式: 0 虚拟空间, 1 安装启动, 其它不启动 */
    fun resolveStartType(bitType: Int?, recommendBit: Int?): Int = -1

    fun isDownloading(gid: String?): Boolean = false

    /**
     * Forwards to isDownloading for the same gid, as isVirtualDownloading does.
     */
    fun isGameDownloading(gid: String?): Boolean = isDownloading(gid)

    fun isVirtualDownloading(gid: String?): Boolean = isDownloading(gid)

    fun pauseDownload(gid: String?) {}

    fun pauseAllDownloads() {}

    fun resumeVirtualDownload(gid: String?) {}

    /** 包是否已装进虚拟空间 */
    fun isInstalled(packageName: String?): Boolean = false

    /**
     * One of five names, with isPackageInstalledVirtually, isVirtualInstalled,
     * isVirtualPackageInstalled and isGameLoaded, that each return isInstalled for the same
     * package name.
     */
    fun isPackageInstalled(packageName: String?): Boolean = isInstalled(packageName)

    fun isPackageInstalledVirtually(packageName: String?): Boolean = isInstalled(packageName)

    fun isVirtualInstalled(packageName: String?): Boolean = isInstalled(packageName)

    fun isVirtualPackageInstalled(packageName: String?): Boolean = isInstalled(packageName)

    fun isGameLoaded(packageName: String?): Boolean = isInstalled(packageName)

    /** 已下载的安装包和 obb 文件的大小 (字节) */
    fun getDownloadedSize(gid: String?, md5: String?, obbFiles: List<*>?): Long = 0L

    /**
     * Returns whatever getDownloadedSize gives for the same arguments, so the result includes the
     * package as well as the obb files.
     */
    fun getObbSize(gid: String?, md5: String?, obbFiles: List<*>?): Long = getDownloadedSize(gid, md5, obbFiles)

    fun getVirtualGameFileSize(gid: String?, md5: String?, obbFiles: List<*>?): Long =
        getDownloadedSize(gid, md5, obbFiles)

    fun fetchObbFileSize(gid: String?, md5: String?, obbFiles: List<*>?): Long = getDownloadedSize(gid, md5, obbFiles)

    /**
     * By default only returns getDownloadedSize for these arguments and starts no other work.
     */
    fun prepareVirtualGame(gameID: String?, md5: String?, obbFiles: List<*>?): Long =
        getDownloadedSize(gameID, md5, obbFiles)

    /** 游戏在虚拟空间里占的大小 (安装包, obb 和数据, 字节) */
    fun getGameSize(gid: String, packageName: String, md5: String, obbFiles: List<*>?): Long = 0L

    fun getVirtualGameSize(gid: String, packageName: String, md5: String, obbFiles: List<*>?): Long =
        getGameSize(gid, packageName, md5, obbFiles)

    /**
     * This four-argument overload forwards to getGameSize rather than to the three-argument
     * getDownloadedSize, so passing a packageName yields the size in the virtual space.
     */
    fun getDownloadedSize(gid: String, packageName: String, md5: String, obbFiles: List<*>?): Long =
        getGameSize(gid, packageName, md5, obbFiles)

    /** 启动用的插件包路径 */
    fun getPlugApk(packageName: String?, versionCode: String?): String? = null

    fun getVirtualLaunchPath(packageName: String?, versionCode: String?): String? = getPlugApk(packageName, versionCode)

    fun startVirtualDownload(
        safeContext: Context,
        gid: String,
        downloadUrl: String,
        authToken: String,
        md5: String,
        packageName: String,
        apkSize: Long,
        title: String?,
        isDownComplete: Boolean,
        launchPath: String?,
        modifyGameUrl: String,
        obbFiles: List<*>?,
        totalSize: Number?
    ) {
    }

    /**
     * Passes all thirteen arguments unchanged, in the same order, to startVirtualDownload.
     */
    fun startDownload(
        safeContext: Context,
        gid: String,
        downloadUrl: String,
        authToken: String,
        md5: String,
        packageName: String,
        apkSize: Long,
        title: String?,
        isDownComplete: Boolean,
        launchPath: String?,
        modifyGameUrl: String,
        obbFiles: List<*>?,
        totalSize: Number?
    ) = startVirtualDownload(
        safeContext, gid, downloadUrl, authToken, md5, packageName, apkSize, title, isDownComplete,
        launchPath, modifyGameUrl, obbFiles, totalSize
    )

    fun deleteVirtualGame(gid: String?, packageName: String, md5: String?, bitType: Int) {}

    /** 游戏的下载和安装状态 (一个 CheckGameStatusEntity), 查不到时为 null */
    suspend fun checkGameStatus(
        packageName: String,
        gameid: String?,
        gameMD5: String,
        gameSize: Long?,
        gameVersionCode: String?
    ): Any? = null

    /** 这个游戏能否进虚拟空间 */
    suspend fun checkVirtualGame(gameID: String, gameMD5: String, apkSize: Long): Boolean = false

    /** 把旧空间的游戏迁移过来 (VirtualTransferEntity 的列表) */
    fun transferGames(activity: Activity, list: List<*>) {}
}
