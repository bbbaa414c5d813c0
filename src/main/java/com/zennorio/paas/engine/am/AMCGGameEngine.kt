/*
 * A singleton implementing the engine interface. Session work goes to a lazily created operator,
 * and the caller's listener goes to a lazily created dispatcher. Game-state and region queries
 * always answer with the unsupported error. Text, keyboard, mouse, touch, data, size and parameter
 * calls do nothing, and input reaches the operator only through the handle* methods. The
 * initialized flag is only stored and read here; init does not set it.
 */
package com.zennorio.paas.engine.am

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

object AMCGGameEngine : ZennoRioEngine {

    val logTag = "AMCGGameEngine"

    /**
     * Built on first access with Kotlin's default synchronized lazy. If nothing has used it
     * before, release() creates it just to release it.
     */
    val dispatcher by lazy { AMCGGameEventDispatcher() }

    val operator by lazy { AMCGGameOperator() }

    /**
     * Changed only through setInitialized. No method in this object checks it before doing work.
     */
    private var initialized = false

    override fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * The dispatcher is released before the operator.
     */
    override fun release(release: Boolean) {
        dispatcher.release()
        // The flag is passed through unchanged, and the operator decides what it means.
        operator.release(release)
    }

    override fun cancel() {
        // Unlike release, this calls only operator.clearState and does not touch the dispatcher
        // here.
        operator.clearState()
    }

    override fun init(context: Context, key: String, secret: String) {
        operator.initSdk(context, key, secret)
    }

    override fun queryGameState(
        accountId: String,
        accountToken: String,
        listener: OnCGGameInfoListener<ZennoRioStateInfo>
    ) {
        listener.onError(ErrorCodeHolder.unsupportedError().first, ErrorCodeHolder.unsupportedError().second)
    }

    override fun getRegionList(
        engineType: Int?,
        gameId: String,
        listener: OnCGGameInfoListener<List<CGGameRegionInfo>>
    ) {
        // The reset still runs even though no region list is ever produced, so whatever state
        // RegionPingUtil holds is cleared.
        RegionPingUtil.reset()
        listener.onError(ErrorCodeHolder.unsupportedError().first, ErrorCodeHolder.unsupportedError().second)
    }

    override fun startGame(
        context: Context,
        contentView: FrameLayout,
        isPortrait: Boolean,
        listener: OnCGGamingListener
    ) {
        // The listener is set before operator.start runs, so the dispatcher has it in place for
        // anything start reports.
        dispatcher.setListener(listener)
        operator.start(context, isPortrait, contentView)
    }

    override fun getSessionInfo(): String {
        // The session info is the operator's pad code.
        return operator.getPadCode()
    }

    override fun setParams(bundle: HashMap<String, String>) {

    }

    /**
     * Returns an empty map for any key, including null, which matches setParams ignoring
     * everything.
     */
    override fun getParams(key: String?): Map<String, String> {
        return emptyMap()
    }

    override fun sendText(text: String) {

    }

    override fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) {

    }

    override fun sendMouseEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {

    }

    override fun sendTouchEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {

    }

    override fun isAvailable(): Boolean {
        // Reports available unconditionally, even before init or after release.
        return true
    }

    override fun setSize(context: Context, size: Int) {

    }

    override fun getVideoQualityList(): List<ZennoRioVideoQualityInfo> {
        return operator.getVideoQualityList()
    }

    override fun getCurrentVideoQuality(): ZennoRioVideoQualityInfo? {
        return operator.getCurrentVideoQuality()
    }

    override fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
        operator.setVideoQuality(videoInfo)
    }

    override fun pauseGame() {
        operator.pause()
    }

    override fun sendData(data: String) {

    }

    override fun handleTouchEvent(event: MotionEvent) {
        // Touch, key and generic motion events are forwarded to the operator without checking the
        // initialized flag.
        operator.handleTouchEvent(event)
    }

    override fun handleKeyDown(keyCode: Int, event: KeyEvent) {
        operator.handleKeyDown(keyCode, event)
    }

    override fun handleKeyUp(keyCode: Int, event: KeyEvent) {
        operator.handleKeyUp(keyCode, event)
    }

    override fun handleGenericMotionEvent(event: MotionEvent) {
        operator.handleGenericMotionEvent(event)
    }

    override fun resumeGame() {
        // Pause and resume are delegated directly, with no state kept in this object.
        operator.resume()
    }
}
