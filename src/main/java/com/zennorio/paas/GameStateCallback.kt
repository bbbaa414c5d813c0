package com.zennorio.paas

/**
 * 轮询游戏状态的结果
 */
interface GameStateCallback {
    /** 服务端已无这局游戏 */
    fun onNoState()

    /** 服务端游戏仍在 */
    fun onStateReady()
}
