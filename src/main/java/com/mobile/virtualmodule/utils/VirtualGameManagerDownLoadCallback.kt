/*
 * Acts on the result of a storage check. Too little space shows a storage error for the game. With
 * enough space, a running DownloadJobService is reused by updating the current game's download
 * info; otherwise a new job is scheduled and the game info is saved with its completion and
 * upgrade flags.
 */
package com.mobile.virtualmodule.utils

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.blankj.utilcode.util.ServiceUtils
import com.mobile.virtualmodule.R
import com.mobile.virtualmodule.service.DownloadJobService

class DownLoadCallback : (Boolean) -> Unit {
    private val gameID: String?
    private val isDownComplete: Boolean

    constructor(gameID: String?, isDownComplete: Boolean) {
        this.gameID = gameID
        this.isDownComplete = isDownComplete
    }


    override fun invoke(hasEnoughStorage: Boolean) {
        if (!hasEnoughStorage) {
            VirtualGameManager.getDownloadHandler().showError(
                gameID,
                StringUtils.getString(R.string.virtual_download_storage_error)
            )
            return
        }

        val context = ServiceRegistry.mAppService.applicationContext
        val isServiceRunning =
            ServiceUtils.isServiceRunning(DownloadJobService::class.qualifiedName as String)
        // The job is reused only when a scheduler is already stored and the service is running;
        // otherwise a fresh job is scheduled.
        if (VirtualGameManager.getJobScheduler() != null && isServiceRunning) {
            VirtualGameManager.updateGameDownloadInfo(VirtualGameManager.gameInfo, isDownComplete)
        } else {
            val jobScheduler =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            VirtualGameManager.setJobScheduler(jobScheduler)
            // Job ID 1 is fixed, so scheduling again replaces any pending job with that ID. The
            // override deadline makes the job run within 100 ms even if its other constraints are
            // not met.
            val jobInfoBuilder = JobInfo.Builder(
                1,
                ComponentName(context, DownloadJobService::class.java)
            )
                .setExtras(VirtualGameManager.buildJobExtras(isDownComplete))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setOverrideDeadline(100)
            VirtualGameManager.getJobScheduler()?.schedule(jobInfoBuilder.build())
            val gameInfo = VirtualGameManager.gameInfo
            gameInfo.isDownComplete = isDownComplete
            gameInfo.isUpgrade = VirtualGameManager.isUpgrade()
            VirtualGameManager.saveGameInfo(gameInfo)
        }
    }
}
