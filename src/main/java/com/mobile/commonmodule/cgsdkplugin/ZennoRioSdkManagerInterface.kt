/*
 * Declares the contract for a cloud game SDK manager. It covers initialising the SDK or a plugin,
 * preparing and starting a game inside a caller-supplied FrameLayout, and forwarding key, touch,
 * mouse, gamepad and text input. It also covers adjusting video, audio and regions, and stopping
 * or reconnecting. Most queries return Unit and deliver their results asynchronously through the
 * listener passed in. Members with bodies return neutral values (false, null, empty string or
 * map), so an implementation only overrides what it supports.
 */
package com.mobile.commonmodule.cgsdkplugin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout

interface ZennoRioSdkManagerInterface {

    /**
     * The default getter always reports false, so an implementation that never overrides it looks
     * uninitialised to callers.
     */
    val isInitSuccess: Boolean
        get() = false

    /**
     * Also false by default; only an overriding implementation can report a loaded plugin.
     */
    val pluginLoadState: Boolean
        get() = false

    /**
     * Overload without a callback, for callers that do not need to learn when initialisation
     * finishes.
     */
    fun init(
        context: Application,
        config: CZennoRioInitialConfig
    )

    /**
     * The listener is nullable, so this overload also accepts having no callback.
     */
    fun init(
        context: Application,
        config: CZennoRioInitialConfig,
        onInitListener: COnInitListener?
    )


    /**
     * The preparation outcome reaches the caller only through the listener, not as a return value.
     */
    fun prepare(config: CZennoRioConfig, listener: COnCGGamePrepareListener)

    fun onStopGame()

    fun onStartGame()

    /**
     * 停止准备
     */
    fun stopPrepare()

    /**
     * 停止准备
     */
    fun stopPrepare(uid: String, gid: String)

    /**
     * 开始游戏
     */
    fun startGame(
        context: Context,
        contentView: FrameLayout,
        isPortrait: Boolean,
        listener: COnCGGamingListener
    )

    fun initPlugin(context: Context, pluginPath: String)

    /**
     * Calls made through this interface that omit the argument pass true. Kotlin does not let
     * overriding implementations change this default.
     */
    fun stopGame(release: Boolean = true)

    fun handleKeyDown(keyCode: Int, event: KeyEvent)

    fun handleKeyUp(keyCode: Int, event: KeyEvent)

    //事件处理
    fun handleTouchEvent(event: MotionEvent)
    fun handleGenericMotionEvent(event: MotionEvent)

    fun onWindowFocusChanged(hasFocus: Boolean)

    /**
     * Both live calls take the same uid and a string-typed listener, so start and stop results are
     * reported the same way.
     */
    fun startGameLive(uid: String, listener: COnCGGameInfoListener<String>)
    fun stopGameLive(uid: String, listener: COnCGGameInfoListener<String>)

    fun resumeGame()

    fun pauseGame()

    fun getSdkVersion(): String = ""

    fun getCurrentVideoQuality(): CZennoRioVideoQualityInfo? = null

    fun getSupportVideoQuality(): List<CZennoRioVideoQualityInfo>? = null

    fun setVideoQuality(videoInfo: CZennoRioVideoQualityInfo)

    fun setVideoFluency(status: Int)

    fun getCurrentRegion(ch: Boolean): String = ""

    fun getGameSession(): String = ""

    fun getResolution(): String = ""

    fun setMouseDeviceRate(rate: Float)

    fun sendClipboardData(items: List<String>)

    fun requestGameQueueInfo(
        accountLevel: Int,
        gameId: String,
        listener: COnCGGameInfoListener<CZennoRioQueueInfo>
    )

    fun requestVipContainerInfo(
        gid: String,
        listener: COnCGGameInfoListener<CZennoRioContainerInfo>
    )

    fun requestContainerUseCondition(
        gid: String,
        listener: COnCGGameInfoListener<CZennoRioContainerInfo>
    )

    fun requestGameState(
        accountId: String,
        accountToken: String,
        listener: COnCGGameInfoListener<CZennoRioStateInfo>
    )

    /**
     * The measurement result arrives through the speed-check listener once the given duration has
     * been used.
     */
    fun checkNetworkSpeed(duration: Long, listener: COnCGCheckSpeedListener)

    fun sendDataToGame(data: String)

    /**
     * Overload that sends key–value pairs instead of a single string.
     */
    fun sendDataToGame(bundle: HashMap<String, String>)

    fun getGameLiveUrl(
        uid: String,
        hostId: String,
        listener: COnCGGameInfoListener<CZennoRioLiveUrl>
    )

    fun setAudioMute(context: Context, mute: Boolean)

    fun setVolume(context: Context, volume: Int)

    fun enableRemoteBusUserAuthorizate()

    fun enableHighFrameRate(enable: Boolean)

    fun enableVirtualPad(enable: Boolean)

    fun showDefaultGameController(show: Boolean)

