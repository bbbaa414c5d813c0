package com.mobile.virtualmodule.utils

import android.app.Activity
import android.app.job.JobScheduler
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.commonmodule.entity.GameDetailObbFileInfo
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import com.mobile.virtualmodule.entity.VirtualGameInfoHelper
import io.reactivex.Observable
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * The virtual (local container) games of the main process: the game being loaded, where its APK,
 * OBB and data lie, the download, install and data-transfer states, and the flow from the loading
 * screen to the launch. The calls into the virtual-app runtime are in VirtualGameManagerRuntime.kt.
 */
object VirtualGameManager {

    /** The game being downloaded, installed or started. */
    var gameInfo = VirtualGameInfoHelper()
    val currentGameInfo: VirtualGameInfoHelper get() = gameInfo

    /** How many queries went to the runtime, for the logs. */
    var queryCount = 0
    var installing = false
    /** Set while the downloaded parts are merged into the APK. */
    var isDownloading = false
    var currentPackage: String? = null
    val installedPackages = HashSet<String?>()
    val observerHub get() = VirtualSubjectManager.getSubject()
    var transferDialog: BaseAlertDialog? = null

    /** Message 1 fires when a transfer reports no progress for a while. */
    val transferHandler: Handler = Handler(Looper.getMainLooper()) {
        if (it.what == 1) observerHub.dispatchTransferring(gameInfo.gameID, null)
        true
    }
    val transferRecord = TransferRecord()

    private var startingGame = false
    private var fileChecking = false
    private var gameLoading = false
    private var transferring = false
    private var transferringStart = false
    private var transferCancelling = false
    private var transferListRunning = false
    private var transferTask: Job? = null
    private var mJobScheduler: JobScheduler? = null
    private val downloadTasks = HashMap<String, Observable<DownloadStatusInfo>>()
    private val allGames = ArrayList<String>()
    private val savedGameInfos = HashMap<String, VirtualGameInfoHelper>()
    private val reloadPackages = HashSet<String>()
    private val launchedPackages = HashSet<String>()

    val isVirtualGameInstalling get() = installing
    val isVirtualGameMerging get() = isDownloading
    val isGameStatusChecking get() = fileChecking

    fun isVirtualGameStarting() = startingGame
    fun setStartingGame(starting: Boolean) { startingGame = starting }
    fun setFileChecking(checking: Boolean) { fileChecking = checking }
    fun setGameLoading(loading: Boolean) { gameLoading = loading }
    fun isTransferring() = transferring
    fun setTransferring(transferring: Boolean) { this.transferring = transferring }
    fun setTransferInProgress(inProgress: Boolean) = setTransferring(inProgress)
    fun setTransferringStart(start: Boolean) { transferringStart = start }
    fun setTransferCancelling(cancelling: Boolean) { transferCancelling = cancelling }
    fun isTransferCancelled() = transferCancelling
    fun setTransferListRunning(running: Boolean) { transferListRunning = running }
    fun isVirtualTransferListOpen() = transferListRunning
    fun setTransferTask(task: Job?) { transferTask = task }
    fun hasPendingTransfer() = transferring
    fun getCurrentGameId() = gameInfo.gameID
    fun getTransferState() = gameInfo
    fun getGameRecord() = transferRecord
    fun transferRecords() = transferRecord.records
    fun clearTransferRecord(gameID: String?) { transferRecord.records.remove(gameID) }

    /** A game whose data was moved and that still waits for its install. */
    fun checkPendingInstall(gameID: String) = transferRecord.records[gameID] == TransferRecord.SUCCESS

    /** Waits up to 10 s for the running transfer to stop. */
    suspend fun waitForTransferStop() {
        var waited = 0
        while (transferring && waited < 10_000) {
            delay(100)
            waited += 100
        }
        transferTask?.cancel()
    }

    fun getApkPath(gameID: String?, gameMD5: String?) = "$APK_PATH${gameID}_$gameMD5.apk"
    fun getApkPath() = getApkPath(gameInfo.gameID, gameInfo.gameMD5)
    fun getObbPath(gameID: String?, gameMD5: String?) = "$OBB_PATH${gameID}_$gameMD5"
    fun getVirtualGamePath(gameID: String?, gameMD5: String?) = "$VIRTUAL_GAME_PATH${gameID}_$gameMD5"
    fun getGamePath(gameID: String?, gameMD5: String?) = getVirtualGamePath(gameID, gameMD5)

