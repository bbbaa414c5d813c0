/*
 * Describes the app store service as an interface in which every member has a default body, so an
 * implementation overrides only what it supports. Most public names in the upper part forward to a
 * second set of members at the bottom. Those bottom members return inert defaults such as false,
 * 0, "", null or empty collections, or do nothing. Overriding a bottom member changes every public
 * method that forwards to it. Overriding a public method directly bypasses its bottom member.
 * Download observers are registered by key through attach and removed with the same key through
 * detach.
 */
package com.mobile.basemodule.service

import android.app.Activity
import android.os.Parcelable
import callback.DownloadCallback

interface IAppstoreService {
    /**
     * Forwards to checkGameUpdate, whose default answers false rather than null.
     */
    suspend fun checkGameStatus(gameID: String?, gameMD5: String?, apkSize: Long): Boolean? =
        checkGameUpdate(gameID, gameMD5, apkSize)

    /**
     * Returns whatever migrateAppstoreFiles returns, which is Unit by default.
     */
    suspend fun transferAppstoreFiles() = migrateAppstoreFiles()

    /** Moves the APKs kept in the old download folder to the current one. */
    suspend fun migrateAppstoreFiles(): Any? = Unit
    /**
     * This suspend overload forwards to fetchGameFileSize, which yields 0 by default.
     */
    suspend fun getGameFileSize( gameID: String?, gameMD5: String?): Long? = fetchGameFileSize(gameID, gameMD5)

    /**
     * requestGameSize reports a nullable size, and a null becomes 0 before reaching callback, so
     * callers always get a Long. The default requestGameSize never invokes its callback, so
     * callback only runs when an implementation overrides requestGameSize.
     */
    fun getGameFileSize(gameID: String?, gameMD5: String?, callback: (Long)->Unit) =
        requestGameSize(gameID, gameMD5) { callback(it ?: 0) }
    /**
     * 下载游戏
     */
    suspend fun downLoadGame(appstoreInfo: Parcelable, isDownComplete: Boolean) =
        onDownloadProgress(appstoreInfo, isDownComplete)

    /**
     * 开始游戏
     */
    suspend fun startGame(appstoreInfo: Parcelable, isDownComplete: Boolean) =
        onDownloadStateChanged(appstoreInfo, isDownComplete)

    /**
     * 删除游戏
     * @param gameID
     * @param gameMD5
     * @param packageName
     */
    suspend fun deleteGame(gameID: String, gameMD5: String, packageName: String) {

    }

    /**
     * 获取游戏大小
     * @param gameID
     * @param packag
     * @param gameMD5
     * @return 游戏大小
     */
    suspend fun getGameSize(gameID: String, packag: String, gameMD5: String?): Long? = getGameFileSize(gameID, packag, gameMD5)

    /**
     * Answers 0 for every input by default. isDownCompleteStr may be omitted.
     */
    suspend fun getGameStatus(gameID: String, packageName: String, versionCode: String, gameMD5: String, apkSize: Long, isDownCompleteStr: String? = null): Int? = 0

    /**
     * 获取游戏状态
     * @param gameID
     * @param packageName
     * @param versionCode
     * @param gameMD5
     * @param apkSize
     * @param isDownCompleteStr
     * @return 游戏状态
     */
    suspend fun getGameStatusH5(gameID: String, packageName: String, versionCode: String, gameMD5: String, apkSize: Long, isDownCompleteStr: String? = null): Int? = 0

    /**
     * Forwards to setUpgradeInstall. By default getIsUpgradeInstall below answers false on its own
     * and reads nothing that this setter stores.
     */
    fun setIsUpgradeInstall(packageName: String?, isUpgradeInstall: Boolean) = setUpgradeInstall(packageName, isUpgradeInstall)

    fun getIsUpgradeInstall(packageName: String?): Boolean {
        return false
    }

    /**
     * 取消下载
     * @param gid
     */
    fun cancelDownload(gid: String) {

    }

    /**
     * 卸载应用
     * @param packageName
     */
    fun uninstallApp(packageName: String) = uninstallPackage(packageName)

    /**
     * 删除APK
     */
    fun deleteApk() {

    }

    /**
     * No action by default. prepare calls it when a cloud game is about to start.
     */
    fun pauseAllDown() {

    }

    /** A cloud game is about to start: the downloads pause. */
    fun prepare() = pauseAllDown()

    /**
     * 启动游戏
     */
    fun launchGame() {

    }

    /**
     * Forwards to setInstallCheckEnabled, which does nothing by default.
     */
    fun setCheckInstall(check: Boolean) = setInstallCheckEnabled(check)

    /**
     * 获取是否正在下载
     * @return 是否正在下载
     */
    fun isDownIng(): Boolean = isAnyDownloading()
    /**
     * 下载是否为Pending任务
     * @param gid
     * @return 是否为Pending任务
     */
    fun isPending(gid: String?): Boolean = isDownloadPending(gid)

    /**
     * Registers observer under key through attachObserver. detach with the same key goes to
     * detachObserver.
     */
    fun attach(key: String, observer: DownloadCallback) = attachObserver(key, observer)

    /**
     * 是否正在下载该任务
     * @param gameID
     * @return Bool
     */
    fun isDownIng(gameID: String?): Boolean = isGameDownloading(gameID)

    /**
     * Forwards to resumeDownloads, which does nothing by default.
     */
    suspend fun downLoadPendingTask() = resumeDownloads()

    /**
     * Forwards to getPackageVersion, which answers "" by default.
     */
    fun getVersionNameByPackageName(packageName: String): String = getPackageVersion(packageName)

