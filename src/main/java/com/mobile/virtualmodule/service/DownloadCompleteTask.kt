/*
 * Merges the per-thread cache parts into the APK, then checks the result and reports it. The merge
 * runs only when the game directory exists and has content. While it runs,
 * VirtualGameManager.isDownloading is held true, and a progress dialog may be shown. Afterwards,
 * isDownloadFinished decides between two outcomes. On success it reports progress 100, posts an
 * event and uploads analytics. Otherwise it reports an error. Both outcomes drop the game's
 * observable and cancel its multi-thread download.
 */
package com.mobile.virtualmodule.service

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.net.common.DialogUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.MergeUtils
import com.mobile.commonmodule.utils.download.MultiThreadDownloadUtils
import com.mobile.virtualmodule.R
import com.mobile.virtualmodule.utils.VirtualGameManager
import java.io.File

/**
 * Complete download flow including merge and final validation.
 */
internal suspend fun DownloadJobService.downloadComplete(
    gameID: String?,
    gameMD5: String,
    fileName: String,
    apkPath: String,
    apkSize: Long,
    isUpdate: Boolean
) {
    val gameDir = VirtualGameManager.getGameDirectory(gameID, gameMD5)
    // A missing or empty directory skips the merge and goes straight to the completion check.
    if (FileUtils.isFileExists(gameDir) && FileUtils.getLength(gameDir) > 0) {
        VirtualGameManager.isDownloading = true

        // Each download thread leaves its own cache part to be merged into the APK.
        val cacheFiles = ArrayList<File>()
        // Each index from 0 to threadCount-1 gets one part. For example, threadCount 3 gives
        // thread0_, thread1_ and thread2_ files, each followed by fileName and ".cache".
        for (i in 0 until threadCount) {
            cacheFiles.add(File("$gameDir/thread${i}_$fileName.cache"))
        }

        val dialogUtils = DialogUtils()

        val activity = ActivityUtils.getTopActivity()
        // The dialog appears only when this game's detail page is on top and a top activity
        // exists.
        if (ServiceRegistry.mGameService.curGidDetailIsTop(gameID) && activity != null) {
            dialogUtils.showProgress(activity)
        }

        val isSuccess = MergeUtils.merge(cacheFiles, apkPath)

        // Cache parts and the directory are deleted only after a successful merge, so a failed
        // merge leaves them on disk.
        if (isSuccess) {
            MergeUtils.clearCache(cacheFiles)
            FileUtils.delete(gameDir)
        }

        if (activity != null && !activity.isDestroyedOrFinishing()) {
            dialogUtils.dismissProgress()
        }

        VirtualGameManager.isDownloading = false
    }

    // The check runs whether or not a merge happened above, comparing against gameMD5 and apkSize.
    val isDownComplete =
        VirtualGameManager.isDownloadFinished(gameID, gameMD5, apkSize)
    if (isDownComplete) {
        listener.onProgress(gameID, 100)
        observables?.remove(gameID)

        val bundle = Bundle()
        bundle.putString("param", gameID)
        bundle.putBoolean("virtual_is_down_complete", isDownComplete)
        EventBusUtils.postEventWithBundle(
            "virtual_download_finish_check",
            bundle
        )

        // An update reports "1" and a fresh download reports "2". A null gameID is sent as an
        // empty string.
        val updateType = if (isUpdate) "1" else "2"
        AnalyticEventUploadUtils.reportGameUpdate(gameID ?: "", updateType)
    } else {
        observables?.remove(gameID)
        listener.onError(gameID, StringUtils.getString(R.string.virtual_download_error))
    }
    // This runs on both the success and the error path.
    MultiThreadDownloadUtils.cancelByGameId(gameID)
}
