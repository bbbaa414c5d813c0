/*
 * Maps the generic CGGameOperator calls onto the static XfSdkWrapper. prepare reads the bid and
 * engine game id from AccountProvider and initialises the wrapper once a bid is known. It then
 * builds a JSON payload from the config and starts the game through startEngine. start asks
 * CGGameCommonService to check auth and then either begins playback with the current session's
 * engine listener or reports the error to GameSessionHub. Many overrides only forward to the
 * wrapper or to super, or do nothing. setAppKey must run before prepare, or the payload's appId
 * stays empty.
 */
package com.zennorio.paas.engine.xf

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zennorio.paas.AccountProvider
import com.zennorio.paas.AppUtils
import com.zennorio.paas.CGGameOperator
import com.zennorio.paas.CommonUtils
import com.zennorio.paas.ErrorCodeHolder
import com.zennorio.paas.GameSessionHub
import com.zennorio.paas.ServiceLocator
import com.zennorio.paas.engine.xf.wrapper.XfSdkWrapper
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.listener.OnCGLiveLinkLoginListener
import com.zennorio.paas.model.CGLiveLinkLoginConfig
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioInitialConfig
import com.zennorio.paas.model.ZennoRioVideoQualityInfo
import com.zennorio.paas.service.CGGameCommonService

 /**
  * The only mutable state is bid and mAppKey; every other call either forwards or does nothing.
  */
 internal class XfCGGameOperator : CGGameOperator {
    /**
     * Written only by prepare, and only while hasBid is false; once it holds a value, later
     * prepare calls keep it and skip XfSdkWrapper.init.
     */
    private var bid: String = ""
    private var mAppKey: String = ""

    /**
     * Only the key is kept; context and secret are not used.
     */
    override fun setAppKey(context: Context, key: String, secret: String) {
        mAppKey = key
    }

    override fun setGameId(gameId: String) {
    }

    override fun init(context: Context, config: ZennoRioInitialConfig) {
        super.init(context, config)
    }

    fun hasBid(): Boolean {
        return bid.isNotEmpty()
    }

    override fun prepare(config: ZennoRioConfig, listener: OnCGGamePrepareListener) {
        val accountProvider = ServiceLocator.getService<AccountProvider>(AccountProvider::class.java)
        // The engine game id goes to startGame as gid, while config.gameId goes into the payload's
        // "gid" key; with engine id "A" and config id "B", startGame receives "A" and the JSON
        // carries "B".
        val gameId =  accountProvider?.engineInfo?.gameId ?: ""
        val bidTemp =  accountProvider?.engineInfo?.bid ?: ""
        val token = config.accountToken
        val accountId = config.accountId
        val gid = config.gameId
        // The wrapper is initialised here only when no bid was stored yet, using the value just
        // read.
        if(!hasBid()) {
            bid = bidTemp
            XfSdkWrapper.init(AppUtils.getApp(), bidTemp)
        }
        // Checked again after the assignment: if AccountProvider supplied no bid, the listener
        // gets BID_MISSING and startGame is never called.
        if (!hasBid()) {
            ErrorCodeHolder.ErrorCode.BID_MISSING.apply {
                // The pair's first element is passed as the error code and its second as the
                // message.
                listener.onError(codeAndMessage().first, codeAndMessage().second)
            }
            return
        }
        val dataMap: HashMap<String, String> = HashMap<String, String>().apply {
            put("uid", accountId)
            put("token", token)
            put("gid", gid)
            // The level is turned into a string by concatenation, so 3 becomes "3".
            put("userLevel", "" + config.accountLevel)
            put("appId", mAppKey)
            put("ext", config.param)
        }
        // The serialized map becomes the ext argument of startGame.
        val data = CommonUtils.toJson(dataMap)
        // accountId and token reach the wrapper twice: as direct arguments and inside the JSON
        // payload.
        startEngine(accountId, token, gameId, data, listener)
    }

    private fun startEngine(
        accountId: String,
        accountToken: String,
        gid: String,
        ext: String,
        listener: OnCGGamePrepareListener
    ) {
        // The prepare listener goes straight to the wrapper, which reports the outcome to it.
        XfSdkWrapper.startGame(accountId, accountToken, gid, ext, listener)
    }

    override fun releaseEngine(release: Boolean) {
        // The release argument is ignored; stop always runs before release.
        XfSdkWrapper.stop()
        XfSdkWrapper.release()
    }

    override fun enableHighFrameRate(enabled: Boolean) {
        super.enableHighFrameRate(enabled)
    }

    override fun setUserInfo(uid: String, gid: String, token: String) {
        super.setUserInfo(uid, gid, token)
    }

    override fun start(context: Context, isPortrait: Boolean, contentView: FrameLayout) {
        // Runs as the auth callback, with the result flag, error code and message.
        val checkAuth = { isOk: Boolean, errorCode: String, errorMsg: String ->
            if (isOk) {
                // The landscape flag is the negation of isPortrait. The session id is read when
                // the callback runs.
                XfSdkWrapper.startPlay(context, contentView, !isPortrait,
                    XfSdkWrapper.getSessionId(),
                    GameSessionHub.current().engineListener()
                )
            } else {
                // An auth failure goes to the current session's notifyError, not to a listener.
                GameSessionHub.current().notifyError(errorCode, errorMsg)
            }
        }
        // If the service lookup returns null, the safe call skips the check, so neither playback
        // nor an error report happens.
        ServiceLocator.getService<CGGameCommonService>(CGGameCommonService::class.java)?.checkAuthWithAccount(checkAuth)
    }

    override fun setArchiveDeletable(enabled: Boolean) {
        super.setArchiveDeletable(enabled)
    }

    override fun sendKeyEvent(keyCodeFirst: Int, keyCodeSecond: Int, duration: Int, flag: Int) {
    }

    override fun sendKeyboardEvent(keyCode: Int, action: Int) {
    }

    override fun sendMouseEvent(buttonId: Int, keyCodeFirst: Int, keyCodeSecond: Int, duration: Int) {
    }

    override fun getVideoQualities(): List<ZennoRioVideoQualityInfo>? {
        // Each pair from the wrapper becomes one info object built from its first and second
        // parts, in that order. An empty wrapper list gives an empty list.
        return XfSdkWrapper.getVideoQualities().map {
            ZennoRioVideoQualityInfo(it.first, it.second)
        }
    }

    override fun getCurrentVideoQuality(): ZennoRioVideoQualityInfo? {
        // When the wrapper has no current quality, the method returns null without building an
        // object.
        val p = XfSdkWrapper.getCurrentVideoQuality() ?: return null
        return ZennoRioVideoQualityInfo(p.first, p.second)
    }

    override fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
        // Only the id is passed to the wrapper.
        XfSdkWrapper.setVideoQuality(videoInfo.id)
    }

    override fun getPlayerStatus(): HashMap<Int, Int> {
        // Always returns a new empty map.
        return hashMapOf()
    }

    override fun setPlayerIndex(index: Int) {
        super.setPlayerIndex(index)
    }

    override fun setVolume(volume: Int) {
        super.setVolume(volume)
    }

    override fun setMute(context: Context, mute: Boolean) {
    }

    override fun setZoom(zoom: Float) {
        XfSdkWrapper.setZoom(zoom)
    }

    override fun stopRender() {
        super.stopRender()
    }

    override fun currentArchiveDeletable(): Boolean {
        return super.currentArchiveDeletable()
    }

    override fun clearArchive() {
        super.clearArchive()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun setCursorVisible(visible: Boolean) {
        super.setCursorVisible(visible)
    }

    override fun setEnabledFeatures(items: List<String>) {
        super.setEnabledFeatures(items)
    }

    override fun launchGame(activity: Activity, appId: String, pkgName: String, url: String) {
        XfSdkWrapper.launchGame(activity, appId, pkgName, url)
    }

    override fun pause() {
        XfSdkWrapper.pause()
    }

    override fun restartGame() {
        XfSdkWrapper.restartGame()
    }

    override fun restartStream() {
      XfSdkWrapper.restartStream()
    }

    override fun onResume() {
        XfSdkWrapper.onResume()
    }

    override fun onStart() {
        XfSdkWrapper.onStart()
    }

    override fun onStop() {
        XfSdkWrapper.onStop()
    }

    override fun onDestroy() {
    }

    override fun onRecycle() {
        super.onRecycle()
    }

    override fun setResolution(width: Int, height: Int) {
        super.setResolution(width, height)
    }

    override fun setEngineMode(context: Context, engineVersion: Int) {
    }

    override fun getRenderSize(
        containerWidth: Int,
        containerHeight: Int,
        videoWidth: Int,
        videoHeight: Int
    ): IntArray? {
        return super.getRenderSize(containerWidth, containerHeight, videoWidth, videoHeight)
    }

    override fun onSizeChanged(context: Context, buttonId: Int) {
    }

    override fun getEngineVersion(fromParent: Boolean): String {
        return ""
    }

    override fun onArchiveData(data: String) {
    }

    override fun setExtraParams(bundle: HashMap<String, String>) {
    }

    override fun onPermissionResult(permission: String, isGranted: Boolean) {
        // Only these two permission strings are matched exactly; any other permission result is
        // ignored.
        if (permission == "android.permission.RECORD_AUDIO") {
            //麦克风
            XfSdkWrapper.onRecordAudioPermissionResult(isGranted)
        } else if (permission == "android.permission.ACCESS_COARSE_LOCATION") {
            //地理位置
            XfSdkWrapper.onLocationPermissionResult(isGranted)
        }
    }

    override fun setAudioEnabled(enabled: Boolean) {
        super.setAudioEnabled(enabled)
    }

    override fun onMessage(words: String) {
    }

    override fun onAccountChanged(accountId: String, accountToken: String) {
    }

    override fun handleTouchEvent(event: MotionEvent) {
    }

    /**
     * Key down and key up go to the wrapper, while touch and generic motion events are dropped.
     */
    override fun handleKeyDown(keyCode: Int, event: KeyEvent) {
        XfSdkWrapper.onKeyDown(keyCode, event)
    }

    override fun handleKeyUp(keyCode: Int, event: KeyEvent) {
        XfSdkWrapper.onKeyUp(keyCode, event)
    }

    override fun handleGenericMotionEvent(event: MotionEvent) {
    }

    override fun checkEngineStatus(callback: OnCGGameInfoListener<Boolean>) {
        super.checkEngineStatus(callback)
    }

    /**
     * Comes from the wrapper, the same source start uses when it begins playback.
     */
    override fun getSessionId(): String {
        return XfSdkWrapper.getSessionId()
    }

    override fun restoreGame(
        gameId: String,
        param: String?,
        ext: String?
    ) {
        super.restoreGame(gameId, param, ext)
    }

    /**
     * Each field of the config is passed to the wrapper in order, and the listener receives the
     * login result from the wrapper.
     */
    internal fun startLiveLink(
        context: Context,
        config: CGLiveLinkLoginConfig,
        listener: OnCGLiveLinkLoginListener
    ) {
        XfSdkWrapper.liveLinkLogin(
            context,
            config.livePlatId,
            config.actId,
            config.pkgName,
            config.gameId,
            config.type,
            config.gameIcon,
            config.gameName,
            config.uid,
            config.avatar,
            config.nickName,
            config.appQQConnectId,
            config.secKey,
            config.sigKey,
            listener
        )
    }
}
