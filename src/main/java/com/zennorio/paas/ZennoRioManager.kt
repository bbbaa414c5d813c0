/*
 * ZennoRioManager is the single object that host apps call to drive cloud gaming: init sets up
 * logging, the URL config and every engine, then registers shared services in ServiceLocator. Most
 * other methods forward either to one of those services or to ENGINE, the engine picked from the
 * engine type held in ZennoRioSettings. init has to run before the rest, because it registers the
 * services those methods look up. A game session runs through prepare, then startGame (which
 * starts analytics, the playing service, polling and ManagerHelper), then stopGame, which takes
 * these down in a fixed order.
 */
package com.zennorio.paas

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zennorio.paas.engine.ali.AliCGGameEngine
import com.zennorio.paas.engine.am.AMCGGameEngine
import com.zennorio.paas.engine.hm.HmCGGameEngine
import com.zennorio.paas.engine.x4.X4CGGameEngine
import com.zennorio.paas.engine.xf.XfCGGameEngine
import com.zennorio.paas.engine.xf.wrapper.XfSdkWrapper
import com.zennorio.paas.listener.OnCGCheckSpeedListener
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.listener.OnCGGamingListener
import com.zennorio.paas.listener.OnCGLiveLinkLoginListener
import com.zennorio.paas.listener.OnConvertRequestHostListener
import com.zennorio.paas.listener.OnInitListener
import com.zennorio.paas.model.CGGameRegionInfo
import com.zennorio.paas.model.CGLiveLinkLoginConfig
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioContainerInfo
import com.zennorio.paas.model.ZennoRioInitialConfig
import com.zennorio.paas.model.ZennoRioLiveUrl
import com.zennorio.paas.model.ZennoRioQueueInfo
import com.zennorio.paas.model.ZennoRioRegionInfo
import com.zennorio.paas.model.ZennoRioStateInfo
import com.zennorio.paas.model.ZennoRioVideoQualityInfo
import com.zennorio.paas.net.base.UrlConfig
import com.zennorio.paas.service.CGGameAnalyticService
import com.zennorio.paas.service.CGGameCommonService
import com.blankj.utilcode.util.LogUtils
import com.privilin.hmcp.business.ResourceManager
import io.reactivex.plugins.RxJavaPlugins
import java.util.ArrayList
import java.util.HashMap
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

/**
 * SDK统一入口管理类，所有功能均通过此类操作
 *
 */
object ZennoRioManager {

    /**
     * 获取版本号
     */
    val sdkVersion: String
        get() = "1.6.4.4"

