package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.interfaces.ZennoRioPrepareObserver

/**
 * 游戏中枢：当前游戏的会话与状态、排队信息、播放控制与观察者分发。
 */
object GamePlayingManager {

    val gameState: GamePlayingInfoHelper = GamePlayingInfoHelperFactory()

    val queueState: GamePlayingQueueHelper = GamePlayingQueueHelperFactory()

    val playController: GamePlayingOperator = GamePlayingOperatorFactory()

    val observerDispatcher: ZennoRioObserverDispatcher = GamePlayingSubjectFactory()

    fun addPrepareObserver(key: Any, observer: ZennoRioPrepareObserver) {
        observerDispatcher.addObserver(key.toString(), observer)
    }

    fun removePrepareObserver(key: Any) {
        observerDispatcher.removeObserver(key.toString())
    }

    /**
     * 正在进入游戏（准备中）时，不处理新的操作
     */
    fun isPlayingBusy() = gameState.isPreparing

    fun showQueueDialog() {
        observerDispatcher.dispatchShowQueueDialog()
    }

    /**
     * 退出当前游戏：关闭排队弹窗，清空会话与排队信息
     */
    fun exitGame() {
        playController.setActive(false)
        observerDispatcher.dispatchDismissQueueDialog()
        reset()
    }

    fun reset() {
        gameState.reset()
        queueState.reset()
        playController.setActive(false)
    }
}
