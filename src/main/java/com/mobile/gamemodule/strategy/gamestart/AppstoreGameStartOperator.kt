/*
 * Runs the app-store start path for a game detail. startGame either pauses a download that is
 * already running or checks for an update and passes the result to the manager's popup check.
 * checkPlayAppStoreGame pauses, removes or starts the download, depending on the task's state.
 * Coroutines run in the operator's own main-thread scope, and clear cancels them.
 */
package com.mobile.gamemodule.strategy.gamestart

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.service.ServiceRegistry.mAppStoreService
import com.mobile.basemodule.service.ServiceRegistry.mVirtualService
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GameStartManager
import com.mobile.gamemodule.ui.GameCollectionWebActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren

class AppstoreGameStartOperator(
    override var mManager: GameStartManager,
    override var mGameInfo: GameDetailRespEntity? = null,
    override var mVipInfo: MineVipRespEntity? = null,
) : IGameStartOperator, CoroutineScope by MainScope() {

    /**
     * Construction stops the manager from observing the activity lifecycle and resets it.
     */
    init {
        this.mManager.activity.lifecycle.removeObserver(mManager)
        mManager.clear()
    }

    override fun startGame(isAuto: Boolean, checkNode: Boolean, linkPlay: Boolean) {
        mManager.autoPlay = isAuto
        ActivityUtils.finishActivity(GameCollectionWebActivity::class.java)
        // If this game is already downloading, that download is paused and no update check runs.
        if (mAppStoreService.isGameDownloading(mGameInfo?.gid)) {
            launch { pauseAppStoreGameDown() }
        } else {
            launch(Dispatchers.Main) {
                // A missing md5 or size falls back to an empty string or 0L.
                val hasUpdate = mAppStoreService.checkGameUpdate(
                    mGameInfo?.gid,
                    mGameInfo?.appStoreGame?.md5Str ?: "",
                    mGameInfo?.totalSize ?: 0L
                )
                // hasUpdate may be null, and only true counts as download complete.
                mManager.checkPopInfo(mGameInfo?.gid ?: "", isDownComplete = hasUpdate == true)
            }
        }
    }

    override fun clear() {
        // cancelChildren stops running launches but leaves the scope active, so later calls can
        // launch again.
        coroutineContext.cancelChildren()
    }

    override fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?): Boolean {
        mManager.checkData(isDownComplete)
        mManager.startTimeLimit(mGameInfo?.gid ?: "", limitData)
        // Always returns false, after running the data check and starting the time limit.
        return false
    }

    override fun checkPlayAppStoreGame(isDownComplete: Boolean) {
        mGameInfo?.appStoreGame?.let {
            mAppStoreService.also { appStoreService ->
                if (appStoreService.isGameDownloading(mGameInfo?.gid)) {
                    launch {
                        pauseAppStoreGameDown()
                    }
                } else {
                    // A queued task is removed instead of being started.
                    if (appStoreService.isDownloadPending(mGameInfo?.gid)) {
                        appStoreService.removeDownloadTask(mGameInfo?.gid)
                    } else {
                        mGameInfo?.appStoreGame?.let { game ->
                            mVirtualService.stopVirtualGame()
                            mManager.gameRecord(mGameInfo?.gid ?: "")
                            // Detail fields are copied into the app-store game before the state
                            // change. Missing text becomes an empty string.
                            game.gid = mGameInfo!!.gid ?: ""
                            game.apkSize = mGameInfo!!.size
                            game.title = mGameInfo?.title ?: ""
                            game.iconUrl = mGameInfo?.gameIcon ?: ""
                            mGameInfo?.let {
                                launch { appStoreService.onDownloadStateChanged(game, isDownComplete) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pauses this game's download, calls resumeDownloads, then asks the callback to refresh with
     * false.
     */
    suspend fun pauseAppStoreGameDown() {
        mAppStoreService.also {
            it.pauseGameDownload(mGameInfo?.gid)
            it.resumeDownloads()
        }
        mManager.gameStartCallback?.onRefresh(false)
    }

}
