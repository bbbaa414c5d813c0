/*
 * Connects the app's CGGameOperator interface to the cloud-game SDK's ACGGamePaaSService managers:
 * core (init, prepare, pause, resume, stop), interact (session, video, audio, text, data),
 * controller (HID settings and input) and region. Keyboard, mouse and gamepad events first go
 * through a lazy map from CGConstant key codes to SDK input events. Mouse positions are stored in
 * screenCenterX/Y, so relative moves and button presses start from the last point sent. start()
 * resets per-session state and hands off to an auth check. schedulePrepare() stores a config, and
 * a five-second timer keeps calling prepareGame() until releaseConfig() or stopGame() clears it.
 */
package com.zennorio.paas.engine.ali

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.alibaba.cloudgame.ACGGamePaaSService
import com.alibaba.cloudgame.model.CGGamePrepareObj
import com.alibaba.cloudgame.plugin.CGPluginManager
import com.alibaba.cloudgame.service.model.CGCustomGamepadEventObj
import com.alibaba.cloudgame.service.model.CGHid
import com.alibaba.cloudgame.service.model.CGInputEvent
import com.alibaba.cloudgame.service.model.CGKeyboardEventObj
import com.alibaba.cloudgame.service.model.CGMouseEventObj
import com.alibaba.cloudgame.service.model.CGNotifyActionResultParams
import com.alibaba.cloudgame.service.plugin_protocol.CGRemoteBusNotifyType
import com.alibaba.fastjson.JSONObject
import com.zennorio.paas.AccountProvider
import io.reactivex.Observable
import com.zennorio.paas.AppLogger
import com.zennorio.paas.CGGameOperator
import com.zennorio.paas.ZennoRioManager
import com.zennorio.paas.CommonUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.zennorio.paas.ServiceLocator
import com.zennorio.paas.ZennoRioSettings
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.model.CGRemoteLoginResult
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioInitialConfig
import com.zennorio.paas.model.ZennoRioVideoQualityInfo
import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.net.base.ResponseObserver
import com.zennorio.paas.service.CGGameCommonService
import com.zennorio.paas.widgets.ZennoRioFrameLayout
import java.util.concurrent.TimeUnit

class AliCGGameOperator : CGGameOperator {
    /**
     * Last index the server confirmed in setPlayerIndex; -1 means none, so the first index of a
     * session is never skipped as a repeat.
     */
    private var playerIndex = -1
    /**
     * Time of the last setPlayerIndex request that got past the repeat check, used for the
     * one-second throttle; start() sets it back to 0.
     */
    private var lastPlayerIndexTime = 0L

    /**
     * Shared by sendKeyboardEvent, sendMouseEvent and sendGamepadEvent; codes not in the map are
     * sent to the SDK unchanged.
     */
    private val mInputEventMap by lazy {
        HashMap<Int, Int>().apply {
            put(CGConstant.KEY_A, CGInputEvent.GAME_CTRL_BUTTON_A.event)
            put(CGConstant.KEY_B, CGInputEvent.GAME_CTRL_BUTTON_B.event)
            put(CGConstant.KEY_X, CGInputEvent.GAME_CTRL_BUTTON_X.event)
            put(CGConstant.KEY_Y, CGInputEvent.GAME_CTRL_BUTTON_Y.event)
            put(CGConstant.KEY_LEFT_STICK, CGInputEvent.GAME_CTRL_BUTTON_L3.event)
            put(CGConstant.KEY_RIGHT_STICK, CGInputEvent.GAME_CTRL_BUTTON_R3.event)
            put(CGConstant.KEY_DIRECTION_LEFT, CGInputEvent.GAME_CTRL_BUTTON_LEFT.event)
            put(CGConstant.KEY_DIRECTION_RIGHT, CGInputEvent.GAME_CTRL_BUTTON_RIGHT.event)
            put(CGConstant.KEY_DIRECTION_UP, CGInputEvent.GAME_CTRL_BUTTON_UP.event)
            put(CGConstant.KEY_DIRECTION_DOWN, CGInputEvent.GAME_CTRL_BUTTON_DOWN.event)
            put(CGConstant.KEY_LEFT_BUMPER, CGInputEvent.GAME_CTRL_BUTTON_L1.event)
            put(CGConstant.KEY_RIGHT_BUMPER, CGInputEvent.GAME_CTRL_BUTTON_R1.event)
            put(CGConstant.KEY_LEFT_TRIGGER, CGInputEvent.GAME_CTRL_BUTTON_L2.event)
            put(CGConstant.KEY_RIGHT_TRIGGER, CGInputEvent.GAME_CTRL_BUTTON_R2.event)
            put(CGConstant.KEY_START, CGInputEvent.GAME_CTRL_BUTTON_START.event)
            put(CGConstant.KEY_BACK, CGInputEvent.GAME_CTRL_BUTTON_BACK.event)
            put(CGConstant.KEY_FREEDOM, CGInputEvent.GAME_CTRL_BUTTON_IDENTIFIER.event)
        }
    }

