/*
 * Implements HmcpPlayerListener to turn hmcp player status and messages into OnCGGamingListener
 * calls. It also offers notify methods for the engine's own start progress and errors. The playing
 * flag is tracked here. A PLAYING status either ends a resolution switch, which is reported as a
 * reconnect, or starts the game the first time. The last error string is kept for later failure
 * reports, and reset does not clear it.
 */
package com.zennorio.paas.engine.hm

import com.zennorio.paas.engine.BaseCGGameEventDispatcher
import com.zennorio.paas.listener.OnCGGamingListener
import com.privilin.hmcp.listeners.HmStreamerIPCallback
import com.privilin.hmcp.listeners.HmcpPlayerListener
import com.privilin.hmcp.listeners.OnPinCodeListener
import com.privilin.hmcp.widgets.HmcpVideoView
import java.io.File

/**
 * Hm 引擎的事件分发：hmcp 播放器的状态与错误转成调用方的 OnCGGamingListener 事件
 */
class HmCGGameEventDispatcher : BaseCGGameEventDispatcher(), HmcpPlayerListener {

    @Volatile
    private var playing = false

    @Volatile
    private var resolutionSwitching = false

    private var videoView: HmcpVideoView? = null

    private var lastError = ""

    fun setListener(listener: OnCGGamingListener) = attachGamingListener(listener)

    fun isPlayingGame(): Boolean = playing

    /**
     * Clears both flags, the video view, started and every listener.
     */
    fun reset() {
        playing = false
        resolutionSwitching = false
        videoView = null
        setStarted(false)
        clearListeners()
    }

    fun setVideoView(view: HmcpVideoView) {
        videoView = view
    }

    /** 记下最近一次错误，供后续的失败回调带出 */
    fun recordError(msg: String) {
        lastError = msg
    }

    fun getLastError(): String = lastError

    /**
     * Set before a resolution change, so the next PLAYING status counts as a reconnect rather than
     * a new start.
     */
    fun setResolutionSwitching(switching: Boolean) {
        resolutionSwitching = switching
    }

    fun onPlayStateChanged(gameId: String, isPlay: Boolean) {
        playing = isPlay
    }

    /**
     * While started, repeated calls do nothing, so connected is reported only once per session.
     */
    fun onGameStarted(gameId: String) = runAsync {
        if (!isStarted()) {
            setStarted(true)
            setLoading(false)
            gamingListener?.onGameLoading(3, 3)
            gamingListener?.onConnected()
        }
    }

    /** 1：可以开始，初始化 SDK 中 */
    fun notifyStatus(status: Int) = runAsync {
        setLoading(true)
        gamingListener?.onGameLoading(status, 3)
    }

    fun notifyError(errorCode: String, errorMsg: String) = runAsync {
        setLoading(false)
        gamingListener?.onError(errorCode, errorMsg)
    }

    /**
     * Init errors are reported like any other error.
     */
    fun notifyInitError(errorCode: String, errorMsg: String) = notifyError(errorCode, errorMsg)

    override fun onError(errorCode: String, errorMessage: String) = notifyError(errorCode, errorMessage)

    fun notifyFileDownloaded(path: String) = runAsync { gamingListener?.onReceiveImage(File(path)) }

    fun notifyVideoDelay(delay: String) = runAsync { gamingListener?.onLatencyUpdate(delay) }

    fun getPlayerListener(): HmcpPlayerListener = this

    /**
     * A null pin code is forwarded as an empty message.
     */
    fun getPinCodeListener() = OnPinCodeListener { pinCode -> runAsync { gamingListener?.onReceiveMessage(pinCode ?: "") } }

    /**
     * Streamer IP reports are accepted and ignored.
     */
    fun getStreamerIpCallback() = HmStreamerIPCallback { }

    override fun onPlayStatus(status: Int, value: Long, data: String?) {
        when (status) {
            HmcpVideoView.STATUS_PLAYING -> {
                playing = true
                // The switching flag is consumed here, so only the first PLAYING after a switch is
                // reported as a reconnect.
                if (resolutionSwitching) {
                    resolutionSwitching = false
                    runAsync { gamingListener?.onReconnected() }
                } else {
                    onGameStarted("")
                }
            }
            // STOPPED does not clear started, so a later PLAYING without a switch reports nothing
            // to the listener.
            HmcpVideoView.STATUS_STOPPED -> {
                playing = false
                runAsync { gamingListener?.onDisconnect() }
            }
        }
    }

    override fun onMessage(msg: String?) = runAsync { gamingListener?.onReceiveMessage(msg ?: "") }
}
