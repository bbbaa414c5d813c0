/*
 * Every member has a default body, so an implementer overrides only what its SDK supports. The
 * defaults do nothing, or they return an empty string, a new empty map, an empty list, a
 * zero-length array or null, and callers must handle each of these. A few defaults delegate
 * instead: getCurrentVideoQuality to currentVideoQuality, getVideoQualityList to
 * getVideoQualities, and getSessionId to getGameSession. Overriding the target member therefore
 * also changes the member that delegates to it. Several members share a signature under different
 * names or overloads, and each keeps its own default.
 */
package com.zennorio.paas

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioInitialConfig
import com.zennorio.paas.model.ZennoRioVideoQualityInfo

/**
 * 各云游戏厂商 SDK 的操作者：引擎把调用交给它，它再调用厂商 SDK。
 * 每个厂商只实现它支持的操作，其余操作取这里的默认值（不做事，或返回空值）。
 */
interface CGGameOperator {

    /**
     * Returns a new map on each call, so changes a caller makes are not seen by later calls.
     */
    fun getInputEventMap(): HashMap<Int, Int> = HashMap()


    /**
     * Returns an empty string whatever the localized flag.
     */
    fun getRegionName(localized: Boolean): String = ""

    fun getGameSession(): String = ""

    fun requestGameState(accountId: String, accountToken: String) {
    }

    fun requestRegions(gameId: String) {
    }

    fun setScale(scale: Float) {
    }

    /**
     * initialize, initConfig and init take the same arguments but are separate members. Overriding
     * one leaves the others doing nothing.
     */
    fun initialize(context: Context, config: ZennoRioInitialConfig) {
    }

    fun setVideoSize(context: Context, size: Int) {
    }

    fun setVolume(volume: Int) {
    }

    /**
     * stop, release(Boolean), exit and releaseEngine all take a flag, and none of them falls back
     * to release() with no arguments.
     */
    fun stop(release: Boolean) {
    }

    fun setPlayerIndex(index: Int) {
    }

    fun enableHighFrameRate(enable: Boolean) {
    }

    fun handleTouchEvent(event: MotionEvent) {
    }

    fun handleKeyDown(keyCode: Int, event: KeyEvent) {
    }

    fun handleKeyUp(keyCode: Int, event: KeyEvent) {
    }

    fun handleGenericMotionEvent(event: MotionEvent) {
    }

    fun resume() {
    }

    fun pause() {
    }

    fun retryConnect() {
    }

    fun onStart() {
    }

    fun onStop() {
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
    }

    fun onPermissionResult(permission: String, isAllowed: Boolean) {
    }

    fun restartGame() {
    }

    fun stopGame() {
    }

    /**
     * By default the listener is never called. A caller waiting on it gets no answer unless this
     * member, prepare or prepareGame is overridden.
     */
    fun startPrepare(config: ZennoRioConfig, listener: OnCGGamePrepareListener) {
    }

    fun release() {
    }

    fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
    }

    fun initCore(context: Context, key: String, secret: String) {
    }

    fun stopCore(gameId: String, accountId: String?, accountToken: String?) {
    }

    /**
     * Null by default, while supportVideoQuality defaults to an empty list.
     */
    fun getVideoQualities(): List<ZennoRioVideoQualityInfo>? = null

    /**
     * Reads currentVideoQuality, so overriding that member is enough to change both.
     */
    fun getCurrentVideoQuality(): ZennoRioVideoQualityInfo? = currentVideoQuality()

    /**
     * Stays false by default, because setArchiveDeletable stores nothing.
     */
    fun currentArchiveDeletable(): Boolean = false

    fun setArchiveDeletable(deletable: Boolean) {
    }

    /**
     * Separate from switchIME with a callback, switchIme and setImeLocal, and each defaults to
     * doing nothing.
     */
    fun switchIME(useLocal: Boolean) {
    }

    /**
     * The callback is never invoked by default.
     */
    fun toggleIme(callback: OnCGGameInfoListener<Boolean>) {
    }

    /**
     * Three-argument overload. The two-argument setAccount further down is a separate member.
     */
    fun setAccount(uid: String, gid: String, token: String) {
    }

    fun setItems(items: List<String>) {
    }

    fun sendKeyboardEvent(keyCode: Int, action: Int) {
    }

    fun sendLoginResult(bundle: HashMap<String, String>) {
    }

    fun sendMouseEvent(event: Int, action: Int, x: Int, y: Int) {
    }

    fun sendText(words: String) {
    }

    fun sendGamepadEvent(key: Int, value: Int, xValue: Int, yValue: Int) {
    }

    fun sendMouseButton(key: Int, value: Int) {
    }

    fun updateVideoSize(context: Context, size: Int) {
    }

    fun sendData(data: String) {
    }

    fun sendSpecialKeys() {
    }

    fun start(context: Context, isPortrait: Boolean, contentView: FrameLayout) {
    }

    fun setMuted(context: Context, mute: Boolean) {
    }

    fun showVirtualHid(show: Boolean) {
    }

    /**
     * Returns a zero-length array, not null, unlike getScreenSize and the other array getters
     * here.
     */
    fun dispatchMouseEvent(event: Int, action: Int, x: Int, y: Int): IntArray = IntArray(0)

    fun launchApp(activity: Activity, appId: String, pkgName: String, url: String) {
    }

    fun setBundle(bundle: HashMap<String, String>) {
    }

    fun clearState() {
    }

    fun getPadCode(): String = ""

    fun setWindowSize(context: Context, size: Int) {
    }

    fun setScreenSize(context: Context, size: Int) {
    }

    fun onDataReceived(data: String) {
    }

    /**
     * Two-argument overload. updateAccount and onAccountChanged take the same arguments and are
     * separate members.
     */
    fun setAccount(accountId: String, accountToken: String) {
    }

    fun selectGame(gameId: String) {
    }

    fun setAudioPaused(context: Context, mute: Boolean) {
    }

    /**
     * Returns an empty string whatever the sync flag.
     */
    fun getSdkVersion(sync: Boolean): String = ""

    fun currentVideoQuality(): ZennoRioVideoQualityInfo? = null

    fun sendMotionEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
    }

    fun sendPointerEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
    }

    fun initSdk(context: Context, key: String, secret: String) {
    }

    /**
     * Overload of release(). Overriding one does not affect the other.
     */
    fun release(force: Boolean) {
    }

    /**
     * Overload of stopGame(), and each keeps its own default.
     */
    fun stopGame(isUserClick: Boolean) {
    }

    fun sendIntent(intent: String) {
    }

    fun sendClipboard(clipboards: List<String>) {
    }

    fun requestScreenshot(scale: Float) {
    }

    fun restart() {
    }

    fun switchIME(callback: OnCGGameInfoListener<Boolean>) {
    }

    fun setImeLocal(isLocal: Boolean) {
    }

    fun setFrameRateLimit(enable4K: Boolean) {
    }

    fun setRenderSize(surfaceWidth: Int, surfaceHeight: Int) {
    }

    /**
     * Returns an empty string regardless of the flag, like getGameStatus.
     */
    fun getStatus(isSuccess: Boolean): String = ""

    fun setAudioMute(context: Context, mute: Boolean) {
    }

    fun reconnect() {
    }

    fun getCloudId(): String = ""

    fun onGameEvent(gameId: String, eventSource: String?, eventData: String?) {
    }

    fun setExtraInfo(bundle: HashMap<String, String>) {
    }

    fun checkPlaying(uid: String, gid: String, token: String) {
    }

    fun openApp(activity: Activity, appId: String, pkgName: String, url: String) {
    }

    fun sendTouchEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
    }

    fun resize(context: Context, size: Int) {
    }

    fun setSize(context: Context, size: Int) {
    }

    fun switchVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
    }

    /**
     * Null by default, so callers must handle a missing size.
     */
    fun getScreenSize(width: Int, height: Int, maxX: Int, maxY: Int): IntArray? = null

    fun getInputMap(): HashMap<Int, Int> = HashMap()

    fun scheduleReconnect() {
    }

    /**
     * Turns a null from getVideoQualities into an empty list.
     */
    fun getVideoQualityList(): List<ZennoRioVideoQualityInfo> = getVideoQualities().orEmpty()

    fun initConfig(context: Context, config: ZennoRioInitialConfig) {
    }

    fun destroy() {
    }

    fun setGameId(gameId: String) {
    }

    fun resetInputTimer() {
    }

    fun onDestroy() {
    }

    fun onBackground() {
    }

    fun getExtraInfo(ch: Boolean): String = ""

    fun getVideoRect(x: Int, y: Int, width: Int, height: Int): IntArray? = null

    fun setControlSize(context: Context, size: Int) {
    }

    fun setCursorSize(context: Context, size: Int) {
    }

    fun sendTouchPointEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
    }

    fun prepare(config: ZennoRioConfig, listener: OnCGGamePrepareListener) {
    }

    fun init(context: Context, config: ZennoRioInitialConfig) {
    }

    fun setUserInfo(uid: String, gid: String, token: String) {
    }

    fun reset() {
    }

    fun getCid(): String = ""

    fun switchGame(gameId: String, token: String?, chargeId: String?) {
    }

    fun exit(release: Boolean) {
    }

    fun setMute(context: Context, mute: Boolean) {
    }

    fun setResolution(width: Int, height: Int) {
    }

    fun setActive() {
    }

    fun sendActivityExtra(bundle: HashMap<String, String>) {
    }

    fun switchIme(local: Boolean) {
    }

    fun setOptionEnabled(enable: Boolean) {
    }

    /**
     * Returns a fresh empty map on each call, as getInputEventMap, getInputMap and getPlayerStatus
     * do.
     */
    fun getKeyMapping(): HashMap<Int, Int> = HashMap()

    fun refresh() {
    }

    fun sendJoyStickEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
    }

    fun sendDataToGame(data: String) {
    }

    fun sendClipboardText(items: List<String>) {
    }

    fun sendRemoteLoginResult(bundle: HashMap<String, String>) {
    }

    /**
     * A read-only empty list, unlike the null returned by getVideoQualities.
     */
    fun supportVideoQuality(): List<ZennoRioVideoQualityInfo> = emptyList()

    fun updateScreenRatio(context: Context, size: Int) {
    }

    fun loadGame(gameId: String, extra: String?, extraData: String?) {
    }

    fun updateUserInfo(uid: String, gid: String, token: String) {
    }

    fun requestRegionList(gameId: String) {
    }

    fun onRestart() {
    }

    fun prepareGame(config: ZennoRioConfig, listener: OnCGGamePrepareListener) {
    }

    fun updateAccount(accountId: String, accountToken: String) {
    }

    fun setScreenRatio(context: Context, size: Int) {
    }

    /**
     * Null by default, whereas dispatchMouseEvent returns a zero-length array.
     */
    fun sendMouseOffsetEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int): IntArray? = null

    fun sendMouseButtonEvent(eventCode: Int, motionEvent: Int) {
    }

    fun sendSpecialKeyEvent() {
    }

    fun screenCap(scale: Float) {
    }

    fun getGameStatus(enabled: Boolean): String = ""

    fun onResume() {
    }

    fun setAppKey(context: Context, key: String, secret: String) {
    }

    fun releaseEngine(release: Boolean) {
    }

    fun sendKeyEvent(keyCodeFirst: Int, keyCodeSecond: Int, duration: Int, flag: Int) {
    }

    fun getPlayerStatus(): HashMap<Int, Int> = HashMap()

    fun setZoom(zoom: Float) {
    }

    fun stopRender() {
    }

    fun clearArchive() {
    }

    fun setCursorVisible(visible: Boolean) {
    }

    fun setEnabledFeatures(items: List<String>) {
    }

    fun launchGame(activity: Activity, appId: String, pkgName: String, url: String) {
    }

    fun restartStream() {
    }

    fun onRecycle() {
    }

    fun setEngineMode(context: Context, engineVersion: Int) {
    }

    /**
     * Null by default, as with getVideoRect.
     */
    fun getRenderSize(containerWidth: Int, containerHeight: Int, videoWidth: Int, videoHeight: Int): IntArray? = null

    fun onSizeChanged(context: Context, buttonId: Int) {
    }

    fun getEngineVersion(fromParent: Boolean): String = ""

    fun onArchiveData(data: String) {
    }

    fun setExtraParams(bundle: HashMap<String, String>) {
    }

    fun setAudioEnabled(enabled: Boolean) {
    }

    fun onMessage(words: String) {
    }

    fun onAccountChanged(accountId: String, accountToken: String) {
    }

    /**
     * The callback is never invoked by default, so nothing reports engine status unless this is
     * overridden.
     */
    fun checkEngineStatus(callback: OnCGGameInfoListener<Boolean>) {
    }

    /**
     * Reads getGameSession, so both return the same value unless this member is overridden.
     */
    fun getSessionId(): String = getGameSession()

    fun restoreGame(gameId: String, param: String?, ext: String?) {
    }

}