    /** The folder of the parts that the download threads write. */
    fun getGameDirectory(gameID: String?, gameMD5: String?) = "$APK_PATH${gameID}_$gameMD5"
    fun hasObbFiles(obbFiles: List<GameDetailObbFileInfo>?) = !obbFiles.isNullOrEmpty()
    suspend fun calculateGameSize(gameID: String, gameMD5: String, obbFiles: List<GameDetailObbFileInfo>?) =
        getGameFileSize(gameID, gameMD5, obbFiles)
    fun getRemoteApkSize(gameID: String?, gameMD5: String?) = FileUtils.getLength(getApkPath(gameID, gameMD5))
    fun shouldDeleteApk(gameID: String?, gameMD5: String?) = FileUtils.isFileExists(getApkPath(gameID, gameMD5))

    /** An APK is a zip that holds a manifest. */
    fun isValidApk(path: String) = try {
        ZipFile(path).use { it.getEntry("AndroidManifest.xml") != null }
    } catch (e: Exception) {
        false
    }

    suspend fun isDownloadFinished(gameID: String?, gameMD5: String?, apkSize: Long) =
        checkGameStatus(gameID ?: "", gameMD5, apkSize)

    fun getPackageInfo(context: Context, apkPath: String?): PackageInfo? =
        apkPath?.let { context.packageManager.getPackageArchiveInfo(it, 0) }

    /** cpuAbi 1 runs 32-bit, 2 runs 64-bit, 3 runs either: 64-bit where the device has it. */
    fun getRecommendBit(cpuAbi: Int): Int = gameInfo.recommendBit ?: when (cpuAbi) {
        2 -> 2
        3 -> if (Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()) 2 else 1
        else -> 1
    }

    fun updateAbi(packageName: String?, cpuAbi: Int?) {
        LogUtils.dTag("VirtualGame", "updateAbi: $packageName $cpuAbi")
        gameInfo.recommendBit = null
        gameInfo.recommendBit = getRecommendBit(cpuAbi ?: 1)
    }

    fun buildInstallBundle() = Bundle().apply {
        val cpuAbi = gameInfo.cpuAbi ?: 1
        putInt("cpuBit", cpuAbi)
        putInt("recommendBit", getRecommendBit(cpuAbi))
        putBoolean("copy2Shell", true)
    }

    /** What the download job reads back: the game to fetch and whether its file is complete. */
    fun buildJobExtras(isDownComplete: Boolean) = PersistableBundle().apply {
        putString("virtual_game_id", gameInfo.gameID)
        putBoolean("virtual_is_down_complete", isDownComplete)
    }

    fun getDownloadHandler() = DownloadHandler
    fun getDownloadingMap(): HashMap<String, Observable<DownloadStatusInfo>> = downloadTasks
    fun getJobScheduler() = mJobScheduler
    fun setJobScheduler(jobScheduler: JobScheduler?) { mJobScheduler = jobScheduler }
    fun getMiniGameHandler() = gameInfo
    fun getAllGameList() = allGames
    fun isUpgrade() = gameInfo.isUpgrade
    fun needsReinstall() = gameInfo.isUpgrade
    fun needsLogin() = gameInfo.isRefresh

    fun saveGameInfo(info: VirtualGameInfoHelper) {
        info.gameID?.let { savedGameInfos[it] = info }
    }

    fun getSavedGameInfo(gameID: String?) = savedGameInfos[gameID]

    fun removeGameInfo(packageName: String) {
        savedGameInfos.values.removeAll { it.packag == packageName }
    }

    /** Checks that the free space can take totalSize bytes more, then hands the answer on. */
    fun checkAndDownload(totalSize: Long, isDownComplete: Boolean, callback: (Boolean) -> Unit) {
        val dir = File(APK_PATH).apply { mkdirs() }
        LogUtils.dTag("VirtualGame", "checkAndDownload: $totalSize $isDownComplete")
        callback(isDownComplete || dir.usableSpace > totalSize)
    }

    fun updateInstallStatus(gameID: String?, installing: Boolean) {
        LogUtils.dTag("VirtualGame", "updateInstallStatus: $gameID $installing")
        this.installing = installing
    }

