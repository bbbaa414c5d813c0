/*
 * Drives a cloud-game session through a plugin-loaded manager: it checks whether the logged-in
 * account already has a game running, builds a prepare config and queues for a game, then starts
 * and stops play. checkGameState runs a suspend chain: login check, plugin download and install, a
 * link-play room check, and a remote state request whose result is written into
 * GamePlayingManager.gameState. It then makes a link-play decision and finishes in
 * checkGameStateNext. prepare, selfPrepare and startPrepare build and store mLastPrepareConfig,
 * and the prepare listener turns queue progress, timers and errors into dispatcher events. The
 * timestamps, notification flags and last config live in this object, and each onPrepare(0) call
 * stores 0 as the last queue position.
 */
package com.mobile.gamemodule

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.toIntOrDefault
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.cgsdkplugin.CZennoRioConfig
import com.mobile.commonmodule.cgsdkplugin.CZennoRioPrepareInfo
import com.mobile.commonmodule.cgsdkplugin.CZennoRioStateInfo
import com.mobile.commonmodule.cgsdkplugin.CGPluginManager
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import com.mobile.commonmodule.cgsdkplugin.COnCGGamePrepareListener
import com.mobile.commonmodule.cgsdkplugin.COnCGGamingListener
import com.mobile.commonmodule.cgsdkplugin.ZennoRioSdkManagerInterface
import com.mobile.commonmodule.delegate.InitDelegate
import com.mobile.commonmodule.event.CommonFloatingVisibleEvent
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.NewCoroutineUtils
import com.mobile.commonmodule.utils.NotificationHelper
import com.mobile.gamemodule.contract.GameNodeSwitchContract
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameNodeSwitch
import com.mobile.gamemodule.presenter.GameNodeSwitchPresenter
import com.mobile.gamemodule.strategy.ZennoRioObserverDispatcher
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.strategy.GameRestartHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.game.api.ApiServiceHolder
import org.simple.eventbus.EventBus

/**
 * A single shared instance. It is the fallback gaming listener that startGame passes when the
 * caller gives none, and the node-switch view whose onSuccess receives mPresenter results.
 */
object ZennoRioHelper : COnCGGamingListener, GameNodeSwitchContract.View {

    private const val TAG = "AcgGamePaas"

    /**
     * Evaluated on every read by calling ZennoRioHelperSubjectProvider(); nothing is cached in
     * this object.
     */
    internal val mSubject: ZennoRioObserverDispatcher
        get() = ZennoRioHelperSubjectProvider()
    /**
     * Created on first use, which is the first node-switch check made from onPrepare or
     * onPreparing.
     */
    private val mPresenter: GameNodeSwitchPresenter by lazy {
        ZennoRioHelperPresenterFactory()
    }

    /**
     * Backing cache for zennoRioManager. It stays null until a load returns a non-null manager.
     */
    private var _zennoRioManager: ZennoRioSdkManagerInterface? = null
    /**
     * The first read loads the manager and caches it. If the load yields null, the next read tries
     * again. Callers use ?., so their calls do nothing while no manager can be loaded.
     */
    val zennoRioManager: ZennoRioSdkManagerInterface?
        get() {
            var cgsmi = _zennoRioManager
            if (cgsmi == null) {
                cgsmi = CGPluginManager.loadGameCGManager()
                _zennoRioManager = cgsmi
            }
            return cgsmi
        }

    /**
     * Re-read from DaoMmkv on each prepare. true selects connect type 0 in the config, and false
     * selects 1.
     */
    private var lowNetMode = false//是否是低网善模式

    /**
     * Time at which the queue position first reached 1 in the current run. 0 means it is not set;
     * it is reset in selfPrepare and whenever the position leaves 1.
     */
    private var onFirstQueueMillis = 0L
    /**
     * Throttles node-switch checks during onPreparing to one per 60 000 ms. selfPrepare sets it to
     * now, so the first check comes a minute after prepare starts.
     */
    private var lastCheckNodeSwitchMillis = 0L
    /**
     * Throttles updateQueueBaseTime. It starts at 0, so the first onPreparing in the process
     * triggers an update.
     */
    private var onPreparingUpdateLastMillis = 0L
    /**
     * Together with isNotifiedOneMinutes, lets each queue notification show at most once per
     * prepare. Both flags are cleared at the start of prepare.
     */
    private var isNotifiedFiveMinutes = false
    private var isNotifiedOneMinutes = false

    /**
     * Default for giveUpEnterGame's fromAliEngine (its inverse), and written to the prepare log.
     */
    var useCgSdk = true

    /**
     * Has no body; calling it has no effect.
     */
    fun init() {
    }

    /**
     * Set in selfPrepare before prepare starts. Cleared on prepare error, on prepared, and in
     * stopPrepare, giveUpEnterGame and stopGame. cancelPickNode re-prepares from it only while it
     * is non-null.
     */
    private var mLastPrepareConfig: CZennoRioConfig? = null

    fun checkCGPluginDown(): Boolean {
        return CGPluginManager.checkDownload()
    }

    /**
     * @param scope 执行检查的协程作用域
     * @param afterLogin 是否是登录成功后再调用
     * @param checkCallback 检查结果的回调
     */
    fun checkGameStateCompat(scope: CoroutineScope, afterLogin: Boolean = false, checkCallback: ((Boolean) -> Unit)? = null) {
        scope.launch(Dispatchers.Main) {
            checkGameState(afterLogin, checkCallback)
        }
    }

