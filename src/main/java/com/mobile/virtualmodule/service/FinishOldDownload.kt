/*
 * Runs the same completion check as downloadComplete, but without any merge step. When
 * isDownloadFinished confirms the APK, it reports progress 100, posts the finish-check event and
 * uploads analytics. Otherwise it reports a download error. Either way it drops the game's
 * observable and cancels the download through FileDownloadManager rather than
 * MultiThreadDownloadUtils.
 */
package com.mobile.virtualmodule.service

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.download.FileDownloadManager
import com.mobile.virtualmodule.R
import com.mobile.virtualmodule.utils.VirtualGameManager

/**
 * Checks the downloaded APK and reports success or failure.
 */
internal suspend fun DownloadJobService.finishOldDownload(
    gameID: String?,
    gameMD5: String,
    apkSize: Long,
    isUpdate: Boolean
) {
    val downComplete =
        VirtualGameManager.isDownloadFinished(gameID, gameMD5, apkSize)
    if (downComplete) {
        listener.onProgress(gameID, 100)
        observables?.remove(gameID)
        val bundle = Bundle()
        bundle.putString("param", gameID)
        bundle.putBoolean("virtual_is_down_complete", downComplete)
        EventBusUtils.postEventWithBundle("virtual_download_finish_check", bundle)

        // An update reports "1" and a fresh download reports "2".
        val updateType = if (isUpdate) "1" else "2"
        AnalyticEventUploadUtils.reportGameUpdate(gameID ?: "", updateType)
    } else {
        observables?.remove(gameID)
        listener.onError(gameID, StringUtils.getString(R.string.virtual_download_error))
    }
    FileDownloadManager.cancelDownload(gameID)
}
