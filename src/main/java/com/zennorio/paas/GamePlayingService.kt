/*
 * Tracks the engine and listener of the game in progress. When a poll reports that the server no
 * longer has the game, it stops the engine and reports GAME_RELEASED.
 */
package com.zennorio.paas

import com.zennorio.paas.listener.OnCGGamingListener
import com.zennorio.paas.service.CGGameCommonService

/**
 * 正在进行的这局游戏：记下开始它的引擎与监听，服务端轮询发现这局游戏已不在时结束它并通知监听
 */
class GamePlayingService : GameStateCallback {

    @Volatile
    private var engine: CGGameEngine? = null

    @Volatile
    private var listener: OnCGGamingListener? = null

    /**
     * A game counts as playing only while an engine is held.
     */
    fun isPlaying(): Boolean = engine != null

    fun startPlaying(engine: CGGameEngine, listener: OnCGGamingListener) {
        this.engine = engine
        this.listener = listener
    }

    /**
     * Stopping also cancels the server polling through the registered common service.
     */
    fun stopPlaying() {
        engine = null
        listener = null
        ServiceLocator.getService(CGGameCommonService::class.java)?.cancelPolling()
    }

    /**
     * The listener is captured before stopPlaying clears it. Because stopPlaying clears engine, a
     * second onNoState returns early and does not report again.
     */
    override fun onNoState() {
        val playing = engine ?: return
        val gamingListener = listener
        stopPlaying()
        playing.stopGame(false)
        val error = GAME_RELEASED
        gamingListener?.onError(error.first, error.second)
    }

    override fun onStateReady() {
    }

    companion object {
        /** 服务端已回收这局游戏 */
        val GAME_RELEASED = Pair("10017", "游戏已结束")
    }
}
