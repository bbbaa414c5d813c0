/*
 * Adapts the ZennoRioEngine interface onto the Alibaba cloud-game PaaS SDK, with nearly every call
 * delegated in one line to the lazily created AliCGGameOperator. Callbacks handed in by callers
 * are stored on the AliCGGameEventDispatcher. SDK events reach the dispatcher through a single
 * CGPaaSListener that reposts them to the main looper. That listener is registered only by
 * initialize or initWithKeys, so one of them must run before any dispatcher callback can fire.
 * Credentials and a weak context are cached so connectIfReady can repeat initialization later,
 * until clearTempContext wipes them.
 */
package com.zennorio.paas.engine.ali

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.alibaba.cloudgame.ACGGamePaaSService
import com.alibaba.cloudgame.service.protocol.CGPaaSListener
import com.zennorio.paas.AccountProvider
import com.zennorio.paas.ZennoRioEngine
import com.zennorio.paas.ErrorCodeHolder
import com.zennorio.paas.ServiceLocator
import com.zennorio.paas.constant.ZennoRioConnectionStates
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.listener.OnCGGamingListener
import com.zennorio.paas.model.CGGameRegionInfo
import com.zennorio.paas.model.CGRemoteIntent
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioInitialConfig
import com.zennorio.paas.model.ZennoRioStateInfo
import com.zennorio.paas.model.ZennoRioVideoQualityInfo
import com.zennorio.paas.utils.RegionPingUtil
import java.lang.ref.WeakReference

/**
 * Process-wide singleton that forwards ZennoRioEngine calls to operator and routes SDK events
 * through dispatcher; its fields persist across games.
 */
object AliCGGameEngine : ZennoRioEngine {

    /**
     * Held weakly so the singleton does not keep an Activity alive; once the context is collected,
     * connectIfReady does nothing.
     */
    private var tempContextRef: WeakReference<Context>? = null

    /**
     * Key and secret cached by initialize or initWithKeys for connectIfReady's fallback path;
     * cleared by clearTempContext.
     */
    private var tempKey: String? = null
    private var tempSecret: String? = null
    /**
     * Public and writable from outside; startGame and pauseGame both force it back to true.
     */
    var paused: Boolean = true
    /**
     * Stored and returned by setReady and isReadyFlag only; no other code here reads it.
     */
    private var ready: Boolean = false
    /**
     * Set only when initialize accepts non-empty credentials, and connectIfReady prefers it over
     * the cached key pair; clearTempContext leaves it set.
     */
    var initialConfig: ZennoRioInitialConfig? = null
    var remoteIntent: CGRemoteIntent? = null

    /**
     * 对外事件分发器
     */
    val dispatcher: AliCGGameEventDispatcher by lazy {
        AliCGGameEventDispatcher()
    }

    /**
     * Both lazy properties use Kotlin's default synchronized mode, so concurrent first calls share
     * one instance, and neither object is built until the engine is first used.
     */
    val operator: AliCGGameOperator by lazy {
        AliCGGameOperator()
    }

    /**
     * Bound to the main looper, so SDK callbacks raised on any thread reach listeners on the UI
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // 将 SDK 事件切换到主线程分发
    private val acgListener = CGPaaSListener { handlerId, type, code, msg, level ->
        mainHandler.post {
            // Runs later on the main thread in post order, so a handler may see state that changed
            // after the SDK raised the event.
            dispatcher.dispatchEvent(handlerId, type, code, msg, level, operator)
        }
    }


    override fun showCursor(show: Boolean): Unit = operator.showVirtualHid(show)

    override fun enableVirtualHid(enable: Boolean): Unit = operator.setVirtualHidEnabled(enable)

    override fun initialize(context: Context, config: ZennoRioInitialConfig) {
        // When either value is empty the call is silently ignored, and any earlier config,
        // credentials and listener stay in place.
        if (config.yjKey.isNotEmpty() && config.yjSecret.isNotEmpty()) { // 仅在 key 与 secret 均非空时初始化
            tempContextRef = WeakReference(context)
            initialConfig = config
            tempKey = config.yjKey
            tempSecret = config.yjSecret
            operator.initialize(context, config)
            // Removing before adding keeps repeated initialization from registering the same
            // listener instance twice.
            ACGGamePaaSService.removeListener(acgListener)
            ACGGamePaaSService.addListener(acgListener)
        }
    }

    override fun release(release: Boolean) {
        // The caller's flag reaches the operator only while the dispatcher is inactive; during an
        // active session false is passed instead, and the dispatcher is reset in both cases.
        if (dispatcher.isActive()) {
            operator.release(false)
        } else {
            operator.release(release)
        }
        dispatcher.reset()
    }

    override fun getRegionText(ch: Boolean): String = operator.getRegionName(ch)

    override fun connectIfReady() {
        // Example: after initWithKeys alone, initialConfig is null, so the else branch calls
        // initCore with the cached keys; if the weak context was collected, neither branch runs.
        // This path does not re-register the SDK listener.
        val config = initialConfig
        val context = tempContextRef?.get()
        if (config != null && context != null) {
            operator.initialize(context, config)
        } else if (context != null && tempKey != null && tempSecret != null) {
            operator.initCore(context, tempKey!!, tempSecret!!)
        }
    }

    /**
     * initialConfig survives this call, but with the context gone, connectIfReady stays inert
     * until initialize or initWithKeys runs again.
     */
    fun clearTempContext() {
        tempContextRef?.clear()
        tempContextRef = null
        tempKey = null
        tempSecret = null
    }

