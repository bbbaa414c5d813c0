/*
 * Runs one cloud game session on an ILightPlay engine behind the CGGameOperator interface. start()
 * first checks authorization, and only on success does prepareGame() create the player.
 * prepareGame() initialises the player with credentials from AccountProvider, prepares the game
 * and registers the dispatcher's listeners. When the engine reports it is prepared, a
 * LightPlayView is attached and play begins. The single player field is shared by the quality,
 * IME, clipboard and lifecycle methods, which do nothing while it is null; exit() releases or
 * hands off the player and then always clears the field.
 */
package com.zennorio.paas.engine.wr

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.alibaba.fastjson.JSON
import com.zennorio.paas.AccountProvider
import com.zennorio.paas.AppLogger
import com.zennorio.paas.CGGameEventCenter
import com.zennorio.paas.CGGameOperator
import com.zennorio.paas.CommonUtils
import com.zennorio.paas.ParamsSigner
import com.zennorio.paas.ServiceLocator
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioInitialConfig
import com.zennorio.paas.model.ZennoRioUserInfo
import com.zennorio.paas.model.ZennoRioVideoQualityInfo
import com.zennorio.paas.service.CGGameCommonService
import com.controller.manager.ResourceManager
import com.light.core.api.APIFactory
import com.light.core.api.ILightPlay
import com.light.play.api.GameAction
import com.light.play.api.LightPlayView
import com.light.play.api.OnPlayPreparedListener
import com.light.play.api.OnRestartGameCallBack
import com.light.play.api.PlayBitRate
import com.light.play.api.PlayKeyEvent
import com.light.play.api.PlayQualityLevel
import com.light.play.api.PlayStreamFitType
import com.zennorio.paas.ZennoRioManager
import java.util.ArrayList
import java.util.HashMap

class WrCGGameOperator : CGGameOperator {

    /**
     * Set by prepareGame() and cleared by exit(). Every other member reaches the engine only
     * through this field via safe calls, so before start succeeds or after exit they silently do
     * nothing.
     */
    private var player: ILightPlay? = null

    /**
     * Defaults to true. prepareGame() overwrites it with !portrait, and setLandscape() can
     * overwrite it later. The fit type is applied only once, during prepareGame(), so a later
     * change is not pushed to the engine.
     */
    private var landscape: Boolean = true

    /**
     * Exposes releasePlayer() to code in the same module, so an instance handed away by
     * checkGameStateAndRelease() can be released there.
     */
    internal fun invokeReleasePlayer(play: ILightPlay?) = releasePlayer(play)

    /**
     * Null input is a no-op. A non-null instance gets release() followed by uninit(), always in
     * that order.
     */
    private fun releasePlayer(play: ILightPlay?) {
        play?.let {
            it.release()
            it.uninit()
        }
    }

