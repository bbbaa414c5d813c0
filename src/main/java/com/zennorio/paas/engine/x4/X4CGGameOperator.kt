/*
 * Adapts the shared CGGameOperator contract to the X4CGPaasManager streaming engine: many
 * overrides forward directly to that manager, and several only call the superclass. start first
 * asks CGGameCommonService to check the account, and only on success runs startX4Game. startX4Game
 * gathers AccountProvider data into a GamePreparedData, wires pointer handling on the content
 * view, starts the engine and creates the soft keyboard manager. gameLayout, softKeyboardManager
 * and useLocalIme hold values from that start until stopGame clears them, so pointer and keyboard
 * calls made outside that window do nothing. mouseX and mouseY hold the last absolute mouse
 * position, and relative and button events build on it.
 */
package com.zennorio.paas.engine.x4

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.text.InputType
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.alibaba.fastjson.JSON
import com.zennorio.paas.AppLogger
import com.zennorio.paas.AppUtils
import com.zennorio.paas.AccountProvider
import com.zennorio.paas.CGGameOperator
import com.zennorio.paas.ZennoRioManager
import com.zennorio.paas.CommonUtils
import com.zennorio.paas.ParamsSigner
import com.zennorio.paas.ServiceLocator
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.model.CGRemoteIntent
import com.zennorio.paas.model.CGRemoteLoginResult
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioInitialConfig
import com.zennorio.paas.model.ZennoRioUserInfo
import com.zennorio.paas.model.ZennoRioVideoQualityInfo
import com.zennorio.paas.service.CGGameAnalyticService
import com.zennorio.paas.service.CGGameCommonService
import com.zennorio.paas.utils.SoftKeyboardManager
import com.zennorio.paas.widgets.ZennoRioFrameLayout
import com.jalsaro.X4CGPaasManager
import com.jalsaro.data.GamePreparedData
import com.jalsaro.data.StreamConnectionStats

class X4CGGameOperator : CGGameOperator {

    /**
     * Set by startX4Game when the content view can deliver pointer events here, and cleared by
     * stopGame; pointer capture calls act on it only while it is non-null.
     */
    private var gameLayout: FrameLayout? = null
    /**
     * Created in startX4Game only if an Activity can be found from the content view's context;
     * showKeyboard and hideKeyboard do nothing while it is null.
     */
    private var softKeyboardManager: SoftKeyboardManager? = null
    private var starting = false
    /**
     * Holds the last value passed to switchIme; stopGame resets it to false without making an IME
     * call to the engine.
     */
    private var useLocalIme = false

    override fun currentArchiveDeletable(): Boolean {
        return X4CGPaasManager.currentArchiveDeletable()
    }

    override fun setArchiveDeletable(enable: Boolean) {
        X4CGPaasManager.setArchiveDeletable(enable)
    }

