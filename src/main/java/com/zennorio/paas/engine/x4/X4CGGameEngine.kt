/*
 * Implements ZennoRioEngine by handing most calls to one lazily created X4CGGameOperator, while
 * X4CGGameEventDispatcher holds the listeners and the started state. Calls that deliver results,
 * such as getRegions and startGame, first attach their listener to the dispatcher and then ask the
 * operator to act. The object also keeps two flags of its own: ready, set by init or setReady, and
 * isActive, set by startGame, resumeGame and setActive. exitGame stops the operator and then
 * clears the dispatcher's listeners.
 */
package com.zennorio.paas.engine.x4

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zennorio.paas.ZennoRioEngine
import com.zennorio.paas.ErrorCodeHolder
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamingListener
import com.zennorio.paas.model.CGGameRegionInfo
import com.zennorio.paas.model.ZennoRioStateInfo
import com.zennorio.paas.model.ZennoRioVideoQualityInfo
import com.zennorio.paas.utils.RegionPingUtil

internal object X4CGGameEngine : ZennoRioEngine {

    /**
     * Built on first access, after which one instance serves every caller, including
     * IMEStateChangedRunnable, which reaches it through this object.
     */
    val operator by lazy { X4CGGameOperator() }

    /**
     * Also lazy; it holds the gaming and region listeners and the started flag that isPlayerReady
     * and exitGame read.
     */
    val dispatcher by lazy { X4CGGameEventDispatcher() }

    override fun currentArchiveDeletable(): Boolean = operator.currentArchiveDeletable()

    override fun enableHighFrameRate(enable: Boolean) = operator.enableHighFrameRate(enable)

    override fun convertEvent(eventCode: Int, isNeedFullScreen: Int, x: Int, y: Int): IntArray? {
        return operator.sendMouseOffsetEvent(eventCode, isNeedFullScreen, x, y)
    }

    /**
     * Always true, with no check of the device or context.
     */
    override fun isSupported(): Boolean = true

    override fun handleGenericMotionEvent(event: MotionEvent) = operator.handleGenericMotionEvent(event)

    override fun handleKeyDown(keyCode: Int, event: KeyEvent) = operator.handleKeyDown(keyCode, event)

    override fun handleKeyUp(keyCode: Int, event: KeyEvent) = operator.handleKeyUp(keyCode, event)

    override fun handleTouchEvent(event: MotionEvent) = operator.handleTouchEvent(event)

    /**
     * Reports the dispatcher's started flag, not the ready field, which only says that init has
     * finished.
     */
    override fun isPlayerReady(): Boolean = dispatcher.isStartedFlag()

    override fun getVideoQuality(): ZennoRioVideoQualityInfo? = operator.currentVideoQuality()

    override fun onPermissionResult(permission: String, isAllowed: Boolean) {
        operator.onPermissionResult(permission, isAllowed)
    }

    override fun onStart() {
        operator.onStart()
    }

    override fun onStop() {
        operator.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        operator.onWindowFocusChanged(hasFocus)
    }

    override fun pauseGame() {
        operator.pause()
    }

    override fun restartGame() {
        operator.restartGame()
    }

    override fun resumeGame() {
        operator.resume()
        isActive = true
    }

    override fun sendKeyboardEvent(eventCode: Int, isNeedFullScreen: Int) =
            operator.sendKeyboardEvent(eventCode, isNeedFullScreen)

    override fun sendText(text: String) = operator.sendText(text)

    override fun setArchiveDeletable(enable: Boolean) = operator.setArchiveDeletable(enable)

    override fun setPlayerIndex(index: Int) = operator.setPlayerIndex(index)

    override fun setVolume(volume: Int) = operator.setVolume(volume)

    /**
     * Returns operator.streamConnectionInfo() whatever key is given, including null.
     */
    override fun getParams(key: String?): Map<String, String> = operator.streamConnectionInfo()

    override fun stopGame() = operator.onDestroy()

    override fun clearGameData(isLocal: Boolean) = operator.switchIme(isLocal)