    /**
     * Runs in a fixed order: logging first so later steps can log, then URL config before the
     * engines, all engines, services, credentials and analytics. The Ali engine's availability
     * decides how the listener is answered. If it is not available, success is reported at once
     * and the listener is never handed on. Otherwise the listener goes to CGGameCommonService and
     * the result is left to that service.
     */
    fun init(context: Application, config: ZennoRioInitialConfig, onInitListener: OnInitListener?) {
        // SdkLogger is separate from CGLogger and LogUtils, so this line does not depend on
        // initLog having run.
        SdkLogger.log("init , appKey:" + config.key)
        initLog(context)
        UrlConfig.init(config.cgBaseUrl, config.cgBackupUrl)

        //各款引擎初始化
        val aliCGGameEngine = AliCGGameEngine
        // The Ali engine is kept in a local because its isAvailable result at the end of init
        // picks the return path.
        aliCGGameEngine.init(context, config)
        X4CGGameEngine.init(context, config)
        XfCGGameEngine.init(context, config)
        HmCGGameEngine.init(context, config)

        val txCGGameEngine = TxCGGameEngine
        txCGGameEngine.init(context, config)

        NetworkUtils.init(context)

        //初始化管理类
        val helper = ManagerHelper.instance
        // ManagerHelper is started here and again in startGame, and stopGame stops it.
        helper.start(context)

        // 监听Rxjava异常避免Crash
        if (RxJavaPlugins.getErrorHandler() == null) {
            // RxJava sends errors it cannot deliver to this handler, and this empty lambda drops
            // them instead of letting them crash the process. The handler is only set when none is
            // installed, so a handler the host app set earlier is kept.
            RxJavaPlugins.setErrorHandler { }
        }

        // Each service is registered once per init call, and the other methods here reach it only
        // through ServiceLocator.getService. ParamsSigner receives the app key and secret at
        // construction.
        ServiceLocator.register(ZennoRioSettings::class.java, ZennoRioSettings())
        ServiceLocator.register(AccountProvider::class.java, AccountProvider())
        ServiceLocator.register(ParamsSigner::class.java, ParamsSigner(config.key, config.secret))
        ServiceLocator.register(CGGameAnalyticService::class.java, CGGameAnalyticService())
        ServiceLocator.register(CGGameCommonService::class.java, CGGameCommonService())
        ServiceLocator.register(SpeedChecker::class.java, SpeedChecker())
        ServiceLocator.register(GamePlayingService::class.java, GamePlayingService())
        ServiceLocator.register(ExtensionProvider::class.java, ExtensionProvider())

        // The SpeedChecker is fetched back right after registration to hand it the same key and
        // secret that ParamsSigner got.
        val checker: SpeedChecker? = ServiceLocator.getService(SpeedChecker::class.java)
        checker?.setCredentials(config.key, config.secret)

        //获取统计对象
        val analyticService: CGGameAnalyticService? = ServiceLocator.getService(CGGameAnalyticService::class.java)
        // Analytics are initialised before the app id and config are set on them.
        analyticService?.run {
            initAnalytics()
            setAppId(config.key)
            setConfig(config)
        }

        // Without the Ali engine there is nothing left to wait for, so success is signalled
        // synchronously and the method returns early.
        if (!aliCGGameEngine.isAvailable()) {
            onInitListener?.onInitSuccess()
            return
        }

        ServiceLocator
            .getService(CGGameCommonService::class.java)
            ?.setInitListener(onInitListener)

    }

    /**
     * Returns "" when no engine resolves or the engine gives null, so callers never get null.
     */
    fun getCurrentRegion(ch: Boolean): String {
        var currentRegion: String = ""
        ENGINE?.getCurrentRegion(ch)?.let {
            currentRegion = it
        }
        return currentRegion
    }


    /**
     * 初始化总入口，在这里初始化相应的参数
     */
    fun init(context: Application, config: ZennoRioInitialConfig) {
        // Same as the three-argument init with no listener, so the caller gets no init result.
        init(context, config, null)
    }

    /**
     * 初始化插件
     */
    fun initPlugin(context: Context, pluginPath: String) {
        // Plugin loading is separate from init and goes straight to ResourceManager with the given
        // path.
        ResourceManager.getInstance().init(context, pluginPath)
    }

    /**
     * 仅初始化日志
     */
    private fun initLog(context: Application) {
        // The console filter values 2 and 6 are Android's Log.VERBOSE and Log.ERROR levels. When
        // NetworkUtils.isDebug is true every level reaches the console; otherwise only errors do.
        // Log heads follow the same flag, while file logging is always on.
        CGLogger.logger.init(context)
        LogUtils.getConfig()
            .setLogHeadSwitch(NetworkUtils.isDebug)
            .setLogSwitch(true)
            .setConsoleSwitch(true)
            .setLog2FileSwitch(true)
            .setConsoleFilter(if (NetworkUtils.isDebug) 2 else 6)
            .setStackDeep(1)
            .setSaveDays(0)
    }

    /**
     * 请求游戏排队信息
     * @param accountLevel 账号等级
     * @param gameId 游戏ID
     * @param listener 回调
     */
    fun requestGameQueueInfo(accountLevel: Int, gameId: String, listener: OnCGGameInfoListener<ZennoRioQueueInfo>) {
        // Queue info comes straight from CGGameCommonService and does nothing if that service is
        // absent.
        ServiceLocator.getService(CGGameCommonService::class.java)?.getQueueInfo(accountLevel, gameId, listener)
    }


    /**
     * 请求地区列表
     * @param gameId      游戏ID，其他引擎游戏可能不同
     * @param listener 回调
     */
    @Deprecated(
        "方法已弃用",
        ReplaceWith("ZennoRioManager.requestRegionList(engineType,gameId,listener)"),
        level = DeprecationLevel.ERROR
    )
    /**
     * Marked with DeprecationLevel.ERROR, so calling code does not compile. The body only reports
     * error code "-1" through the listener.
     */
    fun requestRegionList(gameId: String, listener: OnCGGameInfoListener<List<ZennoRioRegionInfo>>) {
        listener.onError("-1", "方法已弃用，是使用CloudGameManager.requestRegionList(engineType,gameId,listener)代替")
    }

