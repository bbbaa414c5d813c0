/*
 * Wraps the cloud-game operator in a singleton ZennoRioEngine that forwards nearly every
 * lifecycle, quality and data call to one lazily created HmCGGameOperator. A lazily created
 * HmCGGameEventDispatcher receives the session listener and answers whether a game is playing.
 * startGame registers the listener on the dispatcher before the operator launches. exitGame asks
 * the dispatcher whether a game is playing, uses that to choose how the operator exits, and then
 * resets the dispatcher. Input, text and viewport calls do nothing, and region listing and login
 * report an unsupported error.
 */
package com.zennorio.paas.engine.hm

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zennorio.paas.ZennoRioEngine
import com.zennorio.paas.CommonUtils
import com.zennorio.paas.ErrorCodeHolder
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamingListener
import com.zennorio.paas.model.CGGameRegionInfo
import com.zennorio.paas.model.ZennoRioStateInfo
import com.zennorio.paas.model.ZennoRioVideoQualityInfo
import com.zennorio.paas.utils.RegionPingUtil

object HmCGGameEngine : ZennoRioEngine {

    fun getEngineName(): String = "HmCGGameEngine"

    /**
     * Changed only through setSdkInitialized, which the operator's InitCallbackListener calls with
     * the outcome of initSdk. isInitialized reports it, and the operator's checkPlaying answers
     * false while it is unset.
     */
    private var sdkInitialized = false

    /**
     * Both collaborators are built on first access through the dispatcher and operator getters, so
     * referencing the object alone does not create them.
     */
    private val dispatcherLazy = lazy { HmCGGameEventDispatcher() }
    val dispatcher get() = dispatcherLazy.value

    private val operatorLazy = lazy { HmCGGameOperator() }
    val operator get() =  operatorLazy.value

    override fun releaseGame() {
        operator.releaseGame()
    }

    /**
     * The operator's pause, resume and setVideoQuality read this answer to decide whether to act
     * on the stream.
     */
    override fun isPlaying(): Boolean {
        return dispatcher.isPlayingGame()
    }

    // 获取当前视频质量
    override fun getVideoQuality(): ZennoRioVideoQualityInfo? {
        return operator.getCurrentVideoQuality()
    }

    override fun onPermissionResult(permission: String, isAllowed: Boolean) {
        operator.onPermissionResult(permission, isAllowed)
    }

    override fun onStart() {
        operator.onStart()
    }

    override fun onStop() {
        operator.onStop()
    }

    override fun pauseGame() {
        operator.pause()
    }

    override fun restartGame() {
        operator.restartGame()
    }

    override fun resumeGame() {
        operator.resume()
    }

    override fun stopGame(local: Boolean) {
        operator.stopGame(local)
    }

    override fun destroyGame() {
        operator.destroyGame()
    }

    override fun setSdkInitialized(isInit: Boolean) {
        sdkInitialized = isInit
    }

    override fun hangGame() {
        operator.hangGame()
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun checkPlaying(callback: OnCGGameInfoListener<Boolean>) {
        operator.checkPlaying(callback)
    }

    override fun setMute(context: Context, mute: Boolean) {
        operator.setMute(context, mute)
    }

    override fun getVideoQualities(): List<ZennoRioVideoQualityInfo> {
        return operator.getVideoQualities()
    }

    override fun isInitialized(): Boolean = sdkInitialized

    /**
     * Region listing is not offered here: RegionPingUtil is reset and the listener immediately
     * gets the unsupported error code and message pair.
     */
    override fun getRegions(
        engineType: Int?,
        gameId: String,
        listener: OnCGGameInfoListener<List<CGGameRegionInfo>>,
    ) {
        RegionPingUtil.reset()
        listener.onError(
            ErrorCodeHolder.unsupportedError().first,
            ErrorCodeHolder.unsupportedError().second
        )
    }

    override fun startGame(
        context: Context,
        contentView: FrameLayout,
        isPortrait: Boolean,
        listener: OnCGGamingListener,
    ) {
        // The listener is set before launch starts its asynchronous prepare and init steps, so
        // events the dispatcher receives during launch already have somewhere to go.
        dispatcher.setListener(listener)
        operator.launch(context, isPortrait, contentView)
    }

    /**
     * This engine accepts key, touch, motion and text input and ignores it; the operator is not
     * consulted.
     */
    override fun handleKeyDown(keyCode: Int, event: KeyEvent) {
    }

    override fun handleKeyUp(keyCode: Int, event: KeyEvent) {
    }

    override fun handleTouchEvent(event: MotionEvent) {
    }

    override fun handleGenericMotionEvent(event: MotionEvent) {
    }

    override fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) {
    }

    override fun sendTouchEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
    }

    override fun sendInputEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {

    }

    override fun sendText(text: String) {
    }

    override fun getCurrentGameId(): String {
        return operator.getCurrentGameId()
    }

    override fun setViewport(context: Context, size: Int) {
    }

    /**
     * Always an empty map, whatever key is passed.
     */
    override fun getParams(key: String?): Map<String, String> {
        return emptyMap()
    }

    override fun initSdk(context: Context, key: String, channel: String) {
        operator.initSdk(context, key, channel)
    }

    override fun sendData(data: String) {
        operator.sendData(data)
    }

    override fun setBundle(bundle: HashMap<String, String>) {
        // An empty map becomes an empty string, which the operator's sendData drops without
        // sending anything; otherwise the map goes out as JSON, e.g. {"k":"v"}.
        sendData(if (bundle.isEmpty()) "" else CommonUtils.toJson(bundle))
    }

    override fun updateItems(items: List<String>) {
        operator.updateItems(items)
    }

    override fun clear() {
        operator.clear()
    }

    override fun setScale(scale: Float) {
        operator.setScale(scale)
    }

    override fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
        operator.setVideoQuality(videoInfo)
    }

    override fun login(
        accountId: String,
        accountToken: String,
        listener: OnCGGameInfoListener<ZennoRioStateInfo>,
    ) {
        // Login is not offered by this engine; the listener receives the unsupported error
        // straight away.
        listener.onError(
            ErrorCodeHolder.unsupportedError().first,
            ErrorCodeHolder.unsupportedError().second
        )
    }

    override fun exitGame(release: Boolean) {
        // While a game is playing, the exit is forced to false, so the operator's stopGame skips
        // the leave status and view teardown and only the timer and session fields are cleared.
        // The caller's release flag only matters when nothing is playing.
        if (dispatcher.isPlayingGame()) {
            operator.exitGame(false)
        } else {
            operator.exitGame(release)
        }
        // The dispatcher is reset after both branches, so its playing state never outlives an
        // exit.
        dispatcher.reset()
    }

}