    /** The data of a game takes about its APK's size once moved. */
    fun getRequiredSpace(packageName: String): Long = gameInfo.apkSize

    fun hasEnoughSpace(packageName: String) = File(APK_PATH).apply { mkdirs() }.usableSpace > getRequiredSpace(packageName)

    fun markReload(packageName: String) { reloadPackages.add(packageName) }
    fun markLaunchedPackage(packageName: String) { launchedPackages.add(packageName) }

    fun onGameFinish(packageName: String?) {
        launchedPackages.remove(packageName)
        startingGame = false
    }

    fun refreshStartGame(packageName: String?) {
        gameInfo.isRefreshStartGame = true
        currentPackage = packageName
    }

    suspend fun showLowSdkTip() = showTransferTargetSdkError()

    suspend fun onInstallFailure(apkPath: String?, e: Exception, packageName: String?, fileSize: Long) {
        LogUtils.dTag("VirtualGame", "install failed: $packageName $apkPath $fileSize ${e.message}")
        observerHub.dispatchErrorCode(gameInfo.gameID, e.message)
        showInstallError()
    }

    fun onTransferComplete(gameID: String, gameName: String, isStartGame: Boolean) {
        transferComplete(gameName, isStartGame, gameID)
        observerHub.dispatchTransferComplete(gameID, gameInfo.gameMD5, gameInfo.apkSize)
    }

    /** Opens the loading screen of the current game, which then installs and launches it. */
    fun startGame(gameID: String?, gameName: String?) {
        LogUtils.dTag("VirtualGame", "startGame: $gameID $gameName")
        gameLoading = true
        ARouter.getInstance().build("/virtual/game_loading")
            .withBoolean("param", gameInfo.isPortrait)
            .withString("virtual_game_id", gameID)
            .withString("virtual_game_url", gameInfo.gameDownUrl)
            .withString("virtual_auth_token", gameInfo.authToken)
            .withString("virtual_game_md5", gameInfo.gameMD5)
            .withBoolean("virtual_need_install", !installedPackages.contains(gameInfo.packag))
            .withString("game_loading_ad_icon", gameInfo.adIcon)
            .withString("game_loading_ad_time", gameInfo.adTime)
            .withString("virtual_package_Name", gameInfo.packag)
            .withString("virtual_is_update", gameInfo.isUpdate)
            .withBoolean("virtual_is_refresh_start_game", gameInfo.isRefreshStartGame)
            .withString("virtual_refresh_token", gameInfo.refreshToken)
            .withString("virtual_uid", gameInfo.uid)
            .withString("virtual_loading_Text", gameInfo.loadingText)
            .navigation()
    }

    /** The file is loaded but the game can't be played yet: says why, with the button's text. */
    fun showLoadFinishDialog(gameID: String?, gameName: String?, canPlay: Boolean, content: String?, button: String?) {
        gameInfo.downLoadFinish = true
        gameInfo.downLoadFinishCanPlay = canPlay
        gameInfo.downLoadFinishUnablePlayContent = content
        gameInfo.downLoadFinishUnablePlayBnt = button
        val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() ?: return
        CommonAlertDialog(activity).setTittle(gameName.orEmpty()).setMessage(content.orEmpty())
            .setRightText(button.orEmpty()).setSingle(true).show()
    }

    /** Where each game's data transfer ended: SUCCESS, or the reason it failed. */
    class TransferRecord {
        val records = HashMap<String?, String>()

        fun recordTransferSuccess(gameID: String?, gameMD5: String?, apkSize: Long) {
            records[gameID] = SUCCESS
        }

        fun recordTransferError(gameID: String?, msg: String) {
            records[gameID] = msg
        }

        fun markInstalled(gameID: String?) {
            records.remove(gameID)
        }

        companion object {
            const val SUCCESS = "success"
        }
    }

    /** Tells the download's observers of its progress and errors. */
    object DownloadHandler {
        fun onProgress(gameID: String?, progress: Int) = VirtualGameManager.observerHub.dispatchLoadingStep(gameID, progress)
        fun onError(gameID: String?, msg: String?) = showError(gameID, msg)
        fun showError(gameID: String?, msg: String?) {
            VirtualGameManager.getDownloadingMap().remove(gameID)
            VirtualGameManager.observerHub.dispatchErrorCode(gameID, msg)
        }
    }
}
