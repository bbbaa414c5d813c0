/*
 * Wraps an OnGamePlayerListener for the X4 SDK, handed out by engineCallback, that forwards
 * callbacks to OnCGGamingListener through runAsync. Loading starts when the stream is prepared, as
 * step 2 of 3. The session counts as started at the first received frame, not at connect, and a
 * connect reports only a reconnect once started. The mouse lock state is mirrored in
 * pointerLocked, which callers can also set.
 */
package com.zennorio.paas.engine.x4

import android.graphics.Bitmap
import com.zennorio.paas.engine.BaseCGGameEventDispatcher
import com.jalsaro.listener.OnGamePlayerListener
import java.io.File

/**
 * X4 引擎的事件分发：X4 SDK 的播放回调转成调用方的 OnCGGamingListener 事件
 */
class X4CGGameEventDispatcher : BaseCGGameEventDispatcher() {

    @Volatile
    private var pointerLocked = false

    fun setPointerLocked(locked: Boolean) {
        pointerLocked = locked
    }

    fun isPointerLocked(): Boolean = pointerLocked

    /**
     * Used for start failures; it ends loading the same way SDK errors do.
     */
    fun onStartError(errorCode: String, errorMsg: String) = runAsync {
        setLoading(false)
        gamingListener?.onError(errorCode, errorMsg)
    }

    fun onImageDownloaded(path: String) = runAsync { gamingListener?.onReceiveImage(File(path)) }

    /**
     * Stream connect, stream state, single frame, screen ratio and IME switch callbacks are
     * ignored.
     */
    private val playerListener = object : OnGamePlayerListener {
        override fun onStreamConnected() {}
        override fun onStreamStateChanged(streamState: Int) {}
        override fun onStreamPrepared() = runAsync {
            setLoading(true)
            gamingListener?.onGameLoading(2, 3)
        }
        override fun onConnected() = runAsync {
            // Before the first frame a connect is silent; the first-frame callback reports
            // connected instead.
            if (isStarted()) gamingListener?.onReconnected()
        }
        override fun onReconnecting() = runAsync { gamingListener?.onReconnecting() }
        // Guarded by started, so repeated first-frame callbacks do not report connected again.
        override fun onFirstFrameReceived() = runAsync {
            if (!isStarted()) {
                setStarted(true)
                setLoading(false)
                gamingListener?.onGameLoading(3, 3)
                gamingListener?.onConnected()
            }
        }
        override fun onFrameReceive(bitmap: Bitmap) {}
        override fun onScreenRatioChanged(ratio: Int) {}
        override fun onMsgFromGameReceived(msg: String) = runAsync { gamingListener?.onReceiveMessage(msg) }
        override fun onMaintenanceMessage(countDownTime: Int, msg: String) =
            runAsync { gamingListener?.onMaintenanceMessage(countDownTime, msg) }
        // Keyboard show and hide requests run in IMEStateChangedRunnable on the runAsync path.
        override fun onIMEStateChanged(isShown: Boolean, inputType: Int?, imeOptions: Int?, callback: ((Float) -> Unit)?) =
            runAsync { IMEStateChangedRunnable(isShown, inputType, imeOptions, callback).run() }
        override fun onIMESwitched(type: Int) {}
        override fun onImagesReceive(files: List<String>) = runAsync {
            files.forEach { gamingListener?.onReceiveImage(File(it)) }
        }
        // Input focus carries no text, so an empty string is passed.
        override fun onInputFocus() = runAsync { gamingListener?.onInputFocus("") }
        override fun onPermissionRequest(permission: String) = runAsync { gamingListener?.onRequestPermission(permission) }
        override fun onError(code: String, msg: String) = runAsync {
            setLoading(false)
            gamingListener?.onError(code, msg)
        }
        override fun onMouseLockStatusChanged(locked: Boolean) = runAsync {
            // The lock state is stored before the listener hears of it, so isPointerLocked already
            // reflects it inside that callback.
            pointerLocked = locked
            gamingListener?.onMouseLockStatusChanged(locked)
        }
        // One stats callback becomes three listener calls, for fps, latency and bitrate, passed on
        // as strings.
        override fun onPlayStats(fps: String, ping: String, bitrate: String) = runAsync {
            gamingListener?.onFpsUpdate(fps)
            gamingListener?.onLatencyUpdate(ping)
            gamingListener?.onBitrateUpdate(bitrate)
        }
        override fun onVideoQualityChanged(quality: Int) = runAsync { gamingListener?.onResolutionChanged(quality) }
    }

    fun engineCallback(): OnGamePlayerListener = playerListener
}
