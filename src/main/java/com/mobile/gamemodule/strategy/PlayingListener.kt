/*
 * Passes queue and launch events from the cloud-game preparation on to the start manager and the
 * shared play state. The queue position is written to both the game state and the queue state, and
 * the SDK's start signal enters the game.
 */
package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.interfaces.ZennoRioPrepareObserver

/**
 * 启动中的游戏状态：排队位置、排队弹窗、准备好后的进入、准备失败与启动按钮的刷新交给启动管理
 */
class PlayingListener(private val manager: GameStartManager) : ZennoRioPrepareObserver {

    override fun notifyQueueInfo(current: Int, total: Int, showAd: Boolean) {
        GamePlayingManager.gameState.queueIndex = current
        GamePlayingManager.queueState.queueIndex = current
    }

    override fun notifyShowQueueDialog() {
        manager.showQueuingDialog()
    }

    override fun notityDismissQueueDialog() {
        manager.mQueueDialog?.dismiss()
    }

    override fun notifyStartFormSdk() {
        manager.enterGame()
    }

    override fun notifyError(msg: String?) {
        // Preparation stops and the queue dialog closes before the manager reports the failure.
        ZennoRioHelper.stopPrepare()
        notityDismissQueueDialog()
        manager.onCheckGameLaunchFail(msg)
    }

    override fun notifyRefreshLauncherState() {
        manager.gameStartCallback?.onRefresh(false)
    }
}
