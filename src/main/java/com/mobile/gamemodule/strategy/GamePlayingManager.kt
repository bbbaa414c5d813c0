/*
 * Holds one process-wide game session that every screen reads and writes: the current game's data,
 * its queue position, whether play is active, the observers to notify, and a run-state helper. The
 * guard is built lazily on first use. Start code fills gameState and queueState as a launch moves
 * from queueing to playing. exitGame, stopGame and giveUpQueue all end in reset, which clears the
 * session and queue data together. Many accessors (getStatusHelper, playingState, liveState,
 * relayState, getGameStrategy and others) return the same GamePlayingStatusHelper instance, so a
 * flag set through one is seen through all of them.
 */
package com.mobile.gamemodule.strategy

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.cgsdkplugin.CZennoRioStateInfo
import com.mobile.commonmodule.utils.GameLifeCycleManager
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.gamemodule.interfaces.ZennoRioPrepareObserver

/**
 * 游戏中枢：当前游戏的会话与状态、排队信息、播放控制与观察者分发。
 */
object GamePlayingManager {

    /**
     * Session data for the current game (detail, playState, preparing/started and link-play
     * flags). GamePlayingStatusHelper reads the game phase from here, and reset clears it.
     */
    val gameState: GamePlayingInfoHelper = GamePlayingInfoHelperFactory()

    /**
     * Queue timing and position. Its result field survives queueState.reset(), so reset and
     * GameStartManager.clearGameState set it to null separately.
     */
    val queueState: GamePlayingQueueHelper = GamePlayingQueueHelperFactory()

    /**
     * The single active flag behind isLiveEnabled and isEditable. enterGame turns it on, and reset
     * and exitGame turn it off.
     */
    val playController: GamePlayingOperator = GamePlayingOperatorFactory()

    val observerDispatcher: ZennoRioObserverDispatcher = GamePlayingSubjectFactory()

    val playConfig = GamePlayingConfig()

    /**
     * Private, but exposed under many accessor names below, all returning this one instance.
     */
    private val statusHelper = GamePlayingStatusHelper()

    /**
     * Holds whether an exit should notify the room. stopGame sets it, and exitGame reads it and
     * then sets it back to true.
     */
    private val linkPlayHelper = GameLinkPlayHelper()

    /**
     * 联机房间的安全模式：房间开关、游戏的安全配置与受限的玩家
     */
    val guard: GamePlaySafetyGuard by lazy { GamePlayingSafetyGuardFactory() }

    /**
     * 房间消息里的弹幕，交给游戏页的弹幕控件
     */
    val danmuManager = GameDanmuManager()

    fun getPlayingInfoHelper() = statusHelper

    fun getStatusHelper() = statusHelper

    fun playingState() = statusHelper

    val playingInfo: GamePlayingStatusHelper
        get() = statusHelper

    val gameHelper: GamePlayingStatusHelper
        get() = statusHelper

    /**
     * 模拟器进程与主进程的联系（绑定、菜单操作）
     */
    fun getGameStrategy() = statusHelper

    fun getEmulatorController() = statusHelper

    fun infoHelper() = gameState

    fun getLinkPlayHelper() = linkPlayHelper

    /**
     * 联机房间的游戏状态、直播与接力状态
     */
    fun getPlayingStrategy() = statusHelper

    fun liveState() = statusHelper

    fun relayState() = statusHelper

    fun getCurrentGame() = gameState

    /**
     * 活动免费游戏：联机房间的状态查询读取一次后清除
     */
    var needActivityFreeGame = false

    /**
     * 房间接力游戏的玩家在线状态
     */
    fun updateRelayOnlineState(gId: String, isOnline: Boolean) {
        // Relay state lives in the status helper, so relayState(), liveState() and the others see
        // the change.
        statusHelper.updateRelayOnlineState(gId, isOnline)
    }

    /**
     * 放弃确认前的排队弹窗，取消放弃时重新显示
     */
    var queuePopup: BasePopupView? = null

    /**
     * 云游戏插件未下载，游戏状态待查
     */
    private var pending = false

    fun isPending() = pending

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    /**
     * 云端没有可恢复的游戏（未登录、插件缺失、状态已重置）：清空本地的游戏状态
     */
    fun setInterrupted(interrupted: Boolean) {
        // Only true does anything. False leaves the current state as it is rather than restoring
        // anything.
        if (interrupted) reset()
    }

    /**
     * 云端游戏状态：记录房主与当前游戏
     */
    fun updateInfo(info: CZennoRioStateInfo) {
        // Only the host id and game id are copied; every other session field keeps its value.
        gameState.hostId = info.hostId
        gameState.currentGameId = info.gameId
    }

    fun addPrepareObserver(key: Any, observer: ZennoRioPrepareObserver) {
        // The key is reduced to key.toString(), so removal must pass a key with the same string
        // form, such as the same object that registered.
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
     * 退出当前游戏：已开始的游戏上报退出（exitType 为引起退出的消息类型），联机时通知房间，
     * 关闭排队弹窗，清空会话与排队信息
     */
    @JvmOverloads
    fun exitGame(exitType: Int = 0) {
        // The gid comes from the stored detail, so an exit before gameDetail was set reports
        // nothing to the lifecycle manager.
        val gid = gameState.gameDetail?.gid
        // The exit is reported only for a started game with a non-empty gid, and exitType is
        // passed as the socket type (0 by default).
        if (gameState.isGameStarted && !gid.isNullOrEmpty()) {
            GameLifeCycleManager.exitGame(gid, socketType = exitType)
        }
        // The room gets state 0 only during link play, and only when the last stopGame did not
        // turn notification off.
        if (gameState.isLinkPlay && linkPlayHelper.isNotifyRoom()) {
            ServiceRegistry.mTeamService.notifyGameState(0)
        }
        // This is set back to true after the check, so notifyRoom = false from stopGame suppresses
        // exactly one exit.
        linkPlayHelper.setNotifyRoom(true)
        playController.setActive(false)
        // Observers close their queue dialogs here; the stored queuePopup reference is dropped
        // later, by reset.
        observerDispatcher.dispatchDismissQueueDialog()
        reset()
    }

    /**
     * 结束云端的游戏（gameId 为云游戏 id），notifyRoom 为 false 时退出不再通知房间
     */
    fun stopGame(gameId: String, notifyRoom: Boolean) {
        // This must be set before exitGame, which reads the flag and then restores it.
        linkPlayHelper.setNotifyRoom(notifyRoom)
        // The cloud game is asked to close before local state is cleared in exitGame.
        playController.finishGame(gameId, ZennoRioUtils.getAccountId(), ZennoRioUtils.getUid())
        exitGame()
    }

    /**
     * 放弃排队：通知游戏服务关闭，再退出
     */
    fun giveUpQueue() {
        ServiceRegistry.mGameService.closeGame()
        exitGame()
    }

    /**
     * 准备（排队）结束而未进入游戏：清除准备中与排队信息
     */
    fun resetPrepare() {
        // Unlike reset, this leaves gameDetail, playState, queueState.result and the active flag
        // as they are.
        gameState.isPreparing = false
        queueState.reset()
    }

    fun reset() {
        // Clears everything the session holds: the self-prepared flag, game data, queue data
        // including the kept result, the active flag and the stashed popup. Status helper flags
        // such as restarting and relay stay as they are.
        playConfig.isSelfPrepared = false
        gameState.reset()
        queueState.reset()
        queueState.result = null
        playController.setActive(false)
        queuePopup = null
    }
}