    /**
     * 请求地区列表
     * @param uid 用户ID
     * @param gameId 游戏ID，其他引擎游戏ID可能不同
     * @param engineType 游戏引擎,和进入游戏类型相同
     * @param listener 回调
     */
    fun requestRegionList(
        uid: String,
        engineType: Int,
        gameId: String,
        listener: OnCGGameInfoListener<List<CGGameRegionInfo>>
    ) {
        // Unlike most methods here, this one resolves the engine from the engineType argument
        // rather than from ZennoRioSettings.
        CGLogger.logger.d("call api", "requestRegionList,requestRegionList:$engineType,gameId:$gameId")
        //参数不可以为空
        if (gameId.isEmpty()) {
            // Only gameId is checked, and an empty one fails before any analytics report or engine
            // lookup.
            val error = DefaultError.ParamError.requestRegionError()
            listener.onError(error.first, error.second)
            return
        }
        /**
         * 发送地区请求，用于统计
         */
        val analyticService: CGGameAnalyticService? = ServiceLocator.getService(CGGameAnalyticService::class.java)
        // The region request is reported before the engine lookup, so it is counted even when no
        // engine is available for the type.
        analyticService?.reportRegionRequest(
            uid,
            analyticService.networkType(),
            analyticService.networkOperator(),
            analyticService.deviceModel(),
            analyticService.osVersion()
        )

        // getEngine returns null both for an unknown type and for an engine that reports itself
        // unavailable, and both cases give startGameError.
        val engine = getEngine(engineType)
        if (engine != null) {
            engine.requestRegionList(engineType, gameId, listener)
        } else {
            val error = DefaultError.instance.startGameError()
            listener.onError(error.first, error.second)
        }
    }

    fun autoPickRegion(
        uid: String,
        engineType: Int,
        gameId: String,
        pickNum: Int,
        listener: OnCGGameInfoListener<String>
    ) {
        // The region list result is delivered to a RegionPickingListener built from the caller's
        // listener, the engine type and pickNum, not to the caller directly.
        requestRegionList(uid, engineType, gameId, RegionPickingListener(listener, engineType, pickNum))
    }

    fun autoPickRegion(
        uid: String,
        engineType: Int,
        gameId: String,
        pickNum: Int,
        timeout: Long,
        listener: OnCGGameInfoListener<String>
    ) {
        // The timeout is not passed along the call chain; it is written to the shared
        // ZennoRioSettings before the request starts.
        ServiceLocator.getService(ZennoRioSettings::class.java)?.setRegionTimeout(timeout)
        autoPickRegion(uid, engineType, gameId, pickNum, listener)
    }

    /**
     * 根据引擎类型挑选region
     * @param engineType 游戏引擎类型
     * @param regionList 区域列表
     * @return 可使用的region 文本
     */
    fun pickRegion(engineType: Int, regionList: List<CGGameRegionInfo>): String {
        // Empty list gives "". For types 3 and 5 it gives the first entry's province, or "" if
        // that is null. Type 4 gives the whole list sorted by RegionComparator and serialised to
        // JSON. Any other type gives "". Example: type 5 with a first entry whose province is "gd"
        // returns "gd"; type 1 with the same list returns "".
        var province = ""
        if (regionList.isEmpty()) {
            return province
        }
        when (engineType) {
            3, 5 -> {
                regionList[0].province?.let { province = it }
            }
            4 -> {
                // The sorted list is copied into an ArrayList before toJson is called on it.
                return ArrayList(regionList.sortedWith(RegionComparator())).toJson()
            }
        }
        return province
    }

    /**
     * 准备游戏
     * @param config 进入游戏所需信息 @see com.zennorio.paas.model.ZennoRioConfig
     * @param listener 回调 @see OnCGGamePrepareListener
     */
    fun prepare(config: ZennoRioConfig, listener: OnCGGamePrepareListener) {
        // The full config is logged as JSON. The listener is wrapped in a PrepareCallbackWrapper
        // together with the config before it reaches CGGameCommonService.
        SdkLogger.log("call prepare , config:${config.toJson()}")
        ServiceLocator
            .getService(CGGameCommonService::class.java)
            ?.prepare(config, PrepareCallbackWrapper(config, listener))
    }