    fun releaseOperator() {
        operator.releaseConfig()
    }

    /**
     * Unlike initialize, this path does not check for empty values and does not touch
     * initialConfig, so connectIfReady still prefers an earlier config over these keys.
     */
    override fun initWithKeys(context: Context, key: String, secret: String) {
        tempContextRef = WeakReference(context)
        tempKey = key
        tempSecret = secret
        operator.initCore(context, key, secret)
        ACGGamePaaSService.removeListener(acgListener)
        ACGGamePaaSService.addListener(acgListener)
    }

    override fun queryFeature(callback: OnCGGameInfoListener<Boolean>) {
        operator.toggleIme(callback)
    }

    override fun getSessionId(): String = operator.getSessionId()

    override fun startGame(
        context: Context,
        contentView: FrameLayout,
        isPortrait: Boolean,
        listener: OnCGGamingListener
    ) {
        // The gaming listener is set before start so events raised by starting reach it, and the
        // player index is reset to 0 for each new game.
        paused = true
        dispatcher.setGamingListener(listener)
        operator.setPlayerIndex(0)
        operator.start(context, isPortrait, contentView)
    }

    override fun prepareGame(
        config: ZennoRioConfig,
        ignoredNetworkError: Boolean,
        listener: OnCGGamePrepareListener
    ) {
        // Both settings are stored on the dispatcher before validation, so they stay in effect
        // even when preparation fails early.
        dispatcher.setIgnoreNetworkError(ignoredNetworkError)
        dispatcher.setPrepareListener(listener)
        val accountProvider = ServiceLocator.getService(AccountProvider::class.java)
        val appId = accountProvider?.engineInfo?.gameId ?: ""
        val key = accountProvider?.engineInfo?.cid ?: ""
        // Example: gameId present but cid null gives key "", so the listener receives
        // GAME_INFO_EMPTY at once and the operator is never called.
        if (appId.isEmpty() || key.isEmpty()) {
            val errorCode = ErrorCodeHolder.ErrorCode.GAME_INFO_EMPTY
            listener.onError(errorCode.codeAndMessage().first, errorCode.codeAndMessage().second)
            return
        }
        // The config is rebuilt with the provider's gameId as the first constructor argument and
        // its cid as gameSession, while the other listed fields are copied from the caller's
        // config.
        operator.schedulePrepare(
            ZennoRioConfig(
                appId,
                accountId = config.accountId,
                accountToken = config.accountToken,
                accountLevel = config.accountLevel,
                regionId = config.regionId,
                controllerId = config.controllerId,
                gameSession = key,
                param = config.param,
                enableCustomPad = config.enableCustomPad,
                cmdParam = config.cmdParam,
                dispatchLogin = config.dispatchLogin,
                connectType = config.connectType,
                linkPlayHostId = config.linkPlayHostId
            )
        )
    }

    override fun fetchGameState(
        accountId: String,
        accountToken: String,
        listener: OnCGGameInfoListener<ZennoRioStateInfo>
    ) {
        // The listener is stored before the request is made, so a reply posted to the main thread
        // can find it.
        dispatcher.setStateListener(listener)
        operator.requestGameState(accountId, accountToken)
    }

