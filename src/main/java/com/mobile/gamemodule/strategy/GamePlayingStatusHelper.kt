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
        if (packageName.isNullOrEmpty()) callback(false) else virtualService.checkAppAlive(packageName, callback)
    }

    fun setGameRunning(running: Boolean) {
        GamePlayingManager.playController.setActive(running)
    }

    fun isRestarting() = restarting

    fun setRestarting(restarting: Boolean) {
        this.restarting = restarting
    }

    fun getRelayState() = relayState

    /**
     * 房间接力游戏（gId）的玩家上线为接力中，离线为接力已结束
     */
    fun updateRelayOnlineState(gId: String, isOnline: Boolean) {
        relayState = if (isOnline) 1 else 2
    }
}
