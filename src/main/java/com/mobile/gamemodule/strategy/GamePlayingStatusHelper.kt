package com.mobile.gamemodule.strategy

import com.mobile.basemodule.service.ServiceRegistry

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