    /**
     * Becomes true only after initSdk returns inside init; if initSdk throws, it stays false.
     * setReady can also change it directly.
     */
    private var ready = false

    override fun setReady(value: Boolean) {
        this.ready = value
    }

    override fun sendMouseEvent(eventCode: Int, isNeedFullScreen: Int, x: Int, y: Int) =
            operator.sendMouseEvent(eventCode, isNeedFullScreen, x, y)

    override fun checkNetwork(callback: OnCGGameInfoListener<Boolean>) = operator.toggleIme(callback)

    override fun setMute(context: Context, enabled: Boolean) = operator.setAudioMute(context, enabled)

    override fun getVideoQualityList(): List<ZennoRioVideoQualityInfo> = operator.supportVideoQuality()

    override fun isReady(): Boolean = ready

    override fun getRegions(
            type: Int?,
            gameId: String,
            listener: OnCGGameInfoListener<List<CGGameRegionInfo>>
    ) {
        // The ping state is reset first, and the listener is attached before the request goes out,
        // so the dispatcher already holds it when the operator's reply arrives.
        RegionPingUtil.reset()
        dispatcher.attachRegionInfoListener(listener)
        operator.requestRegionList(gameId)
    }

    override fun startGame(
            context: Context,
            contentView: FrameLayout,
            autoChangePortrait: Boolean,
            listener: OnCGGamingListener
    ) {
        // isActive is set first, and the listener is attached before operator.start, so events
        // raised while starting reach the dispatcher's listener.
        isActive = true
        dispatcher.attachGamingListener(listener)
        operator.start(context, autoChangePortrait, contentView)
    }

    override fun getGameSessionId(): String = operator.getCloudId()

    // This engine does not support account checks, so the listener always gets an error
    override fun checkAccount(
            accountId: String,
            accountToken: String,
            listener: OnCGGameInfoListener<ZennoRioStateInfo>
    ) = listener.onError(
            ErrorCodeHolder.unsupportedError().first,
            ErrorCodeHolder.unsupportedError().second
    )

    override fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) = operator.setVideoQuality(videoInfo)

    override fun init(context: Context, key: String, secret: String) {
        operator.initSdk(context, key, secret)
        setReady(true)
    }

    override fun setExtras(bundle: HashMap<String, String>) = operator.sendRemoteLoginResult(bundle)

    override fun sendData(data: String) = operator.sendDataToGame(data)

    override fun setItems(items: List<String>) = operator.sendClipboardText(items)

    override fun exitGame(isProgressExit: Boolean) {
        // When the dispatcher has started, isProgressExit is ignored and false is passed. The listeners
        // are cleared in both cases, after the operator call.
        if (dispatcher.isStartedFlag()) {
            operator.stopGame(false)
        } else {
            operator.stopGame(isProgressExit)
        }
        dispatcher.clearListeners()
    }

    override fun setSize(context: Context, size: Int) = operator.setScreenRatio(context, size)

    override fun sendTouchEvent(eventCode: Int, isNeedFullScreen: Int, x: Int, y: Int) =
            operator.sendJoyStickEvent(eventCode, isNeedFullScreen, x, y)

    override fun sendKey(eventCode: Int, isNeedFullScreen: Int) =
            operator.sendMouseButtonEvent(eventCode, isNeedFullScreen)

    override fun reset() = operator.reset()

    override fun setScale(scale: Float) = operator.screenCap(scale)

    /**
     * Passes the event to the dispatcher's current gaming listener; if gamingListener is null, the
     * call does nothing.
     */
    fun onMouseEvent(event: MotionEvent, x: Int, y: Int) {
        dispatcher.gamingListener?.onMouseDeviceEvent(event, x, y)
    }

    fun onDownloadFinished(fileKey: String) = dispatcher.onImageDownloaded(fileKey)

    fun isActivie(): Boolean = isActive

    fun setActive(active: Boolean) {
        this.isActive = active
    }

    /**
     * Starts true and is set true again by startGame and resumeGame. pauseGame, stopGame and
     * exitGame leave it unchanged, so only setActive(false) clears it.
     */
    private var isActive: Boolean = true

}