    /**
     * @param afterLogin 是否是登录成功后再调用
     * @param checkCallback 检查结果的回调
     */
    suspend fun checkGameState(afterLogin: Boolean = false, checkCallback: ((Boolean) -> Unit)? = null) {
        LogUtils.dTag("juice", "6")
        if (!ZennoRioUtils.isLoggedIn()) {
            GamePlayingManager.setInterrupted(true)
            checkCallback?.invoke(false)
            LogUtils.dTag("juice", "7")
            return
        }
        // SDKs are initialized before the plugin and state requests below use them.
        if (!InitDelegate.isInitialized()) {
            InitDelegate.initSdks()
        }
        LogUtils.dTag("juice", "8")
        val accountId = ZennoRioUtils.getAccountId() ?: ""
        // Right after login the account id itself serves as the token; otherwise the stored token
        // is used. Both must be non-empty, but this is checked only after the plugin step, so a
        // missing token still waits for the install check.
        val accountToken = if (afterLogin) accountId else DaoMmkv.gameAliUserToken
        val canGetGameState = accountId.isNotEmpty() && accountToken.isNotEmpty()

        // When the plugin is downloaded, waits for the install-state callback. Otherwise it
        // queries the room state with logging, ignores the result, marks the game pending and
        // interrupted, and reports false.
        if (checkCGPluginDownAsync()) {
            checkCGPluginInstallAsync()
        } else {
            LogUtils.dTag("juice", "9")
            checkLinkPlayRoomStateAsync(true)
            GamePlayingManager.setPending(true)
            GamePlayingManager.setInterrupted(true)
            checkCallback?.invoke(false)
            return
        }

        try {
            LogUtils.dTag("juice", "10")

            LogUtils.dTag("juice", "11")
            if (!canGetGameState) {
                LogUtils.dTag("juice", "12", afterLogin, accountId, accountToken)
                GamePlayingManager.setInterrupted(true)
                checkCallback?.invoke(false)
                return
            }

            LogUtils.dTag("juice", "13")
            // Throws when the manager is unavailable or the request fails. The catch block below
            // then marks the game interrupted, clears the stored web command parameter and reports
            // false.
            val state = requestGameStateAsync(accountId, accountToken)
            // If the team service says the user is in a link-play room, waits 200 ms before
            // resolving.
            if (checkLinkPlayRoomStateAsync(false)) {
                delay(200)
            }
            LogUtils.dTag("juice", "14")
            // Clears the pending flag that an earlier run without a downloaded plugin may have
            // set.
            if (GamePlayingManager.isPending())
                GamePlayingManager.setPending(false)

            // 1 means it navigated to the link-play room, so an extra 200 ms delay comes first. 2
            // means normal handling. 3 means the game was given up and marked interrupted.
            val linkPlayState = resolveLinkPlayGameState(state)
            LogUtils.dTag("juice", "15")
            when (linkPlayState) {
                1 -> {
                    // 跳转到链玩房间，加长延时
                    delay(200)
                    checkGameStateNext(state, checkCallback)
                    LogUtils.dTag("juice", "16")
                }

                2 -> {
                    checkGameStateNext(state, checkCallback)
                    LogUtils.dTag("juice", "17")
                }
            }
        } catch (e: Exception) {
            GamePlayingManager.setInterrupted(true)
            DaoMmkv.gameLastWebCmdParam = ""
            checkCallback?.invoke(false)
            LogUtils.dTag("juice ", e.message)
        }
    }

    private suspend fun checkCGPluginDownAsync(): Boolean {
        // Runs the plugin check on the IO dispatcher; the caller resumes on its own dispatcher
        // afterwards.
        return withContext(Dispatchers.IO) {
            ServiceRegistry.mGameService.checkCGPluginDown()
        }
    }

    private suspend fun checkCGPluginInstallAsync() {
        // Suspends until checkPluginState calls back. The isActive guard skips resuming after
        // cancellation or a second callback. If the callback never fires, the coroutine stays
        // suspended until it is cancelled.
        suspendCancellableCoroutine<Unit> { continuation ->
            CGPluginManager.checkPluginState {
                LogUtils.dTag("juice", "44")
                if (continuation.isActive) {
                    continuation.resume(Unit)
                    LogUtils.dTag("juice", "444", Unit)
                }
            }
        }
    }

    /**
     * 有account和userToken才可以，游戏状态
     */
    private suspend fun requestGameStateAsync(accountId: String, accountToken: String): CZennoRioStateInfo {
        // Wraps the manager callback as a suspend call. With no manager it resumes with an
        // exception. On a response it maps response.state into gameState before resuming:
        // 1→gameStatus 0, 2→1, 3 or 5→2, and 4→3. For states 2 to 5 it also copies hostId, and for
        // state 4 the gameId. Any other state leaves gameStatus untouched.
        return suspendCancellableCoroutine { continuation ->
            val safeContinuation = NewCoroutineUtils.SafeContinuation.create(continuation)
            val manager = zennoRioManager ?: run {
                safeContinuation.tryResumeWithException(Exception("game manager unavailable"))
                return@suspendCancellableCoroutine
            }
            manager.requestGameState(accountId, accountToken, object : COnCGGameInfoListener<CZennoRioStateInfo> {
                override fun onError(errorCode: String, errorMsg: String) {
                    safeContinuation.tryResumeWithException(Exception("${errorCode}${errorMsg}"))
                }

                override fun onResponse(response: CZennoRioStateInfo) {
                    val state = GamePlayingManager.gameState
                    when (response.state) {
                        1 -> state.gameStatus = 0
                        2 -> {
                            state.gameStatus = 1
                            state.hostId = response.hostId
                        }

                        3, 5 -> {
                            state.gameStatus = 2
                            state.hostId = response.hostId
                        }

                        4 -> {
                            state.gameStatus = 3
                            state.hostId = response.hostId
                            state.currentGameId = response.gameId
                        }
                    }
                    safeContinuation.tryResume(response)
                }
            })
        }
    }

