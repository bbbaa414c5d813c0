/*
 * Launches a game as a mini game through the shared mini-game service, and leaves data checks,
 * time limits, pop-up checks and play records to the GameStartManager it is built with.
 * Construction detaches the manager from the activity lifecycle and clears its data before any
 * other call. readyToStart fetches share data for the game. Whether that request succeeds or
 * fails, onShareFetched records the game, adds the share fields to the manager's extra data,
 * copies it into a concurrent map and hands the copy to the launcher on the main-thread coroutine
 * scope. A missing game id becomes an empty string throughout.
 */
package com.mobile.gamemodule.strategy.gamestart

import app.common.api.CommonApiProvider
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GameStartManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class QQMiniGameStartOperator(override var mManager: GameStartManager, override var mGameInfo: GameDetailRespEntity? = null, override var mVipInfo: MineVipRespEntity? = null) : IGameStartOperator, CoroutineScope {
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Runs before any override can be called, so the manager stops getting lifecycle callbacks and
     * starts from cleared data.
     */
    init {
        //移除生命周期回调监听
        mManager.activity.lifecycle.removeObserver(mManager)
        //进行数据清理
        mManager.clear()
    }


    /**
     * Checks the data and starts the time limit for this game; it answers false whatever the
     * outcome.
     */
    override fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?): Boolean {
        //进行校验
        mManager.checkData(false)
        val gid = mGameInfo?.gid ?: ""
        mManager.startTimeLimit(gid, limitData)
        return false
    }

    override fun readyToStart(isChangeGame: Boolean): Boolean {
        val gid = mGameInfo?.gid ?: ""
        // The request is asynchronous, so false is returned before any reply arrives, and both
        // outcomes lead to onShareFetched.
        CommonApiProvider.getApiService().getShareData("2", gid
            , "", "")
            .compose(RxUtil.rxSchedulerHelper(mManager.activity, true))
            .subscribe(object : ResponseObserver<CommonShareRespEntity>() {
                override fun onSuccess(response: CommonShareRespEntity?) {
                    QQMiniGameStartOperator.onShareFetched(this@QQMiniGameStartOperator, response)
                }
                override fun onError(e: Throwable) {
                    // A failed fetch still launches the game, with every share field set to an
                    // empty string.
                    QQMiniGameStartOperator.onShareFetched(this@QQMiniGameStartOperator, null)
                }
            })
        return false
    }
    override fun startGame(isAuto: Boolean, checkNode: Boolean, linkPlay: Boolean) {
        val gid = mGameInfo?.gid ?: ""
        mManager.checkPopInfo(gid)
    }

    override fun clear() {

    }

    companion object {
        private fun onShareFetched(operator: QQMiniGameStartOperator, entity: com.mobile.commonmodule.entity.CommonShareRespEntity?) {
            with(operator) {
                mManager.gameRecord(mGameInfo?.gid ?: "")
                launch {
                    val map = mManager.extraData
                    if (map != null) {
                        // If extraData is not a HashMap, the cast gives null and the share fields
                        // are skipped, but the map is still copied and launched.
                        with(map as? HashMap<String, String>) {
                            this?.put("shareLink", (entity?.shareUrl ?: ""))
                            this?.put("shareTitle", (entity?.title ?: ""))
                            this?.put("shareSummary", (entity?.describe ?: ""))
                            this?.put("sharePic", (entity?.img ?: ""))
                        }
                        // 把Map转换成ConcurrentHashMap
                        val concurrentHashMap = ConcurrentHashMap<String, String>()
                        // The launcher gets this copy, so later changes to the manager's map do
                        // not reach it.
                        concurrentHashMap.putAll(map)
                        ServiceRegistry.mMiniGameService.miniGameLauncher(concurrentHashMap)
                    }
                }
            }
        }
    }
}
