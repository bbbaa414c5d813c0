/*
 * Interface implemented by every engine object, with a default body on every method so that an
 * engine overrides only what it supports. Each caller-facing entry point hands off to a chain of
 * alternate names, each default delegating to the next, ending in an empty body or a fixed value;
 * the first link an engine overrides takes the call. For example, TxCGGameEngine overrides
 * getSessionId, so getGameSession reaches its operator, while an engine that overrides nothing
 * gets an empty string from getGameSessionId. Overloads start different chains: stopGame with and
 * without a flag, and sendMouseEvent with two or four arguments.
 */
package com.zennorio.paas

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.listener.OnCGGamingListener
import com.zennorio.paas.model.CGGameRegionInfo
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioInitialConfig
import com.zennorio.paas.model.ZennoRioStateInfo
import com.zennorio.paas.model.ZennoRioVideoQualityInfo

/** ZennoRioManager 按引擎类型取出的引擎 */
typealias CGGameEngine = ZennoRioEngine

/**
 * 云游戏引擎：每个厂商一个单例，ZennoRioManager 通过它调用厂商的操作者。
 * 各引擎以自己的名字实现同一件事；同一件事的几个名字在这里依次相接，
 * 引擎实现了其中哪一个，调用就落到哪一个，都没实现时取默认值。
 */
interface ZennoRioEngine {

    // ZennoRioManager 调用的入口

    fun init(context: Context, config: ZennoRioInitialConfig) {
        // Chain: initialize, then init with the key and secret taken from the config, then
        // initWithKeys, ending in an empty initSdk.
        initialize(context, config)
    }

    fun requestRegionList(engineType: Int?, gameId: String, listener: OnCGGameInfoListener<List<CGGameRegionInfo>>) {
        fetchRegions(engineType, gameId, listener)
    }

    /**
     * Ends at getRegionText, which returns an empty string unless overridden.
     */
    fun getCurrentRegion(ch: Boolean): String? = getRegionText(ch)

    fun stopPrepare() {
        // Chain: cancel, then cancelGame, then an empty exitQueue.
        cancel()
    }

    fun stopGame(release: Boolean) {
        // Chain: release, exitGame, the flagless stopGame, then an empty releaseGame. The flag is
        // dropped after exitGame, so an engine that needs it overrides this method, release or
        // exitGame; TxCGGameEngine overrides this method.
        release(release)
    }

    /**
     * Fixed at false unless an engine overrides the getter.
     */
    val isKickedOut: Boolean
        get() = false

    /**
     * Fixed at 0 unless overridden; the default updateOperateType leaves it unchanged, and
     * canUpdateOperateType defaults to false.
     */
    val operateType: Int
        get() = 0

    fun keepAlive() {
        hangGame()
    }

    fun onRestartGame() {
    }

    fun onEnterPictureInPictureMode() {
    }

    fun setAudioMute(context: Context, mute: Boolean) {
        setMute(context, mute)
    }

    /**
     * Chain: getGameValues, then getParams, which gives an empty map by default; the key may be
     * null.
     */
    fun getConnectionStates(key: String?): Map<String, String> = getGameValues(key)

    fun getGameSession(): String = getSessionId()

    /**
     * Chain: getVideoQualities, then getVideoQualityList, whose default is an empty list. So this
     * returns an empty list rather than null unless an override of getVideoQualities returns
     * something else.
     */
    fun supportVideoQuality(): List<ZennoRioVideoQualityInfo>? = getVideoQualities()

    fun currentVideoQuality(): ZennoRioVideoQualityInfo? = getCurrentVideoQuality()

    fun enableVirtualPad(enable: Boolean) {
        enableVirtualHid(enable)
    }

    fun sendMouseEvent(eventCode: Int, motionEvent: Int) {
        // The two-argument form goes to sendKey; the four-argument sendMouseEvent below is a
        // separate empty default.
        sendKey(eventCode, motionEvent)
    }

