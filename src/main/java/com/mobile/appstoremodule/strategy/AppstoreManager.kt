/*
 * Manages the app store's queue of game downloads and the files and installed packages around
 * them. Requests enter an insertion-ordered queue keyed by game id, and at most one entry is held
 * in `current`. startDownload either leaves a new request waiting or pauses the running one and
 * calls startDownloadTask. That method tells a running AppstoreJobService by event, or schedules
 * the service as a job and leaves the info in `pending` for it. Pauses, removals and progress
 * reach observers through DownloadEventSubject. When a download ends or is paused by hand,
 * startNext picks the first queued game not paused by hand.
 */
package com.mobile.appstoremodule.strategy

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ServiceUtils
import com.mobile.appstoremodule.service.AppstoreJobService
import com.mobile.basemodule.constant.AppEvents
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.commonmodule.entity.AppstoreInfoEntity
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import com.mobile.commonmodule.utils.download.MultiThreadDownloadUtils
import io.reactivex.Observable
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app store's downloads of real (installable) games: one runs at a time in AppstoreJobService,
 * the others wait in the queue; files lie in the app's external files folder, each download's
 * parts in a folder beside its APK. Observers registered through the service hear of each step.
 */
object AppstoreManager {

    /**
     * Scheduling again with the same JobScheduler id replaces an earlier job of that id, so only
     * one download job waits to start.
     */
    private const val JOB_ID = 2
    private const val ASSISTANT_PACKAGE = "com.mobile.cloudgames.qhgames"

    /** Downloads asked for, in order, by game id; the first one runs. */
    private val queue = LinkedHashMap<String, AppstoreInfoEntity>()
    /**
     * Game ids the user paused: startNext skips them, and startDownload, resumeDownload and
     * startAllDownloads lift the mark.
     */
    private val manualPaused = HashSet<String>()
    /**
     * Keys are gameId and md5 joined as plain text. A key here lets isFileComplete skip the full
     * check and lets cleanup drop the finished game from the queue.
     */
    private val verifiedFiles = HashSet<String>()
    private val upgradeInstalls = HashSet<String>()
    private val launching = HashSet<String>()
    /**
     * The download running now, or null; `pending` holds the info handed to a job that was just
     * scheduled.
     */
    private var current: AppstoreInfoEntity? = null
    private var pending: AppstoreInfoEntity? = null
    /**
     * Set only from outside; it keeps isAnyDownloading true even while current is null.
     */
    private var downloading = false
    private var verifyingMd5 = false
    /**
     * Raised by clearAll and consumed by refreshDownloadStatus, which resumes only while it is
     * set.
     */
    private var downloadPaused = false
    private var installCheckEnabled = true
    /**
     * The network type at the moment the last download task started, read back by
     * requiredNetworkType.
     */
    private var startNetworkType: NetworkUtils.NetworkType? = null
    private val subject = DownloadEventSubject()
    /**
     * Built on first use on the main looper; clearAll posts an empty message through it.
     */
    private val weakHandler by lazy { PauseTimeoutHandler(Looper.getMainLooper()) }

    /** The first part of each running download, by game id. */
    var downloadObservables: HashMap<String, Observable<DownloadStatusInfo>>? = HashMap()

    /**
     * Read again on each access from ServiceRegistry, so it is the application context, not an
     * activity.
     */
    private val context: Context get() = ServiceRegistry.mAppService.applicationContext

    fun getSubject() = subject
    fun getDownloadObservers() = subject
    fun getWeakHandler(): Handler? = weakHandler
    fun currentInfo() = current
    fun getCurrentAppInfo() = current
    fun pendingInfo() = pending
    fun setPendingInfo(info: AppstoreInfoEntity?) { pending = info }
    fun updateInfo(info: AppstoreInfoEntity) { queue[info.gid] = info }
    fun updateAppInfo(info: AppstoreInfoEntity) = updateInfo(info)
    fun setDownloading(downloading: Boolean) { this.downloading = downloading }
    fun setVerifyingMd5(verifying: Boolean) { verifyingMd5 = verifying }
    fun setDownloadPaused(paused: Boolean) { downloadPaused = paused }
    fun setInstallCheckEnabled(check: Boolean) { installCheckEnabled = check }
    fun requiredNetworkType() = startNetworkType