    /**
     * The service is told to stop the current game first, then the engine, if any, stops its own
     * preparation.
     */
    fun stopPrepare() {
        SdkLogger.log("call stopPrepare")
        CGLogger.logger.d("call api", "stopPrepare")
        ServiceLocator.getService(CGGameCommonService::class.java)?.stopCurrentGame()
        ENGINE?.stopPrepare()
    }

    fun stopPrepare(uid: String, gid: String) {
        SdkLogger.log("call stopPrepare")
        CGLogger.logger.d("call api", "stopPrepare")
        // The token comes from AccountProvider, with "" sent when no provider or token is present.
        ServiceLocator
            .getService(CGGameCommonService::class.java)
            ?.stopPrepare(uid, gid, ServiceLocator.getService(AccountProvider::class.java)?.getToken() ?: "")
        ENGINE?.stopPrepare()
    }


    /**
     * 结束游戏
     */
    fun stopGame(release: Boolean = true) {
        // ManagerHelper is stopped before anything else.
        ManagerHelper.instance.stop()
        // isKickOut is read before ENGINE.stopGame runs, so it reflects the state at the moment of
        // the call.
        val isKickOut = ENGINE?.isKickedOut == true
        CGLogger.logger.d("call api", "stopGame，release:$release，isKickOut:$isKickOut")
        // The engine stops first, then the playing service, then analytics report the stop and end
        // the session, and only then the common service block below.
        ENGINE?.stopGame(release)
        ServiceLocator.getService(GamePlayingService::class.java)?.stopPlaying()

        ServiceLocator.getService(CGGameAnalyticService::class.java)?.run {
            reportStop(release = release)
            endSession()
        }

        // The order is fixed: polling stops, then the optional give-up, then the account state is cleared.
        ServiceLocator.getService(CGGameCommonService::class.java)?.run {
            cancelPolling()
            // The give-up request is sent only when the user was not kicked out and release is
            // true, and it is sent with empty game id, account id and token. Example: release =
            // false skips it even when not kicked out.
            if (!isKickOut && release) {
                giveUpEnterGame("", "", "")
            }
            resetAccountState()
        }

    }

    /**
     * 保持连接
     */
    fun keepAlive() {
        // Like the lifecycle calls that follow, this does nothing when ENGINE resolves to null.
        ENGINE?.keepAlive()
    }

    fun pauseGame() {
        ENGINE?.pauseGame()
    }

    fun resumeGame() {
        ENGINE?.resumeGame()
    }

    fun reInit() {
        // Only the Ali engine is reconnected, whatever the current engine type is.
        AliCGGameEngine.connectIfReady()
    }

    fun isInitSuccess(): Boolean {
        // Both this and getPluginLoadState reflect the Ali engine alone, not ENGINE.
        return AliCGGameEngine.isReadyFlag()
    }

    fun getPluginLoadState(): Boolean {
        return AliCGGameEngine.isPluginReady()
    }


    /**
     * 回调焦点变化
     * @param hasFocus 是否获得焦点
     */
    fun onWindowFocusChanged(hasFocus: Boolean) {
        ENGINE?.onWindowFocusChanged(hasFocus)
    }

    /**
     * 重连
     */
    fun reconnect() {
    }

    /**
     * 重启游戏
     */
    fun restartGame() {
        ENGINE?.restartGame()
    }

    /**
     * 通知游戏已重启
     */
    fun onRestartGame() {
        ENGINE?.onRestartGame()
    }

    /**
     * 通知当前进入后台
     */
    fun onStopGame() {
        ENGINE?.onStop()
    }


    /**
     * 通知当前游戏来到前台
     */
    fun onStartGame() {
        ENGINE?.onStart()
    }

    /**
     * 游戏重新进入画中画
     */
    fun onEnterPictureInPictureMode() {
        ENGINE?.onEnterPictureInPictureMode()
    }

    /**
     * 设置是否静音
     * @param mute true 静音  false 取消静音
     */
    fun setAudioMute(context: Context, mute: Boolean) {
        ENGINE?.setAudioMute(context, mute)
    }

