/*
 * Adapts the cloud phone SDK's PlaySdkCallbackInterface, and its start progress, into
 * OnCGGamingListener calls. Each forwarded callback runs through runAsync from the base
 * dispatcher. The sensor, video size, video control, play info and first frame callbacks are
 * ignored. The started flag decides whether a connect is the first one or a reconnect; a
 * disconnect clears it, so the next connect counts as new.
 */
package com.zennorio.paas.engine.am

import com.zennorio.paas.engine.BaseCGGameEventDispatcher
import com.zennorio.paas.listener.OnCGGamingListener
import com.nortetec.commonplaysdk.PlaySdkCallbackInterface

/**
 * AM 引擎的事件分发：把云手机 SDK 的回调转成调用方的 OnCGGamingListener 事件
 */
class AMCGGameEventDispatcher : BaseCGGameEventDispatcher() {

    private val sdkCallback = object : PlaySdkCallbackInterface {
        override fun onScreenRotation(cnt: Int) = runAsync { gamingListener?.onScreenOrientationChanged(cnt) }
        override fun onReconnecting(code: Int) = runAsync { gamingListener?.onReconnecting() }
        override fun onDisconnected(code: Int) = runAsync {
            setStarted(false)
            gamingListener?.onDisconnect()
        }
        override fun onSensorInput(w: Int, h: Int) {}
        override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int) {}
        override fun onConnected() = runAsync {
            if (isStarted()) {
                gamingListener?.onReconnected()
            } else {
                setStarted(true)
                setLoading(false)
                // The first connect reports the last loading step, 3 of 3, before onConnected.
                gamingListener?.onGameLoading(3, 3)
                gamingListener?.onConnected()
            }
        }
        override fun onTransparentMsg(type: Int, subType: Int, code: Int, msg: String?, extra: String?) =
            runAsync { gamingListener?.onReceiveMessage(msg ?: "") }
        override fun onControlVideo(controlType: Int, mode: Int) {}
        override fun onPlayInfo(json: String?) {}
        override fun onRenderedFirstFrame(videoWidth: Int, videoHeight: Int) {}
    }

    fun getSdkCallback(): PlaySdkCallbackInterface = sdkCallback

    fun setListener(listener: OnCGGamingListener) = attachGamingListener(listener)

    /** 1：鉴权通过，2：SDK 已开始连接 */
    fun onEvent(code: Int) = runAsync {
        // Codes 1 and 2 become loading steps out of 3; the connect callback supplies step 3.
        setLoading(true)
        gamingListener?.onGameLoading(code, 3)
    }

    override fun onError(errorCode: String, errorMessage: String) = runAsync {
        setLoading(false)
        gamingListener?.onError(errorCode, errorMessage)
    }

    /**
     * Failures are reported the same way as errors.
     */
    override fun onFailure(errorCode: String, errorMessage: String) = onError(errorCode, errorMessage)

    /**
     * Only drops the listeners; the started and loading flags stay as they are.
     */
    fun release() = clearListeners()
}