    /**
     * Chain: mapCoordinates, then convertEvent, which returns null by default.
     */
    fun sendMouseOffsetEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int): IntArray? =
        mapCoordinates(eventCode, motionEvent, x, y)

    fun sendGamePadEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
        // Chain: sendTouchEvent, then an empty sendInputEvent.
        sendTouchEvent(eventCode, motionEvent, x, y)
    }

    fun setHidConfig(enableTouch: Boolean, enablePhys: Boolean) {
        configureHid(enableTouch, enablePhys)
    }

    fun sendClipboardData(items: List<String>) {
        // Chain: setItems, then an empty updateItems; TxCGGameEngine overrides setItems to send
        // the list as clipboard content.
        setItems(items)
    }

    fun showDefaultGameController(show: Boolean) {
        showCursor(show)
    }

    fun switchIME(local: Boolean) {
        // Chain: sendCommand, then an empty clearGameData; TxCGGameEngine's sendCommand switches
        // the IME instead.
        sendCommand(local)
    }

    fun switchIME(callback: OnCGGameInfoListener<Boolean>) {
        // The callback overload runs queryFeature, then checkNetwork, then checkPlaying, whose
        // default body is empty.
        queryFeature(callback)
    }

    fun screenCap(scale: Float) {
        setScale(scale)
    }

    fun startFaceRecognition(activity: Activity, appId: String, pkgName: String, url: String) {
    }

    fun updateOperateType(type: Int) {
    }

    fun canUpdateOperateType(): Boolean = false

    fun setScreenRatio(context: Context, ratio: Int) {
        // Chain: setSize, then setDisplayScale, then an empty setViewport; the ratio travels as
        // the size argument.
        setSize(context, ratio)
    }

    fun sendBundle(bundle: HashMap<String, String>) {
        // Chain: setBundle, then setParams, then an empty setExtras.
        setBundle(bundle)
    }

    fun sendDataToGame(data: String) {
        sendData(data)
    }

    // 各引擎实现的操作

    fun showCursor(show: Boolean) {
    }

    fun enableVirtualHid(enable: Boolean) {
    }

    fun initialize(context: Context, config: ZennoRioInitialConfig) {
        init(context, config.key, config.secret)
    }

    fun release(release: Boolean) {
        exitGame(release)
    }

    fun getRegionText(ch: Boolean): String = ""

    fun connectIfReady() {
    }

    fun initWithKeys(context: Context, key: String, secret: String) {
        initSdk(context, key, secret)
    }

    fun queryFeature(callback: OnCGGameInfoListener<Boolean>) {
        checkNetwork(callback)
    }

    /**
     * Chain: getSessionInfo, then getGameSessionId, which returns an empty string by default.
     */
    fun getSessionId(): String = getSessionInfo()

    fun startGame(context: Context, contentView: FrameLayout, isPortrait: Boolean, listener: OnCGGamingListener) {
    }

    fun prepareGame(config: ZennoRioConfig, ignoredNetworkError: Boolean, listener: OnCGGamePrepareListener) {
        // 没有自身准备步骤的引擎：服务端准备完成即可进入
        listener.onPrepared()
    }

    fun fetchGameState(accountId: String, accountToken: String, listener: OnCGGameInfoListener<ZennoRioStateInfo>) {
    }

    fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
    }

    fun getVideoQualities(): List<ZennoRioVideoQualityInfo>? = getVideoQualityList()

    /**
     * Chain: getVideoQuality, which returns null by default.
     */
    fun getCurrentVideoQuality(): ZennoRioVideoQualityInfo? = getVideoQuality()

    fun login(gameId: String, accountId: String?, accountToken: String?) {
    }

    fun sendCommand(local: Boolean) {
        clearGameData(local)
    }

    fun pauseGame() {
    }

    fun resumeGame() {
    }

    fun stopGame() {
        releaseGame()
    }

    fun exitQueue() {
    }

    fun setMute(context: Context, mute: Boolean) {
    }

    fun setDisplayScale(context: Context, size: Int) {
        setViewport(context, size)
    }

    fun fetchRegions(engineType: Int?, gameId: String, listener: OnCGGameInfoListener<List<CGGameRegionInfo>>) {
        getRegionList(engineType, gameId, listener)
    }

    fun sendData(data: String) {
    }

    fun sendCursor(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
    }

    fun sendMouseEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
    }

    fun sendKey(eventCode: Int, motionEvent: Int) {
    }

    fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) {
    }

    fun configureHid(enableTouch: Boolean, enablePhys: Boolean) {
    }

    fun handleGenericMotionEvent(event: MotionEvent) {
    }

    fun handleTouchEvent(event: MotionEvent) {
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
    }

    fun handleKeyUp(keyCode: Int, event: KeyEvent) {
    }

    fun handleKeyDown(keyCode: Int, event: KeyEvent) {
    }

    fun sendText(text: String) {
    }

    fun getGameValues(key: String?): Map<String, String> = getParams(key)

    fun setPlayerIndex(index: Int) {
    }

    fun isReadyFlag(): Boolean = false

    fun setReady(isReady: Boolean) {
    }

    fun isDispatcherActive(): Boolean = false

    fun isPluginReady(): Boolean = isReady()

    fun setBundle(bundle: HashMap<String, String>) {
        setParams(bundle)
    }

    fun mapCoordinates(eventCode: Int, motionEvent: Int, x: Int, y: Int): IntArray? =
        convertEvent(eventCode, motionEvent, x, y)

    fun cancelGame() {
        exitQueue()
    }

    fun setInitialized(initialized: Boolean) {
    }

    /**
     * Middle of the isAvailable chain: isSupported calls this, and this calls isPluginReady.
     */
    fun isInitialized(): Boolean = isPluginReady()

    fun cancel() {
        cancelGame()
    }

    fun init(context: Context, key: String, secret: String) {
        initWithKeys(context, key, secret)
    }

    fun queryGameState(accountId: String, accountToken: String, listener: OnCGGameInfoListener<ZennoRioStateInfo>) {
    }

    fun getRegionList(engineType: Int?, gameId: String, listener: OnCGGameInfoListener<List<CGGameRegionInfo>>) {
        getRegions(engineType, gameId, listener)
    }

    fun getSessionInfo(): String = getGameSessionId()

    fun setParams(bundle: HashMap<String, String>) {
        setExtras(bundle)
    }

    fun getParams(key: String?): Map<String, String> = emptyMap()

    fun sendTouchEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
        sendInputEvent(eventCode, motionEvent, x, y)
    }

    /**
     * Chain: isSupported, isInitialized, isPluginReady, then isReady, which is false by default,
     * so an engine that overrides none of them reports itself unavailable.
     */
    fun isAvailable(): Boolean = isSupported()

    fun setSize(context: Context, size: Int) {
        setDisplayScale(context, size)
    }

    fun getVideoQualityList(): List<ZennoRioVideoQualityInfo> = emptyList()

    fun releaseGame() {
    }

    fun isPlaying(): Boolean = false

    fun getVideoQuality(): ZennoRioVideoQualityInfo? = null

    fun onPermissionResult(permission: String, isAllowed: Boolean) {
    }

    fun onStart() {
    }

    fun onStop() {
    }

    fun restartGame() {
    }

    fun destroyGame() {
    }

    fun setSdkInitialized(isInit: Boolean) {
    }

    fun hangGame() {
    }

    fun isSupported(): Boolean = isInitialized()

    fun checkPlaying(callback: OnCGGameInfoListener<Boolean>) {
    }

    fun getRegions(engineType: Int?, gameId: String, listener: OnCGGameInfoListener<List<CGGameRegionInfo>>) {
        // Default for engines without a region list: reports the pair from
        // ErrorCodeHolder.unsupportedError() to the listener, the first element as error code and
        // the second as message.
        val error = ErrorCodeHolder.unsupportedError()
        listener.onError(error.first, error.second)
    }

    fun sendInputEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
    }

    fun getCurrentGameId(): String = ""

    fun setViewport(context: Context, size: Int) {
    }

    fun initSdk(context: Context, key: String, channel: String) {
    }

    fun updateItems(items: List<String>) {
    }

    fun clear() {
    }

    fun setScale(scale: Float) {
    }

    fun login(accountId: String, accountToken: String, listener: OnCGGameInfoListener<ZennoRioStateInfo>) {
    }

    fun exitGame(release: Boolean) {
        stopGame()
    }

    fun currentArchiveDeletable(): Boolean = false

    fun enableHighFrameRate(enable: Boolean) {
    }

    fun convertEvent(eventCode: Int, isNeedFullScreen: Int, x: Int, y: Int): IntArray? = null

    fun isPlayerReady(): Boolean = false

    fun setArchiveDeletable(enable: Boolean) {
    }

    fun setVolume(volume: Int) {
    }

    fun clearGameData(isLocal: Boolean) {
    }

    fun checkNetwork(callback: OnCGGameInfoListener<Boolean>) {
        checkPlaying(callback)
    }

    fun isReady(): Boolean = false

    fun getGameSessionId(): String = ""

    fun checkAccount(accountId: String, accountToken: String, listener: OnCGGameInfoListener<ZennoRioStateInfo>) {
    }

    fun setExtras(bundle: HashMap<String, String>) {
    }

    fun setItems(items: List<String>) {
        updateItems(items)
    }

    fun reset() {
    }
}