    /**
     * 获取游戏连接状态
     */
    fun getConnectionStates(key: String? = null): Map<String, String> {
        // Without an engine an empty map is returned, whatever key is given.
        return ENGINE?.getConnectionStates(key) ?: emptyMap()
    }

    /**
     * 获取游戏会话
     */
    fun getGameSession(): String {
        // "" when no engine resolves.
        return ENGINE?.getGameSession() ?: ""
    }

    /**
     * 本局的准备结果（Hm 引擎开始游戏前取）
     */
    fun getGamePrepareInfo(): PrepareInfoQuery = PrepareInfoQuery()

    /**
     * 请求游戏状态
     */
    fun requestGameState(accountId: String, accountToken: String, listener: OnCGGameInfoListener<ZennoRioStateInfo>) {
        // Account id and token are passed through unchanged to CGGameCommonService.
        ServiceLocator.getService(CGGameCommonService::class.java)
            ?.getGameState(accountId, accountToken, listener)
    }


    /**
     * 开始游戏
     */
    fun startGame(context: Context, contentView: FrameLayout, isPortrait: Boolean, listener: OnCGGamingListener) {
        // ENGINE resolves again on every access, so it is read once here and every later step uses
        // the same engine.
        val engine = ENGINE
        SdkLogger.log("call startGame , engine:$engine")
        CGLogger.logger.d("call api", "startGame:" + (engine?.javaClass?.name ?: "engine error"))
        if (engine == null) {
            // With no engine the listener gets startGameError, and analytics record a failed start
            // with eCode 5. Nothing else is started.
            val startGameError = DefaultError.instance.startGameError()
            listener.onError(startGameError.first, startGameError.second)
            ServiceLocator
                .getService(CGGameAnalyticService::class.java)
                ?.reportStart(eCode = 5, message = startGameError.second)
            return
        }

        ServiceLocator
            .getService(CGGameAnalyticService::class.java)
            ?.run {
                // A start is reported and a new session begins with an empty tag before the engine
                // is asked to start.
                reportStart()
                startSession()
                setSessionTag("")
            }

        // After the engine starts, the playing service gets the same engine and listener, polling
        // starts, and ManagerHelper is started. stopGame undoes these.
        engine.startGame(context, contentView, isPortrait, listener)

        ServiceLocator
            .getService(GamePlayingService::class.java)
            ?.startPlaying(engine, listener)

        ServiceLocator
            .getService(CGGameCommonService::class.java)
            ?.startPolling()

        ManagerHelper.instance.start(context)
    }

    /**
     * 请求开启直播推流
     * @param uid 用户ID
     * @param listener 回调
     */
    fun startGameLive(uid: String, listener: OnCGGameInfoListener<String>) {
        ServiceLocator.getService(CGGameCommonService::class.java)?.getUserStatus(uid, listener)
    }

    /**
     * 请求关闭直播推流
     * @param uid 用户ID
     * @param listener 回调
     */
    fun stopGameLive(uid: String, listener: OnCGGameInfoListener<String>) {
        ServiceLocator.getService(CGGameCommonService::class.java)?.getRoomCode(uid, listener)
    }

    /**
     * 设置挂机
     */
    fun setHangGame(uid: String, gid: String, duration: Int, listener: OnCGGameInfoListener<String>) {
        // The analytics event carries the duration as text, for example duration 30 gives
        // "set:30", before the request is forwarded to extendPlayTime.
        ServiceLocator.getService(CGGameAnalyticService::class.java)?.trackEvent("hangGame", "set:$duration")
        ServiceLocator.getService(CGGameCommonService::class.java)?.extendPlayTime(uid, gid, duration, listener)
    }

    /**
     * 取消挂机
     */
    fun cancelHangGame(uid: String, gid: String, listener: OnCGGameInfoListener<String>) {
        ServiceLocator.getService(CGGameAnalyticService::class.java)?.trackEvent("hangGame", "cancel")
        // The cancel event is tracked before the request goes to getGameToken.
        ServiceLocator.getService(CGGameCommonService::class.java)?.getGameToken(uid, gid, listener)
    }

    /**
     * 打开/关闭 高帧率
     */
    fun enableHighFrameRate(enable: Boolean) {
        ENGINE?.enableHighFrameRate(enable)
    }

