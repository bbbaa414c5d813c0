/*
 * Runs one cloud-game session on an HmcpVideoView through the HmcpManager singleton and reports
 * progress to HmCGGameEngine.dispatcher. There are two start paths. In the first, launch fetches
 * prepare info, attaches a view and re-initializes the SDK, and then StartHmGameListener picks
 * plain or pin-code init. In the second, start checks account authorization, and initHmGame then
 * builds a fresh view and runs startPlay or controlGame. The fields videoView, gameId, isReady,
 * pinCode and bundleInfo are shared by these paths and cleared by exit, release and destroy, so
 * calls that touch the view are null-guarded. Websocket messages carry bundles, intents, clipboard
 * and screenshot requests, and a one-second Rx interval feeds stream latency to the dispatcher.
 */
package com.zennorio.paas.engine.hm

import android.content.Context
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.zennorio.paas.AccountProvider
import com.zennorio.paas.AnalyticsHelper
import com.zennorio.paas.AppLogger
import com.zennorio.paas.ZennoRioManager
import com.zennorio.paas.ErrorCodeHolder
import io.reactivex.functions.Consumer
import com.zennorio.paas.ServiceLocator
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.model.ZennoRioStateInfo
import com.zennorio.paas.model.ZennoRioVideoQualityInfo
import com.zennorio.paas.service.CGGameAnalyticService
import com.zennorio.paas.service.entiny.CGGamePrepareInfo
import com.blankj.utilcode.util.LogUtils
import com.privilin.hmcp.HmcpManager
import com.privilin.hmcp.beans.CheckCloudServiceResult
import com.privilin.hmcp.beans.UserInfo2
import com.privilin.hmcp.enums.WsMessageType
import com.privilin.hmcp.listeners.GetCloudIMECallback
import com.privilin.hmcp.listeners.OnGameIsAliveListener
import com.privilin.hmcp.listeners.OnInitCallBackListener
import com.privilin.hmcp.listeners.OnRelaunchGameListener
import com.privilin.hmcp.listeners.OnSaveGameCallBackListener
import com.privilin.hmcp.listeners.OnSendWsMessageListener
import com.privilin.hmcp.listeners.SwitchIMECallback
import com.privilin.hmcp.widgets.HmcpVideoView
import java.util.concurrent.CopyOnWriteArrayList
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import com.alibaba.fastjson.JSON
import com.zennorio.paas.CommonUtils
import com.zennorio.paas.CGGameOperator
import com.zennorio.paas.model.ZennoRioInitialConfig
import com.zennorio.paas.model.ZennoRioUserInfo
import com.zennorio.paas.service.CGGameCommonService
import io.reactivex.Observable
import com.zennorio.paas.ParamsSigner
import io.reactivex.disposables.Disposable
import com.privilin.hmcp.beans.CapScreenData
import com.privilin.hmcp.beans.ChannelInfo
import com.privilin.hmcp.beans.ClipBoardData
import com.privilin.hmcp.beans.ClipBoardItemData
import com.privilin.hmcp.beans.CloudFile
import com.privilin.hmcp.beans.Control
import com.privilin.hmcp.beans.ResolutionInfo
import com.privilin.hmcp.beans.UserInfo
import com.privilin.hmcp.enums.CloudOperation
import com.privilin.hmcp.enums.ScreenOrientation
import com.privilin.hmcp.listeners.CloudOperationListener
import com.privilin.hmcp.utils.CryptoUtils
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Holds state for one game session. exitGame clears the view, ready flag and game id, and
 * releaseGame clears the ready flag and view.
 * start() checks availability, initHmGame() creates the view and initializes HmcpManager, and the
 * init callback starts either a fresh play or a pin-code takeover.
 */
/** 本局账号对应的 hmcp 用户信息 */
private fun AccountProvider.getUserInfo(): UserInfo = UserInfo().apply {
    // A new UserInfo is built on every call, so a non-null result only proves an account exists,
    // not that uid or token are set; checkPlaying tests userId separately.
    userId = getUid()
    userToken = getToken()
}

/**
 * The only instance lives in HmCGGameEngine.operator, so its fields act as process-wide session
 * state for the engine.
 */
class HmCGGameOperator : CGGameOperator {

    /**
     * Created by launch or initHmGame and set to null by exitGame, releaseGame and destroyGame.
     * Every later use is therefore null-checked, or asserted with !! right after it is assigned or
     * checked.
     */
    private var videoView: HmcpVideoView? = null
    /**
     * Holds the last non-empty string passed to sendData. The play-state observer resends it when
     * play begins and mutes the game when no bundle has been sent.
     */
    private var bundleInfo: String? = null // 透传信息
    private var videoQualityInfo: ZennoRioVideoQualityInfo? = null

    /**
     * Set true only by the play-state observer once play starts. releaseGame does nothing unless
     * it is set, and exit and release clear it.
     */
    private var isReady = false
    private var gameId: String? = null
    private var appChannel: String? = null
    /**
     * Stays -1 until launch copies it from the prepare info, defaulting to 0 when absent; a value
     * of 0 passes true as the second argument of the view's init.
     */
    private var screenOrientationStatus = -1
    private var pinCode: String? = null

    private val hmInputEventMap: HashMap<Int, Int> by lazy {
        HashMap<Int, Int>()
    }

    fun getCurrentGameId(): String = gameId ?: ""

    // 启动 sdk
    override fun initSdk(context: Context, appKey: String, thirdUserId: String) {
        // The app key is stored as the channel; startHmGame and checkPlaying later pass it back to
        // HmcpManager.
        appChannel = appKey
        val hmcpManager = HmcpManager.getInstance()
        hmcpManager.initHmcpSdk(context, appKey, thirdUserId, InitCallbackListener())
    }

    // 启动游戏