    /**
     * 1. 跳转到链玩成功
     * 2. 部分链玩状态不确定
     * 3. 是否重连
     */
    private fun resolveLinkPlayGameState(response: CZennoRioStateInfo): Int {
        // Only acts when this user has control and the response carries a hostId; otherwise it
        // returns 2.
        val teamService = ServiceRegistry.mTeamService
        if (teamService.isMeHasControl() && response.hostId.isNotEmpty()) {
            // Returns 1 only if the live room is not playing, the control user is this account,
            // the room activity is not already open, and start-game info exists. If any of the
            // last two fail, it falls through to 2.
            if (teamService.isLiveNotPlaying() && response.controlUser == ZennoRioUtils.getAccountId()) {
                if (!teamService.isInLinkPlayRoomActivity()) {
                    teamService.getStartGameInfo()?.let {
                        Navigator.getInstance().getTeamNavigator().toLinkPlayRoom(teamService.getLinkPlayRoomInfo())
                        return 1
                    }
                }
            } else if (!teamService.isInEmulatorLinkPlayRoom() && !teamService.isHostTransferControl()) {
                response.gameId.takeIf { i -> i.isNotEmpty() }?.let {
                    giveUpEnterGame(it, ZennoRioUtils.getAccountId() ?: "", DaoMmkv.gameAliUserToken, false)
                }
                GamePlayingManager.setInterrupted(true)
                return 3
            }
        }
        return 2
    }

    /**
     * 检查链玩状态，需要跳转房间时延时后再回调
     */
    internal fun checkLinkPlayGameState(info: CZennoRioStateInfo, callback: () -> Unit) {
        val teamService = ServiceRegistry.mTeamService
        if (teamService.isMeHasControl() && info.hostId.isNotEmpty()) {
            if (teamService.isLiveNotPlaying() && info.controlUser == ZennoRioUtils.getAccountId()) {
                if (!teamService.isInLinkPlayRoomActivity()) {
                    teamService.getStartGameInfo()?.let {
                        Navigator.getInstance().getTeamNavigator().toLinkPlayRoom(teamService.getLinkPlayRoomInfo())
                        Handler(Looper.getMainLooper()).postDelayed({ callback() }, 200L)
                        return
                    }
                }
                // In the control-user branch, when the room is already open or no start info
                // exists, callback runs at once without navigating.
                callback()
                return
            }
            if (!teamService.isInEmulatorLinkPlayRoom() && !teamService.isHostTransferControl()) {
                info.gameId.takeIf { i -> i.isNotEmpty() }?.let {
                    giveUpEnterGame(it, ZennoRioUtils.getAccountId() ?: "", DaoMmkv.gameAliUserToken, false)
                }
                GamePlayingManager.setInterrupted(true)
                return
            }
        }
        callback()
    }

