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

/**
 * Holds state for one game session. exitGame clears the view, ready flag and game id, and
 * releaseGame clears the ready flag and view.
 */
class HmCGGameOperator {

    private var videoView: HmcpVideoView? = null
    private var bundleInfo: String? = null // 透传信息
    private var videoQualityInfo: ZennoRioVideoQualityInfo? = null

    /**
     * Set once the play observer reports playing; releaseGame only acts while this is true.
     */
    private var isReady = false
    private var gameId: String? = null
    private var appChannel: String? = null
    /**
     * Stays -1 until prepare info arrives. The value 0 is the only one passed on as true to the
     * view init.
     */
    private var screenOrientationStatus = -1
    private var pinCode: String? = null

    private val inputEventMap: HashMap<Int, Int> by lazy {
        HashMap<Int, Int>()
    }

    fun getCurrentGameId(): String = gameId ?: ""

    // 启动 sdk
    fun initSdk(context: Context, appKey: String, thirdUserId: String) {
        // Kept as the app key for the second SDK init in startHmGame and for checkPlaying.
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
        // Asynchronous. Prepare info arrives first, then the SDK is initialised again with the
        // account id before the game starts.
        val disposable = ZennoRioManager.getGamePrepareInfo()
        disposable.enqueue(object : OnCGGameInfoListener<CGGamePrepareInfo> {
            override fun onResponse(cgGamePrepareInfo: CGGamePrepareInfo) {
                gameId = cgGamePrepareInfo.gameInfo.id
                screenOrientationStatus = cgGamePrepareInfo.gameInfo.screenOrientationStatus
                val loginResultInfo =
                    ServiceLocator.getService(AccountProvider::class.java)
                // Without an AccountProvider, no view is created and no game is started.
                if (loginResultInfo != null) {
                    // The view is built and attached to flContent only once. Later launches reuse
                    // it and only re-run the region init.
                    if (videoView == null) {
                        videoView =
                            HmcpVideoView(context).apply {
                                init(flag, screenOrientationStatus == 0)
                            }
                        flContent.addView(videoView)
                    }
                    val application = context.applicationContext
                    videoView!!.init(
                        application,
                        cgGamePrepareInfo.entranceRegion,
                        HmCGGameEngine.dispatcher,
                        0L
                    )
                    HmCGGameEngine.dispatcher.setVideoView(videoView!!)
                    videoView!!.setTraversalStatistics(true)

                    // Stored here because launchWithPin reads the field, not engineInfo.
                    pinCode = cgGamePrepareInfo.gameInfo.enginveInfo.pinCode
                    startHmGame(cgGamePrepareInfo.gameInfo.enginveInfo, loginResultInfo, flag)
                }
            }

            override fun onError(errorCode: String, errorMsg: String) {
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
        // appChannel comes from initSdk. The context is that of the view created in launch.
        HmcpManager.getInstance().initHmcpSdk(
            videoView?.context,
            appChannel,
            loginResultInfo?.getAccountId(),
            StartHmGameListener(this, engineInfo, loginResultInfo, isFlag)
        )
    }

    private fun launchWithoutPin(loginResultInfo: AccountProvider?, isFlag: Boolean) {
        videoView?.let { init(it, null) }
    }

    private fun launchWithPin(loginResultInfo: AccountProvider?, isFlag: Boolean) {
        videoView?.let { init(it, pinCode) }
    }

    private fun init(videoView: HmcpVideoView, pinCode: String?) {
        val hmcpManager = HmcpManager.getInstance()
        hmcpManager.init(
            videoView,
            pinCode, Observer<Boolean> { isPlay ->
            HmCGGameEngine.dispatcher.onPlayStateChanged(gameId ?: "", isPlay)
            // On play start, mute when no bundle is stored, re-send the stored bundle, and mark
            // ready before reporting the game as started.
            if (isPlay) {
                setMute(videoView.context, bundleInfo == null || bundleInfo?.isEmpty() == true)
                if (!TextUtils.isEmpty(bundleInfo)) {
                    sendData(bundleInfo)
                }
                isReady = true
                HmCGGameEngine.dispatcher.onGameStarted(gameId ?: "")
            }
        })
    }

    // 设置视频画质
    fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
        videoQualityInfo = videoInfo
        val hmcpManager = HmcpManager.getInstance()
        // A flat list where each name is followed by its value, e.g. "1080p30" gives
        // [initialBitRate, 4194304, lockFps, 30].
        val list: MutableList<String> = CopyOnWriteArrayList()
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
                // Any other quality string, including unknown ones, gets the largest bitrate value
                // used here.
                hmcpManager.setInitialBitRate(5242880)
                list.add("initialBitRate")
                list.add("5242880")
            }
        }
        // Sent to the running session only while playing. Otherwise only the initial bitrate is
        // set on the manager.
        if (HmCGGameEngine.isPlaying()) {
            hmcpManager.sendWsMessage(list, WsMessageType.FEATURE_FRAMERATE, null)
        }
    }