    /**
     * Subscription of the prepare timer; startConfigTimer and releaseConfig dispose it, so at most
     * one timer runs.
     */
    private var disposable: Disposable? = null
    /**
     * Factor between view and stream coordinates; sendMouseEvent converts positions only when it
     * is above 1.
     */
    internal var scale = 1f
    /**
     * Visible area offset added to touch positions before scaling; when empty, positions are sent
     * as given.
     */
    internal var visibleRect = Rect()

    /**
     * Config that the timer passes to prepareGame; when it is null, the next timer tick stops the
     * timer.
     */
    private var config: ZennoRioConfig? = null

    /**
     * Id last passed to setVideoQuality, reported back by getCurrentVideoQuality; start() resets
     * it to 0.
     */
    private var videoQualityId = 0


    /**
     * Tracks the last switchIME choice, because toggleIme flips this value rather than asking the
     * engine.
     */
    private var useLocalIme = false

    internal var contentView: FrameLayout? = null

    /**
     * Ids 0 to 3 each have their own label, and any other id, including 4 and negatives, falls
     * through to the last label.
     */
    private fun getVideoLevelName(videoLevel: Int): String {
        when (videoLevel) {
            0 -> {
                return "自动"
            }

            1 -> {
                return "流畅"
            }

            2 -> {
                return "标清"
            }

            3 -> {
                return "高清"
            }

            else -> {
                return "超高清"
            }
        }
    }

    override fun getInputEventMap(): HashMap<Int, Int> {
        return mInputEventMap
    }

    /**
     * Unlocalized requests, or no current region, return the raw code or an empty string; four
     * known codes map to display names, and any other code is returned unchanged.
     */
    override fun getRegionName(localized: Boolean): String {
        val regionManager = ACGGamePaaSService.getRegionManager()
        val region = regionManager.currentRegion
        if (!localized || region == null) {
            return region ?: ""
        }
        return when (region) {
            "huadong" -> "华东"
            "huanan" -> "华南"
            "huaxi" -> "华西"
            "huabei" -> "华北"
            else -> region
        }
    }

    override fun getGameSession(): String {
        return ACGGamePaaSService.getInteractManager().gameSession ?: ""
    }

    override fun requestGameState(accountId: String, accountToken: String) {
        ACGGamePaaSService.getInteractManager()
            .requestGameState(accountId, accountToken)
    }

    /**
     * A game id made only of digits is first looked up through the common service, with
     * RegionListObserver handling the answer; any other id is passed straight to the SDK region
     * list request.
     */
    override fun requestRegions(gameId: String) {
        if (TextUtils.isDigitsOnly(gameId)) {
            val commonService: CGGameCommonService? = ServiceLocator.getService(CGGameCommonService::class.java)

            commonService?.queryGameKey(gameId, RegionListObserver())
        } else {
            ACGGamePaaSService.getRegionManager().requestRegionList(gameId)
        }

    }