    override fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) {
        X4CGPaasManager.sendKeyboardEvent(eventCode, motionEvent)
    }

    override fun setPlayerIndex(index: Int) {
        X4CGPaasManager.setPlayerIndex(index)
    }

    override fun sendJoyStickEvent(
        eventCode: Int,
        motionEvent: Int,
        x: Int,
        y: Int
    ) {
        // The engine takes float coordinates, so the integer axes are widened here without any
        // scaling.
        X4CGPaasManager.sendJoyStickEvent(eventCode, motionEvent, x.toFloat(), y.toFloat())
    }

    override fun setVolume(volume: Int) {
        X4CGPaasManager.setVolume(volume)
    }

    override fun setAudioMute(context: Context, mute: Boolean) {
        X4CGPaasManager.setAudioMute(mute)
    }

    override fun openApp(activity: Activity, appId: String, pkgName: String, url: String) {
        super.openApp(activity, appId, pkgName, url)
    }

    override fun sendDataToGame(data: String) {
        X4CGPaasManager.sendDataToGame(data)
    }

    override fun sendText(words: String) {
        X4CGPaasManager.sendText(words)
    }

    override fun sendClipboardText(items: List<String>) {
        // Only the first entry is sent; an empty list sends nothing.
        if (items.isNotEmpty()) {
            X4CGPaasManager.sendClipboardText(items[0])
        }
    }

    override fun enableHighFrameRate(enable: Boolean) {
        X4CGPaasManager.enableHighFrameRate(enable)
    }

    override fun initSdk(context: Context, key: String, secret: String) {
        // The key and secret are not used; the cast requires an Application, and any other Context
        // type throws ClassCastException.
        X4CGPaasManager.init(context as Application)
    }

    override fun onPermissionResult(permission: String, isAllowed: Boolean) {
        X4CGPaasManager.onPermissionResult(permission, isAllowed)
    }

    override fun sendRemoteLoginResult(bundle: HashMap<String, String>) {
        val accountProvider = ServiceLocator.getService(AccountProvider::class.java)
        val zennoRioInfo = accountProvider?.config
        val resultPara = CGRemoteLoginResult()
        // An empty bundle is reported with code 0; a non-empty one uses the configured success
        // code, or -1 when AccountProvider, its config or dispatchConfig is missing.
        resultPara.resultCode = if (bundle.isEmpty()) {
            0
        } else {
            zennoRioInfo?.dispatchConfig?.successCode ?: -1
        }
        val remoteIntent = CGRemoteIntent()
        remoteIntent.extra = bundle
        resultPara.data = remoteIntent
        // The game receives resultCode plus the bundle wrapped as the intent extra, serialized to
        // JSON.
        sendDataToGame(CommonUtils.toJson(resultPara))
    }

    override fun start(
        context: Context,
        isPortrait: Boolean,
        contentView: FrameLayout
    ) {
        // Pointer lock is cleared before the auth check, so onWindowFocusChanged releases capture
        // rather than reapplying an earlier lock while the game starts.
        X4CGGameEngine.dispatcher.setPointerLocked(false)
        // If CGGameCommonService is not registered, the ?. call skips the check entirely, and
        // neither startX4Game nor onStartError runs.
        ServiceLocator.getService(CGGameCommonService::class.java)?.checkAuthWithAccount { isSuccess, errorCode, errorMsg ->
            if (isSuccess) {
                startX4Game(context, isPortrait, contentView)
            } else {
                X4CGGameEngine.dispatcher.onStartError(errorCode, errorMsg)
            }
        }
    }

    override fun toggleIme(listener: OnCGGameInfoListener<Boolean>) {
        // switchIme stores the flipped value before the listener argument is computed, so the
        // value passed is the negation of the newly stored setting.
        switchIme(!useLocalIme)
        listener.onResponse(!useLocalIme)
    }

    override fun switchIme(local: Boolean) {
        AppLogger.debug("X4Operator", "switchIME,useLocal:${local}")
        X4CGPaasManager.switchLocalIME(local)
        useLocalIme = local
    }

    override fun pause() {
        X4CGPaasManager.pauseGame()
    }

    override fun resume() {
        X4CGPaasManager.resumeGame()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Pointer capture needs API 26. hasFocus is not consulted, so gaining focus and losing it
        // both reapply the dispatcher's lock state to gameLayout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        gameLayout?.apply {
            requestFocus()
            if (X4CGGameEngine.dispatcher.isPointerLocked()) {
                requestPointerCapture()
            } else {
                releasePointerCapture()
            }
        }
    }

    override fun handleGenericMotionEvent(event: MotionEvent) {
        X4CGPaasManager.handleGenericMotionEvent(event)
    }

    override fun handleTouchEvent(event: MotionEvent) {
        //use mouse event to send touch event
        if (CommonUtils.isMouseEvent(event)) {
            val action = event.action
            if (action == MotionEvent.ACTION_MOVE) {
                // Going through sendMouseEvent also updates mouseX and mouseY, so later offset and
                // button events start from this point.
                sendMouseEvent(8194, 2, event.x.toInt(), event.y.toInt())
                return
            }
            if (action == MotionEvent.ACTION_UP) {
                sendMouseEvent(8194, 1, event.x.toInt(), event.y.toInt())
                return
            }
        }
        X4CGPaasManager.handleTouchEvent(event)
    }

    override fun handleKeyDown(keyCode: Int, event: KeyEvent) {
        X4CGPaasManager.handleKeyDown(keyCode, event)
    }

    override fun handleKeyUp(keyCode: Int, event: KeyEvent) {
        X4CGPaasManager.handleKeyUp(keyCode, event)
    }

    override fun restartGame() {
        X4CGPaasManager.restartGame()
    }

    override fun stopGame(release: Boolean) {
        // Listeners are detached before gameLayout is dropped, so after stop the view no longer
        // forwards mouse or captured-pointer events to the engine.
        gameLayout?.apply {
            if (this is ZennoRioFrameLayout) {
                setMouseEventCallback(null)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setOnCapturedPointerListener(null)
            }
        }
        gameLayout = null
        // The keyboard manager and IME flag are reset so that the next start builds fresh ones;
        // the engine stop is issued last.
        softKeyboardManager?.release()
        softKeyboardManager = null
        useLocalIme = false
        AppLogger.debug("X4Operator", "stopGame,release:${release}")
        X4CGPaasManager.stopGame(release)
    }

    override fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
        // Only the id reaches the engine; the name carried in videoInfo is ignored.
        X4CGPaasManager.setVideoQuality(videoInfo.id)
    }

    override fun currentVideoQuality(): ZennoRioVideoQualityInfo {
        val result = ZennoRioVideoQualityInfo()
        // A new object is built on each call, and its name is derived from the engine's id.
        result.id = X4CGPaasManager.currentVideoQuality()
        result.name = qualityName(result.id)
        return result
    }

    /**
     * Ids 1 to 4 map to fixed labels; any other id, including 0, falls to the else label.
     */
    private fun qualityName(quality: Int): String {
        return when (quality) {
            1 -> "流畅"
            2 -> "高清"
            3 -> "超清"
            4 -> "超高清"
            else -> "自动"
        }
    }

    override fun supportVideoQuality(): List<ZennoRioVideoQualityInfo> {
        val result = ArrayList<ZennoRioVideoQualityInfo>()
        //添加支持的画质，默认支持自动-->超清
        for (i in 0..3) {
            val info = ZennoRioVideoQualityInfo()
            info.id = i
            info.name = qualityName(info.id)
            result.add(info)
        }
        //支持高画质时，添加超高清画质
        if (ZennoRioManager.isHighQuality()) {
            val info = ZennoRioVideoQualityInfo()
            info.id = 4
            info.name = qualityName(info.id)
            result.add(info)
        }
        return result
    }

    /**
     * Returns an empty map while the engine has no stats. Otherwise every value is a string, with
     * resolution as width*height (for example 1920*1080) and rtt given a leading space.
     */
    fun streamConnectionInfo(): Map<String, String> {
        val map = HashMap<String, String>()
        X4CGPaasManager.streamConnectionInfo?.apply {
            map["resolution"] = frameWidth.toString() + "*" + frameHeight
            map["codec"] = codec.toString()
            map["decoder"] = decoderImplementation.toString()
            map["bitrate"] = bitrate.toString()
            map["fps"] = decodeFps.toString()
            map["rtt"] = " " + outRtt
            map["jitDelay"] = jitNowDelay.toString()
            map["decDelay"] = decDelay.toString()
            map["outTotal"] = outTotal.toString()
            map["totalConnectTime"] = totalConnectTime.toString()
            map["firstFrameReceiveTime"] = firstFrameReceiveTime.toString()
        }
        return map
    }

    fun lockPointer(isLock: Boolean) {
        // Does nothing below API 26 or while gameLayout is null; unlike onWindowFocusChanged, it
        // applies the requested state directly without reading the dispatcher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        gameLayout?.apply {
            requestFocus()
            if (isLock) {
                requestPointerCapture()
            } else {
                releasePointerCapture()
            }
        }
    }

    private fun startX4Game(
        context: Context,
        isPortrait: Boolean,
        contentView: FrameLayout
    ) {
        val accountProvider = ServiceLocator.getService(AccountProvider::class.java)
        // A null AccountProvider or engineInfo leaves the matching fields null; only linkType,
        // isHost, protoData and enableHighFrameRate always receive a value.
        val preparedData = GamePreparedData().apply {
            userId = accountProvider?.getUid()
            gameId = accountProvider?.getGameId()
            cloudId = accountProvider?.engineInfo?.cid
            signalUrl = accountProvider?.engineInfo?.signalUrl
            turnUrl = accountProvider?.engineInfo?.turnUrl
            turnName = accountProvider?.engineInfo?.turnUser
            turnPwd = accountProvider?.engineInfo?.turnPwd
            appKey = accountProvider?.engineInfo?.appKey
            appSecret = accountProvider?.engineInfo?.appSecret
            forceH264 = accountProvider?.engineInfo?.forceH264
            forceSoftDecoder = accountProvider?.engineInfo?.forceSoftware
            gameType = accountProvider?.engineInfo?.type
            // linkType is 0 outside link mode, 2 for a remote link and 1 otherwise.
            // accountProvider is smart-cast to non-null in the inner branch because == true fails
            // for null.
            linkType = if (accountProvider?.isLinkMode() == true) {
                if (accountProvider.isRemoteLink()) {
                    2
                } else {
                    1
                }
            } else {
                0
            }
            isHost = accountProvider?.isHost() ?: false
            val zennoRioConfig = accountProvider?.config
            // Missing config fields become empty strings and the level defaults to 1. The
            // signature is taken over the account id, or over an empty string when it is missing,
            // and is empty if no ParamsSigner is registered.
            protoData = JSON.toJSONString(
                ZennoRioUserInfo(
                    zennoRioConfig?.accountId ?: "",
                    zennoRioConfig?.gameId ?: "",
                    zennoRioConfig?.accountToken ?: "",
                    ServiceLocator.getService(ParamsSigner::class.java)?.sign(zennoRioConfig?.accountId ?: "") ?: "",
                    zennoRioConfig?.accountLevel ?: 1,
                    accountProvider?.engineInfo?.cid ?: "",
                )
            )
            assignDecoder = accountProvider?.engineInfo?.assignDecoder
            // High frame rate is requested on every start, whatever earlier enableHighFrameRate
            // calls set.
            enableHighFrameRate = true
        }

        val dm = context.resources.displayMetrics
        // The mouse starts at the screen centre, for example 540,1200 on a 1080x2400 display, so
        // the first relative move offsets from there.
        mouseX = dm.widthPixels / 2
        mouseY = dm.heightPixels / 2

        ServiceLocator.getService(CGGameAnalyticService::class.java)
            ?.setEngineType(accountProvider?.engineInfo?.type?.toString() ?: "")

        // gameLayout is set only for a ZennoRioFrameLayout or on API 26+; otherwise it stays null
        // and lockPointer and onWindowFocusChanged do nothing.
        if (contentView is ZennoRioFrameLayout) {
            gameLayout = contentView
            contentView.setMouseEventCallback(GameTouchCallback)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            gameLayout = contentView
            // Captured pointer events go to the engine's generic motion handler and are always
            // reported as consumed.
            val callback = { _: View, event: MotionEvent ->
                X4CGPaasManager.handleGenericMotionEvent(event)
                true
            }
            contentView.setOnCapturedPointerListener(callback)
        }

        starting = false
        X4CGPaasManager.startGame(
            context,
            contentView,
            isPortrait,
            preparedData,
            X4CGGameEngine.dispatcher.engineCallback()
        )
        // The keyboard manager is created only after the engine start, and only when contentView's
        // context resolves to an Activity.
        val activity = CommonUtils.findActivity(contentView.context)
        if (activity != null) {
            softKeyboardManager = SoftKeyboardManager(activity, contentView)
            softKeyboardManager?.setOnSoftKeyboardListener(object : SoftKeyboardManager.OnSoftKeyboardListener {
                override fun onShow() {
                }

                override fun onHide() {
                    AppLogger.debug("X4Operator", "onHideSoftBoard")
                    X4CGPaasManager.onHideSoftBoard()
                }

                override fun onKeyEvent(keyEvent: KeyEvent) {
                    // From IME key events, only delete and enter are forwarded, as key down or key
                    // up according to the action; other key codes are dropped unless they are 0.
                    if (keyEvent.keyCode == KeyEvent.KEYCODE_DEL || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                        when (keyEvent.action) {
                            KeyEvent.ACTION_DOWN -> {
                                handleKeyDown(keyEvent.keyCode, keyEvent)
                            }

                            KeyEvent.ACTION_UP -> {
                                handleKeyUp(keyEvent.keyCode, keyEvent)
                            }
                        }
                    }
                    // Key code 0 is forwarded as key down only, whatever the event's action, so no
                    // matching key up is sent.
                    if (keyEvent.keyCode == 0) {
                        handleKeyDown(0, keyEvent)
                    }
                }
            })
        }
    }

    override fun updateScreenRatio(context: Context, size: Int) {
        X4CGPaasManager.setScreenRatio(context, size)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun loadGame(gameId: String, extra: String?, extraData: String?) {
        super.loadGame(gameId, extra, extraData)
    }

    override fun updateUserInfo(uid: String, gid: String, token: String) {
        super.updateUserInfo(uid, gid, token)
    }

    override fun requestRegionList(gameId: String) {
        val commonService = ServiceLocator.getService(CGGameCommonService::class.java)
        // No result is returned here; regions arrive through the RegionListObserver handed to the
        // service, and nothing happens when the service is not registered.
        commonService?.getGameRegions(gameId, RegionListObserver())
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun prepareGame(config: ZennoRioConfig, listener: OnCGGamePrepareListener) {
        super.prepareGame(config, listener)
    }

    override fun updateAccount(accountId: String, accountToken: String) {
    }

    override fun setScreenRatio(context: Context, size: Int) {
        X4CGPaasManager.setScreenRatio(context, size)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setOptionEnabled(enabled: Boolean) {
        super.setOptionEnabled(enabled)
    }

    override fun sendMouseEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
        // Each absolute mouse event updates the tracked position that sendMouseOffsetEvent and
        // sendMouseButtonEvent read.
        mouseX = x
        mouseY = y
        X4CGPaasManager.sendMouseEvent(eventCode, motionEvent, x.toFloat(), y.toFloat())
    }

    override fun sendMouseOffsetEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int): IntArray? {
        // A sum within 1000 of either Int limit resets that axis to 0; otherwise it is used as is,
        // for example mouseX 540 plus offset -40 gives 500.
        var targetX = mouseX + x
        if (targetX < -2147482648 || targetX > 2147482647) {
            targetX = 0
        }
        var targetY = mouseY + y
        if (targetY < -2147482648 || targetY > 2147482647) {
            targetY = 0
        }
        AppLogger.debug("sendMouseOffsetEvent", "offsetX:$x,offsetY:$y,targetX:$targetX,targetY:$targetY")
        sendMouseEvent(
            eventCode,
            motionEvent,
            targetX,
            targetY,
        )
        // Returns the position that was sent, which sendMouseEvent has also stored in mouseX and
        // mouseY.
        return intArrayOf(targetX, targetY)
    }

    override fun sendMouseButtonEvent(eventCode: Int, motionEvent: Int) {
        // The button acts at the last tracked position, which is the screen centre until a mouse
        // event moves it.
        sendMouseEvent(eventCode, motionEvent, mouseX, mouseY)
    }

    override fun sendSpecialKeyEvent() {
        X4CGPaasManager.sendKeyboardEvent(-100, 1)
    }

    override fun screenCap(scale: Float) {
        // The scale is kept for downloadFile, which passes it along with the cloud file; it stays
        // 1.0 until screenCap is first called.
        screenScale = scale
        AppLogger.debug("X4Engine", "screenCap:${scale}")
        X4CGPaasManager.screencap()
    }

    override fun getCloudId(): String {
        return ServiceLocator.getService(AccountProvider::class.java)?.engineInfo?.cid ?: ""
    }

    override fun getGameStatus(enabled: Boolean): String = ""

    override fun onResume() {
        super.onResume()
    }

    override fun reset() {
        super.reset()
    }

    fun downloadFile(cloudFile: String) {
        AppLogger.debug("X4Engine", "download:${cloudFile}")
        val dir = AppUtils.getApp()
        // Each download gets a new file in the app's files directory, named by the current
        // millisecond time with a .png suffix; the listener receives the same path.
        val screenshotPath = dir.filesDir.absolutePath + "/" + System.currentTimeMillis() + ".png"
        X4CGPaasManager.downloadFile(
            cloudFile,
            screenScale,
            screenshotPath,
            DownloadFileListener(screenshotPath)
        )
    }

    override fun initConfig(context: Context, config: ZennoRioInitialConfig) {
        super.initConfig(context, config)
    }

    /**
     * Created on first access, and the same instance is returned every time, so all callers share
     * and mutate one map.
     */
    private val mInputEventMap: HashMap<Int, Int> by lazy { HashMap<Int, Int>() }

    override fun getInputEventMap(): HashMap<Int, Int> {
        return mInputEventMap
    }

    /**
     * Last absolute mouse position, set to the screen centre by startX4Game and updated by
     * sendMouseEvent.
     */
    private var mouseX = 0
    private var mouseY = 0

    /**
     * Scale from the last screenCap call, read by downloadFile.
     */
    private var screenScale = 1.0f

    fun getStreamConnectionStats(): StreamConnectionStats? {
        return X4CGPaasManager.streamConnectionInfo
    }

    fun showKeyboard(inputType: Int?, imeOptions: Int?, listener: ((Float) -> Unit)?) {
        // Defaults to a plain text input type with a Done action for a null argument; does nothing
        // before start, after stop, or when no Activity was found.
        softKeyboardManager?.showSoftKeyboard(
            inputType ?: InputType.TYPE_CLASS_TEXT,
            imeOptions ?: EditorInfo.IME_ACTION_DONE,
            listener
        )
    }

    fun hideKeyboard() {
        // Does nothing while softKeyboardManager is null.
        softKeyboardManager?.hideSoftKeyboard()
    }
}