    fun downloadDir() = ApkPathProvider()
    /**
     * Kotlin templates turn null into "null", so gameId "12" with md5 null gives "12_null.apk".
     */
    fun fileName(gameId: String?, gameMd5: String?) = "${gameId}_$gameMd5.apk"
    /**
     * The path is the folder string and the file name joined as is, with no separator added.
     */
    fun apkPath(gameId: String?, gameMd5: String?) = downloadDir() + fileName(gameId, gameMd5)
    fun getApkPath(gameId: String?, gameMd5: String?) = apkPath(gameId, gameMd5)
    fun getOldApkPath(gameId: String?, gameMd5: String?) = OldApkPathProvider() + fileName(gameId, gameMd5)

    /** The folder name, under downloadDir, of the parts of a download. */
    fun tempPath(gameId: String?, gameMd5: String?) = "${gameId}_$gameMd5"
    /**
     * The parts folder sits beside the APK with the same name minus ".apk".
     */
    fun folderPath(gameId: String?, gameMd5: String?) = downloadDir() + tempPath(gameId, gameMd5)
    fun hasApkFile(gameId: String, gameMd5: String) = FileUtils.isFileExists(getApkPath(gameId, gameMd5))
    suspend fun getApkFileSize(gameId: String, gameMd5: String) =
        com.mobile.appstoremodule.strategy.getApkFileSize(gameId, gameMd5)
    suspend fun getLocalFileSize(gameId: String, gameMd5: String) = getGameFileSize(gameId, gameMd5)
    suspend fun getGameFileSize(gameId: String, gameMd5: String) =
        com.mobile.appstoremodule.strategy.getGameFileSize(gameId, gameMd5)
    /**
     * The package name goes first to getGameSize; a null md5 becomes the empty string.
     */
    suspend fun getGameFileSize(gameId: String, packageName: String, gameMd5: String?): Long? =
        getGameSize(packageName, gameId, gameMd5 ?: "")
    suspend fun fetchGameFileSize(gameId: String?, gameMd5: String?): Long? =
        getGameFileSize(gameId ?: "", gameMd5 ?: "")

    /**
     * The callback runs at once, on the caller's thread, with the length of the local APK file.
     */
    fun requestGameSize(gameId: String?, gameMd5: String?, callback: (Long?) -> Unit) =
        callback(FileUtils.getLength(getApkPath(gameId, gameMd5)))

    /** Parts of the download and the merged APK side by side. */
    fun requiredSpace(apkSize: Long) = apkSize * 2

    /** status 1: no room for the download; 2: no room to merge its parts; 0: room enough. */
    fun getDownloadStatus(info: AppstoreInfoEntity, isDownComplete: Boolean): AppstoreInfoEntity {
        // The folder is created first so that usableSpace is read for a path that exists.
        val free = File(downloadDir()).apply { mkdirs() }.usableSpace
        val size = info.apkSizeLong
        // With 500 MB free and a 300 MB APK: not yet complete gives 2, since 500 is less than 600,
        // while complete gives 0. With 200 MB free the result is 1 either way.
        info.status = when {
            free < size -> 1
            !isDownComplete && free < requiredSpace(size) -> 2
            else -> 0
        }
        return info
    }

    /**
     * A file that is missing, unreadable or not a zip throws inside the try and counts as invalid,
     * as does a zip without a manifest entry.
     */
    fun isApkFileValid(path: String) = try {
        ZipFile(path).use { it.getEntry("AndroidManifest.xml") != null }
    } catch (e: Exception) {
        false
    }

    /**
     * The verified set is tried first; only on a miss does checkGameStatus examine the file.
     */
    suspend fun isFileComplete(gameId: String, gameMd5: String, apkSize: Long) =
        gameId + gameMd5 in verifiedFiles || checkGameStatus(gameId, gameMd5, apkSize)

    suspend fun checkGameUpdate(gameId: String?, gameMd5: String?, apkSize: Long) =
        isFileComplete(gameId ?: "", gameMd5 ?: "", apkSize)

    /** Checks the merged file and remembers it when whole. */
    suspend fun markDownloaded(gameId: String, gameMd5: String?, apkSize: Long): Boolean {
        val verified = checkGameStatus(gameId, gameMd5 ?: "", apkSize)
        // Only a passed check is remembered; a failed one leaves any earlier mark untouched.
        if (verified) verifiedFiles.add(gameId + gameMd5)
        return verified
    }

