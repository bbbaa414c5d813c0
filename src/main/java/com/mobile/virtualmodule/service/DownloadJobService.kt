/*
 * Runs a virtual game's download as a JobService: onStartJob reads the game id and completion flag
 * from the job's extras, and download takes the saved game info or the manager's current one and
 * works on an IO coroutine. The APK comes as threadCount parts whose streams are merged into one
 * Observable; when it completes, or when nothing is left to fetch, afterApk moves to the main
 * thread and either starts the OBB files or ends the download. gameInfo and useUrlTx are shared by
 * the steps of one download, and the companion's instance lets other code reach the running job.
 */
package com.mobile.virtualmodule.service

import android.app.job.JobParameters
import android.app.job.JobService
import com.mobile.commonmodule.entity.GameDetailObbFileInfo
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import com.mobile.commonmodule.utils.download.MultiThreadDownloadUtils
import com.mobile.virtualmodule.entity.VirtualGameInfoHelper
import com.mobile.virtualmodule.utils.OBB_PATH
import com.mobile.virtualmodule.utils.VirtualGameManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Downloads a virtual game's APK in parts, then its OBB files, and hands the result on: the job
 * that VirtualGameManager schedules, told of later games while it runs.
 */
class DownloadJobService : JobService() {

    /**
     * Progress and errors go to VirtualGameManager.DownloadHandler.
     */
    val listener = VirtualGameManager.getDownloadHandler()
    /**
     * The manager's map of running downloads, keyed by game id; VirtualServiceImpl reads it to
     * tell whether a game downloads and clears it on pause.
     */
    val observables: HashMap<String, Observable<DownloadStatusInfo>>? get() = VirtualGameManager.getDownloadingMap()
    val downloadingMap get() = observables
    /**
     * The number of parts a file is split into; ObbDownloadFinished reads it through
     * downloadOption to find the part files.
     */
    var threadCount = 4
    val downloadOption get() = threadCount
    var gameInfo = VirtualGameManager.gameInfo
    /**
     * Whether the spare address downloadUrlTx is in use; each new download resets it to false.
     */
    private var useUrlTx = false

    fun statusNotifier() = listener

    override fun onCreate() {
        super.onCreate()
        // Cleared again in onDestroy, so instance is null whenever no job runs.
        instance = this
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        val gameID = params?.extras?.getString("virtual_game_id")
        val isDownComplete = params?.extras?.getBoolean("virtual_is_down_complete") ?: false
        download(VirtualGameManager.getSavedGameInfo(gameID) ?: VirtualGameManager.gameInfo, isDownComplete)
        // Returning true keeps the job alive after this method returns, since the work goes on in
        // a coroutine.
        return true
    }

    /**
     * Returning true asks the scheduler to run the job again after it is stopped.
     */
    override fun onStopJob(params: JobParameters?) = true

    /** A finished APK is checked again; otherwise its download starts or goes on. */
    fun download(info: VirtualGameInfoHelper, isDownComplete: Boolean) {
        gameInfo = info
        useUrlTx = false
        // Without an id or MD5 no path can be built, so nothing starts.
        val gameID = info.gameID ?: return
        val gameMD5 = info.gameMD5 ?: return
        val apkPath = VirtualGameManager.getApkPath(gameID, gameMD5)
        CoroutineScope(Dispatchers.IO).launch {
            if (isDownComplete) finishOldDownload(gameID, gameMD5, info.apkSize, info.isUpgrade)
            else startDownloadTask(gameID, gameMD5, "${gameID}_$gameMD5.apk", apkPath, info.isUpgrade, info.apkSize)
        }
    }

    /** Downloads again from the spare address. */
    fun retryDownload(useUrlTx: Boolean) {
        this.useUrlTx = useUrlTx
        val gameID = gameInfo.gameID ?: return
        val gameMD5 = gameInfo.gameMD5 ?: return
        CoroutineScope(Dispatchers.IO).launch {
            startDownloadTask(
                gameID, gameMD5, "${gameID}_$gameMD5.apk", VirtualGameManager.getApkPath(gameID, gameMD5),
                gameInfo.isUpgrade, gameInfo.apkSize
            )
        }
    }

    internal fun downloadApk(gameID: String, gameMD5: String, fileName: String, apkPath: String, isUpdate: Boolean, apkSize: Long) {
        // A missing URL is passed as an empty string.
        val url = (if (useUrlTx) gameInfo.downloadUrlTx else gameInfo.gameDownUrl) ?: ""
        val folder = "${gameID}_$gameMD5"
        // The parts go into the game's folder under the download root: removing the folder name
        // from the end of getGameDirectory leaves that root.
        val tasks = MultiThreadDownloadUtils.createDownloadTasks(
            gameID, VirtualGameManager.getGameDirectory(gameID, gameMD5).removeSuffix(folder), folder, fileName, url,
            apkSize, threadCount, null, gameInfo.authToken, false, false, gameID
        )
        // No tasks means nothing is left to fetch, so the download goes straight to its end.
        if (tasks.isEmpty()) {
            afterApk(gameID, gameMD5, fileName, apkPath, apkSize, isUpdate)
            return
        }
        // Only the first part's stream is stored; its key alone marks the game as downloading.
        observables?.put(gameID, tasks[0])
        Observable.merge(tasks).observeOn(AndroidSchedulers.mainThread()).subscribe({
            listener.onProgress(gameID, it.percentNumber.toInt())
        }, {
            // The first failure on the main address retries from the spare address, if one is set;
            // a failure on the spare address, or with none set, is reported.
            if (!useUrlTx && !gameInfo.downloadUrlTx.isNullOrEmpty()) retryDownload(true)
            else listener.onError(gameID, it.message)
        }, {
            afterApk(gameID, gameMD5, fileName, apkPath, apkSize, isUpdate)
        })
    }

    /** Goes on on the main thread: the end of the download merges the parts under a progress dialog. */
    private fun afterApk(gameID: String, gameMD5: String, fileName: String, apkPath: String, apkSize: Long, isUpdate: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            if (VirtualGameManager.hasObbFiles(gameInfo.obbFiles)) startObbDownload(gameID, gameMD5, gameInfo.obbFiles)
            else downloadComplete(gameID, gameMD5, fileName, apkPath, apkSize, isUpdate)
        }
    }

    /** Each OBB file goes to the game's OBB folder; the last one's callback starts them all. */
    internal fun downloadObbFiles(gameID: String, gameMD5: String, obbFiles: List<GameDetailObbFileInfo?>?) {
        // A null list does nothing; null entries are dropped, so index and files count only real
        // files.
        val files = obbFiles?.filterNotNull() ?: return
        val list = ArrayList<Observable<DownloadStatusInfo>>()
        val folderName = "${gameID}_$gameMD5"
        files.forEachIndexed { index, obbFile ->
            DownloadObbCallback(
                useUrlTx, obbFile, gameID, OBB_PATH, folderName, obbFile.size?.toLongOrNull() ?: 0L,
                this, list, index, files, gameMD5
            ).invoke(false)
        }
    }

    companion object {
        /** The running job, while it runs. */
        var instance: DownloadJobService? = null
    }
}
