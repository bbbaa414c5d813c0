/*
 * Implements the app-store service by forwarding almost every call to the AppstoreManager
 * singleton and keeps no state of its own. Only a few methods add logic. The space check turns a
 * download status into a yes/no answer. The two download callbacks accept any Parcelable, act only
 * when it is an AppstoreInfoEntity, and otherwise do nothing. Suspend methods stay suspend, so
 * they must be called from a coroutine.
 */
package com.mobile.appstoremodule.service

import android.app.Activity
import android.os.Parcelable
import com.mobile.appstoremodule.strategy.AppstoreManager
import com.mobile.basemodule.service.IAppstoreService
import com.mobile.commonmodule.entity.AppstoreInfoEntity
import callback.DownloadCallback

class AppstoreServiceImpl : IAppstoreService {
    override fun hasEnoughSpace(gid: String, gameMD5: String, size: String): Boolean {
        // A temporary entity is built from the three values only to query its status; the false
        // flag is passed through unchanged.
        val status = AppstoreManager
            .getDownloadStatus(AppstoreInfoEntity(gid = gid, apkSize = size, md5Str = gameMD5), false).status
        // Only statuses 1 and 2 give false. Every other status, for example 0 or 3, counts as
        // having enough space.
        return status != 1 && status != 2
    }
    override fun isDownloadPending(gid: String?): Boolean = AppstoreManager.isDownloadPending(gid)
    /**
     * Observers are stored by key, so detachObserver must receive the same key to remove this
     * callback.
     */
    override fun attachObserver(key: String, observer: DownloadCallback) =  AppstoreManager.getDownloadObservers().register(key, observer)
    override fun detachObserver(key: String) = AppstoreManager.getDownloadObservers().unregister(key)
    override fun getDownloadingPackages() = AppstoreManager.getDownloadingPackages()
    override fun canLaunchApp(packageName: String) = AppstoreManager.canLaunchApp(packageName)
    override fun isUpgradeAvailable(packageName: String, versionCode: String) = AppstoreManager.isUpgradeAvailable(packageName, versionCode)
    override fun uninstallPackage(packageName: String) = AppstoreManager.uninstallPackage(packageName)
    override fun isPackageInstalled(packageName: String?) = AppstoreManager.isPackageInstalled(packageName)
    override suspend fun checkGameUpdate(gameID: String?, gameMD5: String?, apkSize: Long) = AppstoreManager.checkGameUpdate(gameID, gameMD5, apkSize)
    override suspend fun fetchGameFileSize(gameID: String?, gameMD5: String?) = AppstoreManager.fetchGameFileSize( gameID,  gameMD5 )
    override fun isGameDownloading(gameID: String?) = AppstoreManager.isGameDownloading(gameID)
    /**
     * Asks only whether a download record exists for the id, through isDownloadRecorded.
     */
    override fun containsGame(gid: String?) = AppstoreManager.isDownloadRecorded(gid)
    override fun removeDownloadTask(gid: String?) = AppstoreManager.removeDownloadTask(gid)
    override fun getAppstoreVersion() = AppstoreManager.getAppstoreVersion()
    override fun deleteApkFile(gameID: String, gameMD5: String) = AppstoreManager.deleteApkFile(gameID, gameMD5)
    override fun isVersionInstalled(packageName: String, versionCode: Int) = AppstoreManager.isVersionInstalled(packageName, versionCode)
    override fun getInstalledPackageList() =  AppstoreManager.getInstalledPackageList()
    override fun getInstalledPackageMap() =  AppstoreManager.getInstalledPackageMap()
    override fun setUpgradeInstall(packageName: String?, isUpgradeInstall: Boolean) = AppstoreManager.setUpgradeInstall(packageName, isUpgradeInstall)
    override fun getPackageVersion(packageName: String) =  AppstoreManager.getPackageVersion(packageName)
    override fun getCurrentAppInfo() = AppstoreManager.getCurrentAppInfo()
    override fun showTransferPrompt(activity: Activity) = AppstoreManager.showTransferPrompt(activity)
    override fun resetDownloadState() = AppstoreManager.resetDownloadState()
    override fun setInstallCheckEnabled(check: Boolean) =  AppstoreManager.setInstallCheckEnabled(check)
    override suspend fun migrateAppstoreFiles() = AppstoreManager.migrateAppstoreFiles()
    override suspend fun resumeDownloads() = AppstoreManager. resumeDownloads()
    /**
     * Every pause made through this service is flagged as a user action.
     */
    override fun pauseGameDownload(gameID: String?) = AppstoreManager.pauseGameDownload(gameID, isUserAction = true)
    override fun resumeDownload(gid: String) = AppstoreManager.resumeDownload(gid)
    override fun cancelAllDownloads() = AppstoreManager.cancelAllDownloads()
    override fun clearDownloadQueue() = AppstoreManager.clearDownloadQueue()
    override fun startAllDownloads() = AppstoreManager.startAllDownloads()
    override fun isAnyDownloading() = AppstoreManager.isAnyDownloading()

    /**
     * Passes the same six values to a separate H5 status query and returns its possibly null
     * result unchanged.
     */
    override suspend fun getGameStatusH5(gameID: String, packageName: String, versionCode: String, gameMD5: String, apkSize: Long, isDownCompleteStr: String?): Int?
    = AppstoreManager.getGameStatusH5(
        gameID,
        packageName,
        versionCode,
        gameMD5,
        apkSize,
        isDownCompleteStr
    )
    override suspend fun getGameStatus(gameID: String, packageName: String, versionCode: String, gameMD5: String, apkSize: Long, isDownCompleteStr: String?): Int?
    = AppstoreManager.getGameStatus(
        gameID,
        packageName,
        versionCode,
        gameMD5,
        apkSize,
        isDownCompleteStr
    )
    /**
     * The entity is stored and its package's upgrade-install flag cleared before progress is
     * passed on, so progress handling runs against the updated record.
     */
    override suspend fun onDownloadProgress(appstoreInfo: Parcelable, isDownComplete: Boolean) {
        (appstoreInfo as? AppstoreInfoEntity)?.let { entity ->
            AppstoreManager.updateAppInfo(entity)
            AppstoreManager.setUpgradeInstall(entity.packageName, false)
            AppstoreManager.onDownloadProgress(entity, isDownComplete, entity.isSkipWaiting())
        }
    }
    /**
     * Unlike onDownloadProgress, this neither stores the entity nor resets the upgrade-install
     * flag. The skip-waiting value comes from the entity itself.
     */
    override suspend fun onDownloadStateChanged(
        appstoreInfo: Parcelable,
        isDownComplete: Boolean
    ) {
        (appstoreInfo as? AppstoreInfoEntity)?.let { entity ->
            AppstoreManager.onDownloadStateChanged(entity, isDownComplete,entity.isSkipWaiting())

        }
    }
    override fun requestGameSize(gameID: String?, gameMD5: String?, callback: (Long?) -> Unit) {
        AppstoreManager.requestGameSize(gameID, gameMD5, callback)
    }
    override suspend fun installGame(gameID: String, gameMD5: String, packageName: String){
        AppstoreManager.installGame(gameID, gameMD5)
    }
    override suspend fun getGameFileSize(gameID: String, packag: String, gameMD5: String?): Long? {
        val result = AppstoreManager.getGameFileSize(gameID, packag, gameMD5)
        return result
    }
}