    fun removeMd5(gameId: String, gameMd5: String) { verifiedFiles.remove(gameId + gameMd5) }
    /**
     * The id "0" is treated like a missing id.
     */
    fun isGameIdInvalid(gameId: String?) = gameId.isNullOrEmpty() || gameId == "0"
    fun isDownloadRecorded(gameId: String?) = queue.containsKey(gameId)
    /**
     * Queued but not the one running now.
     */
    fun isDownloadPending(gid: String?) = queue.containsKey(gid) && current?.gid != gid
    fun isGameDownloading(gameId: String?) = gameId != null && current?.gid == gameId
    fun isAnyDownloading() = current != null || downloading
    /**
     * Package names in queue order; entries without a package name are skipped.
     */
    fun getDownloadingPackages() = queue.values.mapNotNull { it.packageName }

    /**
     * An uninstalled package makes getPackageInfo throw, which becomes null, as does a null name.
     */
    private fun packageInfo(packageName: String?): PackageInfo? = try {
        packageName?.let { context.packageManager.getPackageInfo(it, 0) }
    } catch (e: Exception) {
        null
    }

    @Suppress("DEPRECATION")
    private fun PackageInfo.code() = if (Build.VERSION.SDK_INT >= 28) longVersionCode else versionCode.toLong()

    fun isAppInstalled(packageName: String?) = packageInfo(packageName) != null
    fun isPackageInstalled(packageName: String?) = isAppInstalled(packageName)

    /** The installed version is the one offered, or newer. */
    fun isVersionMatch(packageName: String?, versionCode: String?) =
        (packageInfo(packageName)?.code() ?: -1) >= (versionCode?.toLongOrNull() ?: 0)

    fun isUpgradeAvailable(packageName: String, versionCode: String) =
        isAppInstalled(packageName) && !isVersionMatch(packageName, versionCode)

    /**
     * An exact match is required; an uninstalled package gives null, which never equals the code.
     */
    fun isVersionInstalled(packageName: String, versionCode: Int) = packageInfo(packageName)?.code() == versionCode.toLong()
    fun getPackageVersion(packageName: String) = packageInfo(packageName)?.versionName ?: ""
    fun getAppstoreVersion() = getPackageVersion(ASSISTANT_PACKAGE)
    fun getInstalledPackageList(): List<String> = context.packageManager.getInstalledPackages(0).map { it.packageName }
    fun getInstalledPackageMap() = HashMap<String, String>().apply {
        context.packageManager.getInstalledPackages(0).forEach { put(it.packageName, it.versionName ?: "") }
    }

    fun setUpgradeInstall(packageName: String?, isUpgradeInstall: Boolean) {
        // A null package name is ignored.
        packageName ?: return
        if (isUpgradeInstall) upgradeInstalls.add(packageName) else upgradeInstalls.remove(packageName)
    }

    /** Opens the installed app; false while it is still opening or when it has no launcher. */
    fun canLaunchApp(packageName: String): Boolean {
        // The package stays marked while startActivity runs, so a nested call for it returns
        // false; the mark is dropped again before this method returns.
        if (packageName in launching) return false
        // A package without a launcher activity returns false and is never marked.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        launching.add(packageName)
        // The application context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        onAppLaunchFinished(packageName)
        return true
    }

    fun onAppLaunchFinished(packageName: String) { launching.remove(packageName) }

