/*
 * Answers questions about the running game by reading GamePlayingManager's gameState,
 * playController and guard. It also keeps its own flags (restarting, relay, keep/return game, game
 * page, live, emulator bound), which last as long as the single instance GamePlayingManager holds.
 * The phase checks combine isGameStarted with isPreparing, so a started game counts as either
 * preparing or playing, never both. The own flags change only through this class's setters, except
 * isInEdit, which is a public var.
 */
package com.mobile.gamemodule.strategy

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.gamemodule.entity.GameDetailRespEntity

/**
 * 当前游戏的运行状态：云游戏进入中/游戏中、模拟器联机、重启与接力。
 * 游戏阶段读自 [GamePlayingManager.gameState]；重启与接力的状态不随游戏会话重置。
 */
class GamePlayingStatusHelper {

    private var restarting = false

    /**
     * 接力状态：0 无接力，1 接力中，2 接力已结束
     */
    private var relayState = 0

    /**
     * 已开始的云游戏仍在进入（准备）中
     */
    fun isEmulatorPreparing() = GamePlayingManager.gameState.let { it.isGameStarted && it.isPreparing }

    /**
     * 已开始的云游戏已进入游戏
     */
    fun isEmulatorPlaying() = GamePlayingManager.gameState.let { it.isGameStarted && !it.isPreparing }

    fun isEmulatorLinkPlaying() = ServiceRegistry.mEmulatorLinkService.isLinkplay()

    /**
     * 云游戏状态：0 未开始，1 排队中，2 游戏中
     */
    fun getZennoRioStatus() = GamePlayingManager.gameState.playState

    /**
     * Any non-zero playState counts as running: both queueing (1) and in game (2).
     */
    fun isZennoRioRunning() = getZennoRioStatus() != 0

    fun getPlayingGame() = GamePlayingManager.gameState.gameDetail

    fun isCurrentZennoRio(gameInfo: GameDetailRespEntity) =
        gameInfo.gid != null && gameInfo.gid == getPlayingGame()?.gid

    /**
     * 盒子视频（合集）中的游戏
     */
    fun isCollectionPlaying() = GamePlayingManager.gameState.isRecordMode

    fun getCollectionGame() = GamePlayingManager.gameState.gameInfo

    /**
     * 合集中的游戏已不在进行
     */
    fun isCollectionFinished() = isCollectionPlaying() && !GamePlayingManager.gameState.isGameStarted

    /**
     * 虚拟（本地）游戏是否在运行：查询当前包名的进程
     */
    fun checkVirtualGamePlaying(callback: (Boolean) -> Unit) {
        val virtualService = ServiceRegistry.mVirtualService
        val packageName = virtualService.getCurrentPackageName()
        // A null or empty package name answers false at once without asking the service; otherwise
        // checkAppAlive answers through the same callback.
        if (packageName.isNullOrEmpty()) callback(false) else virtualService.checkAppAlive(packageName, callback)
    }

    fun setGameRunning(running: Boolean) {
        // Writes the shared play controller flag, the same one enterGame sets and
        // GamePlayingManager.reset clears.
        GamePlayingManager.playController.setActive(running)
    }

    fun isRestarting() = restarting

    fun setRestarting(restarting: Boolean) {
        this.restarting = restarting
    }

    fun getRelayState() = relayState

    fun setRelayActive(active: Boolean) {
        // This only gives 0 or 1; state 2 comes only from updateRelayOnlineState.
        relayState = if (active) 1 else 0
    }

    /**
     * 重新连接游戏中（重启游戏）为 1
     */
    fun getReconnectState() = if (restarting) 1 else 0

    /**
     * 联机房间的游戏：state 为房间的游戏状态，isOwner 为自建房的房主，uid 为房主
     */
    fun setGameInfo(state: Int?, isOwner: Boolean, uid: String?, phone: String, roomType: Int?, isLinkPlay: Boolean) {
        setUserGameStatus(state, isOwner)
        // A null state is stored as 0 by setUserGameStatus, and a null uid becomes an empty host
        // id.
        GamePlayingManager.gameState.hostId = uid.orEmpty()
        GamePlayingManager.gameState.isLinkPlay = isLinkPlay
    }

    fun setUserGameStatus(state: Int?, isOwner: Boolean) {
        GamePlayingManager.gameState.gameStatus = state ?: 0
        GamePlayingManager.gameState.isLinkHost = isOwner
    }

    /**
     * 房间接力游戏（gId）的玩家上线为接力中，离线为接力已结束
     */
    fun updateRelayOnlineState(gId: String, isOnline: Boolean) {
        // For example, online gives 1 and a later offline gives 2; only setRelayActive(false)
        // brings it back to 0.
        relayState = if (isOnline) 1 else 2
    }

    /**
     * 关闭游戏时是否保留游戏（联机中交出控制前关闭）
     */
    private var keepGame = true

    fun setKeepGame(keep: Boolean) {
        keepGame = keep
    }

    fun isKeepGame() = keepGame

    /**
     * 接力房间：回到房间的游戏（重新开始游戏时回到原游戏）
     */
    private var returnGame = false

    fun setReturnGame(returnGame: Boolean) {
        this.returnGame = returnGame
    }

    fun isReturnGame() = returnGame

    /**
     * 接力房间收回了控制权
     */
    private var returnControl = false

    fun markReturnControl(returnControl: Boolean) {
        this.returnControl = returnControl
    }

    fun isReturnControl() = returnControl

    /**
     * 游戏页是否在前台，由游戏页设置
     */
    private var inGamePage = false

    fun setInGamePage(inGamePage: Boolean) {
        this.inGamePage = inGamePage
    }

    fun isInGamePage() = inGamePage

    /**
     * 房间直播当前的游戏：在房间里进行的云游戏
     */
    fun isLiveEnabled() = liveEnabled && GamePlayingManager.gameState.isLinkPlay && GamePlayingManager.playController.isActive()

    /**
     * Defaults to true, so live follows link play until setLiveEnabled(false) is called.
     */
    private var liveEnabled = true

    fun setLiveEnabled(enabled: Boolean) {
        liveEnabled = enabled
    }

    /**
     * 键位编辑：游戏进行中可编辑，编辑中不做安全模式的限制
     */
    val isEditable: Boolean
        get() = GamePlayingManager.playController.isActive()

    var isInEdit = false

    /**
     * 联机游戏每位玩家用自己的手柄，不再需要切换玩家的键位
     */
    fun isMultiController() = GamePlayingManager.gameState.isLinkPlay

    /**
     * 安全模式：游戏有安全配置并开启为可用，房间打开了安全模式为已开启
     */
    fun isSafetyModeSupported() = GamePlayingManager.guard.isSafetyActive()

    fun isSafetyModeOpen() = GamePlayingManager.guard.isUidLimitEnabled

    fun isSafetyLockSupported() = isSafetyModeSupported()

    fun isSafetyLockEnabled() = isSafetyModeOpen()

    fun isSafetyActive() = GamePlayingManager.guard.isSafetyActive()

    fun isUidLimited(uid: String) = GamePlayingManager.guard.isUidLimited(uid)

    /**
     * 模拟器进程已绑定主进程的消息服务
     */
    private var emulatorBound = false

    fun setEmulatorBound(bound: Boolean) {
        emulatorBound = bound
    }

    fun isEmulatorBound() = emulatorBound

    /**
     * 模拟器切到前台或后台（菜单操作）后：主进程的排队弹窗不再盖在游戏上
     */
    fun handleMenuAction() {
        GamePlayingManager.observerDispatcher.dispatchDismissQueueDialog()
    }
}
