// Plain stand-in for the X4 streaming SDK's service implementations (see
// com/zennorio/paas/X4SdkServices.kt): no stream is made here; the player reports the callbacks
// the engine waits for.
package com.jalsaro

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.jalsaro.data.StreamConnectionStats
import com.jalsaro.listener.OnDcDownloadFileListener
import com.jalsaro.listener.OnGamePlayerListener
import com.jalsaro.listener.OnQueryCgFileListener
import com.zennorio.paas.ConnectionService
import com.zennorio.paas.DataChannelManagerService
import com.zennorio.paas.GamePadService
import com.zennorio.paas.PlayerService
import com.zennorio.paas.SignalService
import com.zennorio.paas.StatsAnalysisService

class GamePadServiceImpl : GamePadService {
    private var playerIndex = 0
    override fun handleGenericMotionEvent(event: MotionEvent) {}
    override fun handleKeyDown(keyCode: Int, event: KeyEvent) {}
    override fun handleKeyUp(keyCode: Int, event: KeyEvent) {}
    override fun handleTouchEvent(event: MotionEvent) {}
    override fun hideSoftBoard(hide: Boolean) {}
    override fun sendJoyStick(eventCode: Int, motionEvent: Int, x: Float, y: Float, relative: Boolean) {}
    override fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) {}
    override fun sendMouse(eventCode: Int, motionEvent: Int, x: Float, y: Float) {}
    override fun sendText(text: String) {}
    override fun sendTouchPadEvent(eventCode: Int, motionEvent: Int, x: Float, y: Float) {}
    override fun setPlayerIndex(index: Int) { playerIndex = index }
    override fun switchLocalIme(open: Boolean) {}
}

class PlayerServiceImpl : PlayerService {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnGamePlayerListener? = null
    private var archiveDeletable = true
    private var screenRatio = 1
    private var videoQuality = 0
    private var mute = false
    override fun currentArchiveDeletable() = archiveDeletable
    override fun currentIMEStatus() = 0
    override fun currentScreenRatio() = screenRatio
    override fun currentVideoQuality() = videoQuality
    override fun downloadFile(cloudFile: String, scale: Float, saveToFile: String, listener: OnDcDownloadFileListener) =
        listener.onError("no cloud files")
    override fun enableHighFrameRate(enable: Boolean) {}
    override fun getAudioMute() = mute
    override fun captureFrame() {}
    override fun onPermissionResult(permission: String, isAllowed: Boolean) {}
    override fun pauseGame() {}
    override fun queryCGFiles(path: String, listener: OnQueryCgFileListener) = listener.onResult(emptyList())
    override fun restartGame() {
        listener?.let { l -> handler.post { l.onReconnecting(); l.onConnected() } }
    }
    override fun resumeGame() {}
    override fun screencap() {}
    override fun setArchiveDeletable(open: Boolean) { archiveDeletable = open }
    override fun setAudioMute(mute: Boolean) { this.mute = mute }
    override fun setScreenRatio(ratio: Int) { screenRatio = ratio }
    override fun setVideoQuality(quality: Int) { videoQuality = quality }
    override fun start(context: Context, contentView: FrameLayout, listener: OnGamePlayerListener) {
        this.listener = listener
        handler.post {
            if (this.listener !== listener) return@post
            listener.onStreamPrepared()
            listener.onConnected()
            listener.onStreamConnected()
            listener.onFirstFrameReceived()
        }
    }
    override fun stop() { listener = null }
    override fun release() { listener = null }
}

class ConnectionServiceImpl : ConnectionService {
    private var volume = 100
    private var operateType = 0
    override fun disconnect() {}
    override fun setVolume(volume: Int) { this.volume = volume }
    override fun updateOperateType(type: Int) { operateType = type }
}

class SignalServiceImpl : SignalService {
    override fun isWsConnected(): Boolean = false
    override fun send(message: String) {}
}

class StatsAnalysisServiceImpl : StatsAnalysisService {
    override fun connectionStats(): StreamConnectionStats? = null
}

class DataChannelManagerServiceImpl : DataChannelManagerService