    fun uninstallPackage(packageName: String) {
        // ACTION_DELETE with a package: URI asks the system to uninstall that package.
        context.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Hands the verified APK to the system installer. */
    suspend fun installGame(gameId: String, gameMd5: String) = withContext(Dispatchers.Main) {
        val file = File(getApkPath(gameId, gameMd5))
        // A missing APK makes the call return without opening anything.
        if (!file.exists()) return@withContext
        val uri = Uri.fromFile(file)
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    fun deleteApkFile(gameId: String, gameMd5: String) {
        // Both the current and the old location are cleared, and the verified mark is dropped so a
        // later check looks at the disk again.
        FileUtils.delete(getApkPath(gameId, gameMd5))
        FileUtils.delete(getOldApkPath(gameId, gameMd5))
        verifiedFiles.remove(gameId + gameMd5)
    }

    fun showTransferPrompt(activity: Activity) {
        // The size shown is twice the running APK's size, or 0 when nothing is current.
        if (isAnyDownloading()) AppstoreDialogFactory.showMemoryNotEnoughDialog(
            DownloadStatusInfo.formatSize(requiredSpace(current?.apkSizeLong ?: 0)), false
        )
    }

    /** Moves the APKs kept in the old folder to the current one. */
    suspend fun migrateAppstoreFiles() = withContext(Dispatchers.IO) {
        // listFiles gives null when the old folder is absent, and then nothing moves. Each file
        // keeps its name in downloadDir, and MoveReplaceListenerFirst handles name clashes.
        File(OldApkPathProvider()).listFiles()?.forEach {
            FileUtils.move(it, File(downloadDir() + it.name), MoveReplaceListenerFirst())
        }
    }

    // ---- the download queue ----

    /** A download is asked for: it starts now unless another runs and it may not skip the wait. */
    suspend fun onDownloadProgress(info: AppstoreInfoEntity, isDownComplete: Boolean, isSkipWaiting: Boolean) {
        // The completion flag is stored on the info before it is queued.
        info.isDownComplete = isDownComplete
        startDownload(info, isSkipWaiting)
    }

    /** Pauses a running download, or restarts a paused or waiting one. */
    suspend fun onDownloadStateChanged(info: AppstoreInfoEntity, isDownComplete: Boolean, isSkipWaiting: Boolean) {
        if (isGameDownloading(info.gid)) pauseGameDownload(info.gid, isUserAction = true)
        else onDownloadProgress(info, isDownComplete, isSkipWaiting)
    }

    /**
     * Runs on the main dispatcher, so the queue and flags change on the main thread.
     */
    suspend fun startDownload(info: AppstoreInfoEntity, isSkipWaiting: Boolean) = withContext(Dispatchers.Main) {
        // LinkedHashMap keeps the first insertion position when a key is put again, so asking
        // again does not move a game to the back.
        queue[info.gid] = info
        manualPaused.remove(info.gid)
        val running = current
        // Example: A runs and B is asked for without skipping. B stays queued, PendDownloadAction
        // runs, and A continues.
        if (running != null && running.gid != info.gid && !isSkipWaiting) {
            PendDownloadAction(info.gid).run()
            return@withContext
        }
        // When skipping, A gets a non-user pause, so it stays queued, unmarked and free to be
        // picked again later, and B takes over.
        if (running != null && running.gid != info.gid) pauseGameDownload(running.gid, isUserAction = false)
        startDownloadTask(info)
    }

    /** Runs the download in AppstoreJobService: a new job, or the running one told by event. */
    fun startDownloadTask(info: AppstoreInfoEntity) {
        // current is set before either path, so isGameDownloading is true at once.
        current = info
        startNetworkType = NetworkUtils.getNetworkType()
        if (ServiceUtils.isServiceRunning(AppstoreJobService::class.java)) {
            EventBusUtils.postEventWithBundle(AppEvents.APPSTORE_START_DOWNLOAD, Bundle().apply { putParcelable("param", info) })
        } else {
            // The job reads pending, since no event can reach a service that is not running yet.
            pending = info
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Any network is accepted, and the 100 ms override deadline makes the job run soon
            // even if its constraints are not met.
            scheduler.schedule(
                JobInfo.Builder(JOB_ID, ComponentName(context, AppstoreJobService::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setOverrideDeadline(100).build()
            )
        }
    }

    fun updateStatus(gid: String?, isDownByResume: Boolean = false, isDownByManual: Boolean = false) {
        gid ?: return
        // Only the manual flag changes state; the resume flag is just logged.
        if (isDownByManual) manualPaused.add(gid) else manualPaused.remove(gid)
        LogUtils.dTag("Appstore", "updateStatus $gid resume=$isDownByResume manual=$isDownByManual")
    }

    fun getDownloader() = Downloader

    fun pauseGameDownload(gameId: String?, isUserAction: Boolean) {
        gameId ?: return
        Downloader.cancel(gameId)
        if (isUserAction) manualPaused.add(gameId)
        // The info is read before current is cleared, so observers still receive it.
        val info = queue[gameId]
        if (current?.gid == gameId) current = null
        subject.forEach { it.onAppstorePauseDownLoad(gameId, info) }
        // Only a user pause moves on, and only when the paused game was the running one; a
        // non-user pause leaves the next step to its caller.
        if (isUserAction && current == null) startNext()
    }

    /**
     * The non-user pauses mark no game as manual and start nothing next.
     */
    fun pauseAllDownloads() = queue.keys.toList().forEach { pauseGameDownload(it, isUserAction = false) }
    /**
     * An unknown gid does nothing. A queued one loses its manual mark but starts only if nothing
     * runs.
     */
    fun resumeDownload(gid: String) { queue[gid]?.let { manualPaused.remove(gid); if (current == null) startDownloadTask(it) } }
    suspend fun resumeDownloads() = withContext(Dispatchers.Main) { if (current == null) startNext() }
    /**
     * Clears every manual mark before picking the next game.
     */
    fun startAllDownloads() { manualPaused.clear(); if (current == null) startNext() }

    fun removeDownloadTask(gid: String?) {
        gid ?: return
        // Unlike a pause, removal drops the game from the queue and does not start the next one.
        Downloader.cancel(gid)
        queue.remove(gid)
        if (current?.gid == gid) current = null
        subject.forEach { it.onCancelDownLoad(gid) }
    }

    fun cancelAllDownloads() {
        MultiThreadDownloadUtils.cancelAll()
        // The keys are copied first because removeDownloadTask removes entries from the queue
        // while this loops.
        queue.keys.toList().forEach { removeDownloadTask(it) }
    }

    /**
     * Keeps only the running download's entry; with nothing running, the queue empties.
     */
    fun clearDownloadQueue() { queue.keys.removeAll { it != current?.gid } }
    fun clearGame(gid: String?) { queue.remove(gid) }
    fun removeDownloadCache(gameId: String) { MultiThreadDownloadUtils.downloads.remove(gameId) }

    /** The running download ended: the next one waiting, not paused by hand, starts. */
    fun cleanup() {
        // The finished game leaves the queue only if its file is marked verified. Otherwise it
        // stays first and startNext picks it again unless it is paused by hand.
        current?.let { if (it.gid + it.md5Str in verifiedFiles) queue.remove(it.gid) }
        current = null
        startNext()
    }

    /** The network went away: the downloads stop and wait to be resumed. */
    fun clearAll() {
        // The queue and manual marks are kept so the downloads can resume.
        current = null
        downloadPaused = true
        // The delay is 2 × 60 × 1000 = 120 000 ms.
        weakHandler.sendEmptyMessageDelayed(1, 2 * 60 * 1000L)
    }

    fun resetDownloadState() {
        // Resets the running state only; the queue and the manual marks survive.
        current = null
        pending = null
        downloading = false
        downloadPaused = false
    }

    /** The network came back within the wait: the paused downloads go on. */
    fun refreshDownloadStatus() {
        // Nothing resumes unless clearAll paused the downloads and a network is available again.
        if (downloadPaused && NetworkUtils.isAvailable()) {
            downloadPaused = false
            startNext()
        }
    }

    private fun startNext() {
        // Queue order decides: the earliest queued game without a manual mark starts; with none,
        // nothing happens.
        queue.values.firstOrNull { it.gid !in manualPaused }?.let { startDownloadTask(it) }
    }

    suspend fun getGameStatus(gameId: String, packageName: String, versionCode: String, gameMd5: String, apkSize: Long, isDownCompleteStr: String?): Int? =
        GameStatusCalculator(gameId, gameMd5, isDownCompleteStr, apkSize, packageName, versionCode).calculate()

    /**
     * Unlike getGameStatus, the H5 form does not pass versionCode to its calculator.
     */
    suspend fun getGameStatusH5(gameId: String, packageName: String, versionCode: String, gameMd5: String, apkSize: Long, isDownCompleteStr: String?): Int? =
        GameStatusH5Calculator(gameId, gameMd5, isDownCompleteStr, apkSize, packageName).calculate()

    fun downloadStatusNotifier() = StatusNotifier

    /** Stops a download's parts. */
    object Downloader {
        fun cancel(gameId: String) {
            MultiThreadDownloadUtils.cancelByGameId(gameId)
            // Drops the stored first-part observable, so the game no longer appears among the
            // running downloads.
            downloadObservables?.remove(gameId)
        }
    }

    /** Tells the observers of the app store of each step of a download. */
    object StatusNotifier {
        /**
         * Observers get onDownLoadStart, which resets the game's shown status.
         */
        fun clearStatus(gameId: String?) = subject.forEach { it.onDownLoadStart(gameId) }
        /**
         * A null speed is sent as the empty string.
         */
        fun updateProgress(gameId: String?, gameMd5: String?, progress: Int, speed: String?, info: AppstoreInfoEntity?) =
            subject.forEach { it.notifyAppstoreLoadingStep(gameId, gameMd5, progress, speed ?: "", info) }
        fun showDone(gameId: String?, gameMd5: String?, isDownComplete: Boolean, info: AppstoreInfoEntity?) =
            subject.forEach { it.onAppstoreDownloadComplete(gameId, gameMd5, isDownComplete, info) }
        fun showError(gameId: String?, msg: String?, info: AppstoreInfoEntity?) =
            subject.forEach { it.notifyAppstoreErrorCode(gameId, msg, info) }
    }
}