    fun launch(
        context: Context,
        flag: Boolean,
        flContent: FrameLayout,
    ) {
        // Prepare info arrives asynchronously, so the view setup and SDK start all happen in the
        // callback below.
        val disposable = ZennoRioManager.getGamePrepareInfo()
        disposable.enqueue(object : OnCGGameInfoListener<CGGamePrepareInfo> {
            override fun onResponse(cgGamePrepareInfo: CGGamePrepareInfo) {
                gameId = cgGamePrepareInfo.gameInfo?.gid
                screenOrientationStatus = cgGamePrepareInfo.gameInfo?.screenOrientationStatus ?: 0
                val loginResultInfo =
                    ServiceLocator.getService(AccountProvider::class.java)
                // Without a registered AccountProvider, the prepare info is dropped and no view is
                // created.
                if (loginResultInfo != null) {
                    // The view is created and added to the container only once. A later launch
                    // reuses it but still re-inits it with the new entrance region.
                    if (videoView == null) {
                        videoView =
                            HmcpVideoView(context).apply {
                                init(flag, screenOrientationStatus == 0)
                            }
                        flContent.addView(videoView)
                    }
                    val application = context.applicationContext
                    // The application context, the entrance region and the dispatcher (as the
                    // view's listener) are handed to the view before the SDK is started again.
                    videoView!!.init(
                        application,
                        cgGamePrepareInfo.entranceRegion,
                        HmCGGameEngine.dispatcher,
                        0L
                    )
                    HmCGGameEngine.dispatcher.setVideoView(videoView!!)
                    videoView!!.setTraversalStatistics(true)

                    // Stored in the field because launchWithPin reads pinCode from here rather
                    // than from engineInfo.
                    pinCode = cgGamePrepareInfo.gameInfo?.engineInfo?.pinCode
                    startHmGame(cgGamePrepareInfo.gameInfo?.engineInfo, loginResultInfo, flag)
                }
            }

            override fun onError(errorCode: String, errorMsg: String) {
                // A prepare failure is only recorded on the dispatcher; no onError callback is
                // raised from here.
                HmCGGameEngine.dispatcher.recordError(errorMsg)
            }
        })
    }

    // SDK 初始化成功后按是否有 pinCode 进入游戏
    private fun startHmGame(
        engineInfo: CGGamePrepareInfo.GameInfo.EngineInfo?,
        loginResultInfo: AccountProvider?,
        isFlag: Boolean,
    ) {
        // Initializes the SDK again with the view's context, the stored channel and the account
        // uid. Unlike initSdk, this callback does not change the engine's initialized flag; it
        // continues into a pin or no-pin launch.
        HmcpManager.getInstance().initHmcpSdk(
            videoView?.context,
            appChannel,
            loginResultInfo?.getUid(),
            StartHmGameListener(this, engineInfo, loginResultInfo, isFlag)
        )
    }

    private fun launchWithoutPin(loginResultInfo: AccountProvider?, isFlag: Boolean) {
        // Passes no pin code to init, while launchWithPin passes the stored one; both do nothing
        // once the view is gone.
        videoView?.let { init(it, null) }
    }

    private fun launchWithPin(loginResultInfo: AccountProvider?, isFlag: Boolean) {
        videoView?.let { init(it, pinCode) }
    }

    /**
     * The observer runs on every play-state change. Each change is forwarded to the dispatcher,
     * but only a true value applies mute, resends the bundle, sets isReady and announces the
     * start.
     */
    private fun init(videoView: HmcpVideoView, pinCode: String?) {
        val hmcpManager = HmcpManager.getInstance()
        hmcpManager.init(
            videoView,
            pinCode, Observer<Boolean> { isPlay ->
            HmCGGameEngine.dispatcher.onPlayStateChanged(gameId ?: "", isPlay)
            if (isPlay) {
                // With no bundle sent the game is muted; after sendData("x") it starts unmuted.
                setMute(videoView.context, bundleInfo == null || bundleInfo?.isEmpty() == true)
                if (!TextUtils.isEmpty(bundleInfo)) {
                    // The stored bundle is sent again once play begins, so one set before the
                    // stream was up is also delivered over the live session.
                    sendData(bundleInfo!!)
                }
                isReady = true
                // isReady is set before the start is announced, so code reacting to onGameStarted
                // can already call releaseGame.
                HmCGGameEngine.dispatcher.onGameStarted(gameId ?: "")
            }
        })
    }