    /**
     * 是否高画质
     */
    fun isHighQuality(): Boolean {
        // false when the settings service is absent.
        return ServiceLocator.getService(ZennoRioSettings::class.java)?.isHighQuality() ?: false
    }

    /**
     * 获取支持的画质
     */
    fun getSupportVideoQuality(): List<ZennoRioVideoQualityInfo>? {
        // null when no engine resolves, as with getCurrentVideoQuality.
        return ENGINE?.supportVideoQuality()
    }

    /**
     * 获取当前流画质信息
     */
    fun getCurrentVideoQuality(): ZennoRioVideoQualityInfo? {
        return ENGINE?.currentVideoQuality()
    }

    /**
     * 主动设置当前流画质信息接口
     */
    fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
        CGLogger.logger.d("call api", "setVideoQuality:" + videoInfo.toJson())
        // The requested quality is logged as JSON even when no engine is there to receive it.
        ENGINE?.setVideoQuality(videoInfo)
    }


    /**
     * 放弃进入游戏
     */
    fun giveUpEnterGame(gameId: String, accountId: String?, accountToken: String?) {
        SdkLogger.log("call giveUpEnterGame")
        CGLogger.logger.d("call api", "giveUpEnterGame")
        // Forwards the three values unchanged; stopGame calls the service version directly with
        // empty strings.
        ServiceLocator.getService(CGGameCommonService::class.java)?.giveUpEnterGame(gameId, accountId, accountToken)
    }


    /**
     * 打开或关闭虚拟手柄
     */
    fun enableVirtualPad(enable: Boolean) {
        ENGINE?.enableVirtualPad(enable)
    }


    fun enableRemoteBusUserAuthorizate() {
    }

    /**
     * 请求拉流链接
     *
     * @param uid       用户id
     * @param hostId    主机id
     * @param listener  回调接口
     */
    fun getGameLiveUrl(uid: String, hostId: String, listener: OnCGGameInfoListener<ZennoRioLiveUrl>) {
        // The live URL request goes to CGGameCommonService with the user id and host id unchanged.
        ServiceLocator
            .getService(CGGameCommonService::class.java)
            ?.getLiveUrl(uid, hostId, listener)
    }

    //通知权限申请结果
    fun onPermissionResult(permission: String, isAllowed: Boolean) {
        ENGINE?.onPermissionResult(permission, isAllowed)
    }


    //处理触摸的Event
    fun handleTouchEvent(event: MotionEvent) {
        // Touch, key, motion, keyboard, mouse and pad input are all forwarded to the current
        // engine, and are dropped when ENGINE is null.
        ENGINE?.handleTouchEvent(event)
    }

    //处理手柄按键的Event
    fun handleKeyDown(keyCode: Int, event: KeyEvent) {
        ENGINE?.handleKeyDown(keyCode, event)
    }

    //处理手柄按键的Event
    fun handleKeyUp(keyCode: Int, event: KeyEvent) {
        ENGINE?.handleKeyUp(keyCode, event)
    }

    //处理手柄按键的Event
    fun handleGenericMotionEvent(event: MotionEvent) {
        ENGINE?.handleGenericMotionEvent(event)
    }

    //执行键盘事件
    fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) {
        ENGINE?.sendKeyboardEvent(eventCode, motionEvent)
    }

    //执行鼠标事件
    fun sendMouseEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
        ENGINE?.sendMouseEvent(eventCode, motionEvent, x, y)
    }

    //执行鼠标事件
    fun sendMouseEvent(eventCode: Int, motionEvent: Int) {
        ENGINE?.sendMouseEvent(eventCode, motionEvent)
    }

    //执行鼠标相关移动事件
    fun sendMouseOffsetEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int): IntArray? {
        // null when no engine resolves, so callers must handle a missing offset result.
        return ENGINE?.sendMouseOffsetEvent(eventCode, motionEvent, x, y)
    }

    //执行GP button按键 事件
    fun sendGamePadEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {
        ENGINE?.sendGamePadEvent(eventCode, motionEvent, x, y)
    }

    /**
     * By default touch input is off and physical input is on.
     */
    fun setHidConfig(enableTouch: Boolean = false, enablePhys: Boolean = true) {
        ENGINE?.setHidConfig(enableTouch, enablePhys)
    }

    fun sendClipboardData(items: List<String>) {
        ENGINE?.sendClipboardData(items)
    }

    //发送文本
    fun sendText(text: String) {
        ENGINE?.sendText(text)
    }

    //是否展示默认手柄
    fun showDefaultGameController(show: Boolean) {
        ENGINE?.showDefaultGameController(show)
    }

    //切换输入法
    fun switchIME(local: Boolean) {
        ENGINE?.switchIME(local)
    }

    //调用截屏方法
    fun screenCap(scale: Float) {
        ENGINE?.screenCap(scale)
    }

    fun switchIME() {
        // The no-argument form hands the engine a SwitchImeCallback instead of a local/remote
        // flag.
        ENGINE?.switchIME(SwitchImeCallback())
    }

    //人脸认证
    fun startFaceRecognition(activity: Activity, appId: String, pkgName: String, url: String) {
        ENGINE?.startFaceRecognition(activity, appId, pkgName, url)
    }

    /**
     * print controls both SdkLogger debug output and printing in the Xf wrapper. save only affects
     * the Xf wrapper, and the LogUtils setup from initLog is not changed here.
     */
    fun setLogMode(print: Boolean, save: Boolean) {
        SdkLogger.debugEnabled = print
        XfSdkWrapper.setPrintEnabled(print)
        XfSdkWrapper.setSaveEnabled(save)
    }

    // 下发app 虚拟按键的状态
    fun updateOperateType(type: Int) {
        ENGINE?.updateOperateType(type)
    }

    // 是否支持上报游戏虚拟按键的状态
    fun canUpdateOperateType(): Boolean {
        return ENGINE?.canUpdateOperateType() ?: false
    }

    fun getOperateType(): Int {
        // 0 when no engine resolves.
        return ENGINE?.operateType ?: 0
    }

    /**
     * 设置鼠标移动系数,用于调节从触屏事件转成鼠标移动的速度
     * @param rate 移动系数
     */
    fun setMouseDeviceRate(rate: Float) {
        ServiceLocator.getService(ZennoRioSettings::class.java)?.setMouseDeviceRate(rate)
    }

    // 注册 服务器转址
    fun setOnConvertRequestHostListener(listener: OnConvertRequestHostListener?) {
        // Passing null is allowed and is forwarded as is.
        ServiceLocator.getService(CGGameCommonService::class.java)?.setOnConvertRequestHostListener(listener)
    }

    /**
     * 请求容器可用判断
     */
    fun requestContainerUseCondition(gid: String, listener: OnCGGameInfoListener<ZennoRioContainerInfo>) {
        // Container usability and VIP status (below) go to two different service calls,
        // getContainerInfo and getContainerStatus.
        ServiceLocator
            .getService(CGGameCommonService::class.java)
            ?.getContainerInfo(gid, listener)
    }

    /**
     * 请求VIP容器是否可用
     */
    fun requestVipContainerInfo(gid: String, listener: OnCGGameInfoListener<ZennoRioContainerInfo>) {
        ServiceLocator
            .getService(CGGameCommonService::class.java)
            ?.getContainerStatus(gid, listener)
    }

    fun getSpecType(): String? {
        // This and getUserLevel return null when the settings service is absent.
        return ServiceLocator.getService(ZennoRioSettings::class.java)?.specType()
    }

    fun getUserLevel(): Int? {
        return ServiceLocator.getService(ZennoRioSettings::class.java)?.userLevel()
    }

    // 更新用户token
    fun updateUserToken(token: String) {
        ServiceLocator.getService(ZennoRioSettings::class.java)?.setUserToken(token)
    }

    // 设置当前用户的player index
    fun setPlayerIndex(index: Int) {
        // The index is saved in settings even when no engine is active, and it is pushed to the
        // engine only if one resolves.
        ServiceLocator.getService(ZennoRioSettings::class.java)?.setPlayerIndex(index)
        ENGINE?.setPlayerIndex(index)
    }

    // 设置画面比例
    fun setScreenRatio(context: Context, ratio: Int) {
        ENGINE?.setScreenRatio(context, ratio)
    }

    // 设置游戏声音的 0-100
    fun setVolume(context: Context, volume: Int) {
        // Values outside 0 to 100 are dropped silently; for example 101 or -1 sends nothing to the
        // engine.
        if (volume >= 0 && volume <= 100) {
            ENGINE?.setVolume(volume)
        }
    }

    fun sendDataToGame(bundle: HashMap<String, String>) {
        // Tracked as an account event before the bundle is sent through the same sendBundle path
        // that loginToGame uses.
        ServiceLocator.getService(CGGameAnalyticService::class.java)?.trackEvent("account", "sendDataToGame")
        ENGINE?.sendBundle(bundle)
    }

    fun sendDataToGame(data: String) {
        ENGINE?.sendDataToGame(data)
    }

    // 取消登录
    fun cancelLogin() {
        ServiceLocator.getService(CGGameAnalyticService::class.java)?.trackEvent("account", "cancelLogin")
        // Cancelling login sends an empty HashMap through sendBundle, the same channel loginToGame
        // uses with real data.
        ENGINE?.sendBundle(HashMap())
    }

    // 登录游戏
    fun loginToGame(bundle: HashMap<String, String>) {
        ServiceLocator.getService(CGGameAnalyticService::class.java)?.trackEvent("account", "loginToGame")
        ENGINE?.sendBundle(bundle)
    }

    /**
     * 注册直连登录
     */
    fun liveLinkLogin(
        context: Context,
        config: CGLiveLinkLoginConfig,
        listener: OnCGLiveLinkLoginListener
    ) {
        val engine = ENGINE
        // If the current engine is the Xf engine, it handles the login. With no engine at all, the
        // XfCGGameEngine object is called directly. Any other active engine gets liveLinkError.
        when {
            engine is XfCGGameEngine -> engine.liveLinkLogin(context, config, listener)
            engine == null -> XfCGGameEngine.liveLinkLogin(context, config, listener)
            else -> {
                val error = DefaultError.instance.liveLinkError()
                listener.onError(error.first, error.second)
            }
        }
    }

    /**
     * 获取游戏扩展属性的值
     * @param type 扩展类型
     * @param params 参数
     */
    fun extend(type: String, params: Any?): Any? {
        // Returns null when ExtensionProvider is absent; otherwise the result depends on the
        // provider for the given type.
        return ServiceLocator.getService(ExtensionProvider::class.java)?.extend(type, params)
    }

    //当前是否可删除存档
    fun currentArchiveDeletable(): Boolean {
        // false when no engine resolves.
        return ENGINE?.currentArchiveDeletable() ?: false
    }

    //设置是否可删除存档
    fun setArchiveDeletable(enable: Boolean) {
        ENGINE?.setArchiveDeletable(enable)
    }

    //网络测速
    fun checkNetworkSpeed(duration: Long, listener: OnCGCheckSpeedListener) {
        // The checker uses the credentials set on it during init.
        ServiceLocator.getService(SpeedChecker::class.java)?.checkSpeed(duration, listener)
    }

    fun getEngineType(): Int? {
        // A null result here makes ENGINE null.
        return ServiceLocator.getService(ZennoRioSettings::class.java)?.engineType()
    }

    // 按引擎类型取出可用的引擎
    private fun getEngine(type: Int?): CGGameEngine? {
        // Maps an engine type to its engine. Types 3 and 5 share the Ali engine, and any unlisted
        // value or null gives null. Example: 7 resolves to XfCGGameEngine, 8 to null. A null type
        // is logged as the text "null".
        CGLogger.logger.d("getEngine", type.toString())
        val engine = when (type) {
            2 -> AMCGGameEngine
            4 -> X4CGGameEngine
            1 -> HmCGGameEngine
            6 -> TxCGGameEngine
            3, 5 -> AliCGGameEngine
            7 -> XfCGGameEngine
            else -> null
        }
        return when {
            // A known type still gives null when its engine reports itself unavailable.
            engine?.isAvailable() == true -> engine
            else -> null
        }
    }

    /**
     * Resolved again on every access from the engine type held in ZennoRioSettings, not cached.
     * It is null when no type is set, the type is unknown, or the engine reports itself
     * unavailable, so every ENGINE?. call here quietly does nothing in that state.
     */
    internal val ENGINE: CGGameEngine? get() = getEngine(getEngineType())

}
