/*
 * Runs app package downloads inside a JobScheduler job. A job start or a tagged event bus message
 * sets the current entry. downLoad then splits the transfer into segment streams, merges them with
 * RxJava and sends throttled progress and speed text to the status notifier. When every segment
 * completes, downloadComplete joins the cached segment files into the package, verifies it through
 * AppstoreManager and reports done or error. A failed stream is retried on the backup URL before
 * downloadError clears state according to network availability, and the completion and error paths
 * finish the job only when AppstoreManager has no current entry.
 */
package com.mobile.appstoremodule.service

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.appstoremodule.R
import com.mobile.appstoremodule.strategy.AppstoreDialogFactory
import com.mobile.appstoremodule.strategy.AppstoreManager
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.net.common.DialogUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.commonmodule.entity.AppstoreInfoEntity
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.FileSizeFormatter
import com.mobile.commonmodule.utils.MergeUtils
import com.mobile.commonmodule.utils.download.DownloadProgressState
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import com.mobile.commonmodule.utils.download.MultiThreadDownloadUtils
import com.umeng.umcrash.UMCrash
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class AppstoreJobService : JobService() {

    /**
     * Current entry. It starts from AppstoreManager's current info when the service object is
     * built and is replaced by each job start or start event, so downLoad always reads whichever
     * entry was set last.
     */
    var appstoreInfo: AppstoreInfoEntity? = AppstoreManager.currentInfo()
    /**
     * Segment count for the next download. It defaults to 4, but downLoad overwrites it with the
     * number of files already in the segment folder, and that value stays for later downloads.
     */
    var threadCount = 4
    /**
     * Segment count used for each game id. It is read back when merging, so the file list matches
     * the tasks that wrote the segments even if threadCount has changed since.
     */
    private val segmentCounts = HashMap<String, Int>()
    /**
     * Entry for each game id at download start. downloadComplete prefers it over the appstoreInfo
     * field, which a later download may have replaced.
     */
    private val gameInfos = HashMap<String, AppstoreInfoEntity?>()
    /** The running job's parameters, handed back through jobFinished when its downloads end. */
    private var jobParams: JobParameters? = null


    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.dTag("Appstore", "AppstoreJobService---onDestroy----")
        EventBus.getDefault().unregister(this)
    }

    /**
     * Consumes the pending entry: it becomes the current entry, its status is reset with
     * isDownByResume false, and its download starts. The pending slot is then cleared so a later
     * job start does not repeat it. With nothing pending, the job is finished at once without
     * rescheduling.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        LogUtils.dTag("Appstore", "onStartJob----")
        jobParams = params
        if (AppstoreManager.pendingInfo() != null) {
            appstoreInfo = AppstoreManager.pendingInfo()
            AppstoreManager.updateStatus(appstoreInfo?.gid, isDownByResume = false)
            downLoad(appstoreInfo?.downloadUrl)
            AppstoreManager.setPendingInfo(null)
        } else {
            jobFinished(params, false)
        }

        // True keeps the job running while the download continues asynchronously; with nothing
        // pending the job has already been finished above.
        return true
    }

    /**
     * Returning true asks JobScheduler to reschedule the job when the system stops it. Nothing
     * here cancels the streams already subscribed.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        LogUtils.dTag("Appstore", "onStopJob----")
        return true
    }

    /**
     * Starts a download from an event posted with this tag. It is delivered on the main thread and
     * only while the service is registered, between onCreate and onDestroy. The bundle's
     * parcelable under param becomes the current entry.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "APPSTORE_START_DOWNLOAD")
    fun onAppstoreStartDownload(bundle: Bundle) {
        appstoreInfo = bundle.getParcelable("param")
        AppstoreManager.updateStatus(appstoreInfo?.gid, isDownByResume = false)
        downLoad(appstoreInfo?.downloadUrl)
    }

    /**
     * 批量下载任务, 通过RxJava管理
     */
    @SuppressLint("CheckResult")
    fun downLoad(downloadUrl: String?) {

        // All inputs come from the current entry, so callers must set appstoreInfo first. Missing
        // ids fall back to empty strings and a missing size to 0.
        val gameId = appstoreInfo?.gid.orEmpty()
        val packageName = appstoreInfo?.packageName.orEmpty()
        val gameMD5 = appstoreInfo?.md5Str
        val downloadUrlTX = appstoreInfo?.downloadUrlTx
        val authToken = appstoreInfo?.authToken
        val apkSize = appstoreInfo?.apkSizeLong ?: 0L
        val isDownComplete = appstoreInfo?.isDownComplete ?: false
        val isUpdate = appstoreInfo?.isUpgrade ?: false

        val fileName = AppstoreManager.fileName(gameId, gameMD5)
        val tmpPath = AppstoreManager.tempPath(gameId, gameMD5)
        val downTargetPath = AppstoreManager.apkPath(gameId, gameMD5)
        val md5TmpPath = AppstoreManager.folderPath(gameId, gameMD5)

        // Without a file name or target path nothing can be written, so the error is shown and the
        // status set as manual before returning.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(downTargetPath)) {
            AppstoreManager.downloadStatusNotifier().showError(gameId, StringUtils.getString(R.string.download_game_error_msg), appstoreInfo)
            LogUtils.dTag("Appstore", "加载失败，请重新尝试---: gameID--$gameId；fileName--$fileName；apkPath--$downTargetPath；")
            AppstoreManager.updateStatus(appstoreInfo?.gid, isDownByManual = true)
            return
        }

        //任务开始，清除MD5
        if (gameMD5 != null) {
            AppstoreManager.removeMd5(gameId, gameMD5)
        }

        // A package or segment folder whose length exceeds the expected size is deleted before the
        // tasks are built.
        if (FileUtils.isFileExists(downTargetPath) && FileUtils.getLength(downTargetPath) > apkSize)
            FileUtils.delete(downTargetPath)
        if (FileUtils.isFileExists(md5TmpPath) && FileUtils.getLength(md5TmpPath) > apkSize)
            FileUtils.delete(md5TmpPath)

        //根据当前缓存目录文件数量决定线程数
        val threadFile = File(md5TmpPath)
        if (threadFile.exists()) {
            val files = threadFile.list()
            if (files.isNotEmpty()) {
                threadCount = files.size
            }
        }

        // Count and entry are stored under the game id before any task exists, so even an
        // immediate completion finds them.
        segmentCounts[gameId] = threadCount
        gameInfos[gameId] = appstoreInfo
        val cacheTasks = MultiThreadDownloadUtils.createDownloadTasks(gameId, AppstoreManager.downloadDir(), tmpPath, fileName, downloadUrl
                .orEmpty(), apkSize, threadCount, null, authToken, isDownComplete, false, gameId)//分段下载任务

        // With no segment tasks, the completion path runs directly; it still merges any segment
        // cache present and verifies the package.
        if (cacheTasks.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                downloadComplete(gameId, gameMD5, fileName, downTargetPath, isUpdate, apkSize, packageName)
            }
        } else {
            //缓存下载管理类
            AppstoreManager.downloadObservables?.put(gameId, cacheTasks[0])

            CoroutineScope(Dispatchers.Main).launch {
                AppstoreManager.downloadStatusNotifier().clearStatus(gameId)
            }

            // showProgress is 0 when the entry is already marked complete and 1 otherwise.
            // reportProgress divides the percent by it only when it is not 0.
            var showProgress = 0
            if (!isDownComplete)
                showProgress = 1
            // Speed state read by buildProgressText. downloadedBytes holds the elapsed-realtime
            // time of the last speed sample, totalBytes the summed bytes at that sample, and md5
            // the last speed text.
            val state = DownloadProgressState()
            state.targetPath = gameId
            state.downloadedBytes = SystemClock.elapsedRealtime()
            state.totalBytes = 0
            MultiThreadDownloadUtils.downloads[gameId] = state
            var last = SystemClock.elapsedRealtime()

            // Segment streams are merged into one stream observed on the main thread. The first
            // error from any segment ends it and goes to handleDownloadError; completion fires
            // only after every segment completes. last carries the time of the last reported
            // progress between callbacks.
            Observable.merge(cacheTasks).observeOn(AndroidSchedulers.mainThread()).subscribe({
                last = reportProgress(showProgress, gameId, gameMD5, last, it)
            }, {
                handleDownloadError(downloadUrl, downloadUrlTX, gameId, it)
            }, {
                handleDownloadFinished(gameId, gameMD5, fileName, downTargetPath, isUpdate, apkSize, packageName)
            })
        }
    }

    /**
     * Reports at most one update per 50 ms: it returns now after reporting and the unchanged last
     * otherwise, and the subscriber stores the result. Example: percentNumber 57.8 gives progress
     * 57, and with showProgress 1 the division leaves 57.
     */
    private fun reportProgress(showProgress: Int, gameId: String, gameMD5: String?, last: Long, it: DownloadStatusInfo): Long {
        val progress = if (showProgress == 0) {
            it.percentNumber.toInt()
        } else {
            it.percentNumber.toInt() / showProgress
        }
        val text = buildProgressText(gameId, it)
        val now = SystemClock.elapsedRealtime()
        // 限制进度回调频率
        return if (now - last > 50) {
            AppstoreManager.downloadStatusNotifier().updateProgress(gameId, gameMD5, progress, text, appstoreInfo)
            now
        } else {
            last
        }
    }

    /**
     * Records this segment's downloaded size in threadProgress under its thread id and sums all
     * segments. When more than 200 ms have passed since the last sample, speed is computed from
     * the bytes added since that sample and the sample moves forward; a non-empty result is cached
     * in md5. Between samples, or when no bytes were added, the cached text is returned instead.
     * With no state registered for the game, an empty string is returned.
     */
    private fun buildProgressText(gameId: String, downloadStatus: DownloadStatusInfo): String? {
        val state = MultiThreadDownloadUtils.downloads[gameId] as DownloadProgressState?
        var speedText: String? = ""
        if (state != null) {
            val progressMap = state.threadProgress
            progressMap[downloadStatus.threadId] = downloadStatus.downloadSize
            var totalSize = 0L
            progressMap.entries.forEach {
                totalSize += it.value.toLong()
            }
            val current = SystemClock.elapsedRealtime()
            if (current - state.downloadedBytes > 200) {
                speedText = calculateSpeed(this, state.totalBytes, totalSize, state.downloadedBytes, current)
                state.totalBytes = totalSize
                state.downloadedBytes = current
                if (!TextUtils.isEmpty(speedText))
                    state.md5 = speedText
            }
            if (TextUtils.isEmpty(speedText))
                speedText = state.md5
        }
        return speedText
    }

    /**
     * Starts a main-thread coroutine because downloadComplete is suspending and the RxJava
     * callback is not.
     */
    private fun handleDownloadFinished(gameId: String, gameMD5: String?, fileName: String, downTargetPath: String, isUpdate: Boolean, apkSize: Long, packageName: String) {
        CoroutineScope(Dispatchers.Main).launch {
            downloadComplete(gameId, gameMD5, fileName, downTargetPath, isUpdate, apkSize, packageName)
        }
    }

    /**
     * Resets the status flags. It then gives up if the failing URL already was the backup or no
     * backup exists; otherwise it restarts downLoad with the backup URL. The retry's failure
     * matches the first branch, so the backup is tried at most once per failure chain.
     */
    private fun handleDownloadError(downloadUrl: String?, downloadUrlTX: String?, gameId: String, it: Throwable) {
        AppstoreManager.updateStatus(appstoreInfo?.gid, isDownByResume = false, isDownByManual = false)
        //判断 url 是不是空?如果不是空, 说名有地址需要重试呢, 重新走下载流程吧
        if (downloadUrl == downloadUrlTX || TextUtils.isEmpty(downloadUrlTX)) {
            CoroutineScope(Dispatchers.Default).launch {
                downloadError(gameId, it)
            }
        } else {
            //备用地址
            downLoad(downloadUrlTX)
        }
    }

    /**
     * 下载失败，清理任务
     */
    private suspend fun downloadError(gameId: String, e: Throwable) {
        // Waits one second before checking the network. If the network is up and of the required
        // type, the game is cleared, the error shown, a crash log sent in the pro flavor and
        // cleanup run. Otherwise the entry is saved through updateInfo and everything is cleared.
        withContext(Dispatchers.Default) {
            delay(1000)
            //先判断网络是否可用
            val netWorkAvailable = NetworkUtils.isAvailable()
            LogUtils.dTag("Appstore", "当前网络是否可用---$netWorkAvailable")
            if (netWorkAvailable && AppstoreManager.requiredNetworkType() == NetworkUtils.getNetworkType()) {
                withContext(Dispatchers.Main) {
                    AppstoreManager.clearGame(appstoreInfo?.gid)
                    AppstoreManager.downloadStatusNotifier().showError(gameId, StringUtils.getString(R.string.virtual_game_install_error_format, e.message), appstoreInfo)
                    if (Constant.buildFlavor == "pro") {
                        UMCrash.generateCustomLog(e, "下载游戏下载异常")
                    }
                    AppstoreManager.cleanup()
                }
            } else {
                withContext(Dispatchers.Main) {
                    appstoreInfo?.let { AppstoreManager.updateInfo(it) }
                    AppstoreManager.clearAll()
                }
            }
            // The job ends unless cleanup started the next download in it; a resume after clearAll
            // schedules a new job.
            if (AppstoreManager.currentInfo() == null) jobFinished(jobParams, false)
        }
    }

    /**
     * Ends a download and is called both on stream completion and when no tasks were created. It
     * runs on the main thread and switches to IO only for the merge.
     */
    suspend fun downloadComplete(
        gameId: String,
        gameMD5: String?,
        fileName: String,
        downTargetPath: String,
        isUpdate: Boolean,
        apkSize: Long,
        packageName: String,
    ) {
        withContext(Dispatchers.Main) {
            // Prefers the entry stored when this game's download started.
            val appstoreInfo = gameInfos[gameId] ?: this@AppstoreJobService.appstoreInfo
            val md5TmpPath = AppstoreManager.folderPath(gameId, gameMD5)
            // 存在分段缓存时先合并成安装包
            if (FileUtils.isFileExists(md5TmpPath) && FileUtils.getLength(md5TmpPath) > 0) {
                // The downloading flag is raised around the merge and lowered afterwards, whether
                // the merge succeeded or not.
                AppstoreManager.setDownloading(true)
                val files = ArrayList<File>()
                // Segment files are named by index. With 4 segments and file name a.apk,
                // thread0_a.apk.cache through thread3_a.apk.cache in the segment folder are joined
                // in that order.
                for (i in 0 until (segmentCounts[gameId] ?: threadCount)) {
                    files.add(File("$md5TmpPath/thread${i}_$fileName.cache"))
                }
                val dialogUtils = DialogUtils()
                val currentAct = ActivityUtils.getTopActivity()
                // The progress dialog is shown only when this game's detail page is on top and a
                // top activity exists. It is dismissed later only if that activity is still alive.
                if (ServiceRegistry.mGameService.curGidDetailIsTop(gameId)) {
                    if (currentAct != null) {
                        dialogUtils.showProgress(currentAct)
                    }
                }
                val mergeResult = withContext(Dispatchers.IO) { MergeUtils.merge(files, downTargetPath) }
                if (mergeResult) {
                    MergeUtils.clearCache(files)
                    FileUtils.delete(md5TmpPath)
                } else {
                    // On merge failure, the storage dialog shows the space required for apkSize,
                    // and its boolean argument is true only for one fixed package name.
                    val memSize = AppstoreManager.requiredSpace(apkSize)
                    val expectedSize = DownloadStatusInfo.formatSize(memSize)
                    AppstoreDialogFactory.showMemoryNotInstallDialog(expectedSize, packageName == "com.mobile.cloudgames.qhgames")

                    //呵呵，存储不够，灵魂拍问
                    if (FileUtils.isFileExists(downTargetPath) && FileUtils.getLength(downTargetPath) < apkSize) {
                        FileUtils.delete(downTargetPath)
                    }
                }
                if (currentAct != null && !currentAct.isDestroyedOrFinishing()) {
                    dialogUtils.dismissProgress()
                }
                AppstoreManager.setDownloading(false)
            }
            // markDownloaded decides the result from the game id, hash and size. Only a true
            // result reports 100 and done, clears the stored task and cache, uploads the package
            // name and sends the update report: 1 for an upgrade, 2 otherwise.
            val verified = AppstoreManager.markDownloaded(gameId, gameMD5, apkSize)
            if (verified) {
                AppstoreManager.downloadStatusNotifier().updateProgress(gameId, gameMD5, 100, "", appstoreInfo)
                AppstoreManager.downloadObservables?.remove(gameId)
                AppstoreManager.removeDownloadCache(gameId)
                AppstoreManager.downloadStatusNotifier().showDone(gameId, gameMD5, verified, appstoreInfo)
                ServiceRegistry.mCommonService.uploadDownloadPackage(packageName, gameId)
                if (isUpdate) {
                    AnalyticEventUploadUtils.reportGameUpdate(gameId, "1")
                } else {
                    AnalyticEventUploadUtils.reportGameUpdate(gameId, "2")
                }
            } else {
                AppstoreManager.downloadObservables?.remove(gameId)
                AppstoreManager.downloadStatusNotifier().showError(gameId, "", appstoreInfo)
            }

            // Cleanup runs after success and failure alike, before the game's segment tasks are
            // cancelled.
            AppstoreManager.cleanup()
            //释放当前游戏资源
            MultiThreadDownloadUtils.cancelByGameId(gameId)
            // The job ends unless cleanup started the next download in it.
            if (AppstoreManager.currentInfo() == null) jobFinished(jobParams, false)
        }
    }


    /**
     * Divides the bytes added since the last sample by the elapsed seconds. Example: startSize
     * 1,000,000, currentSize 3,000,000 and 400 ms elapsed give 2,000,000 / 0.4 = 5,000,000 bytes
     * per second, formatted with a /s suffix. When no bytes were added, it returns an empty
     * string.
     */
    private fun calculateSpeed(context: Context, startSize: Long, currentSize: Long, startTime: Long, currentTime: Long): String {
        var currentSize = currentSize
        var speed = ""
        currentSize -= startSize
        if (currentSize > 0) {
            val time = (currentTime - startTime) / 1000.0f
            val sized = (currentSize / time).toLong()
            speed = FileSizeFormatter.formatSize(context, sized) + "/s"
        }
        return speed
    }
}