    /**
     * 是否还在链玩房间
     * true -> 已成功跳转到房间
     * false -> 不在房间
     */
    private suspend fun checkLinkPlayRoomStateAsync(printLog: Boolean): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val safeContinuation = NewCoroutineUtils.SafeContinuation.create(continuation)
            if (ServiceRegistry.mTeamService.isInLinkPlayRoomActivity()) {
                safeContinuation.tryResume(false)
            } else {
                ServiceRegistry.mTeamService.checkLinkPlayRoomState(printLog) { _, inRoom ->
                    safeContinuation.tryResume(inRoom ?: false)
                }
            }
        }
    }

    /**
     * Example: state 4 marks the game interrupted but keeps gameLastWebCmdParam, and reports
     * false. State 1 also clears the parameter. States 2, 3 and 5 report true.
     */
    private fun checkGameStateNext(response: CZennoRioStateInfo, checkCallback: ((Boolean) -> Unit)? = null) {
        GamePlayingManager.updateInfo(response)
        if (response.state == 1 || response.state == 4) {
            //游戏状态被重置，把之前使用的webpay拼接参数去除
            if (response.state != 4)
                DaoMmkv.gameLastWebCmdParam = ""
            GamePlayingManager.setInterrupted(true)
        }
        val isCurrentAndryGaming = response.state == 2 || response.state == 3 || response.state == 5
        checkCallback?.invoke(isCurrentAndryGaming)
    }

    /**
     * 检查当前房间是否活着
     */
    fun checkIsRelayAlive(accountId: String, userToken: String = "", callback: (isDestroy: Boolean, lightRelay: Boolean) -> Unit) {
        zennoRioManager?.requestGameState(accountId, userToken, object : COnCGGameInfoListener<CZennoRioStateInfo> {
            override fun onError(errorCode: String, errorMsg: String) {
                callback(false, false)
            }

            override fun onResponse(response: CZennoRioStateInfo) {
                // Unlike requestGameStateAsync, this path does not map the state into
                // gameState.gameStatus; only updateInfo receives the response.
                GamePlayingManager.updateInfo(response)
                // isDestroy is true only for state 1. lightRelay is false only when the request
                // fails. Nothing is called back when zennoRioManager is null.
                callback(response.state == 1, true)
            }
        })
    }

    /**
     * The callback-only variant. It does no plugin check and ignores the room-state result. Its
     * callback carries no result. If no manager can be loaded after the room check, checkCallback
     * is never invoked.
     */
    fun oldcheckGameState(afterLogin: Boolean = false, checkCallback: (() -> Unit)? = null) {
        if (!ZennoRioUtils.isLoggedIn()) {
            GamePlayingManager.setInterrupted(true)
            checkCallback?.invoke()
            return
        }
        if (!InitDelegate.isInitialized()) {
            InitDelegate.initSdks()
        }

        val accountId = ZennoRioUtils.getAccountId() ?: ""
        val accountToken = if (afterLogin) accountId else DaoMmkv.gameAliUserToken
        val canGetGameState = accountId.isNotEmpty() && accountToken.isNotEmpty()

        ServiceRegistry.mTeamService.checkLinkPlayRoomState(callback = { _, _ ->
            if (!canGetGameState) {
                GamePlayingManager.setInterrupted(true)
                checkCallback?.invoke()
            } else {
                // The link-play decision runs before checkGameStateNext. In its give-up case,
                // neither checkGameStateNext nor checkCallback runs.
                zennoRioManager?.requestGameState(accountId, accountToken, object : COnCGGameInfoListener<CZennoRioStateInfo> {
                    override fun onError(errorCode: String, errorMsg: String) {
                        GamePlayingManager.setInterrupted(true)
                        checkCallback?.invoke()
                    }

                    override fun onResponse(response: CZennoRioStateInfo) {
                        checkLinkPlayGameState(response) {
                            checkGameStateNext(response)
                            checkCallback?.invoke()
                        }
                    }
                })
            }
        })
    }

    /**
     * Listener methods with empty bodies are accepted and dropped. Only error 1007, packet loss,
     * latency, resolution, mouse events and maintenance messages reach other code.
     */
    override fun onGameLoading(step: Int, total: Int) {}

    override fun onConnected() {}

    override fun onReconnecting() {}

    override fun onReconnected() {}

    override fun onDisconnect() {}

    override fun onError(errorCode: String, errorMsg: String) {
        //推流服务端异常认为异常退出
        if ("1007" == errorCode) {
            // Every other error code reaching this listener is ignored.
            mSubject.dispatchError(errorMsg, errorCode)
        }
    }

    override fun onMobilePay(bundle: HashMap<String, String>) {}

    override fun onDispatchPay(msg: String) {}

    override fun onDispatchLogin(bundle: HashMap<String, String>) {}

    override fun onReceiveImage(imageFile: java.io.File) {}

    override fun onReceiveMessage(msg: String) {}

    override fun onFpsUpdate(fps: String) {}

    override fun onInputFocus(text: String) {}

    override fun onBitrateUpdate(bitrate: String) {}

    override fun onScreenOrientationChanged(orientation: Int) {}

    override fun onRequestLiveLinkLogin(type: Int) {}

    /**
     * The value is forwarded unchanged as a string to the dispatcher; onLatencyUpdate below does
     * the same.
     */
    override fun onPackageLostChanged(packageLost: String) = mSubject.dispatchPackageLost(packageLost)

    override fun onLatencyUpdate(ping: String) = mSubject.dispatchPing(ping)

    override fun onResolutionChanged(id: Int) {
        // Only records the id in gameState; nothing is dispatched.
        GamePlayingManager.gameState.currentResolution = id
    }

    override fun onRequestPermission(permission: String) {}

    override fun onDownloadLimitSpeedChange(speed: Long) {}

    override fun onMouseLockStatusChanged(isLocked: Boolean) {}

    override fun onDispatchRoute(data: String) {}

    override fun onFaceRecognition(url: String) {}

    override fun onNetworkSpeedChanged(speed: Long) {}

    override fun onQQIntentForward(intent: Intent) {}

    override fun onMouseDeviceEvent(event: MotionEvent, x: Int, y: Int) {
        mSubject.dispatchMouseDeviceEvent(event, x, y)
    }

    override fun onMaintenanceMessage(countDownTime: Int, msg: String) = mSubject.dispatchMaintenance(countDownTime, msg)

    /**
     * Position 0 skips the notifications and stores 0 as the last position. Every stop, give-up
     * and prepare path uses it to reset the queue memory.
     */
    fun onPrepare(position: Int) {
        //排队剩余时间
        if (position != 0) {
            // Example: position 5 with an estimate whose first value is 120 falls in 61..300.
            // Notification 103 is shown once, and only when the app is in the background. When no
            // estimate exists, remainFree is 0, which takes the ≤60 branch.
            val expectTimePair = GamePlayingManager.queueState
                .result
                ?.queueTime
                ?.calculateWaitTime(
                    GamePlayingManager.queueState
                        .result?.queueType ?: "", position.toLong()
                )
            val remainFree = expectTimePair?.first ?: 0L
            if (remainFree in 61L..300L) {
                if (!isNotifiedFiveMinutes) {
                    isNotifiedFiveMinutes = true
                    if (!ServiceRegistry.mAppService.isAppForeground())
                        NotificationHelper.showNotification(
                            103,
                            StringUtils.getString(com.mobile.commonmodule.R.string.game_queue_expect_5m_notification_title),
                            StringUtils.getString(com.mobile.commonmodule.R.string.game_queue_expect_5m_notification_content),
                        )
                }
            }
            if (remainFree <= 60L) {
                if (!isNotifiedOneMinutes) {
                    isNotifiedOneMinutes = true
                    if (!ServiceRegistry.mAppService.isAppForeground())
                        NotificationHelper.showNotification(
                            104,
                            StringUtils.getString(com.mobile.commonmodule.R.string.game_queue_expect_1m_notification_title),
                            StringUtils.getString(com.mobile.commonmodule.R.string.game_queue_expect_1m_notification_content),
                        )
                }
            }
        }
        // Example: last stored position 3, new position 7. Because 3 is in 1..<7, a node-switch
        // check runs for the current node's container. A stored 0, as after any reset, never
        // triggers it. The new position is stored afterwards.
        val lastQueueIndex = DaoMmkv.gameLastPreparePosition
        //当前排队位置比上次记录的位置靠后时 自动触发一次节点切换
        if (position > 0 && lastQueueIndex in 1..<position) {
            GamePlayingManager.gameState.currentNode?.let { mPresenter.checkGameNodeSwitch(it.container ?: "") }
        }
        DaoMmkv.setGameLastPreparePosition(position)
    }

    /**
     * These pass-throughs do nothing when no manager can be loaded.
     */
    fun reconnect() {
        zennoRioManager?.reconnect()
    }

    fun reInit() {
        zennoRioManager?.reInit()
    }

    fun setVolume(context: Context, volume: Int) {
        zennoRioManager?.setVolume(context, volume)
    }

    fun setScreenRatio(context: Context, mode: Int) {
        zennoRioManager?.setScreenRatio(context, mode)
    }

    fun keepAlive() {
        zennoRioManager?.keepAlive()
    }

    fun setArchiveDeletable(enable: Boolean) {
        zennoRioManager?.setArchiveDeletable(enable)
    }

    /**
     * A level parsing to the same value as "2" maps to bit 0b01, and one matching "3" maps to
     * 0b10. null or any other level maps to 0. convertToServerLevel reverses this mapping.
     */
    fun convertToSelfLevel(userLevel: String?): Int {
        val serverVipLevel = userLevel?.toIntOrDefault()
        val isRzywVip = serverVipLevel == "2".toIntOrDefault()
        val isSuperVip = serverVipLevel == "3".toIntOrDefault()
        return when {
            isRzywVip -> 0b00000001
            isSuperVip -> 0b00000010
            else -> 0b00000000
        }
    }

    /**
     * Example round trip used by cancelPickNode: "3"→2→"3". An unmatched level comes back as "1".
     */
    fun convertToServerLevel(userLevel: Int?): String {
        return when {
            userLevel == 1 -> "2"
            userLevel == 2 -> "3"
            else -> "1"
        }
    }

    /**
     * Each predicate compares the engine type with fixed values; a null type matches none of them.
     */
    fun isAliGame(engineType: Int?): Boolean {
        return engineType == 3 || engineType == 5
    }

    fun isXfGame(engineType: Int?): Boolean {
        return engineType == 7
    }

    fun isHmGame(engineType: Int?): Boolean {
        return engineType == 1
    }

    fun isFxGame(engineType: Int?): Boolean {
        return engineType == 4
    }

    fun isWrGame(engineType: Int?): Boolean {
        return engineType == 6
    }

    /**
     * Called by prepare and by cancelPickNode. Before building the config it resets the
     * per-attempt queue state and timers, so a re-prepare starts counting afresh.
     */
    private fun selfPrepare(
        gameId: String,
        regionCode: String,
        accountToken: String,
        enableCustomPad: Boolean = true,
        userLevel: String?,
        cmdParam: String?,
        hostId: String = ""
    ) {
        onFirstQueueMillis = 0
        GamePlayingManager.queueState.reset()
        GamePlayingManager.playConfig.isSelfPrepared = true
        // Link-host mode follows hostId: an empty hostId clears it.
        GamePlayingManager.gameState.isLinkHost = hostId.isNotEmpty()
        GamePlayingManager.gameState.hostId = hostId
        GamePlayingManager.gameState.playState = 1
        lastCheckNodeSwitchMillis = System.currentTimeMillis()

        val teamService = ServiceRegistry.mTeamService
        // In a link-play room where the live room is not playing and control is transferred, the
        // game detail is saved as start-game info before preparing.
        if (GamePlayingManager.gameState.isLinkPlay && teamService.isLiveNotPlaying() && teamService.isHostTransferControl()) {
            GamePlayingManager.gameState.gameDetail?.let {
                teamService.setStartGameInfo(it)
            }
        }

        val accountId = ZennoRioUtils.getAccountId() ?: ""
        // A control uid is sent only in link play while the live room is not playing; otherwise it
        // is empty.
        val controlUid = if (GamePlayingManager.gameState.isLinkPlay && ServiceRegistry.mTeamService.isLiveNotPlaying()) {
            accountId
        } else ""

        // The archive-deletable flag is appended only for relay rooms with host-transfer control,
        // and only when it is not already present, so repeated re-prepares do not duplicate it.
        val cmdParam = if (GamePlayingManager.gameState.isLinkPlay && ServiceRegistry.mTeamService.isRelayRoom() && ServiceRegistry.mTeamService.isHostTransferControl() && cmdParam?.contains("--enable-archiveDeletable") != true) {
            "$cmdParam --enable-archiveDeletable"
        } else {
            cmdParam
        }

        // The level goes in its local bit form. Connect type is 1 in normal mode and 0 in
        // low-network mode.
        val configBuilder = CZennoRioConfig.Builder()
            .setAccountId(accountId)
            .setAccountLevel(convertToSelfLevel(userLevel))
            .setAccountToken(accountToken)
            .setRegionId(regionCode)
            .setGameId(gameId)
            .setEnableCustomPad(enableCustomPad)
            .setCmdParam(cmdParam ?: "")
            .setConnectType(if (!lowNetMode) 1 else 0)
            .setLinkPlayHostId(hostId)
            .setControlUid(controlUid)

        // Start parameters are sent as JSON carrying the manager's resolution. It is empty when no
        // manager is available.
        val format: HashMap<String, String> = HashMap()
        val r = zennoRioManager?.getResolution() ?: ""
        format["Resolution"] = r
        configBuilder.setStartParam(format.toJson())

        // Local input is attached only when gameState reports it, and is read from storage with
        // gameState's key and flag.
        if (GamePlayingManager.gameState.hasLocalInput()) {
            configBuilder.setLocalInput(
                DaoMmkv.getGameLocalInput(
                    GamePlayingManager.gameState.localInputKey(), GamePlayingManager.gameState.isLocalInputFlag()
                )
            )
        }

        val cZennoRioConfig = configBuilder
            .build()
        // Stored before prepare so that cancelPickNode can rebuild the same request if node
        // picking is cancelled mid-queue.
        mLastPrepareConfig = cZennoRioConfig
        startPrepare(
            config = cZennoRioConfig,
            autoTriggerNodeSwitch = true
        )
    }

    private fun startPrepare(config: CZennoRioConfig, autoTriggerNodeSwitch: Boolean) {
        // When switching to a recommended node, a node-switch analytics event with apiType 3 is
        // sent before preparing.
        if (GamePlayingManager.gameState.isSwitchingToRecommendNode()) {
            LogUtils.dTag("-->", "isSwitchingToRecommendNode")
            val eventData = GamePlayingManager.gameState.gameDetail
            val gid = eventData?.gid ?: ""
            val switchSource = GamePlayingManager.gameState.switchSource()
            val toGameNodeId = GamePlayingManager.gameState.currentNode?.gameId ?: ""
            val nodeStatA = GamePlayingManager.gameState.statA()
            val nodeStatB = GamePlayingManager.gameState.statB()
            val nodeStatC = GamePlayingManager.gameState.statC()
            AnalyticEventUploadUtils.reportNodeSwitch(
                gid = gid, switchSource = switchSource,
                toGameNodeId = toGameNodeId, nodeStatA = nodeStatA,
                nodeStatB = nodeStatB, nodeStatC = nodeStatC, apiType = 3
            )
        }
        zennoRioManager?.prepare(config, object : COnCGGamePrepareListener {
            // Shared failure path: it clears the stored config and the preparing flag and resets
            // the queue position. The error is dispatched only when a game detail exists; for link
            // play it first records the host-control flag.
            private fun error(errorMsg: String, errorCode: String? = null) {
                mLastPrepareConfig = null
                GamePlayingManager.gameState.isPreparing = false
                onPrepare(0)

                if (GamePlayingManager.gameState.gameDetail != null) {
                    if (GamePlayingManager.gameState.isLinkPlay) {
                        GamePlayingManager.gameState.setHostControlFlag(ServiceRegistry.mTeamService.isLiveNotPlaying())
                    }

                    mSubject.dispatchError(errorMsg, errorCode)
                }
            }

            override fun onError(errorCode: String, errorMsg: String) {
                // For "3001-101080" and "3007", the first failure retries once with the same
                // config and auto-switch turned off, and a second failure reports the queue
                // time-out message. "1001" and "1002" are ignored, and preparation state is left
                // as it was.
                when (errorCode) {
                    "3001-101080",
                    "3007" -> {
                        if (autoTriggerNodeSwitch) {
                            startPrepare(config, false)
                        } else {
                            error(
                                Utils.getApp().getString(R.string.msg_game_detail_wait_queue_time_out),
                                errorCode
                            )
                        }
                    }

                    "1001",
                    "1002" -> {

                    }

                    else -> {
                        error(errorMsg, errorCode)
                    }
                }
            }

            // The queue-enter report reads the queue index and time before queueState.reset()
            // clears them, so this order must hold.
            override fun onPrepared(regionCode: String, regionName: String) {
                GamePlayingManager.gameState.isPreparing = false
                mLastPrepareConfig = null
                onPrepare(0)

                GamePlayingManager.queueState.isWaiting = false

                val nodeId = GamePlayingManager.gameState.currentNode?.id ?: ""
                val gid = GamePlayingManager.gameState.gameDetail?.gid ?: ""
                AnalyticEventUploadUtils.reportQueueEnter(
                    13, nodeId, gid,
                    GamePlayingManager.queueState.queueIndex,
                    GamePlayingManager.queueState.queueTime,
                    System.currentTimeMillis()
                )
                GamePlayingManager.queueState.reset()

                // 通知给virtual，作为游戏进入的标记
                Utils.getApp().sendBroadcast(Intent("event_virtual_game_entering"))
                // A restart enters directly. Otherwise the floating window is hidden when this
                // user has control, the app is in the foreground, and the top activity is not the
                // link-play room. In every other case the app service is told the game is
                // prepared.
                if (GameRestartHelper.isRestarting()) {
                    // 重启时直接进入
                    mSubject.dispatchStartFromSdk(true)
                } else {
                    mSubject.dispatchStartFromSdk()

                    if (ServiceRegistry.mTeamService.isMeHasControl() && ServiceRegistry.mAppService.isAppForeground()) {
                        val activity = ActivityUtils.getTopActivity()
                        if (activity == null || !activity.javaClass.name.contains("LinkPlayRoomActivity")) {
                            val visibleEvent = CommonFloatingVisibleEvent()
                            visibleEvent.setType(1)
                            visibleEvent.setVisible(false)
                            EventBus.getDefault().post(visibleEvent)
                        } else {
                            ServiceRegistry.mAppService.onGamePrepared()
                        }
                    } else {
                        ServiceRegistry.mAppService.onGamePrepared()
                    }

                    GamePlayingManager.gameState.setEnterCallback { }
                }
            }

            // info.index is the queue position. It updates the notifications and gameState, and it
            // is dispatched as queue info on every call.
            override fun onPreparing(info: CZennoRioPrepareInfo) {
                val queueTime = info.index

                onPrepare(queueTime)
                GamePlayingManager.gameState.playState = 1
                GamePlayingManager.gameState.queueIndex = queueTime

                val hasStartQueue = GamePlayingManager.queueState.hasStartQueue()

                if (hasStartQueue) {
                    GamePlayingManager.queueState.isWaiting = false
                    GamePlayingManager.queueState.queueIndex = queueTime
                }
                mSubject.dispatchQueueInfo(queueTime, 0, false)


                val currTime = System.currentTimeMillis()
                // Node-switch and pick timeouts apply only while a specific node was requested;
                // cancelPickNode clears requestNodeId, which stops them.
                if (GamePlayingManager.queueState.requestNodeId.isNotEmpty()) {
                    // 1分钟检测节点
                    if (currTime - lastCheckNodeSwitchMillis >= 60 * 1000) {
                        lastCheckNodeSwitchMillis = currTime
                        GamePlayingManager.gameState.currentNode?.let {
                            mPresenter.checkGameNodeSwitch(it.container ?: "")
                        }
                    }

                    // Example: with no configured value, 30 s becomes 30 000 ms. After 30 s
                    // continuously at position 1, node picking is cancelled and the game
                    // re-prepared. A value of 0 disables this timeout.
                    if (queueTime == 1) {
                        if (onFirstQueueMillis == 0L) {
                            onFirstQueueMillis = currTime
                        }
                        val disablePick = GamePlayingManager.gameState.currentNode?.getDisablePickTimeoutValue() ?: 30L
                        val millis = disablePick * 1000
                        if (millis != 0L && currTime - onFirstQueueMillis >= millis) {
                            cancelPickNode()
                        }
                    } else {
                        onFirstQueueMillis = 0
                    }
                }

                // getWaitSeconds is multiplied to milliseconds. With 0 seconds, every onPreparing
                // call refreshes the base time.
                if (currTime - onPreparingUpdateLastMillis >= CommonConfigManager.getInstance().getWaitSeconds() * 1000) {
                    updateQueueBaseTime(GamePlayingManager.gameState.gameDetail)
                    onPreparingUpdateLastMillis = currTime
                }
                // A statistics request is sent on every queue update, with an empty gid when no
                // game detail exists.
                queueTimeLuckyBagStatistics(GamePlayingManager.gameState.gameDetail?.gid ?: "")
            }
        })
    }

    /**
     * Presenter result of checkGameNodeSwitch: when switching is disabled, node picking is
     * cancelled.
     */
    override fun onSuccess(nodeSwitch: GameNodeSwitch) {
        if (!nodeSwitch.isEnabled()) {
            cancelPickNode()
        }
    }

    /**
     * Re-prepares with an empty region code and no requested node, reusing the stored config's
     * fields. The level is converted back to its server form for selfPrepare.
     */
    private fun cancelPickNode() {
        mLastPrepareConfig?.let {
            GamePlayingManager.queueState.requestNodeId = ""
            selfPrepare(it.gameId, "", it.accountToken, it.enableCustomPad, convertToServerLevel(it.accountLevel), it.cmdParam, it.linkPlayHostId)
        }
    }

    /**
     * The rank-average-time request uses the same game id resolution as prepare; the response is
     * handled by ZennoRioHelperUpdateQueueBaseTime.
     */
    fun updateQueueBaseTime(gameInfo: GameDetailRespEntity?) {
        val HTTP_OK = 0
        val gameId = getGameId(gameInfo)
        ApiServiceHolder.getApiService().getRankAverageTime(gameId)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(ZennoRioHelperUpdateQueueBaseTime())
    }

    /**
     * The uid and game-specific stop is used only when both values are non-empty; otherwise a
     * plain stop is requested.
     */
    fun stopPrepare(uid: String? = null, gameId: String? = null) {
        mLastPrepareConfig = null
        onPrepare(0)
        GamePlayingManager.queueState.reset()
        if (uid.isNullOrEmpty() || gameId.isNullOrEmpty()) {
            zennoRioManager?.stopPrepare()
        } else {
            zennoRioManager?.stopPrepare(uid, gameId)
        }
    }

    /**
     * Besides asking the manager to give up, it clears the stored config, the queue position and
     * the web command parameter.
     */
    fun giveUpEnterGame(gameId: String, accountId: String, accountToken: String, fromAliEngine: Boolean = !useCgSdk) {
        mLastPrepareConfig = null
        onPrepare(0)
        DaoMmkv.gameLastWebCmdParam = ""
        zennoRioManager?.giveUpEnterGame(gameId, accountId, accountToken)
    }

    /**
     * Entry point for queuing. It resets notifications and mode, decides the command parameter,
     * writes the resolved game id back into gameInfo, then calls selfPrepare and notifies the team
     * service with state 1.
     */
    fun prepare(
        gameInfo: GameDetailRespEntity?,
        regionCode: String,
        accessToken: String,
        enableCustomPad: Boolean = true,
        userLevel: String?,
        autoReconnect: Boolean = true,
        cmdParam: String? = null,
        hostId: String = ""
    ) {
        if (Constant.buildFlavor != "pro") {
            ToastHelper.showText("当前选区：${regionCode}")

            // In non-pro flavors, the region code and the current node's region list are shown as
            // toasts.
            GamePlayingManager.gameState.currentNode?.regionList?.also {
                it.toJson()?.let { it1 -> ToastHelper.showAppToast(it1, Gravity.TOP, 0, 0) }
            }
        }

        isNotifiedFiveMinutes = false
        isNotifiedOneMinutes = false
        lowNetMode = DaoMmkv.isGameLowNetMode
        // Clears the stored queue position so that the first position of this run cannot trigger a
        // node switch.
        onPrepare(0)
        //根据能否使用网页支付，决定能否使用网页支付参数
        //不能使用网页支付也不能使用登录鉴权
        var finalCmdParam: String? = if (null != GamePlayingManager.gameState.gameDetail && GamePlayingManager.gameState.gameDetail!!.enableWebPay()) {
            "$cmdParam --enable-transport"
        } else cmdParam
        //此参数为空才能充当登录鉴权中
        if (null == finalCmdParam) {
            // Login auth applies only when finalCmdParam is still null, meaning web pay is off and
            // no cmdParam was given. Example: login auth enabled gives a JSON map with AuthEnable
            // "true" and a fixed package name; otherwise "". With web pay on, the transport flag
            // is appended instead and auth is never added.
            finalCmdParam = if (null != GamePlayingManager.gameState.gameDetail
                        && GamePlayingManager.gameState.gameDetail!!.enableGameLoginAuth()) {
                val paramMap = HashMap<String, String>()
                paramMap["AuthEnable"] = "true"
                paramMap["AuthPackageName"] = "com.m4399.gamecenter"
                paramMap.toJson()
            } else ""
        }
        val gameId = getGameId(gameInfo)
        // Both id fields of gameInfo get the resolved id, so later getGameId calls on it agree.
        gameInfo?.otherId = gameId
        gameInfo?.game_id = gameId
        selfPrepare(
            gameId, regionCode, accessToken,
            enableCustomPad, userLevel, finalCmdParam, hostId
        )
        ServiceRegistry.mTeamService.notifyGameState(1)
        // The access token is masked in the log; only whether it is empty can be seen.
        LogUtils.dTag(
            TAG, "gameId:" + gameId + " accessToken:" + (if (accessToken.isEmpty()) "" else "***") +
                    " accountId:" + ZennoRioUtils.getAccountId() +
                    " isAliPrepare:" + !useCgSdk +
                    " userLevel:" + userLevel +
                    " vipLevel:" + (userLevel?.toIntOrDefault() ?: ("1".toIntOrDefault() - 1)) +
                    "  autoReconnect:" + autoReconnect + " gameCmdParam:" + finalCmdParam + "hostId:" + hostId
        )
    }

    /**
     * Clears gameStatus and currentGameId before starting and notifies team state 2. This object
     * handles callbacks when listener is null.
     */
    fun startGame(context: Context, contentView: FrameLayout, isVertical: Boolean, listener: COnCGGamingListener?) {
        GamePlayingManager.gameState.gameStatus = 0
        GamePlayingManager.gameState.currentGameId = ""
        ServiceRegistry.mTeamService.notifyGameState(2)
        onPrepare(0)
        zennoRioManager?.startGame(context, contentView, isVertical, listener ?: this)
    }

    /**
     * By default the manager's container is released and the live session stopped. keepContainer
     * keeps both.
     */
    fun stopGame(keepContainer: Boolean = false) {
        mLastPrepareConfig = null
        onPrepare(0)
        zennoRioManager?.stopGame(!keepContainer)
        if (!keepContainer) {
            ServiceRegistry.mTeamService.stopLive()
        }
    }

    /**
     * For game types 2 and 3 with a non-empty customGameId, that id wins. Otherwise otherId is
     * used, falling back to game_id when otherId is empty. A null gameInfo yields "".
     */
    fun getGameId(gameInfo: GameDetailRespEntity?): String {
        val gameId = if ((GamePlayingManager.gameState.gameType == 2 || GamePlayingManager.gameState.gameType == 3) && !TextUtils.isEmpty(GamePlayingManager.gameState.customGameId)) {
            GamePlayingManager.gameState.customGameId
        } else if (gameInfo?.otherId.isNullOrEmpty()) {
            gameInfo?.game_id ?: ""
        } else {
            gameInfo?.otherId
        }
        return gameId ?: ""
    }

    /**
     * Called from onPreparing on each queue update; results go to
     * ZennoRioHelperQueueTimeLuckyBagStatistics.
     */
    fun queueTimeLuckyBagStatistics(gid: String) {
        ApiServiceHolder.getApiService().queueTimeLuckyBagStatistics(gid)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(ZennoRioHelperQueueTimeLuckyBagStatistics())
    }
}