    override fun setScale(scale: Float) {
        super.setScale(scale)
    }

    fun setVirtualHidEnabled(enable: Boolean) {
        ACGGamePaaSService.getControllerManager().setHidConfig(CGHid.HID_VIRTUAL.desc, enable)
    }

    /**
     * Pointer capture exists from API 26 on, so older devices do nothing. The view asks for focus
     * first because capture follows the focused view.
     */
    fun updatePointerCapture(isLock: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contentView?.also {
                it.requestFocus()
                if (isLock) {
                    it.requestPointerCapture()
                } else {
                    it.releasePointerCapture()
                }
            }
        }
    }

    /**
     * Any exception from SDK init is logged and swallowed here, unlike initCore, which rethrows
     * it.
     */
    override fun initialize(context: Context, config: ZennoRioInitialConfig) {
        try {
            ACGGamePaaSService.getCoreManager().init(context, config.yjKey, config.yjSecret)
        } catch (exception: Exception) {
            AppLogger.debug("init exception", "${exception.message}")
            exception.printStackTrace()
        }
    }

    fun getDisplaySize(): String {
        return ACGGamePaaSService.getInteractManager().displaySize
    }

    /**
     * Always returns the text "false"; no state affects it.
     */
    fun getFixedFlag(): String {
        return "false"
    }

    override fun setVideoSize(context: Context, size: Int) {

        ACGGamePaaSService.getInteractManager().setVideoSize(context, size)
    }

    override fun setVolume(volume: Int) {
        super.setVolume(volume)
    }

    /**
     * Detaches the mouse callback and captured-pointer listener before dropping contentView, so
     * the old view no longer forwards input. A release stop calls stop() with no arguments;
     * otherwise it calls stop(true).
     */
    override fun stop(release: Boolean) {
        AppLogger.debug("AliOperator", "stopGame,release:$release")
        contentView?.also {
            if (it is ZennoRioFrameLayout) {
                it.mouseEventCallback = null
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.setOnCapturedPointerListener(null)
            }
        }
        contentView = null
        if (release) {
            ACGGamePaaSService.getCoreManager().stop()
        } else {
            ACGGamePaaSService.getCoreManager().stop(true)
        }


    }

    /**
     * The default gamepad index is always set locally first. Only engine type 5 also reports it to
     * the server, and only when the index changed, a uid exists, no extra value is set and a token
     * is present.
     */
    override fun setPlayerIndex(index: Int) {
        ACGGamePaaSService.getControllerManager().setDefaultGamepadIndex(index)
        if (ZennoRioManager.getEngineType() == 5) {
            if (playerIndex == index) {
                return
            }
            val accountProvider = ServiceLocator.getService(AccountProvider::class.java)

            val userId = accountProvider?.getUid()
            if (userId != null) {
                val curTime = System.currentTimeMillis()
                //降频
                if (curTime - lastPlayerIndexTime < 1000) {
                    return
                }
                lastPlayerIndexTime = curTime
                if ((!TextUtils.isEmpty(accountProvider?.getExtra()))) {
                    return
                }

                if (TextUtils.isEmpty(accountProvider?.getToken())) {
                    return
                }
                val commonService: CGGameCommonService? = ServiceLocator.getService(CGGameCommonService::class.java)

                // playerIndex changes only on success, so after an error the same index can be
                // sent again once the throttle allows it.
                commonService?.queryUserByIndex(userId, index, object : ResponseObserver<BaseData>() {
                    override fun onSuccess(response: BaseData?) {
                        playerIndex = index
                    }

                    override fun onError(errorCode: String, errorMsg: String) {

                    }
                })
            }
        }
    }

    override fun enableHighFrameRate(enable: Boolean) {
        super.enableHighFrameRate(enable)
    }

    override fun handleTouchEvent(event: MotionEvent) {
        ACGGamePaaSService.getControllerManager().defaultTouchEvent(event)

    }

    override fun handleKeyDown(keyCode: Int, event: KeyEvent) {
        ACGGamePaaSService.getControllerManager().defaultKeyDown(keyCode, event)

    }

    override fun handleKeyUp(keyCode: Int, event: KeyEvent) {
        ACGGamePaaSService.getControllerManager().defaultKeyUp(keyCode, event)

    }

    override fun handleGenericMotionEvent(event: MotionEvent) {
        ACGGamePaaSService.getControllerManager().defaultGenericMotionEvent(event)
    }

    /**
     * interval(0, 5 s) fires once right away and then every five seconds on the main thread. Each
     * tick reads the config again, so clearing it ends the loop on the next tick.
     */
    fun startConfigTimer() {
        disposable?.dispose()
        disposable = Observable.interval(0, 5, TimeUnit.SECONDS)
                .observeOn(CommonUtils.mainThreadScheduler())
                .subscribe(object : Consumer<Long> {
                    override fun accept(t: Long?) {
                        val config = config
                        if (config == null) {
                            releaseConfig()
                        } else {
                            prepareGame()
                        }
                    }

                })
    }

    /**
     * Returns whether all plugins are ready; starts loading them otherwise.
     */
    fun checkPluginReady(): Boolean {
        // A missing plugin manager counts as not ready, and it also starts a plugin load.
        val pluginManager: CGPluginManager? = ACGGamePaaSService.getCGPluginManager()
        val ready = pluginManager != null && pluginManager.isAllPluginReady()
        if (!ready) {
            ACGGamePaaSService.getCoreManager().loadPlugin()
        }
        return ready
    }

    /**
     * Returns silently with no stored config. A non-empty linkPlayHostId marks an invite (link
     * play) session, and the host is the account whose id matches it. The session is set for solo
     * play and for the host; a guest gets it only under engine type 3. Solo play also sets
     * skipDispatch.
     */
    fun prepareGame() {
        val config = this.config ?: return
        val isInvite = config.linkPlayHostId.isNotEmpty()
        val isHost = isInvite && config.accountId == config.linkPlayHostId
        val mgr = ServiceLocator.getService(AccountProvider::class.java)
        val ccm = ACGGamePaaSService.getCoreManager()
        val eo = CGGamePrepareObj()
        eo.token = config.accountToken
        eo.userId = config.accountId
        eo.userLevel = config.accountLevel
        eo.region = config.regionId
        eo.mixGameId = config.gameId
        eo.controllerIds = config.controllerId
        eo.enableCustomGamePad = config.enableCustomPad
        //联机模式
        if (isInvite) {
            //额外参数
            eo.extraParams.put("mpId", mgr?.getExtra() ?: "")
            //主账号通过session 副账号通过accountId和token
            if (!isHost) {
                if (ZennoRioManager.getEngineType() == 3) {
                    eo.gameSession = config.gameSession
                }
            } else {
                eo.gameSession = config.gameSession
            }
        } else {
            //单机模式
            eo.gameSession = config.gameSession
            //跳过后台二次分配的配置
            val extraParams = eo.extraParams
            extraParams.put("skipDispatch", true)
        }
        eo.gameCmdParam = config.cmdParam()
        // These fields are set the same way in every mode, after the mode-specific branch.
        eo.manualReconnect = true
        eo.connectType = config.connectType
        eo.linkPlay = isInvite
        AppLogger.debug("AliCGGameOperator", "prepare:$eo")
        ccm.prepare(eo)
    }

    /**
     * Clearing the config alone would stop the timer only on its next tick; disposing here stops
     * it at once.
     */
    fun releaseConfig() {
        config = null
        disposable?.dispose()
    }

    override fun resume() {
        ACGGamePaaSService.getCoreManager().resume()
    }

    override fun pause() {
        ACGGamePaaSService.getCoreManager().pause()
    }

    override fun retryConnect() {
        ACGGamePaaSService.getInteractManager().retryConnectServer()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * Android drops pointer capture when the window loses focus, so capture is applied again from
     * the dispatcher flag each time focus changes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contentView?.also {
                it.requestFocus()
                if (AliCGGameEngine.dispatcher.isPointerCaptured) {
                    it.requestPointerCapture()
                } else {
                    it.releasePointerCapture()
                }
            }
        }
    }

    /**
     * Only microphone, camera, external storage write and coarse location map to SDK notify types;
     * results for other permissions are ignored.
     */
    override fun onPermissionResult(permission: String, isAllowed: Boolean) {
        val type = when (permission) {
            Manifest.permission.RECORD_AUDIO ->
                CGRemoteBusNotifyType.TYPE_MIC.desc

            Manifest.permission.CAMERA ->
                CGRemoteBusNotifyType.TYPE_CAMERA.desc

            Manifest.permission.WRITE_EXTERNAL_STORAGE ->
                CGRemoteBusNotifyType.TYPE_SAVE_PIC.desc

            Manifest.permission.ACCESS_COARSE_LOCATION ->
                CGRemoteBusNotifyType.TYPE_GPS.desc

            else -> null
        }
        if (type != null) {
            val param = CGNotifyActionResultParams()
            param.notifyType = type
            param.enable = isAllowed
            ACGGamePaaSService.getInteractManager().notifyActionResult(param)
        }
    }

    override fun restartGame() {
        super.restartGame()
    }

    /**
     * Stores the config and prepares the game every five seconds while it is set.
     */
    fun schedulePrepare(config: ZennoRioConfig) {
        // The old timer and config are cleared before the new config is stored. Clearing after
        // storing would null the new config, and the first tick would then stop the timer.
        releaseConfig()
        this.config = config
        startConfigTimer()
    }

    /**
     * Clears the config and timer first so the timer cannot prepare again, then passes null to the
     * core prepare.
     */
    override fun stopGame() {
        releaseConfig()
        ACGGamePaaSService.getCoreManager().prepare(null)
    }


    override fun startPrepare(config: ZennoRioConfig, listener: OnCGGamePrepareListener) {
        super.startPrepare(config, listener)
    }

    override fun release() {
        super.release()
    }

    /**
     * The id is stored even when it matches no case, so getCurrentVideoQuality can report an id
     * that changed nothing. Example: id 3 sends bitrateSelfAdaption "0" with bitrate "5000", and
     * id 0 sends only bitrateSelfAdaption "1".
     */
    override fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
        videoQualityId = videoInfo.id
        //带宽自适应 0的时候 开启自适应 其他的关闭自适应
        when (videoQualityId) {
            1 -> {
                val engine = ACGGamePaaSService.getInteractManager()
                val jsonObject = JSONObject()
                jsonObject.put("bitrateSelfAdaption", "0")
                jsonObject.put("bitrate", "1000")
                engine.setGamingConfig(jsonObject)
            }
            2 -> {
                val engine = ACGGamePaaSService.getInteractManager()
                val jsonObject = JSONObject()
                jsonObject.put("bitrateSelfAdaption", "0")
                jsonObject.put("bitrate", "2000")
                engine.setGamingConfig(jsonObject)
            }
            3 -> {
                val engine = ACGGamePaaSService.getInteractManager()
                val jsonObject = JSONObject()
                jsonObject.put("bitrateSelfAdaption", "0")
                jsonObject.put("bitrate", "5000")
                engine.setGamingConfig(jsonObject)
            }
            4 -> {
                val engine = ACGGamePaaSService.getInteractManager()
                val jsonObject = JSONObject()
                jsonObject.put("bitrateSelfAdaption", "0")
                jsonObject.put("bitrate", "12000")
                engine.setGamingConfig(jsonObject)
            }
            0 -> {
                val engine = ACGGamePaaSService.getInteractManager()
                val jsonObject = JSONObject()
                jsonObject.put("bitrateSelfAdaption", "1")
                engine.setGamingConfig(jsonObject)
            }
            else -> {
            }
        }

    }

    /**
     * Unlike initialize, the exception is printed and then rethrown to the caller.
     */
    override fun initCore(context: Context, key: String, secret: String) {
        try {
            ACGGamePaaSService.getCoreManager().init(context, key, secret)
        } catch (exception: Exception) {
            exception.printStackTrace()
            throw exception
        }
    }

    /**
     * Nothing is stopped when either account value is null.
     */
    override fun stopCore(gameId: String, accountId: String?, accountToken: String?) {
        if (accountId == null || accountToken == null) {
            return
        }
        val engine = ACGGamePaaSService.getCoreManager()
        engine.stop(gameId, accountId, accountToken)
    }

    override fun getVideoQualities(): List<ZennoRioVideoQualityInfo>? {
        val videoQualities: MutableList<ZennoRioVideoQualityInfo> = ArrayList()
        videoQualities.add(ZennoRioVideoQualityInfo(0, getVideoLevelName(0)))
        videoQualities.add(ZennoRioVideoQualityInfo(1, getVideoLevelName(1)))
        videoQualities.add(ZennoRioVideoQualityInfo(2, getVideoLevelName(2)))
        videoQualities.add(ZennoRioVideoQualityInfo(3, getVideoLevelName(3)))
        // Ids 0 to 3 are always listed, and id 4 only when high quality is enabled, so the list
        // has four or five entries.
        if (ZennoRioManager.isHighQuality()) {
            //假如有高清显示高清
            videoQualities.add(ZennoRioVideoQualityInfo(4, getVideoLevelName(4)))
        }
        return videoQualities
    }

    override fun getCurrentVideoQuality(): ZennoRioVideoQualityInfo? {
        return ZennoRioVideoQualityInfo(videoQualityId, this.getVideoLevelName(videoQualityId))
    }

    override fun currentArchiveDeletable(): Boolean {
        return super.currentArchiveDeletable()
    }

    override fun setArchiveDeletable(deletable: Boolean) {
        super.setArchiveDeletable(deletable)
    }


    /**
     * The config is sent before useLocalIme is updated, and toggleIme then reads the new value.
     */
    override fun switchIME(useLocal: Boolean) {
        AppLogger.debug("AliOperator", "switchIME,useLocal:$useLocal")
        val engine = ACGGamePaaSService.getInteractManager()
        val jsonObject = JSONObject()
        jsonObject.put("inputType", if (useLocal) "local" else "container")
        engine.setGamingConfig(jsonObject)
        useLocalIme = useLocal

    }

    override fun toggleIme(callback: OnCGGameInfoListener<Boolean>) {
        // Does not query the engine, so the toggle follows whatever switchIME() last set. Reports
        // whether the cloud input method is now in use.
        switchIME(!useLocalIme)
        callback.onResponse(!useLocalIme)
    }

    override fun setAccount(uid: String, gid: String, token: String) {
        super.setAccount(uid, gid, token)
    }

    override fun setItems(items: List<String>) {
        super.setItems(items)
    }

    /**
     * These hold the last pointer position sent, not a fixed center. start() sets them to the
     * middle of the screen, and each sendMouseEvent overwrites them.
     */
    private var screenCenterX = 0
    private var screenCenterY = 0
    /**
     * Exceptions from building or sending the event are caught and dropped, so a failed key never
     * reaches the caller.
     */
    override fun sendKeyboardEvent(keyCode: Int, action: Int) {
        var mKeyCode = keyCode
        val keyMap = getInputEventMap()
        if (keyMap.containsKey(keyCode)) {
            mKeyCode = keyMap[keyCode] ?: keyCode
        }
        try {

            val engine = ACGGamePaaSService.getControllerManager()

            val keyboardEvent = CGKeyboardEventObj()
            keyboardEvent.keyCode = mKeyCode
            keyboardEvent.action = action
            engine.customKeyboardEvent(keyboardEvent)
        } catch (e: Exception) {

        }
        return
    }

    /**
     * Result code: an empty bundle gives 0. Otherwise it is the dispatch success code from the
     * AccountProvider config, or -1 if that config or its dispatchConfig is missing. When
     * remoteIntent is null, the bundle is not attached and data is null.
     */
    override fun sendLoginResult(bundle: HashMap<String, String>) {
        val config = ServiceLocator.getService(AccountProvider::class.java)?.config
        val remoteLoginResult = CGRemoteLoginResult()
        val result: Int = when {
            bundle.isEmpty() -> 0
            config != null -> {
                //校验回调
                val successCode = config.dispatchConfig?.successCode ?: -1
                successCode
            }

            else -> -1
        }
        remoteLoginResult.resultCode = result
        val intent = AliCGGameEngine.remoteIntent
        intent?.extra = bundle
        remoteLoginResult.data = intent
        val json = CommonUtils.toJson(remoteLoginResult)
        sendData(json)
    }

    /**
     * The coordinates are changed only when a visible rect is set, scale is above 1 and the
     * pointer is not captured. Example: x=100, visibleRect.left=50, scale=2 gives (100+50)/2 = 75.
     * The result is stored before sending, so later button presses reuse it.
     */
    override fun sendMouseEvent(event: Int, action: Int, x: Int, y: Int) {
        if (this.visibleRect.isEmpty || scale <= 1 || AliCGGameEngine.dispatcher.isPointerCaptured) {
            this.screenCenterX = x
            this.screenCenterY = y
        } else {
            val xx = x + visibleRect.left
            val yy = y + visibleRect.top
            this.screenCenterX = (xx.toFloat() / scale).toInt()
            this.screenCenterY = (yy.toFloat() / scale).toInt()

        }
        var e = event
        val keyMap = getInputEventMap()
        if (keyMap.containsKey(e)) {
            e = keyMap[e]!!
        }
        val engine = ACGGamePaaSService.getControllerManager()
        val mouseEvent = CGMouseEventObj()
        mouseEvent.event = e
        mouseEvent.action = action
        mouseEvent.xValue = screenCenterX
        mouseEvent.yValue = screenCenterY
        engine.customMouseEvent(mouseEvent)
        return
    }


    override fun sendText(words: String) {
        ACGGamePaaSService.getInteractManager().sendTextToGame(words)
        return
    }

    /**
     * The value argument is sent as the event action, and the player index comes from
     * ZennoRioSettings, or 0 when that service is absent.
     */
    override fun sendGamepadEvent(key: Int, value: Int, xValue: Int, yValue: Int) {
        var e = key
        val keyMap = getInputEventMap()
        if (keyMap.containsKey(key)) {
            e = keyMap[key]!!
        }
        val engine = ACGGamePaaSService.getControllerManager()
        val gameEvent = CGCustomGamepadEventObj()
        gameEvent.playerIndex = ServiceLocator.getService(ZennoRioSettings::class.java)?.getPlayerIndex()
                ?: 0
        gameEvent.event = e
        gameEvent.xValue = xValue
        gameEvent.yValue = yValue
        gameEvent.action = value
        engine.customGamepadEvent(gameEvent)
        return
    }

    /**
     * Presses the button at the last stored pointer position, so the click lands where the
     * previous mouse event ended.
     */
    override fun sendMouseButton(key: Int, value: Int) {

        sendMouseEvent(key, value, screenCenterX, screenCenterY)
    }

    override fun updateVideoSize(context: Context, size: Int) {
        ACGGamePaaSService.getInteractManager().setVideoSize(context, size)
    }

    override fun sendData(data: String) {
        // Kotlin's toByteArray() uses UTF-8 by default.
        ACGGamePaaSService.getInteractManager().sendDataToGame(data.toByteArray())
        return
    }

    /**
     * Sends the same code with action 0 and then action 1. The code is not in the input map, so it
     * is passed through unchanged.
     */
    override fun sendSpecialKeys() {
        sendKeyboardEvent(-10000, 0)
        sendKeyboardEvent(-10000, 1)

    }

    /**
     * All per-session state is reset before the auth check. If the common service is missing, the
     * check is never started. Example: a 1080x2340 screen puts the pointer at (540, 1170).
     */
    override fun start(
        context: Context,
        isPortrait: Boolean,
        contentView: FrameLayout
    ) {

        videoQualityId = 0
        playerIndex = -1
        lastPlayerIndexTime = 0
        this.scale = 1.0f
        visibleRect.setEmpty()
        AliCGGameEngine.dispatcher.isPointerCaptured = false
        val displayMetrics = context.resources.displayMetrics
        screenCenterX = displayMetrics.widthPixels / 2
        screenCenterY = displayMetrics.heightPixels / 2
        val commonService: CGGameCommonService? = ServiceLocator.getService(CGGameCommonService::class.java)
        commonService?.checkAuthWithAccount(
            StartCallback(
                this,
                context,
                contentView
            )
        )

    }

    override fun setMuted(context: Context, mute: Boolean) {
        ACGGamePaaSService.getInteractManager().setAudioMute(context, mute)

    }

    /**
     * Mouse and keyboard are always enabled. By default touch is off and physical input is on.
     */
    fun configureHidDevices(enableTouch: Boolean = false, enablePhys: Boolean = true) {
        var hidConfig = CGHid.HID_MOUSE.desc
        ACGGamePaaSService.getControllerManager().setHidConfig(hidConfig, true)
        hidConfig = CGHid.HID_KEYBOARD.desc
        ACGGamePaaSService.getControllerManager().setHidConfig(hidConfig, true)
        hidConfig = CGHid.HID_TOUCH.desc
        ACGGamePaaSService.getControllerManager().setHidConfig(hidConfig, enableTouch)
        hidConfig = CGHid.HID_PHYSICAL.desc
        ACGGamePaaSService.getControllerManager().setHidConfig(hidConfig, enablePhys)
    }


    /**
     * Every listed HID type is turned on except the virtual one, which follows the show flag.
     */
    override fun showVirtualHid(show: Boolean) {
        ACGGamePaaSService.getControllerManager().setHidConfig(CGHid.HID_MOUSE.desc, true)
        ACGGamePaaSService.getControllerManager().setHidConfig(CGHid.HID_KEYBOARD.desc, true)
        ACGGamePaaSService.getControllerManager().setHidConfig(CGHid.HID_TOUCH.desc, true)
        ACGGamePaaSService.getControllerManager().setHidConfig(CGHid.HID_VIRTUAL.desc, show)
        ACGGamePaaSService.getControllerManager().setHidConfig(CGHid.HID_PHYSICAL.desc, true)
    }

    /**
     * The offset is added to the last stored position, and the sum is then passed through
     * sendMouseEvent, which may scale it again. Example: stored x 540 with a move of -20 sends
     * 520. An addition that wraps or lands near an Int limit is replaced by 0.
     */
    override fun dispatchMouseEvent(event: Int, action: Int, x: Int, y: Int): IntArray {
        // positions within 1000 of the Int limits are reset to 0
        var xx = x + screenCenterX
        if (xx !in (Int.MIN_VALUE + 1000)..(Int.MAX_VALUE - 1000)) {
            xx = 0
        }
        var yy = y + screenCenterY
        if (yy !in (Int.MIN_VALUE + 1000)..(Int.MAX_VALUE - 1000)) {
            yy = 0
        }

        sendMouseEvent(event, action, xx, yy)
        return intArrayOf(xx, yy)
    }

    override fun launchApp(activity: Activity, appId: String, pkgName: String, url: String) {
        super.launchApp(activity, appId, pkgName, url)
    }


}