    /**
     * Precondition: context must be an Activity, because onPrepared casts it to one when starting
     * play.
     */
    private fun prepareGame(context: Context, portrait: Boolean, container: FrameLayout) {
        landscape = !portrait
        val play = APIFactory.createILightPlay()
        // Assigned before init and prepare so that resume(), onStop() and exit() can reach the
        // instance even if the prepared callback never fires.
        player = play

        val cgConfig = ServiceLocator.getService(AccountProvider::class.java)?.config
        val engineInfo = ServiceLocator.getService(AccountProvider::class.java)?.engineInfo
        // A missing AccountProvider or engine info makes every credential an empty string rather
        // than aborting, so init still runs with blank values.
        val appId = engineInfo?.appId ?: ""
        val bizId = engineInfo?.bizId ?: ""
        val enKey = engineInfo?.wrAccessKey ?: ""
        val odKey = engineInfo?.accessKeySecret ?: ""
        val wrUserId = cgConfig?.accountId ?: ""
        play?.let {
            AppLogger.log(
                "WrOperator",
                "init,appId:$appId, accessKey:$enKey, bizId:$bizId"
            )
            // Uses the application context for init, while the prepared callback below still needs
            // the original Activity.
            it.initSDK(context.applicationContext, wrUserId, enKey, odKey)
            it.setQuality(PlayQualityLevel.P1080)
            val gameId = engineInfo?.gameId ?: ""
            val cid = engineInfo?.cid ?: ""
            AppLogger.log("WrOperator", "prepare:$gameId")
            // The second argument is a JSON user record built from the account config, with the
            // accountId signed by ParamsSigner. A missing signer gives an empty signature, and a
            // missing level defaults to 1.
            it.prepare(
                gameId,
                JSON.toJSONString(
                    ZennoRioUserInfo(
                        cgConfig?.accountId ?: "", cgConfig?.gameId ?: "",
                        cgConfig?.accountToken ?: "",
                        ServiceLocator.getService(ParamsSigner::class.java)?.sign(cgConfig?.accountId ?: "") ?: "", cgConfig?.accountLevel
                            ?: 1,
                        cid
                    )
                )
            )
            // Only the landscape case sets a fit type; portrait leaves the engine's default.
            if (landscape) {
                it.setStreamFitType(PlayStreamFitType.Fix_LandScape)
            }
            it.enableAutoRequestPermission(false)
            it.setGameType(2)
            // Reads cid from engineInfo again instead of using the defaulted local. When it is
            // null the session id is never set, even though prepare above received "".
            engineInfo?.cid?.let { cid ->
                AppLogger.log("WrOperator", "setSessionId:$cid")
                it.setSessionId(cid)
            }
            it.setFullScreenMode(true)
            it.setOnPreparedListener(object : OnPlayPreparedListener {
                override fun onPrepared() {
                    // Play starts only if prepareInfo is present when the callback fires.
                    // Otherwise the view is not created and the game stays prepared but never
                    // shown.
                    if (ServiceLocator.getService(AccountProvider::class.java)?.prepareInfo != null) {
                        CGGameEventCenter.getDispatcher().sendEvent(2)
                        val view = LightPlayView(context)
                        // Both -1 values are MATCH_PARENT, so the view fills the container.
                        container.addView(view, FrameLayout.LayoutParams(-1, -1))
                        it.startPlay(view, context as Activity)
                    }
                }
            })
            // Error, status, stream, file-transfer and permission events all go to the shared
            // CGGameEventCenter dispatcher rather than to this class.
            it.setOnErrorListener(CGGameEventCenter.getDispatcher().getErrorListener())
            it.setOnStatusListener(CGGameEventCenter.getDispatcher().getStatusListener())
            it.setOnStreamParamsListener(CGGameEventCenter.getDispatcher().getStreamParamsListener())
            it.setFileTransferAction(CGGameEventCenter.getDispatcher().getFileTransferAction())
            it.setOnPermissionCallback(CGGameEventCenter.getDispatcher().getPermissionCallback())
        }
    }

