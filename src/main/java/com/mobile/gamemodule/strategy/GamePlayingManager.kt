package com.mobile.gamemodule.strategy

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.gamemodule.interfaces.ZennoRioPrepareObserver

/**
 * 游戏中枢：当前游戏的会话与状态、排队信息、播放控制与观察者分发。
 */
object GamePlayingManager {

    val gameState: GamePlayingInfoHelper = GamePlayingInfoHelperFactory()

    val queueState: GamePlayingQueueHelper = GamePlayingQueueHelperFactory()

    val playController: GamePlayingOperator = GamePlayingOperatorFactory()

    val observerDispatcher: ZennoRioObserverDispatcher = GamePlayingSubjectFactory()

    /**
     * 放弃确认前的排队弹窗，取消放弃时重新显示
     */
    var queuePopup: BasePopupView? = null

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

    /**
     * 放弃排队：通知游戏服务关闭，再退出
     */
    fun giveUpQueue() {
        ServiceRegistry.mGameService.closeGame()
        exitGame()
    }

    fun reset() {
        gameState.reset()
        queueState.reset()
        playController.setActive(false)
        queuePopup = null
    }
}
