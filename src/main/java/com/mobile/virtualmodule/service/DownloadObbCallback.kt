/*
 * Runs once for each OBB file after it is known whether the alternate URL can be used. It picks a
 * URL and appends that file's download tasks to a list shared by all the callbacks. The callback
 * for the last file merges every queued task into one stream. That stream sends throttled progress
 * on the main thread, retries or reports errors, and runs a finish step on completion.
 */
package com.mobile.virtualmodule.service

import android.os.SystemClock
import com.blankj.utilcode.util.StringUtils
import com.mobile.commonmodule.entity.GameDetailObbFileInfo
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import com.mobile.commonmodule.utils.download.MultiThreadDownloadUtils
import com.mobile.virtualmodule.R
import com.mobile.virtualmodule.utils.VirtualGameManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * index is this file's position in obbFiles, and list is shared by every callback of one download.
 */
internal class DownloadObbCallback(
    private val isUseUrlTx: Boolean,
    private val obbFile: GameDetailObbFileInfo,
    private val gameID: String?,
    private val obbFolderPath: String,
    private val obbFolderName: String,
    private val obbFileSize: Long,
    private val service: DownloadJobService,
    private val list: MutableList<Observable<DownloadStatusInfo>>,
    private val index: Int,
    private val obbFiles: List<GameDetailObbFileInfo>?,
    private val gameMD5: String?
) :
    Function1<Boolean, Unit> {

    /**
     * When canUseTx is true, this file adds no tasks, but the last-index step below still runs.
     */
    override fun invoke(canUseTx: Boolean) {
        if (canUseTx.not()) {
            // isUseUrlTx false picks download_url and true picks downloadUrlTx; a missing URL
            // becomes an empty string.
            val url = when (isUseUrlTx.not()) {
                true -> {
                    obbFile.download_url ?: ""
                }
                false -> {
                    obbFile.downloadUrlTx ?: ""
                }
            }
            // Appends rather than replaces, so tasks queued by earlier files' callbacks are kept.
            list.addAll(
                MultiThreadDownloadUtils.createDownloadTasks(
                    gameID,
                    obbFolderPath,
                    obbFolderName,
                    obbFile.fileName.orEmpty(),
                    url,
                    obbFileSize,
                    service.downloadOption,
                    authToken = obbFile.auth_token,
                    isDownComplete = canUseTx,
                    disposableKey = "${gameID}_${obbFile.fileName}"
                )
            )
        }
        // Only the callback for the last index subscribes, so earlier callbacks must already have
        // added their tasks; a null obbFiles never matches.
        if (index == obbFiles?.size?.minus(1)) {
            if (list.isEmpty()) {
                // No tasks were queued for any file, so the abort step runs on the IO dispatcher
                // and nothing is subscribed.
                CoroutineScope(Dispatchers.IO).launch(block = ObbDownloadAbort(service, gameID, gameMD5, obbFiles))
                return
            }
            // Stores the first task stream only if the map exists and does not yet hold this game
            // ID.
            if (service.downloadingMap?.containsKey(gameID) == false) {
                gameID?.let { service.downloadingMap?.put(it, list[0]) }
            }
            var downLoadCount = 0
            downLoadCount++
            var lastProgressUpdateTime = SystemClock.elapsedRealtime() // 上次进度更新时间

            Observable.merge(list).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ downloadStatus ->
                    // 这里处理每个数据更新
                    val percent = when (downLoadCount == 0) {
                        true -> {
                            downloadStatus.percentNumber.toInt()
                        }
                        false -> {
                            downloadStatus.percentNumber.toInt() / downLoadCount
                        }
                    }
                    val currentTime = SystemClock.elapsedRealtime()
                    // Sends at most one notification per 50 ms: with the baseline at 0, ticks at
                    // 30 and 60 ms notify only at 60.
                    if (currentTime - lastProgressUpdateTime > 50) {
                        // 执行更新主线程UI的操作
                        val progress = percent.toInt()

                        service.statusNotifier().onProgress(gameID, progress)
                        lastProgressUpdateTime = currentTime
                    }
                }, { throwable ->
                    VirtualGameManager.updateInstallStatus(service.gameInfo.gameID, false)
                    // A failure on the primary URL retries through the service with true; a
                    // failure on the alternate URL reports a formatted install error.
                    if (isUseUrlTx.not()) {
                        service.retryDownload(true)
                    } else {
                        service.statusNotifier().onError(
                            gameID,
                            StringUtils.getString(R.string.virtual_game_install_error_format, throwable.message)
                        )
                    }
                }, {
                    // 当所有任务都完成时调用
                    CoroutineScope(Dispatchers.IO).launch(
                        block = ObbDownloadFinished(service, gameID, gameMD5, obbFiles)
                    )
                })
        }
    }

}