    /**
     * This overload takes the game's ids and forwards to deleteApkFile. The no-argument deleteApk
     * above is a separate empty method.
     */
    fun deleteApk(gameID: String, gameMD5: String) = deleteApkFile(gameID, gameMD5)

    /**
     * Answers "" by default.
     */
    fun getCurrentGamePackageName(): String {
        return ""
    }

    /**
     * 获取当前游戏信息
     * @return 当前游戏信息
     */
    fun getCurrentGameInfo(): Parcelable? = getCurrentAppInfo()

    /**
     * No action by default.
     */
    fun checkInstallOnResume(){

    }

    /**
     * isUpgradeAvailable answers false by default, so no upgrade is reported unless it is
     * overridden.
     */
    fun isUpgrade(packageName: String, versionCode: String): Boolean = isUpgradeAvailable(packageName, versionCode)

    fun showTransferDialog(activity: Activity) = showTransferPrompt(activity)

    /**
     * The size string is passed on unchanged. The default hasEnoughSpace answers false for every
     * input.
     */
    fun checkMemoryMultitask(gameID: String, gameMD5: String, size: String): Boolean = hasEnoughSpace(gameID, gameMD5, size)

    fun detach(key: String) = detachObserver(key)

    /**
     * Written with a capital L, this takes a nullable gid and forwards to removeDownloadTask.
     * cancelDownload above takes a non-null gid and is a separate empty method.
     */
    fun cancelDownLoad(gid: String?) = removeDownloadTask(gid)

    /**
     * Each default call builds a new empty list.
     */
    fun getInstalledAppsList(): List<String> = getInstalledPackageList()

    /**
     * Each default call builds a new empty map.
     */
    fun getInstalledAppsMap(): HashMap<String, String> = getInstalledPackageMap()

    fun pauseDownLoad(gameID: String?) = pauseGameDownload(gameID)

    /**
     * 返回pendingTaskList
     * @return pendingTaskList
     */
    fun getPendingTaskList(): List<String> = getDownloadingPackages()

    /**
     * 检查包名是否被安装过
     * @param packageName
     * @return Bool
     */
    fun isAppInstalled(packageName: String): Boolean = isPackageInstalled(packageName)

    /**
     * Forwards to isVersionInstalled, which answers false by default.
     */
    fun isAppInstalledByVersionCode(packageName: String, versionCode: Int): Boolean = isVersionInstalled(packageName, versionCode)

    /**
     * No action by default.
     */
    fun clearUserData() {}

    /* The names the implementation gives the members above, and the members only it names */
    suspend fun checkGameUpdate(gameID: String?, gameMD5: String?, apkSize: Long): Boolean? = false
    suspend fun fetchGameFileSize(gameID: String?, gameMD5: String?): Long? = 0
    /**
     * Reports a nullable size. Only the callback overload of getGameFileSize maps a null to 0.
     */
    fun requestGameSize(gameID: String?, gameMD5: String?, callback: (Long?) -> Unit) {}
    suspend fun onDownloadProgress(appstoreInfo: Parcelable, isDownComplete: Boolean) {}
    suspend fun onDownloadStateChanged(appstoreInfo: Parcelable, isDownComplete: Boolean) {}
    /**
     * Backs the three-argument getGameSize and answers 0 by default.
     */
    suspend fun getGameFileSize(gameID: String, packag: String, gameMD5: String?): Long? = 0
    fun setUpgradeInstall(packageName: String?, isUpgradeInstall: Boolean) {}
    fun uninstallPackage(packageName: String) {}
    fun setInstallCheckEnabled(check: Boolean) {}
    fun isAnyDownloading(): Boolean = false
    fun isDownloadPending(gid: String?): Boolean = false
    fun attachObserver(key: String, observer: DownloadCallback) {}
    fun detachObserver(key: String) {}
    fun isGameDownloading(gameID: String?): Boolean = false
    /** Whether the app store keeps a download record of the game. */
    fun containsGame(gid: String?): Boolean = false
    suspend fun resumeDownloads() {}
    fun getPackageVersion(packageName: String): String = ""
    fun deleteApkFile(gameID: String, gameMD5: String) {}
    fun getCurrentAppInfo(): Parcelable? = null
    fun isUpgradeAvailable(packageName: String, versionCode: String): Boolean = false
    fun showTransferPrompt(activity: Activity) {}
    fun hasEnoughSpace(gid: String, gameMD5: String, size: String): Boolean = false
    fun removeDownloadTask(gid: String?) {}
    fun getInstalledPackageList(): List<String> = ArrayList()
    fun getInstalledPackageMap(): HashMap<String, String> = HashMap()
    fun pauseGameDownload(gameID: String?) {}
    fun getDownloadingPackages(): List<String> = ArrayList()
    /**
     * Accepts a null packageName, although isAppInstalled always passes a non-null one.
     */
    fun isPackageInstalled(packageName: String?): Boolean = false
    fun isVersionInstalled(packageName: String, versionCode: Int): Boolean = false
    /**
     * No public member above forwards to the members from here on. Each defaults to false, "", or
     * no action.
     */
    fun canLaunchApp(packageName: String): Boolean = false
    fun getAppstoreVersion(): String = ""
    fun resetDownloadState() {}
    fun resumeDownload(gid: String) {}
    fun cancelAllDownloads() {}
    fun clearDownloadQueue() {}
    fun startAllDownloads() {}
    suspend fun installGame(gameID: String, gameMD5: String, packageName: String) {}
}
