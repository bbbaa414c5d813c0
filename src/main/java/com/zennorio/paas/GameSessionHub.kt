/*
 * Holds the current game's listener so that vendor SDK events and errors can reach the caller
 * through one shared hub.
 */
package com.zennorio.paas

import com.zennorio.paas.listener.OnCGGamingListener

/**
 * 当前这局游戏的事件出口：开始游戏时记下监听，厂商 SDK 的事件与错误经它回到调用方
 */
class GameSessionHub private constructor() {

    @Volatile
    private var listener: OnCGGamingListener? = null

    fun attach(listener: OnCGGamingListener?) {
        this.listener = listener
    }

    fun engineListener(): OnCGGamingListener? = listener

    /**
     * Errors are dropped when no listener is attached.
     */
    fun notifyError(errorCode: String, errorMsg: String) {
        listener?.onError(errorCode, errorMsg)
    }

    companion object {
        private val hub = GameSessionHub()

        fun current(): GameSessionHub = hub
    }
}