    /**
     * Built on first access, and the same HashMap instance is returned on every later access. A
     * caller that changes the map changes the mapping for everyone. If two source constants share
     * a value, the later assignment wins.
     */
    private val inputMap = lazy {
        hashMapOf<Int, Int>().apply {
            // These four keyboard direction codes map to W, A, S and D. The separate up, left,
            // down and right codes further below map to the arrow keys.
            this[CGMobileKeyEvent.keyboard_up] = PlayKeyEvent.KEY_W
            this[CGMobileKeyEvent.keyboard_left] = PlayKeyEvent.KEY_A
            this[CGMobileKeyEvent.keyboard_down] = PlayKeyEvent.KEY_S
            this[CGMobileKeyEvent.keyboard_right] = PlayKeyEvent.KEY_D
            this[CGMobileKeyEvent.mouse_left] = PlayKeyEvent.KEY_MOUSE_LEFT
            this[CGMobileKeyEvent.mouse_right] = PlayKeyEvent.KEY_MOUSE_RIGHT
            this[CGMobileKeyEvent.mouse_middle] = PlayKeyEvent.KEY_MOUSE_MID
            this[CGMobileKeyEvent.F] = PlayKeyEvent.KEY_F
            this[CGMobileKeyEvent.A] = PlayKeyEvent.KEY_A
            this[CGMobileKeyEvent.B] = PlayKeyEvent.KEY_B
            this[CGMobileKeyEvent.C] = PlayKeyEvent.KEY_C
            this[CGMobileKeyEvent.D] = PlayKeyEvent.KEY_D
            this[CGMobileKeyEvent.E] = PlayKeyEvent.KEY_E
            this[CGMobileKeyEvent.G] = PlayKeyEvent.KEY_G
            this[CGMobileKeyEvent.H] = PlayKeyEvent.KEY_H
            this[CGMobileKeyEvent.I] = PlayKeyEvent.KEY_I
            this[CGMobileKeyEvent.J] = PlayKeyEvent.KEY_J
            this[CGMobileKeyEvent.K] = PlayKeyEvent.KEY_K
            this[CGMobileKeyEvent.L] = PlayKeyEvent.KEY_L
            this[CGMobileKeyEvent.M] = PlayKeyEvent.KEY_M
            this[CGMobileKeyEvent.N] = PlayKeyEvent.KEY_N
            this[CGMobileKeyEvent.O] = PlayKeyEvent.KEY_O
            this[CGMobileKeyEvent.P] = PlayKeyEvent.KEY_P
            this[CGMobileKeyEvent.Q] = PlayKeyEvent.KEY_Q
            this[CGMobileKeyEvent.R] = PlayKeyEvent.KEY_R
            this[CGMobileKeyEvent.S] = PlayKeyEvent.KEY_S
            this[CGMobileKeyEvent.T] = PlayKeyEvent.KEY_T
            this[CGMobileKeyEvent.U] = PlayKeyEvent.KEY_U
            this[CGMobileKeyEvent.V] = PlayKeyEvent.KEY_V
            this[CGMobileKeyEvent.W] = PlayKeyEvent.KEY_W
            this[CGMobileKeyEvent.X] = PlayKeyEvent.KEY_X
            this[CGMobileKeyEvent.Y] = PlayKeyEvent.KEY_Y
            this[CGMobileKeyEvent.Z] = PlayKeyEvent.KEY_Z
            this[CGMobileKeyEvent.f_1] = PlayKeyEvent.KEY_F1
            this[CGMobileKeyEvent.f_2] = PlayKeyEvent.KEY_F2
            this[CGMobileKeyEvent.f_3] = PlayKeyEvent.KEY_F3
            this[CGMobileKeyEvent.f_4] = PlayKeyEvent.KEY_F4
            this[CGMobileKeyEvent.f_5] = PlayKeyEvent.KEY_F5
            this[CGMobileKeyEvent.f_6] = PlayKeyEvent.KEY_F6
            this[CGMobileKeyEvent.f_7] = PlayKeyEvent.KEY_F7
            this[CGMobileKeyEvent.f_8] = PlayKeyEvent.KEY_F8
            this[CGMobileKeyEvent.f_9] = PlayKeyEvent.KEY_F9
            this[CGMobileKeyEvent.f_10] = PlayKeyEvent.KEY_F10
            this[CGMobileKeyEvent.f_11] = PlayKeyEvent.KEY_F11
            this[CGMobileKeyEvent.f_12] = PlayKeyEvent.KEY_F12
            this[CGMobileKeyEvent.f_13] = PlayKeyEvent.KEY_F13
            this[CGMobileKeyEvent.f_14] = PlayKeyEvent.KEY_F14
            this[CGMobileKeyEvent.f_15] = PlayKeyEvent.KEY_F15
            this[CGMobileKeyEvent.zero] = PlayKeyEvent.KEY_0
            this[CGMobileKeyEvent.one] = PlayKeyEvent.KEY_1
            this[CGMobileKeyEvent.two] = PlayKeyEvent.KEY_2
            this[CGMobileKeyEvent.three] = PlayKeyEvent.KEY_3
            this[CGMobileKeyEvent.four] = PlayKeyEvent.KEY_4
            this[CGMobileKeyEvent.five] = PlayKeyEvent.KEY_5
            this[CGMobileKeyEvent.six] = PlayKeyEvent.KEY_6
            this[CGMobileKeyEvent.seven] = PlayKeyEvent.KEY_7
            this[CGMobileKeyEvent.eight] = PlayKeyEvent.KEY_8
            this[CGMobileKeyEvent.nine] = PlayKeyEvent.KEY_9
            this[CGMobileKeyEvent.back_slash] = PlayKeyEvent.KEY_BACK_SLASH
            this[CGMobileKeyEvent.quote] = PlayKeyEvent.KEY_QUOTE
            this[CGMobileKeyEvent.back_space] = PlayKeyEvent.KEY_BACK
            this[CGMobileKeyEvent.caps] = PlayKeyEvent.KEY_CAPS_LOCK
            this[CGMobileKeyEvent.comma] = PlayKeyEvent.KEY_COMMA
            this[CGMobileKeyEvent.delete] = PlayKeyEvent.KEY_DELETE
            this[CGMobileKeyEvent.down] = PlayKeyEvent.KEY_DOWN
            this[CGMobileKeyEvent.end] = PlayKeyEvent.KEY_END
            this[CGMobileKeyEvent.enter] = PlayKeyEvent.KEY_ENTER
            this[CGMobileKeyEvent.equal] = PlayKeyEvent.KEY_EQUAL
            this[CGMobileKeyEvent.esc] = PlayKeyEvent.KEY_ESCP
            this[CGMobileKeyEvent.home] = PlayKeyEvent.KEY_HOME
            this[CGMobileKeyEvent.insert] = PlayKeyEvent.KEY_INSERT
            this[CGMobileKeyEvent.left] = PlayKeyEvent.KEY_LEFT
            this[CGMobileKeyEvent.pagedown] = PlayKeyEvent.KEY_PAGEDOWN
            this[CGMobileKeyEvent.pageup] = PlayKeyEvent.KEY_PAGEUP
            this[CGMobileKeyEvent.point] = PlayKeyEvent.KEY_POINT
            this[CGMobileKeyEvent.right] = PlayKeyEvent.KEY_RIGHT
            this[CGMobileKeyEvent.semi_colon] = PlayKeyEvent.KEY_SEMI_COLON
            this[CGMobileKeyEvent.slash] = PlayKeyEvent.KEY_SLASH
            this[CGMobileKeyEvent.space] = PlayKeyEvent.KEY_SPACE
            this[CGMobileKeyEvent.sub] = PlayKeyEvent.KEY_SUB
            this[CGMobileKeyEvent.tab] = PlayKeyEvent.KEY_TAB
            this[CGMobileKeyEvent.up] = PlayKeyEvent.KEY_UP
            this[CGMobileKeyEvent.left_alt] = PlayKeyEvent.KEY_ALT_LEFT
            this[CGMobileKeyEvent.right_alt] = PlayKeyEvent.KEY_ALT_RIGHT
            this[CGMobileKeyEvent.left_ctrl] = PlayKeyEvent.KEY_CTRL_LEFT
            this[CGMobileKeyEvent.right_ctrl] = PlayKeyEvent.KEY_CTRL_RIGHT
            this[CGMobileKeyEvent.left_shift] = PlayKeyEvent.KEY_SHIFT_LEFT
            this[CGMobileKeyEvent.right_shift] = PlayKeyEvent.KEY_SHIFT_RIGHT
        }
    }