    fun onPermissionResult(permission: String, onPermissionGranted: Boolean) {
        HmcpManager.getInstance()
            .onPermissionResult(permission, onPermissionGranted)
    }

    fun onStart() {
        HmcpManager.getInstance().onStart()
    }

    fun onStop() {
        HmcpManager.getInstance().onStop()
    }

    // 重启游戏
    fun restartGame() {
        HmcpManager.getInstance().relaunchGame(RelaunchGameListener())
    }

    // 向云端透传数据
    fun sendData(bundle: String?) {
        // Null or empty data is ignored and does not overwrite the stored bundle. Non-empty data
        // is kept so it can be re-sent when play starts.
        if (!TextUtils.isEmpty(bundle)) {
            bundleInfo = bundle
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
        return videoQualityInfo
    }

    // 暂停游戏
    fun pause() {
        // Does nothing unless a game is playing and a view exists; resume follows the same rule.
        if (HmCGGameEngine.isPlaying() && videoView != null) {
            videoView!!.pause()
        }
    }

    // 恢复游戏流
    fun resume() {
        if (HmCGGameEngine.isPlaying() && videoView != null) {
            videoView!!.resume()
        }
    }

    // 停止游戏
    fun stopGame(isUserClick: Boolean) {
        // Only user-initiated stops tell the SDK the user left and tear down the view. Other calls
        // do nothing.
        if (isUserClick) {
            HmcpManager.getInstance().changeLeaveStatus()
            if (videoView != null) {
                videoView!!.onDestroy()
                videoView!!.removeAllViews()
            }
        }
    }

    fun checkPlaying(callback: OnCGGameInfoListener<Boolean>) {
        // Reports false without SDK init or a user id. Once the SDK check ends, the callback
        // always receives true, whether or not a session was found or released.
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
        // Stop runs first, while videoView is still set.
        stopGame(isUserClick)
        videoView = null
        isReady = false
        gameId = null
    }

    fun releaseGame() {
        // Only acts after play has started. The flag is cleared so that a second call does
        // nothing.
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
        // The current session is ended before the manager itself is destroyed.
        HmcpManager.getInstance().destroyCurrentSession()
        HmcpManager.getInstance().onDestroy()
        videoView = null
    }

    // 设置是否开启游戏内静音
    fun setMute(context: Context?, mute: Boolean) {
        HmcpManager.getInstance().setMute(context, mute)
    }

    fun getVideoQualities(): List<ZennoRioVideoQualityInfo> {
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
        // A missing account sends empty id and token.
        ZennoRioManager.getCurrentGameState(
            loginResultInfo?.getAccountId() ?: "",
            loginResultInfo?.getAccountToken() ?: "", GameStateListener(loginResultInfo?.getAccountId(), loginResultInfo?.getAccountToken(), videoView)
        )
    }

    fun updateItems(itemsList: List<String?>?) {
        HmcpManager.getInstance()
            .addWhiteAppName(videoView?.context?.packageName, itemsList)
    }

    fun clear() {
        // Passes a null list for the same package name that updateItems uses.
        HmcpManager.getInstance()
            .addWhiteAppName(videoView?.context?.packageName, null)
    }

    fun setScale(scale: Float) {
        if (videoView != null) {
            videoView!!.setScale(scale)
        }
    }

    class InitCallbackListener : OnInitCallBackListener {
        override fun success() {
            HmCGGameEngine.setSdkInitialized(true)
        }

        override fun fail(msg: String) {
            HmCGGameEngine.setSdkInitialized(false)
            LogUtils.dTag(HmCGGameEngine.getEngineName(), msg)
        }
    }

    class StartHmGameListener(
        private val operator: HmCGGameOperator,
        private val engineInfo: CGGamePrepareInfo.GameInfo.EngineInfo?,
        private val loginResultInfo: AccountProvider?,
        private val isFlag: Boolean,
    ) : OnInitCallBackListener {
        override fun success() {
            // The account is read again at callback time; without user info nothing starts. The
            // branch tests engineInfo's pinCode, but launchWithPin uses the pinCode stored in
            // launch.
            val currentAccount = ServiceLocator.getService(AccountProvider::class.java)
            if (currentAccount?.getUserInfo() != null) {
                if (TextUtils.isEmpty(engineInfo?.pinCode)) {
                    operator.launchWithoutPin(loginResultInfo, isFlag)
                } else {
                    operator.launchWithPin(loginResultInfo, isFlag)
                }
            }
        }

        override fun fail(errorMessage: String?) {
            // Logged, reported to analytics when the service exists, then forwarded to the
            // dispatcher with the sdkInitError code and the SDK message when present.
            AppLogger.log("HMOperator", "init fail:$errorMessage")
            ServiceLocator.getService(CGGameAnalyticService::class.java)?.let {
                AnalyticsHelper.report(
                    it,
                    0,
                    5,
                    errorMessage ?: ErrorCodeHolder.sdkInitError.second as String,
                    1,
                    null
                )
            }
            HmCGGameEngine.dispatcher.recordError(errorMessage ?: "init fail")
            HmCGGameEngine.dispatcher.onError(
                ErrorCodeHolder.sdkInitError.first as String,
                errorMessage ?: ErrorCodeHolder.sdkInitError.second as String
            )
        }
    }

    private class ImeStateCallback(
        private val videoView: HmcpVideoView,
        private val isSelfKeyBoard: Boolean,
    ) : GetCloudIMECallback {
        override fun getCloudImeResult(s: Int, isShowing: Int) {
            // Acts only when s is 1, and switches the IME only when the reported showing state
            // differs from isSelfKeyBoard.
            if (s == 1) {
                val result = isShowing == 1
                if (isSelfKeyBoard != result) {
                    videoView.switchIME(null)
                }
            }
        }
    }

    private class SwitchImeCallback(private val imeSwitchListener: OnCGGameInfoListener<Boolean>) :
        SwitchIMECallback {
        override fun onSwitchIMEResult(s: Int, s1: String?) {
            // Only s == 0 is reported as success.
            imeSwitchListener.onResponse(s == 0)
        }
    }

    private class PlayingGameCheckListener(
        private val onDone: (() -> Unit),
        private val gameId: String,
        private val userId: String,
    ) : OnGameIsAliveListener {
        override fun success(channelInfos: List<CheckCloudServiceResult.ChannelInfo>?) {
            AppLogger.log("HMOperator", "checkPlayingGame success:$channelInfos")
            // Nothing is running, so finish at once. Otherwise only the first channel is released,
            // and onDone runs whether the release succeeds or fails.
            if (channelInfos.isNullOrEmpty()) {
                onDone()
            } else {
                AppLogger.log("HMOperator", "releaseGame:${channelInfos[0].cid}")
                val hmcpManager = HmcpManager.getInstance()
                hmcpManager.setReleaseCid(
                    channelInfos[0].pkgName,
                    channelInfos[0].cid,
                    gameId,
                    channelInfos[0].appChannel,
                    UserInfo2().apply {
                        userId = this@PlayingGameCheckListener.userId
                        userToken = this@PlayingGameCheckListener.userId
                    },
                    object : OnSaveGameCallBackListener {
                        override fun success(result: Boolean) {
                            AppLogger.log("HMOperator", "releaseGame:$result")
                            onDone()
                        }

                        override fun fail(s: String?) {
                            AppLogger.log("HMOperator", "releaseGame:$s")
                            onDone()
                        }
                    })
            }
        }

        override fun fail(s: String?) {
            AppLogger.log("HMOperator", "checkPlayingGame fail:$s")
            onDone()
        }
    }

    private class GameStateListener(
        private val accountId: String?,
        private val accountToken: String?,
        private val videoView: HmcpVideoView?
    ) : OnCGGameInfoListener<ZennoRioStateInfo> {

        override fun onResponse(zennoRioStateInfo: ZennoRioStateInfo) {
            // With hand time remaining, the view is destroyed directly. Otherwise setHangGame is
            // requested first. The view is destroyed in every outcome, including errors.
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

        override fun fail(s: String?) {

        }
    }

    private class WsMessageListener(
        private val data: String,
        private val type: WsMessageType,
    ) : OnSendWsMessageListener {
        override fun sendWsMessageSuccess() {
            AppLogger.log("sendWsMessage", "success,data:$data,type:$type")
        }

        override fun sendWsMessageFail(s: String?) {
            AppLogger.log("sendWsMessage", "fail,data:$data,type:$type")
        }
    }

    private object ErrorIgnoringConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {

        }
    }
}