    /**
     * Null by default, so callers must handle an engine type that an implementation does not
     * provide.
     */
    fun getEngineType(): Int? = null
    /**
     * 扩展方法
     */
    fun extend(type: String, params: Any?): Any? = null

    /**
     * 获取窗口内容帧
     */
    fun getZennoRioFrameLayout(ctx: Context, capturedPointerCallback: ((event: MotionEvent) -> Boolean)? = null, mouseEventCallback: ((event: MotionEvent, x: Int, y: Int) -> Unit)? = null): FrameLayout? {
        // Null by default, so callers must be ready for no layout even when they pass the
        // captured-pointer or mouse callbacks. Both callbacks are optional and default to null.
        return null
    }

    /**
     * 显示隐藏系统键盘
     */
    fun switchIME()

    fun switchIME(local: Boolean)

    /**
     * When a caller omits the arguments, touch HID input is off and physical HID input is on.
     */
    fun setHidConfig(enableTouch: Boolean = false, enablePhys: Boolean = true)

    /**
     * 设置云游戏SDK日志是否打印及保存
     */
    fun setLogMode(print: Boolean, save: Boolean)

    /**
     * 云游戏SDK keepAlive
     */
    fun keepAlive()

    /**
     * 获取播放器连接状态
     */
    fun getConnectionStates(key: String? = null): Map<String, String> = emptyMap()

    /**
     * 获取是否开启了体位可回收的开关配置。
     */
    fun currentArchiveDeletable(): Boolean = false


    /**
     * 重新连接游戏
     */
    fun reconnect()

    /**
     * 重新初始化云游戏SDK模块
     */
    fun reInit()

    /**
     * 获取账号等级
     */
    fun getUserLevel(): Int? = null

    /**
     * 重启游戏
     */
    fun restartGame()

    fun sendGamePadEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int)

    fun onPermissionResult(permission: String, isAllowed: Boolean)
    /**
     * 自动选择游戏线路
     */
    fun autoPickRegion(uid: String, engineType: Int, gameId: String, pickNum: Int, timeout: Long, listener: COnCGGameInfoListener<String>)

    /**
     * Same as the overload above but without the timeout argument.
     */
    fun autoPickRegion(uid: String, engineType: Int, gameId: String, pickNum: Int, listener: COnCGGameInfoListener<String>)

    fun cancelLogin()
    fun setScreenRatio(context: Context, ratio: Int)

    /**
     * 手动选择游戏线路
     */
    fun pickRegion(engineType: Int, regionList: List<CCGGameRegionInfo>): String = ""
    /**
     * The list delivered to the listener has the same element type that pickRegion accepts, so
     * fetched regions can be passed straight to it.
     */
    fun requestRegionList(uid: String, engineType: Int, gameId: String, listener: COnCGGameInfoListener<List<CCGGameRegionInfo>>)
    fun onEnterPictureInPictureMode()
    fun onRestartGame()

    fun liveLinkLogin(context: Context, config: CCGLiveLinkLoginConfig, listener: COnCGLiveLinkLoginListener)

    /**
     * 初始化登录
     */
    fun loginToGame(bundle: HashMap<String, String>)

    fun updateUserToken(token: String)

    /**
     * 用于挂机游戏的接口
     */
    fun setHangGame(
            uid: String,
            gid: String,
            duration: Int,
            listener: COnCGGameInfoListener<String>
    )

    /**
     * 用于挂机游戏的接口
     */
    fun cancelHangGame(
        uid: String,
        gid: String,
        listener: COnCGGameInfoListener<String>
    )

    /**
     * 用户主动选择放弃进入游戏
     */
    fun giveUpEnterGame(
        gameId: String, accountId: String?, accountToken: String?
    )

    fun setPlayerIndex(index: Int)

    /**
     * 设置体位回收开关
     */
    fun setArchiveDeletable(enable: Boolean)

    /**
     * 设置屏幕指针, 鼠标按键事件
     */
    fun sendMouseEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int)

    /**
     * 设置屏幕指针, 鼠标按键事件
     */
    fun sendMouseEvent(eventCode: Int, motionEvent: Int)

    /**
     * Nullable result that is null by default, so callers must not assume any offset is returned.
     */
    fun sendMouseOffsetEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int): IntArray? = null

    /**
     * Although the type is nullable, the default returns an empty string rather than null.
     */
    fun getSpecType(): String? = ""


    fun screenCap(scale: Float)

    fun sendText(text: String)

    fun sendKeyboardEvent(eventCode: Int, motionEvent: Int)

    fun startFaceRecognition(
        activity: Activity,
        appId: String,
        pkgName: String,
        url: String
    )

    /**
     * False unless overridden.
     */
    fun isHighQuality():Boolean{
        return false
    }

    /**
     * Like the other capability checks, this stays false until an implementation overrides it.
     */
    fun canUpdateOperateType():Boolean{
        return false
    }

    fun canUpdateWeakNetQualityType():Boolean{
        return false
    }

    /**
     * No check here ties this call to canUpdateOperateType, so any gating is left to callers or
     * the implementation.
     */
    fun updateOperateType(type: Int)
}