    override fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
        operator.setVideoQuality(videoInfo)
    }

    override fun getVideoQualities(): List<ZennoRioVideoQualityInfo>? = operator.getVideoQualities()

    override fun getCurrentVideoQuality(): ZennoRioVideoQualityInfo? = operator.getCurrentVideoQuality()

    override fun login(gameId: String, accountId: String?, accountToken: String?) {
        operator.stopCore(gameId, accountId, accountToken)
    }

    override fun sendCommand(local: Boolean) = operator.switchIME(local)

    override fun pauseGame() {
        operator.pause()
        paused = true
    }

    override fun resumeGame() = operator.resume()

    override fun stopGame() {
        operator.stopGame()
    }

    override fun exitQueue() {
        operator.stop(true)
    }

    override fun setMute(context: Context, mute: Boolean) {
        operator.setMuted(context, mute)
    }

    override fun setDisplayScale(context: Context, size: Int) {
        operator.updateVideoSize(context, size)
    }

    override fun fetchRegions(
        engineType: Int?,
        gameId: String,
        listener: OnCGGameInfoListener<List<CGGameRegionInfo>>
    ) {
        // Ping results from earlier region queries are cleared before the new request is made.
        RegionPingUtil.reset()
        dispatcher.setRegionListener(listener)
        operator.requestRegions(gameId)
    }

    override fun sendData(data: String) = operator.sendData(data)

    /**
     * Cursor input goes through the operator's gamepad method, not its mouse method.
     */
    override fun sendCursor(eventCode: Int, motionEvent: Int, x: Int, y: Int) =
        operator.sendGamepadEvent(eventCode, motionEvent, x, y)

    override fun sendMouseEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) =
        operator.sendMouseEvent(eventCode, motionEvent, x, y)

    override fun sendKey(
        eventCode: Int,
        motionEvent: Int
    ) {
        // Goes to the operator's mouse-button method; keyboard codes must use sendKeyboardEvent
        // instead.
        operator.sendMouseButton(eventCode, motionEvent)
    }

    override fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) {
        operator.sendKeyboardEvent(eventCode, motionEvent)
    }

    override fun configureHid(enableTouch: Boolean, enablePhys: Boolean) {
        operator.configureHidDevices(enableTouch, enablePhys)
    }

    override fun handleGenericMotionEvent(event: MotionEvent) {
        operator.handleGenericMotionEvent(event)
    }

    override fun handleTouchEvent(event: MotionEvent) {
        operator.handleTouchEvent(event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        operator.onWindowFocusChanged(hasFocus)
    }

    override fun handleKeyUp(keyCode: Int, event: KeyEvent) {
        operator.handleKeyUp(keyCode, event)
    }

    override fun handleKeyDown(keyCode: Int, event: KeyEvent) {
        operator.handleKeyDown(keyCode, event)
    }

    override fun sendText(text: String) = operator.sendText(text)

    /**
     * A null key yields all three resolvable keys; any other key yields a one-entry map. Example:
     * ALI_REGION_ID gives a map with that key and an empty string value.
     */
    override fun getGameValues(key: String?): Map<String, String> = HashMap<String, String>().apply {
        if (key == null) {
            put(ZennoRioConnectionStates.ALI_GAME_SESSION, lookupValue(ZennoRioConnectionStates.ALI_GAME_SESSION))
            put(ZennoRioConnectionStates.ALI_DISPLAY_SIZE, lookupValue(ZennoRioConnectionStates.ALI_DISPLAY_SIZE))
            put(ZennoRioConnectionStates.ALI_GAME_VERTICAL, lookupValue(ZennoRioConnectionStates.ALI_GAME_VERTICAL))
        } else {
            put(key, lookupValue(key))
        }
    }

    /**
     * Each recognised key maps to one operator getter, and every other key falls to the empty
     * default.
     */
    private fun lookupValue(key: String) = when (key) {
        ZennoRioConnectionStates.ALI_GAME_VERTICAL -> operator.getFixedFlag()
        ZennoRioConnectionStates.ALI_GAME_SESSION -> operator.getSessionId()
        ZennoRioConnectionStates.ALI_DISPLAY_SIZE -> operator.getDisplaySize()
        else -> ""
    }

    override fun setPlayerIndex(index: Int) {
        operator.setPlayerIndex(index)
    }

    override fun isReadyFlag(): Boolean = ready

    override fun setReady(isReady: Boolean) {
        ready = isReady
    }

    override fun isDispatcherActive(): Boolean = dispatcher.isActive()

    override fun isPluginReady(): Boolean = operator.checkPluginReady()

    override fun setBundle(bundle: HashMap<String, String>) {
        operator.sendLoginResult(bundle)
    }

    override fun mapCoordinates(eventCode: Int, motionEvent: Int, x: Int, y: Int): IntArray? =
        operator.dispatchMouseEvent(eventCode, motionEvent, x, y)

    /**
     * cancelGame and stopGame both end in operator.stopGame, while exitQueue alone calls
     * operator.stop(true).
     */
    override fun cancelGame() {
        operator.stopGame()
    }

}
