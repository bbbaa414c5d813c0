/*
 * Engine that serves every call by delegating to a single WrCGGameOperator, which is created on
 * first use and kept for the object's lifetime. Starting attaches the caller's listener to the
 * CGGameEventCenter dispatcher and then starts the operator. Stopping exits the operator and then
 * drops all dispatcher listeners, so a later start has to attach its listener again. Where the
 * interface and operator names differ, the clipboard, IME and extras calls go to sendClipboard,
 * switchIme and sendActivityExtra.
 */
package com.zennorio.paas

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zennorio.paas.engine.wr.WrCGGameOperator
import com.zennorio.paas.listener.OnCGGamingListener
import com.zennorio.paas.model.ZennoRioVideoQualityInfo

/**
 * Tx 引擎（类型 6）：把调用交给 WrCGGameOperator，播放器的事件经 CGGameEventCenter 回到调用方
 */
object TxCGGameEngine : ZennoRioEngine {

    /**
     * Lazy, so no operator exists until the first forwarded call; after that, every method here
     * talks to the same instance.
     */
    private val operator by lazy { WrCGGameOperator() }

    /**
     * Always true, so the interface's default chain through isSupported and isInitialized is never
     * consulted for this engine.
     */
    override fun isAvailable(): Boolean = true

    override fun startGame(context: Context, contentView: FrameLayout, isPortrait: Boolean, listener: OnCGGamingListener) {
        // The listener is attached before start, so anything the operator sends through the event
        // center from the start onward already finds it.
        CGGameEventCenter.getDispatcher().attach(listener)
        operator.start(context, isPortrait, contentView)
    }

    override fun stopGame(release: Boolean) {
        operator.exit(release)
        CGGameEventCenter.getDispatcher().clearListeners()
    }

    override fun getSessionId(): String = operator.getCid()
    override fun getVideoQualityList(): List<ZennoRioVideoQualityInfo> = operator.getVideoQualityList()
    override fun getCurrentVideoQuality(): ZennoRioVideoQualityInfo? = operator.getCurrentVideoQuality()
    override fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) = operator.setVideoQuality(videoInfo)
    override fun pauseGame() = operator.pause()
    override fun resumeGame() = operator.resume()
    override fun restartGame() = operator.restartGame()
    override fun onStart() = operator.onStart()
    override fun onStop() = operator.onStop()
    override fun onWindowFocusChanged(hasFocus: Boolean) = operator.onWindowFocusChanged(hasFocus)
    override fun onPermissionResult(permission: String, isAllowed: Boolean) = operator.onPermissionResult(permission, isAllowed)
    override fun handleKeyDown(keyCode: Int, event: KeyEvent) = operator.handleKeyDown(keyCode, event)
    override fun handleKeyUp(keyCode: Int, event: KeyEvent) = operator.handleKeyUp(keyCode, event)
    override fun handleTouchEvent(event: MotionEvent) = operator.handleTouchEvent(event)
    override fun handleGenericMotionEvent(event: MotionEvent) = operator.handleGenericMotionEvent(event)
    override fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) = operator.sendKeyboardEvent(eventCode, motionEvent)
    override fun sendMouseEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) = operator.sendMouseEvent(eventCode, motionEvent, x, y)
    override fun sendText(text: String) = operator.sendText(text)
    override fun sendData(data: String) = operator.sendData(data)
    override fun setMute(context: Context, mute: Boolean) = operator.setMute(context, mute)
    /**
     * The interface's sendClipboardData arrives here through its setItems default.
     */
    override fun setItems(items: List<String>) = operator.sendClipboard(items)
    override fun sendCommand(local: Boolean) = operator.switchIme(local)
    override fun setPlayerIndex(index: Int) = operator.setPlayerIndex(index)
    override fun setArchiveDeletable(enable: Boolean) = operator.setArchiveDeletable(enable)
    override fun currentArchiveDeletable(): Boolean = operator.currentArchiveDeletable()
    override fun setBundle(bundle: HashMap<String, String>) = operator.sendActivityExtra(bundle)
}