    override fun currentArchiveDeletable(): Boolean {
        return super.currentArchiveDeletable()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackground() {
        super.onBackground()
    }

    override fun getExtraInfo(ch: Boolean): String {
        return ""
    }

    override fun getVideoRect(
        x: Int,
        y: Int,
        width: Int,
        height: Int
    ): IntArray? {
        return super.getVideoRect(x, y, width, height)
    }

    override fun pause() {
    }

    /**
     * The key, motion and touch handlers below have no body, so these events are not forwarded to
     * the player by this operator.
     */
    override fun handleKeyDown(keyCode: Int, event: KeyEvent) {
    }

    override fun handleKeyUp(keyCode: Int, event: KeyEvent) {
    }

    override fun handleGenericMotionEvent(event: MotionEvent) {
    }

    override fun handleTouchEvent(event: MotionEvent) {
    }

    override fun resume() {
        // The dispatcher is marked resumed even when there is no player.
        player?.onResume()
        CGGameEventCenter.getDispatcher().setResumed(true)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onWindowFocusChanged(focus: Boolean) {
        super.onWindowFocusChanged(focus)
    }

    override fun onStop() {
        // Only forwards to the player. The dispatcher's resumed flag set in resume() is left
        // unchanged.
        player?.onStop()
    }

    fun setLandscape(value: Boolean) {
        landscape = value
    }

    override fun setPlayerIndex(index: Int) {
        super.setPlayerIndex(index)
    }

    override fun setArchiveDeletable(deletable: Boolean) {
        super.setArchiveDeletable(deletable)
    }

    fun isLandscape(): Boolean {
        return landscape
    }

    override fun setControlSize(context: Context, size: Int) {
    }

    override fun setCursorSize(context: Context, size: Int) {
    }

    override fun enableHighFrameRate(enable: Boolean) {
        super.enableHighFrameRate(enable)
    }

    override fun sendText(words: String) {
    }

    override fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) {
    }

    override fun sendTouchPointEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
    }