    // 设置视频画质
    override fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
        // Kept for getVideoQuality even when nothing is sent to the stream below.
        videoQualityInfo = videoInfo
        val hmcpManager = HmcpManager.getInstance()
        val list: MutableList<String> = CopyOnWriteArrayList()
        // The quality string picks the initial bit rate and fills a flat key/value list. For
        // example, "1080p30" gives ["initialBitRate","4194304","lockFps","30"], and any unlisted
        // string falls to the else branch with 5242880.
        when (videoInfo.quality) {
            "720p" -> {
                hmcpManager.setInitialBitRate(2097152)
                list.add("initialBitRate")
                list.add("2097152")
            }
            "1080p" -> {
                hmcpManager.setInitialBitRate(4194304)
                list.add("initialBitRate")
                list.add("4194304")
            }
            "1080p24" -> {
                hmcpManager.setInitialBitRate(4194304)
                list.add("initialBitRate")
                list.add("4194304")
                list.add("lockFps")
                list.add("24")
            }
            "1080p30" -> {
                hmcpManager.setInitialBitRate(4194304)
                list.add("initialBitRate")
                list.add("4194304")
                list.add("lockFps")
                list.add("30")
            }
            else -> {
                hmcpManager.setInitialBitRate(5242880)
                list.add("initialBitRate")
                list.add("5242880")
            }
        }
        // The frame-rate message is sent only while a game is playing; otherwise only the SDK's
        // initial bit rate is changed.
        if (HmCGGameEngine.isPlaying()) {
            hmcpManager.sendWsMessage(list, WsMessageType.FEATURE_FRAMERATE, null)
        }
    }

    override fun onPermissionResult(permission: String, onPermissionGranted: Boolean) {
        HmcpManager.getInstance()
            .onPermissionResult(permission, onPermissionGranted)
    }

    override fun onStart() {
        HmcpManager.getInstance().onStart()
    }

    override fun onStop() {
        HmcpManager.getInstance().onStop()
    }

    // 重启游戏
    override fun restartGame() {
        // RelaunchGameListener ignores both the result and the failure message.
        HmcpManager.getInstance().relaunchGame(RelaunchGameListener())
    }

    // 向云端透传数据
    override fun sendData(bundle: String) {
        // An empty string is ignored and leaves the previously stored bundle in place.
        if (!TextUtils.isEmpty(bundle)) {
            bundleInfo = bundle
            // The message is a two-element list ["text", bundle]; WsMessageListener only logs the
            // outcome.
            val list: MutableList<String> = CopyOnWriteArrayList()
            list.add("text")
            list.add(bundle!!)
            HmcpManager.getInstance()
                .sendWsMessage(
                    list,
                    WsMessageType.FEATURE_SEND_BUNDLE,
                    WsMessageListener(bundle, WsMessageType.FEATURE_SEND_BUNDLE)
                )
        }
    }

    // 获取当前视频质量
    fun getVideoQuality(): ZennoRioVideoQualityInfo? {
        // Returns the last value given to setVideoQuality, not what the stream is using; the
        // engine reports getCurrentVideoQuality instead.
        return videoQualityInfo
    }

    // 暂停游戏
    override fun pause() {
        // Ignored unless the dispatcher reports a game playing and a view exists; resume follows
        // the same rule.
        if (HmCGGameEngine.isPlaying() && videoView != null) {
            videoView!!.pause()
        }
    }

    // 恢复游戏流
    override fun resume() {
        if (HmCGGameEngine.isPlaying() && videoView != null) {
            videoView!!.resume()
        }
    }

    // 停止游戏
    override fun stopGame(isUserClick: Boolean) {
        // With false nothing happens at all. With true, the leave status is sent, the timer is
        // cancelled and the view is destroyed and emptied, but the field keeps the view until
        // exitGame clears it.
        if (isUserClick) {
            HmcpManager.getInstance().changeLeaveStatus()
            disposeTimer()
            if (videoView != null) {
                videoView!!.onDestroy()
                videoView!!.removeAllViews()
            }
        }
    }

    fun checkPlaying(callback: OnCGGameInfoListener<Boolean>) {
        // Answers false when the SDK is not initialized or the account has no user id. Otherwise
        // HmcpManager is asked about the current game id, or an empty string when there is none.
        if (!HmCGGameEngine.isInitialized()) callback.onResponse(false) else {
            val loginResultInfo = ServiceLocator.getService(AccountProvider::class.java)
            val userInfo = loginResultInfo?.getUserInfo()
            if (userInfo == null || TextUtils.isEmpty(userInfo.userId)) callback.onResponse(false) else {
                val gameId = gameId ?: ""
                HmcpManager.getInstance().checkPlayingGame(
                    appChannel,
                    userInfo,
                    arrayOf(gameId),
                    PlayingGameCheckListener(
                        onDone = {
                            callback.onResponse(true)
                        },
                        gameId = gameId,
                        userId = userInfo.userId
                    )
                )
            }
        }
    }

    // 游戏退出：释放游戏
    fun exitGame(isUserClick: Boolean) {
        // stopGame runs before the view reference is cleared, because it needs the view to destroy
        // it.
        stopGame(isUserClick)
        disposeTimer()
        videoView = null
        isReady = false
        gameId = null
    }

    fun releaseGame() {
        // Guarded by isReady, so calling it before play or a second time does nothing. The view's
        // context is read before the view is set to null.
        if (isReady) {
            HmcpManager.getInstance()
                .releaseGame(
                    videoView?.context,
                    ServiceLocator.getService(AccountProvider::class.java)?.getUserInfo()
                )
            isReady = false
            videoView = null
            AppLogger.log("HMOperator", "releaseGame")
        }
    }

    // 销毁游戏
    fun destroyGame() {
        // The current session is ended before the SDK's own onDestroy, and then the timer and view
        // are dropped.
        HmcpManager.getInstance().destroyCurrentSession()
        HmcpManager.getInstance().onDestroy()
        disposeTimer()
        videoView = null
    }

    // 设置是否开启游戏内静音
    override fun setMute(context: Context, mute: Boolean) {
        HmcpManager.getInstance().setMute(context, mute)
    }

    override fun getVideoQualities(): List<ZennoRioVideoQualityInfo> {
        // Each SDK quality is mapped one-to-one with its name, frame rate and bit-rate bounds, so
        // an empty SDK list gives an empty result.
        val videoQualities = HmcpManager.getInstance().getVideoQualities()
        val videoQualityInfos = ArrayList<ZennoRioVideoQualityInfo>()
        for (e in videoQualities) {
            val videoQualityInfo =
                ZennoRioVideoQualityInfo(
                    e.getQuality(),
                    e.getFrameRate(),
                    e.getInitialBitRate(),
                    e.getMinBitRate(),
                    e.getMaxBitRate()
                )
            videoQualityInfos.add(videoQualityInfo)
        }
        return videoQualityInfos
    }

    fun hangGame() {
        val loginResultInfo = ServiceLocator.getService(AccountProvider::class.java)
        // Missing uid or token are sent as empty strings. The current view is captured in
        // GameStateListener, which destroys it once the state request finishes.
        ZennoRioManager.requestGameState(
            loginResultInfo?.getUid() ?: "",
            loginResultInfo?.getToken() ?: "", GameStateListener(loginResultInfo?.getUid(), loginResultInfo?.getToken(), videoView)
        )
    }

    fun updateItems(itemsList: List<String?>?) {
        // Passes the host app's package name and the list to addWhiteAppName; clear passes null in
        // place of the list. With no view, the package name is null too.
        HmcpManager.getInstance()
            .addWhiteAppName(videoView?.context?.packageName, itemsList)
    }

    fun clear() {
        HmcpManager.getInstance()
            .addWhiteAppName(videoView?.context?.packageName, null)
    }

    override fun setScale(scale: Float) {
        if (videoView != null) {
            videoView!!.setScale(scale)
        }
    }

    /**
     * Used only by initSdk; it mirrors the SDK init outcome into the engine's initialized flag and
     * logs the failure message.
     */
    class InitCallbackListener : OnInitCallBackListener {
        override fun success() {
            HmCGGameEngine.setSdkInitialized(true)
        }

        override fun fail(msg: String) {
            HmCGGameEngine.setSdkInitialized(false)
            LogUtils.dTag(HmCGGameEngine.getEngineName(), msg)
        }
    }

    /**
     * Carries the launch arguments across the asynchronous SDK init that startHmGame begins.
     */
    class StartHmGameListener(
        private val operator: HmCGGameOperator,
        private val engineInfo: CGGamePrepareInfo.GameInfo.EngineInfo?,
        private val loginResultInfo: AccountProvider?,
        private val isFlag: Boolean,
    ) : OnInitCallBackListener {
        override fun success() {
            val currentAccount = ServiceLocator.getService(AccountProvider::class.java)
            // The check reads the account again at callback time; because getUserInfo always
            // builds an object, only a missing account stops the launch.
            if (currentAccount?.getUserInfo() != null) {
                // A missing or empty pin code starts a fresh launch; any other value goes through
                // launchWithPin with the stored pinCode.
                if (TextUtils.isEmpty(engineInfo?.pinCode)) {
                    operator.launchWithoutPin(loginResultInfo, isFlag)
                } else {
                    operator.launchWithPin(loginResultInfo, isFlag)
                }
            }
        }

        override fun fail(errorMessage: String?) {
            AppLogger.log("HMOperator", "init fail:$errorMessage")
            // The analytics report is sent only when CGGameAnalyticService is registered. The
            // error is then both recorded and raised on the dispatcher with the SDK init error
            // code.
            ServiceLocator.getService(CGGameAnalyticService::class.java)?.let {
                AnalyticsHelper.report(
                    it,
                    0,
                    5,
                    errorMessage ?: ErrorCodeHolder.sdkInitError.second,
                    1,
                    null
                )
            }
            HmCGGameEngine.dispatcher.recordError(errorMessage ?: "init fail")
            HmCGGameEngine.dispatcher.onError(
                ErrorCodeHolder.sdkInitError.first,
                errorMessage ?: ErrorCodeHolder.sdkInitError.second
            )
        }
    }

    /**
     * Built by setImeLocal with the requested mode, and compared with the cloud IME state reported
     * back.
     */
    private class ImeStateCallback(
        private val videoView: HmcpVideoView,
        private val isSelfKeyBoard: Boolean,
    ) : GetCloudIMECallback {
        override fun getCloudImeResult(code: Int, isShowing: Int) {
            // Acts only when code is 1, and switches the IME only when the reported showing state
            // differs from isSelfKeyBoard.
            if (code == 1) {
                // Example: isSelfKeyBoard true and isShowing 0 give result false, so the IME is
                // switched once.
                val result = isShowing == 1
                if (isSelfKeyBoard != result) {
                    videoView.switchIME(null)
                }
            }
        }
    }

    /**
     * Declared open because switchIME passes an anonymous subclass of it.
     */
    private open class SwitchImeCallback(private val imeSwitchListener: OnCGGameInfoListener<Boolean>) :
        SwitchIMECallback {
        override fun onSwitchIMEResult(code: Int, msg: String?) {
            // Only code == 0 is reported as success.
            imeSwitchListener.onResponse(code == 0)
        }
    }

    private class PlayingGameCheckListener(
        private val onDone: (() -> Unit),
        private val gameId: String,
        private val userId: String,
    ) : OnGameIsAliveListener {
        override fun success(channelInfos: List<CheckCloudServiceResult.ChannelInfo>?) {
            AppLogger.log("HMOperator", "checkPlayingGame success:$channelInfos")
            // With no running channel there is nothing to release, and the check completes at
            // once.
            if (channelInfos.isNullOrEmpty()) {
                onDone()
            } else {
                AppLogger.log("HMOperator", "releaseGame:${channelInfos[0].cid}")
                val hmcpManager = HmcpManager.getInstance()
                // Only the first reported channel is released, using the current account token.
                // Both the success and the failure of the release complete the check.
                hmcpManager.setReleaseCid(
                    channelInfos[0].pkgName,
                    channelInfos[0].cid,
                    gameId,
                    channelInfos[0].appChannel,
                    UserInfo2().apply {
                        userId = this@PlayingGameCheckListener.userId
                        userToken = ServiceLocator.getService(AccountProvider::class.java)?.getToken()
                    },
                    object : OnSaveGameCallBackListener {
                        override fun success(result: Boolean) {
                            AppLogger.log("HMOperator", "releaseGame:$result")
                            onDone()
                        }

                        override fun fail(msg: String?) {
                            AppLogger.log("HMOperator", "releaseGame:$msg")
                            onDone()
                        }
                    })
            }
        }

        override fun fail(msg: String?) {
            AppLogger.log("HMOperator", "checkPlayingGame fail:$msg")
            onDone()
        }
    }

    private class GameStateListener(
        private val accountId: String?,
        private val accountToken: String?,
        private val videoView: HmcpVideoView?
    ) : OnCGGameInfoListener<ZennoRioStateInfo> {

        override fun onResponse(zennoRioStateInfo: ZennoRioStateInfo) {
            // Every path ends by destroying the captured view. When handRemain is 0 or less,
            // setHangGame is requested first, and the view is destroyed on either of its outcomes.
            if (zennoRioStateInfo.handRemain > 0) {
                videoView?.onDestroy()
            } else {
                ZennoRioManager.setHangGame(
                    accountId ?: "",
                    accountToken ?: "",
                    270,
                    object : OnCGGameInfoListener<String> {
                        override fun onResponse(t: String) {
                            videoView?.onDestroy()
                        }

                        override fun onError(
                            errorCode: String,
                            errorMsg: String,
                        ) {
                            videoView?.onDestroy()
                        }
                    })
            }

        }

        override fun onError(
            errorCode: String,
            errorMsg: String,
        ) {
            videoView?.onDestroy()
        }

    }

    private class RelaunchGameListener : OnRelaunchGameListener {
        override fun success(result: Boolean) {

        }

        override fun fail(msg: String?) {

        }
    }

    /**
     * Logs the payload and message type for both success and failure; nothing else reacts to the
     * result.
     */
    private class WsMessageListener(
        private val data: String,
        private val type: WsMessageType,
    ) : OnSendWsMessageListener {
        override fun sendWsMessageSuccess() {
            AppLogger.log("sendWsMessage", "success,data:$data,type:$type")
        }

        override fun sendWsMessageFail(msg: String?) {
            AppLogger.log("sendWsMessage", "fail,data:$data,type:$type")
        }
    }

    private object ErrorIgnoringConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {

        }
    }


    companion object {
        const val TYPE_PLAY = 1
        const val TYPE_CONTROL = 2
    }
    /**
     * Loaded lazily by getVideoQualityList and then cached. Until then, getCurrentVideoQuality
     * returns null, indexOfResolution returns 0 and switchVideoQuality does nothing.
     */
    private var resolutionInfos: List<ResolutionInfo>? = null
    /**
     * Assigned in doOnSubscribe of the analytics interval and cancelled through disposeTimer.
     */
    private var disposable: Disposable? = null

    private var pendingReconnect: Boolean = false

    private val mInputEventMap: HashMap<Int, Int> by lazy { HashMap<Int, Int>() }

    /**
     * Bound to the main looper so scheduleReconnect runs the view call on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    private fun startPlay(dataService: AccountProvider?, portrait: Boolean) {
        val paramsSigner = ServiceLocator.getService(ParamsSigner::class.java)
        val gameInfo = dataService?.getGameInfo()
        val config = dataService?.config
        val engineInfo = dataService?.engineInfo

        // User credentials are put on the view before play, with empty strings when there is no
        // account.
        videoView?.run {
            val userInfo = UserInfo()
            userInfo.userId = dataService?.getUid() ?: ""
            userInfo.userToken = dataService?.getToken() ?: ""
            setUserInfo(userInfo)
        }

        // The player and pin-code listeners are attached before play so stream callbacks reach the
        // dispatcher from the start.
        videoView?.setHmcpPlayerListener(HmCGGameEngine.dispatcher.getPlayerListener())
        videoView?.getPinCode(HmCGGameEngine.dispatcher.getPinCodeListener())

        val bundle = Bundle().apply {
            this.putLong("playTime", Long.MAX_VALUE)
            // protoData is the JSON of the config's account fields plus a signature of the account
            // id. The signature is empty when no ParamsSigner is registered, and the level
            // defaults to 1.
            this.putString("protoData", JSON.toJSONString(ZennoRioUserInfo(
                config?.accountId ?: "",
                config?.gameId ?: "",
                config?.accountToken ?: "",
                paramsSigner?.sign(config?.accountId ?: "") ?: "",
                config?.accountLevel ?: 1
            )))
            this.putInt("priority", 0)
            this.putString("appName", gameInfo?.gamePackage)
            this.putString("appChannel", engineInfo?.appchannel)
            // The token is derived from the package, uid, token, bid, channel and access key, with
            // a missing uid or token passed as empty strings.
            val ctoken = CryptoUtils.generateCToken(
                gameInfo?.gamePackage,
                dataService?.getUid() ?: "",
                dataService?.getToken() ?: "",
                engineInfo?.bid, engineInfo?.appchannel, engineInfo?.accessKey
            )
            this.putString("cToken", ctoken)
            this.putString("extraId", "")
            this.putInt("streamType", 1)
            // imeType is 1 only when the config asks for local input; a missing config gives 0.
            this.putInt("imeType", if (config?.localInput == true) 1 else 0)
            val orientation = if (portrait) ScreenOrientation.PORTRAIT else ScreenOrientation.LANDSCAPE
            this.putSerializable("orientation", orientation)
            this.putBoolean("archived", engineInfo?.archive ?: false)
            // A non-empty cid is passed as "cid"; a null or empty cid instead sets cleanCacheCid
            // to 1, so the bundle never carries both keys.
            val cid = engineInfo?.cid
            if (cid != null) {
                if (!TextUtils.isEmpty(cid)) {
                    this.putString("cid", cid)
                } else {
                    this.putInt("cleanCacheCid", 1)
                }
            } else {
                this.putInt("cleanCacheCid", 1)
            }
        }
        AppLogger.log("HmEngine", "startPlay:${bundle}")
        videoView?.setHmStreamerIPCallback(HmCGGameEngine.dispatcher.getStreamerIpCallback())
        videoView?.play(bundle)
    }

    private fun controlGame(dataService: AccountProvider?, portrait: Boolean) {
        ServiceLocator.getService(ParamsSigner::class.java)
        dataService?.getGameInfo()
        dataService?.config
        val engineInfo = dataService?.engineInfo

        // The takeover request carries the cid, the bid as access key id and the pin code from
        // engineInfo.
        val control = Control()
        control.cid = engineInfo?.cid
        control.accessKeyID = engineInfo?.bid
        control.pinCode = engineInfo?.pinCode
        AppLogger.log("HmEngine", "controlGame:${CommonUtils.toJson(control)}")

        videoView?.setHmcpPlayerListener(HmCGGameEngine.dispatcher.getPlayerListener())
        videoView?.run {
            val userInfo = UserInfo()
            userInfo.userId = dataService?.getUid() ?: ""
            userInfo.userToken = dataService?.getToken() ?: ""
            setUserInfo(userInfo)
        }
        videoView?.setHmStreamerIPCallback(HmCGGameEngine.dispatcher.getStreamerIpCallback())
        // The player listener, the user info and the streamer IP callback are all set before
        // contronPlay, which also gets the dispatcher's pin-code listener.
        videoView?.contronPlay(1, control, HmCGGameEngine.dispatcher.getPinCodeListener())
    }

    private fun disposeTimer() {
        // Does nothing when no timer was started; the field keeps the disposed handle until the
        // next timer replaces it.
        disposable?.dispose()
    }

    /**
     * Period of the analytics interval in seconds.
     */
    private val delaySeconds = 1L

    @SuppressLint("CheckResult")
    fun startAnalyticsTimer() {
        // Any earlier interval is cancelled first, so repeated play calls keep a single timer
        // running.
        disposeTimer()
        val analysticService = ServiceLocator.getService(CGGameAnalyticService::class.java)
        // The first tick fires immediately, and later ticks come every delaySeconds on the
        // main-thread scheduler.
        Observable
            .interval(0, delaySeconds, TimeUnit.SECONDS)
            .observeOn(CommonUtils.mainThreadScheduler())
            .doOnSubscribe {
            disposable = it
        }.subscribe({
                // Ticks are skipped while the view has no latency info.
                videoView?.clockDiffVideoLatencyInfo?.let {
                    // The cid is reported once per analytics service. With no service the
                    // condition holds on every tick, but the ?. call skips the report and only the
                    // log line runs.
                    if (analysticService == null
                        || !analysticService.isCidReported()) {
                        val cid = HmCGGameEngine.operator.getCloudId()
                        analysticService?.reportCid(cid)
                        AppLogger.log("HmCGGameEngine", "cid:$cid")
                    }
                    HmCGGameEngine.dispatcher.notifyVideoDelay(it)
                }
            }, {
                // timer errors are ignored
            })
    }

    fun getVideoLatency(): Int {
        // Returns 0 when there is no view.
        return videoView?.videoLatency ?: 0
    }

    private fun initHmGame(context: Context, portrait: Boolean, parent: FrameLayout) {
        // Any existing children of the parent are replaced by a new view that fills it, since -1
        // is MATCH_PARENT for both sides.
        videoView = HmcpVideoView(context)
        parent.removeAllViews()
        parent.addView(videoView, FrameLayout.LayoutParams(-1, -1))

        val dataService = ServiceLocator.getService(AccountProvider::class.java)
        val engineInfo = dataService?.engineInfo

        val bid = engineInfo?.bid ?: ""
        val name = engineInfo?.appchannel ?: ""

        // A missing bid or channel raises an init error and stops here, leaving the new view
        // attached but unused.
        if (name.isEmpty() || bid.isEmpty()) {
            HmCGGameEngine.dispatcher.notifyInitError(
                ErrorCodeHolder.ErrorCode.MISSING_ENGINE_PARAMS.toPair().first,
                ErrorCodeHolder.ErrorCode.MISSING_ENGINE_PARAMS.toPair().second
            )
            return
        }

        val instance = HmcpManager.getInstance()
        val bundle = Bundle()
        bundle.putString(HmcpManager.ACCESS_KEY_ID, bid)
        bundle.putString(HmcpManager.CHANNEL_ID, name)

        // The init bundle carries only the access key id and channel; the actual start waits for
        // the success callback.
        instance.init(bundle, context, object : OnInitCallBackListener {
            override fun success() {
                AppLogger.log("HMOperator", "startHmGame.success")
                // a pin code means an already running game is taken over
                if (engineInfo?.pinCode.isNullOrEmpty()) {
                    startPlay(dataService, portrait)
                } else {
                    controlGame(dataService, portrait)
                }
            }

            // An init failure is logged and forwarded to the dispatcher.
            override fun fail(msg: String?) {
                AppLogger.log("HMOperator", "startHmGame.fail:$msg")
                HmCGGameEngine.dispatcher.onError(
                    ErrorCodeHolder.sdkInitError.first,
                    msg ?: ErrorCodeHolder.sdkInitError.second
                )
            }
        })
    }

    /**
     * Nothing happens when there is no view. The listener is installed before download so every
     * outcome is logged.
     */
    fun downloadFile(fileName: String) {
        videoView?.run {
            setCloudOperationListener(object : CloudOperationListener {
                override fun onFinish(operation: CloudOperation?) {
                    AppLogger.log("HMOperator", "download.onFinish:$operation")
                }

                override fun onError(operation: CloudOperation?, message: String?) {
                    AppLogger.log("HMOperator", "download.onError:$operation,$message")
                }

                override fun onCancel(operation: CloudOperation?) {
                    AppLogger.log("HMOperator", "download.onCancel:$operation")
                }

                override fun onStop(operation: CloudOperation?, message: String?) {
                    AppLogger.log("HMOperator", "download.onStop:$operation,$message")
                }

                override fun onSuccess(operation: CloudOperation?, t: CloudFile?) {
                    AppLogger.log("HMOperator", "download.onSuccess:$operation,$t")
                    t?.run {
                        // A file without a path cannot be located, so the download result is
                        // dropped.
                        if (path == null) return
                        findFile(path, name)?.let {
                            HmCGGameEngine.dispatcher.notifyFileDownloaded(it.absolutePath)
                        }
                    }
                }
            })
            val file = CloudFile()
            file.name = fileName
            // The target is the app's files directory with a trailing separator, so findFile can
            // join it directly with the name.
            file.path = context.filesDir.absolutePath + File.separator
            download(file)
        }
    }

    /**
     * 找到文件
     */
    private fun findFile(tag: String, name: String): File? {
        // Example with tag "dir/" and name "a.txt": it tries "dir/a.txt", then "dir/CP_a.txt",
        // then the first entry of dir ending in "a.txt", such as "x_a.txt". It returns null if
        // none matches or the directory cannot be listed.
        var target = File(tag + name)
        if (!target.exists()) {
            target = File(tag + "CP_" + name)
        }
        if (!target.exists()) {
            val list = File(tag).list()
            if (list != null) {
                for (entry in list) {
                    if (entry.endsWith(name)) {
                        return File(tag + entry)
                    }
                }
            }
            return null
        }
        return target
    }

    private fun sendWsMessage(data: String, type: WsMessageType) {
        // The request is logged even when there is no view to send it through.
        AppLogger.log("sendWsMessage", "type:$type , data:$data")
        // Sends through the view rather than HmcpManager and only logs the outcome.
        videoView?.sendWsMessage(data, type, object : OnSendWsMessageListener {
            override fun sendWsMessageSuccess() {
                AppLogger.log("sendWsMessage", "success,type:$type , data:$data")
            }

            override fun sendWsMessageFail(msg: String?) {
                AppLogger.log("sendWsMessage", "fail:$msg,type:$type , data:$data")
            }
        })
    }

    /**
     * 截屏
     */
    fun captureScreen(scalePercent: Float) {
        val cap = CapScreenData()
        cap.scalePercent = scalePercent
        // Only scalePercent is set, and the serialized object goes out as a CAP_SCREEN_TYPE
        // message.
        val content = CommonUtils.toJson(cap)
        sendWsMessage(content, WsMessageType.CAP_SCREEN_TYPE)
    }

    override fun sendIntent(intent: String) {
        sendWsMessage(intent, WsMessageType.INTENT_TYPE)
    }

    override fun sendClipboard(clipboards: List<String>) {
        videoView?.run {
            // Each string becomes a text/plain item of one paste message, so an empty list sends a
            // paste with no items. Nothing is sent without a view.
            val datas = ArrayList<ClipBoardItemData>()
            for (clipboard in clipboards) {
                val tmp = ClipBoardItemData()
                tmp.itemType = "text/plain"
                tmp.itemData = clipboard
                datas.add(tmp)
            }
            val data = ClipBoardData()
            data.data = datas
            data.dataType = 0
            data.code = "paste"
            sendWsMessage(CommonUtils.toJson(data), WsMessageType.CLIPBOARD_TYPE)
        }
    }

    override fun requestScreenshot(scale: Float) {
        captureScreen(scale)
    }

    fun play() {
        // Play resumes on the view and the latency timer restarts with it.
        videoView?.play()
        startAnalyticsTimer()
    }

    override fun restart() {
        videoView?.run {
            // The view is restarted with Int.MAX_VALUE as its argument.
            onRestart(Int.MAX_VALUE)
        }
    }

    override fun switchIME(callback: OnCGGameInfoListener<Boolean>) {
        AppLogger.log("HMOperator", "switchIME")
        videoView?.switchIME(object : SwitchImeCallback(callback) {

        })
    }

    override fun setImeLocal(isLocal: Boolean) {
        videoView?.run {
            // The cloud IME state is queried, and ImeStateCallback switches the IME only when it
            // differs from isLocal.
            getCloudIMEType(ImeStateCallback(this, isLocal))
        }
    }

    override fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) {
    }

    override fun sendText(text: String) {
    }

    private fun checkGameState() {
        val view = videoView
        val dataService = ServiceLocator.getService(AccountProvider::class.java)
        if (dataService != null) {
            val userId = dataService.getUid()
            val userToken = dataService.getToken()
            val gameId = dataService.getGameId()
            ZennoRioManager.requestGameState(
                userId ?: "", userToken ?: "",
                GameStateListener(userId, gameId, view)
            )
        } else {
            view?.onDestroy()
        }
    }

    override fun setFrameRateLimit(enable4K: Boolean) {
        super.setFrameRateLimit(enable4K)
    }

    override fun start(context: Context, isPortrait: Boolean, contentView: FrameLayout) {
        val service = ServiceLocator.getService(CGGameCommonService::class.java)
        // Nothing happens when CGGameCommonService is not registered. On success, status 1 is sent
        // before initHmGame; on failure, the service's code and message go to the dispatcher.
        service?.checkAuthWithAccount { state, errorCode, errorMsg ->
            if (state) {
                HmCGGameEngine.dispatcher.notifyStatus(1)
                initHmGame(context, isPortrait, contentView)
            } else {
                HmCGGameEngine.dispatcher.notifyError(errorCode, errorMsg)
            }
        }
    }

    override fun getCurrentVideoQuality(): ZennoRioVideoQualityInfo? {
        return if (resolutionInfos.isNullOrEmpty()) {
            null
        } else {
            // The index of the entry whose id matches the view's current resolution becomes the
            // quality id. For example, with list [A, B] and current id B the result is (1,
            // B.name); no match gives null.
            resolutionInfos?.withIndex()?.find {
                videoView?.curResolution?.id == it.value.id
            }?.run {
                ZennoRioVideoQualityInfo(index, value.name)
            }
        }
    }

    override fun setPlayerIndex(index: Int) {
        super.setPlayerIndex(index)
    }

    override fun setRenderSize(surfaceWidth: Int, surfaceHeight: Int) {
        super.setRenderSize(surfaceWidth, surfaceHeight)
    }

    override fun getStatus(isSuccess: Boolean): String {
        return ""
    }

    override fun setAudioMute(context: Context, mute: Boolean) {
        // Mutes through the view, while setMute goes through HmcpManager with a context.
        videoView?.setAudioMute(mute)
    }

    override fun reconnect() {
        // Reconnects immediately on the calling thread; scheduleReconnect posts the same call to
        // the main thread.
        videoView?.reconnection()
    }

    override fun setVolume(volume: Int) {
        super.setVolume(volume)
    }

    override fun setAccount(accountId: String, accountToken: String) {

    }

    override fun getCloudId(): String {
        // Read by the analytics timer when it reports the cid.
        return HmcpManager.getInstance().cloudId
    }

    override fun onGameEvent(gameId: String, eventSource: String?, eventData: String?) {
        super.onGameEvent(gameId, eventSource, eventData)
    }

    override fun setExtraInfo(bundle: HashMap<String, String>) {
        // The map is serialized to JSON and sent as an intent message.
        sendIntent(CommonUtils.toJson(bundle))
    }

    override fun checkPlaying(uid: String, gid: String, token: String) {
        super.checkPlaying(uid, gid, token)
    }

    private fun checkPlayingGame(uid: String, token: String, cToken: String, next: () -> Unit) {
        val userInfo = UserInfo()
        userInfo.userId = uid
        userInfo.userToken = uid
        HmcpManager.getInstance().checkPlayingGame(userInfo, object : OnGameIsAliveListener {
            override fun success(channelInfoList: List<ChannelInfo>?) {
                AppLogger.log("HMEngine", "checkPlayingGame.success:$channelInfoList")
                next()
            }

            override fun fail(msg: String?) {
                AppLogger.log("HMEngine", "checkPlayingGame.fail:$msg")
                next()
            }
        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun openApp(activity: Activity, appId: String, pkgName: String, url: String) {
        super.openApp(activity, appId, pkgName, url)
    }

    override fun handleTouchEvent(event: MotionEvent) {
    }

    override fun handleGenericMotionEvent(event: MotionEvent) {
    }

    override fun handleKeyDown(keyCode: Int, event: KeyEvent) {
    }

    override fun handleKeyUp(keyCode: Int, event: KeyEvent) {
    }

    override fun sendMouseEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
    }

    override fun sendTouchEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
    }

    override fun resize(context: Context, size: Int) {
    }

    override fun setSize(context: Context, size: Int) {
    }

    fun indexOfResolution(id: String): Int {
        // Returns 0 both for the first entry and when the list is empty, the id is empty or
        // nothing matches. For example, with ids [a, b], "b" gives 1 and "z" gives 0.
        if (!resolutionInfos.isNullOrEmpty() && id.isNotEmpty()) {
            for (info in resolutionInfos!!) {
                if (info.id == id) {
                    return resolutionInfos!!.indexOf(info)
                }
            }
        }
        return 0
    }

    override fun switchVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
        // videoInfo.id is treated as an index into the list, matching the ids that
        // getVideoQualityList assigns; the list must be loaded and the id below its size.
        if (!resolutionInfos.isNullOrEmpty() && resolutionInfos?.size!! > videoInfo.id) {
            // The switching flag is raised on the dispatcher before the view is asked to change
            // resolution.
            HmCGGameEngine.dispatcher.setResolutionSwitching(true)
            videoView?.onSwitchResolution(0, resolutionInfos?.get(videoInfo.id), 0)
        }
    }

    override fun getScreenSize(width: Int, height: Int, maxX: Int, maxY: Int): IntArray? {
        return super.getScreenSize(width, height, maxX, maxY)
    }

    override fun getInputMap(): HashMap<Int, Int> {
        return mInputEventMap
    }

    override fun scheduleReconnect() {
        handler.post {
            videoView?.reconnection()
        }

        // The flag is set right away, before the posted reconnection runs on the main thread.
        pendingReconnect = true
    }

    override fun getVideoQualityList(): MutableList<ZennoRioVideoQualityInfo> {
        val qualities = mutableListOf<ZennoRioVideoQualityInfo>()

        // Loaded only while null, so an empty list from the SDK stays cached and is not requested
        // again.
        if (resolutionInfos == null) {
            val instance = HmcpManager.getInstance()
            resolutionInfos = instance.resolutionDatas
        }

        resolutionInfos?.forEachIndexed { index, resolution ->
            AppLogger.log("HMOperator", "resolutionInfo:${CommonUtils.toJson(resolution)}")
            // Each quality's id is its list position, which switchVideoQuality later uses as an
            // index.
            qualities.add(ZennoRioVideoQualityInfo(id = index, name = resolution.name))
        }

        // The built list is reported as JSON under "getResolution" when an analytics service is
        // registered.
        ServiceLocator.getService(CGGameAnalyticService::class.java)?.run {
            val params = HashMap<String, Any>()
            params["getResolution"] = CommonUtils.toJson(qualities)
            this.report(params)
        }
        return qualities
    }

    override fun enableHighFrameRate(enable: Boolean) {
        super.enableHighFrameRate(enable)
    }

    override fun initConfig(context: Context, config: ZennoRioInitialConfig) {
        super.initConfig(context, config)
    }

    override fun destroy() {
        super.destroy()
    }

    override fun setGameId(gameId: String) {
    }

    override fun setArchiveDeletable(deletable: Boolean) {
        super.setArchiveDeletable(deletable)
    }

    override fun currentArchiveDeletable(): Boolean {
        return super.currentArchiveDeletable()
    }

    override fun resetInputTimer() {
        // Does nothing when there is no view.
        videoView?.resetInputTimer()
    }
}