    override fun sendMouseEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
    }

    override fun start(
        context: Context,
        portrait: Boolean,
        container: FrameLayout
    ) {
        // Nothing happens, and no callback runs, if CGGameCommonService is not registered.
        ServiceLocator.getService(CGGameCommonService::class.java)?.checkAuthWithAccount { success, errCode, errMsg ->
            if (success) {
                // The event is sent before prepareGame(), so listeners see it ahead of any engine
                // initialisation. A failure goes to the dispatcher's onError with the service's
                // code and message.
                CGGameEventCenter.getDispatcher().sendEvent(1)
                prepareGame(context, portrait, container)
            } else {
                CGGameEventCenter.getDispatcher().onError(errCode, errMsg)
            }
        }
    }

    override fun prepare(config: ZennoRioConfig, listener: OnCGGamePrepareListener) {
        super.prepare(config, listener)
    }

    override fun init(context: Context, config: ZennoRioInitialConfig) {
        super.init(context, config)
    }

    override fun setGameId(gameId: String) {
    }

    override fun initSdk(context: Context, key: String, secret: String) {
    }

    override fun setUserInfo(uid: String, gid: String, token: String) {
        super.setUserInfo(uid, gid, token)
    }

    override fun reset() {
        super.reset()
    }

    fun getEngineServerIp(): String {
        // Returns "" when no player exists.
        return player?.engineServerIp ?: ""
    }

    override fun getCid(): String {
        // Read from the current engine info on every call, not from the player, so it can return a
        // value even before start.
        return ServiceLocator.getService(AccountProvider::class.java)?.engineInfo?.cid ?: ""
    }

    override fun restartGame() {
        // Both callbacks are empty, so the restart outcome is not passed on to the caller or the
        // dispatcher.
        player?.restartGame(object : OnRestartGameCallBack {
            override fun onSuccess() {

            }

            override fun onFailed(errMsg: String?) {

            }
        })
    }

    override fun onPermissionResult(permission: String, granted: Boolean) {
        CGGameEventCenter.getDispatcher().onPermissionResult(permission, granted)
    }

    override fun setAccount(accountId: String, accountToken: String) {

    }

    fun getChargeId(): String {
        return player?.chargeId ?: ""
    }

    override fun switchGame(gameId: String, token: String?, chargeId: String?) {
        super.switchGame(gameId, token, chargeId)
    }

    override fun exit(release: Boolean) {
        // The IME flag is reset so that the next toggleIme() after a new start first switches to
        // local.
        localIme = false
        ResourceManager.clear()
        // release=true frees the engine immediately. Otherwise the decision is handed to
        // checkGameStateAndRelease().
        if (release) {
            releasePlayer(player)
        } else {
            checkGameStateAndRelease()
        }
        // Cleared in both branches. In the deferred branch the instance lives on only through the
        // reference passed to GameStateListener.
        player = null
    }

    private fun checkGameStateAndRelease() {
        // Captured before exit() nulls the field, so the listener receives the live instance.
        val play = player
        val engineInfo = ServiceLocator.getService(AccountProvider::class.java)
        if (engineInfo != null) {
            val stateGameId = engineInfo.getStateGameId()
            val stateUserId = engineInfo.getStateUserId()
            val stateChargeId = engineInfo.getStateChargeId()
            // Null state ids are sent as "". The listener gets the raw, possibly null, game and
            // charge ids together with this operator and the captured player.
            ZennoRioManager.requestGameState(
                stateGameId ?: "", stateUserId ?: "",
                GameStateListener(stateGameId, stateChargeId, this, play)
            )
        } else {
            // Without an AccountProvider no state can be queried, so the player is released at
            // once.
            releasePlayer(play)
        }
    }

    override fun setMute(context: Context, mute: Boolean) {
        player?.setAudioMute(mute)
    }

    override fun setVolume(value: Int) {
        super.setVolume(value)
    }

    override fun setResolution(width: Int, height: Int) {
        super.setResolution(width, height)
    }

    override fun setScale(scale: Float) {
        super.setScale(scale)
    }

    override fun getInputMap(): HashMap<Int, Int> {
        // Forces the lazy map on the first call.
        return inputMap.value
    }

    override fun sendClipboard(items: List<String>) {
        // Only the first entry is sent. An empty list sends nothing.
        if (items.isNotEmpty()) {
            player?.sendDataToClipBoard(items[0])
        }
    }

    override fun setActive() {
        player?.setActiveState()
    }

    override fun sendData(data: String) {
    }

    override fun sendActivityExtra(bundle: HashMap<String, String>) {
        // The map is serialised with CommonUtils.toJson and sent as the ACTIVITY_EXTRA game
        // action.
        player?.sendGameActionData(GameAction.ACTIVITY_EXTRA, CommonUtils.toJson(bundle))
    }

    /**
     * Records the last requested IME mode, not one read back from the engine.
     */
    private var localIme = false

    override fun switchIme(local: Boolean) {
        AppLogger.log("WrOperator", "switchIME,useLocal:${local}")
        player?.enableNativeIME(local)
        // The SDK input UI is switched on in both modes. Only the native IME flag follows the
        // argument.
        player?.useSDKInputUi(true)
        // Updated even when player is null, so the flag can differ from the engine.
        localIme = local
    }

    /**
     * Flips relative to the last requested state, not the engine's actual state, and reports
     * whether the cloud input method is now in use.
     */
    override fun toggleIme(callback: OnCGGameInfoListener<Boolean>) {
        switchIme(!localIme)
        // Reads the flag after switchIme() has changed it. Starting from false, the switch goes to
        // local, the flag becomes true, and the callback receives false.
        callback.onResponse(!localIme)
    }

    override fun getCurrentVideoQuality(): ZennoRioVideoQualityInfo? {
        // Converts the engine's bitrate to levels 0 to 3, the same ids used by
        // getVideoQualityList() and setVideoQuality(). A null player or any other bitrate gives
        // null.
        return when (player?.bitRate) {
            PlayBitRate.HIGH -> {
                ZennoRioVideoQualityInfo(2, qualityLabel(2))
            }

            PlayBitRate.UltraHigh -> {
                ZennoRioVideoQualityInfo(3, qualityLabel(3))
            }

            PlayBitRate.MIDDLE -> {
                ZennoRioVideoQualityInfo(1, qualityLabel(1))
            }

            PlayBitRate.LOW -> {
                ZennoRioVideoQualityInfo(0, qualityLabel(0))
            }

            else -> {
                null
            }
        }
    }

    /**
     * Levels 0, 1 and 2 have their own labels. Every other value, including negatives, gets the
     * label for level 3.
     */
    private fun qualityLabel(videoLevel: Int): String =
        when (videoLevel) {
            0 -> "流畅"
            1 -> "标清"
            2 -> "高清"
            else -> "超高清"
        }

    override fun getVideoQualityList(): List<ZennoRioVideoQualityInfo> {
        // A new list on each call, always in ascending id order from 0 to 3.
        val list = ArrayList<ZennoRioVideoQualityInfo>()
        list.add(
            ZennoRioVideoQualityInfo(
                0,
                qualityLabel(0)
            )
        )
        list.add(
            ZennoRioVideoQualityInfo(
                1,
                qualityLabel(1)
            )
        )
        list.add(
            ZennoRioVideoQualityInfo(
                2,
                qualityLabel(2)
            )
        )
        list.add(
            ZennoRioVideoQualityInfo(
                3,
                qualityLabel(3)
            )
        )
        return list
    }

    override fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
        // The reverse of getCurrentVideoQuality(). Ids outside 0 to 3 are ignored and leave the
        // bitrate unchanged.
        when (videoInfo.id) {
            0 -> {
                //低清
                player?.setBitRateEnum(PlayBitRate.LOW)
            }

            1 -> {
                //标清
                player?.setBitRateEnum(PlayBitRate.MIDDLE)
            }

            2 -> {
                //高清
                player?.setBitRateEnum(PlayBitRate.HIGH)
            }

            3 -> {
                //超清
                player?.setBitRateEnum(PlayBitRate.UltraHigh)
            }
        }
    }

    override fun setOptionEnabled(enable: Boolean) {
        super.setOptionEnabled(enable)
    }

    override fun getKeyMapping(): HashMap<Int, Int> {
        // Returns the same shared lazy map as getInputMap().
        return getInputMap()
    }

    override fun refresh() {
        super.refresh()
    }

    override fun launchApp(
        activity: Activity,
        appId: String,
        pkgName: String,
        url: String
    ) {
        super.launchApp(activity, appId, pkgName, url)
    }
}
