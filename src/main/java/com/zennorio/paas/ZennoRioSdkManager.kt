/*
 * Adapter between the host's plugin interface and ZennoRioManager: almost every method forwards
 * unchanged, and the real work is crossing between the host's and the plugin's look-alike types.
 * Data objects cross by a Gson round trip, serialising to JSON and parsing as the other side's
 * class, so matching field names are what carry values over. Host listeners cross in two ways:
 * bridge wraps one in a dynamic proxy implementing the plugin's listener interface, and info
 * builds an OnCGGameInfoListener that converts each response before it reaches the host.
 * getZennoRioFrameLayout builds the view that carries the host's pointer and mouse callbacks.
 */
package com.zennorio.paas

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mobile.commonmodule.cgsdkplugin.CCGGameRegionInfo
import com.mobile.commonmodule.cgsdkplugin.CCGLiveLinkLoginConfig
import com.mobile.commonmodule.cgsdkplugin.COnCGCheckSpeedListener
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import com.mobile.commonmodule.cgsdkplugin.COnCGGamePrepareListener
import com.mobile.commonmodule.cgsdkplugin.COnCGGamingListener
import com.mobile.commonmodule.cgsdkplugin.COnCGLiveLinkLoginListener
import com.mobile.commonmodule.cgsdkplugin.COnInitListener
import com.mobile.commonmodule.cgsdkplugin.CZennoRioConfig
import com.mobile.commonmodule.cgsdkplugin.CZennoRioContainerInfo
import com.mobile.commonmodule.cgsdkplugin.CZennoRioInitialConfig
import com.mobile.commonmodule.cgsdkplugin.CZennoRioLiveUrl
import com.mobile.commonmodule.cgsdkplugin.CZennoRioQueueInfo
import com.mobile.commonmodule.cgsdkplugin.CZennoRioStateInfo
import com.mobile.commonmodule.cgsdkplugin.CZennoRioVideoQualityInfo
import com.mobile.commonmodule.cgsdkplugin.ZennoRioSdkManagerInterface
import com.zennorio.paas.listener.OnCGCheckSpeedListener
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.listener.OnCGGamingListener
import com.zennorio.paas.listener.OnCGLiveLinkLoginListener
import com.zennorio.paas.listener.OnInitListener
import com.zennorio.paas.model.CGGameRegionInfo
import com.zennorio.paas.model.CGLiveLinkLoginConfig
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioInitialConfig
import com.zennorio.paas.model.ZennoRioVideoQualityInfo
import com.zennorio.paas.widgets.ZennoRioFrameLayout
import java.lang.reflect.Proxy
import java.lang.reflect.Type

/**
 * 云游戏插件对宿主的入口：宿主经 ZennoRioSdkManagerInterface 调用，这里交给 ZennoRioManager。
 * 两边的数据类字段相同，按 JSON 互转；监听按方法名转发，参数类型不同的同样按 JSON 转换。
 */
class ZennoRioSdkManager : ZennoRioSdkManagerInterface {

    /**
     * One Gson instance serves every conversion; Gson supports concurrent use of a single
     * instance.
     */
    private val gson = Gson()

    /**
     * Round trip through JSON. Fields whose names match are copied, fields only the source has are
     * dropped, and a target field with no match keeps whatever value Gson's object creation gives
     * it. A null value comes back as null.
     */
    private fun <T> convert(value: Any?, type: Type): T = gson.fromJson(gson.toJson(value), type)

    /**
     * The reified TypeToken keeps the full generic type, so a List<CGGameRegionInfo> target yields
     * CGGameRegionInfo elements; with only the raw List class, Gson would build its own map
     * objects instead.
     */
    private inline fun <reified T> convert(value: Any?): T = convert(value, object : TypeToken<T>() {}.type)

    /** 宿主监听 target 以插件的接口 type 出现：同名方法转发，参数按目标方法的类型转换 */
    @Suppress("UNCHECKED_CAST")
    private fun <T> bridge(target: Any, type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) return@newProxyInstance method.invoke(target, *(args ?: emptyArray()))
            // Picks the first public method of the host object, inherited ones included, with the
            // same name and parameter count. Parameter types are not compared, so among same-count
            // overloads the one reflection lists first wins. A missing name throws
            // NoSuchElementException from first. The lookup runs again on every callback.
            val forward = target.javaClass.methods.first { it.name == method.name && it.parameterCount == method.parameterCount }
            // The invocation handler receives null rather than an empty array for methods without
            // parameters, hence the fallback.
            val values = (args ?: emptyArray()).mapIndexed { i, arg ->
                val wanted = forward.parameterTypes[i]
                // An argument passes unchanged when it is null, already an instance of the host
                // parameter's class, or bound for a primitive parameter, where isInstance is false
                // for the boxed value. Anything else is converted by JSON to the host's full
                // generic parameter type; for example, a plugin model object becomes the host
                // class with the same field names.
                if (arg == null || wanted.isInstance(arg) || wanted.isPrimitive) arg else convert<Any>(arg, forward.genericParameterTypes[i])
            }
            // The host method's result goes back to the proxy's caller as it is, without
            // conversion.
            forward.invoke(target, *values.toTypedArray())
        } as T

    /**
     * P is the plugin-side response type inferred from the ZennoRioManager parameter, and C is the
     * host's. A response that already is a C, such as a String, passes straight on; any other is
     * converted through JSON. Errors pass through untouched.
     */
    private inline fun <P, reified C> info(listener: COnCGGameInfoListener<C>) = object : OnCGGameInfoListener<P> {
        override fun onResponse(info: P) = listener.onResponse(if (info is C) info else convert(info))
        override fun onError(errorCode: String, errorMsg: String) = listener.onError(errorCode, errorMsg)
    }

    override val isInitSuccess: Boolean
        get() = ZennoRioManager.isInitSuccess()

    override val pluginLoadState: Boolean
        get() = ZennoRioManager.getPluginLoadState()

    override fun init(context: Application, config: CZennoRioInitialConfig) =
        ZennoRioManager.init(context, convert<ZennoRioInitialConfig>(config))

    /**
     * The host listener is optional; only a non-null one is wrapped, and otherwise null reaches
     * ZennoRioManager.
     */
    override fun init(context: Application, config: CZennoRioInitialConfig, onInitListener: COnInitListener?) =
        ZennoRioManager.init(context, convert<ZennoRioInitialConfig>(config), onInitListener?.let { bridge(it, OnInitListener::class.java) })

    /**
     * Both arguments are translated: the config by JSON, and the listener by a proxy whose calls
     * reach the host listener by method name.
     */
    override fun prepare(config: CZennoRioConfig, listener: COnCGGamePrepareListener) =
        ZennoRioManager.prepare(convert<ZennoRioConfig>(config), bridge(listener, OnCGGamePrepareListener::class.java))

    override fun onStopGame() = ZennoRioManager.onStopGame()
    override fun onStartGame() = ZennoRioManager.onStartGame()
    override fun stopPrepare() = ZennoRioManager.stopPrepare()
    override fun stopPrepare(uid: String, gid: String) = ZennoRioManager.stopPrepare(uid, gid)

    /**
     * As with prepare, the gaming listener reaches ZennoRioManager as a proxy, and each callback
     * looks up the host method again.
     */
    override fun startGame(context: Context, contentView: FrameLayout, isPortrait: Boolean, listener: COnCGGamingListener) =
        ZennoRioManager.startGame(context, contentView, isPortrait, bridge(listener, OnCGGamingListener::class.java))

    override fun initPlugin(context: Context, pluginPath: String) = ZennoRioManager.initPlugin(context, pluginPath)
    override fun stopGame(release: Boolean) = ZennoRioManager.stopGame(release)
    override fun handleKeyDown(keyCode: Int, event: KeyEvent) = ZennoRioManager.handleKeyDown(keyCode, event)
    override fun handleKeyUp(keyCode: Int, event: KeyEvent) = ZennoRioManager.handleKeyUp(keyCode, event)
    override fun handleTouchEvent(event: MotionEvent) = ZennoRioManager.handleTouchEvent(event)
    override fun handleGenericMotionEvent(event: MotionEvent) = ZennoRioManager.handleGenericMotionEvent(event)
    override fun onWindowFocusChanged(hasFocus: Boolean) = ZennoRioManager.onWindowFocusChanged(hasFocus)
    override fun startGameLive(uid: String, listener: COnCGGameInfoListener<String>) = ZennoRioManager.startGameLive(uid, info(listener))
    override fun stopGameLive(uid: String, listener: COnCGGameInfoListener<String>) = ZennoRioManager.stopGameLive(uid, info(listener))
    override fun resumeGame() = ZennoRioManager.resumeGame()
    override fun pauseGame() = ZennoRioManager.pauseGame()
    /**
     * Read from ZennoRioManager's sdkVersion property, not from a constant of this class.
     */
    override fun getSdkVersion(): String = ZennoRioManager.sdkVersion
    /**
     * Converts only a non-null quality; null from ZennoRioManager stays null.
     */
    override fun getCurrentVideoQuality(): CZennoRioVideoQualityInfo? = ZennoRioManager.getCurrentVideoQuality()?.let { convert(it) }
    /**
     * The element type comes from the declared return type through the reified convert, so the
     * host gets CZennoRioVideoQualityInfo elements.
     */
    override fun getSupportVideoQuality(): List<CZennoRioVideoQualityInfo>? = ZennoRioManager.getSupportVideoQuality()?.let { convert(it) }
    override fun setVideoQuality(videoInfo: CZennoRioVideoQualityInfo) = ZennoRioManager.setVideoQuality(convert<ZennoRioVideoQualityInfo>(videoInfo))

    /** 插件里没有流畅度的设置 */
    override fun setVideoFluency(status: Int) {
    }

    override fun getCurrentRegion(ch: Boolean): String = ZennoRioManager.getCurrentRegion(ch)
    override fun getGameSession(): String = ZennoRioManager.getGameSession()
    override fun setMouseDeviceRate(rate: Float) = ZennoRioManager.setMouseDeviceRate(rate)
    override fun sendClipboardData(items: List<String>) = ZennoRioManager.sendClipboardData(items)

    /**
     * The queue-info response is converted to CZennoRioQueueInfo unless it already is one.
     */
    override fun requestGameQueueInfo(accountLevel: Int, gameId: String, listener: COnCGGameInfoListener<CZennoRioQueueInfo>) =
        ZennoRioManager.requestGameQueueInfo(accountLevel, gameId, info(listener))

    override fun requestVipContainerInfo(gid: String, listener: COnCGGameInfoListener<CZennoRioContainerInfo>) =
        ZennoRioManager.requestVipContainerInfo(gid, info(listener))

    override fun requestContainerUseCondition(gid: String, listener: COnCGGameInfoListener<CZennoRioContainerInfo>) =
        ZennoRioManager.requestContainerUseCondition(gid, info(listener))

    override fun requestGameState(accountId: String, accountToken: String, listener: COnCGGameInfoListener<CZennoRioStateInfo>) =
        ZennoRioManager.requestGameState(accountId, accountToken, info(listener))

    /**
     * The speed listener is bridged the same way, so its callbacks also go through the name lookup
     * and argument conversion.
     */
    override fun checkNetworkSpeed(duration: Long, listener: COnCGCheckSpeedListener) =
        ZennoRioManager.checkNetworkSpeed(duration, bridge(listener, OnCGCheckSpeedListener::class.java))

    override fun sendDataToGame(data: String) = ZennoRioManager.sendDataToGame(data)
    override fun sendDataToGame(bundle: HashMap<String, String>) = ZennoRioManager.sendDataToGame(bundle)

    override fun getGameLiveUrl(uid: String, hostId: String, listener: COnCGGameInfoListener<CZennoRioLiveUrl>) =
        ZennoRioManager.getGameLiveUrl(uid, hostId, info(listener))

    override fun setAudioMute(context: Context, mute: Boolean) = ZennoRioManager.setAudioMute(context, mute)
    override fun setVolume(context: Context, volume: Int) = ZennoRioManager.setVolume(context, volume)
    override fun enableRemoteBusUserAuthorizate() = ZennoRioManager.enableRemoteBusUserAuthorizate()
    override fun enableHighFrameRate(enable: Boolean) = ZennoRioManager.enableHighFrameRate(enable)
    override fun enableVirtualPad(enable: Boolean) = ZennoRioManager.enableVirtualPad(enable)
    override fun showDefaultGameController(show: Boolean) = ZennoRioManager.showDefaultGameController(show)
    override fun getEngineType(): Int? = ZennoRioManager.getEngineType()
    /**
     * Type and params pass untouched in both directions; no conversion applies to extend.
     */
    override fun extend(type: String, params: Any?): Any? = ZennoRioManager.extend(type, params)

    /**
     * Each call makes a new layout holding the two host callbacks as given, null allowed; nothing
     * is handed to ZennoRioManager here.
     */
    override fun getZennoRioFrameLayout(
        ctx: Context,
        capturedPointerCallback: ((event: MotionEvent) -> Boolean)?,
        mouseEventCallback: ((event: MotionEvent, x: Int, y: Int) -> Unit)?
    ): FrameLayout = ZennoRioFrameLayout(ctx).apply {
        this.capturedPointerCallback = capturedPointerCallback
        this.mouseEventCallback = mouseEventCallback
    }

    override fun switchIME() = ZennoRioManager.switchIME()
    override fun switchIME(local: Boolean) = ZennoRioManager.switchIME(local)
    override fun setHidConfig(enableTouch: Boolean, enablePhys: Boolean) = ZennoRioManager.setHidConfig(enableTouch, enablePhys)
    override fun setLogMode(print: Boolean, save: Boolean) = ZennoRioManager.setLogMode(print, save)
    override fun keepAlive() = ZennoRioManager.keepAlive()
    override fun getConnectionStates(key: String?): Map<String, String> = ZennoRioManager.getConnectionStates(key)
    override fun currentArchiveDeletable(): Boolean = ZennoRioManager.currentArchiveDeletable()
    override fun reconnect() = ZennoRioManager.reconnect()
    override fun reInit() = ZennoRioManager.reInit()
    override fun getUserLevel(): Int? = ZennoRioManager.getUserLevel()
    override fun restartGame() = ZennoRioManager.restartGame()
    override fun sendGamePadEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) = ZennoRioManager.sendGamePadEvent(eventCode, motionEvent, x, y)
    override fun onPermissionResult(permission: String, isAllowed: Boolean) = ZennoRioManager.onPermissionResult(permission, isAllowed)

    override fun autoPickRegion(uid: String, engineType: Int, gameId: String, pickNum: Int, timeout: Long, listener: COnCGGameInfoListener<String>) =
        ZennoRioManager.autoPickRegion(uid, engineType, gameId, pickNum, timeout, info(listener))

    /**
     * Overload without a timeout; both overloads wrap the listener with info.
     */
    override fun autoPickRegion(uid: String, engineType: Int, gameId: String, pickNum: Int, listener: COnCGGameInfoListener<String>) =
        ZennoRioManager.autoPickRegion(uid, engineType, gameId, pickNum, info(listener))

    override fun cancelLogin() = ZennoRioManager.cancelLogin()
    override fun setScreenRatio(context: Context, ratio: Int) = ZennoRioManager.setScreenRatio(context, ratio)

    /**
     * The list is converted to the plugin's region class, element by element, before
     * ZennoRioManager picks from it; the returned string passes through unchanged.
     */
    override fun pickRegion(engineType: Int, regionList: List<CCGGameRegionInfo>): String =
        ZennoRioManager.pickRegion(engineType, convert<List<CGGameRegionInfo>>(regionList))

    /**
     * Uses an explicit listener instead of info, converting the response list to the host's region
     * class with its full generic type.
     */
    override fun requestRegionList(uid: String, engineType: Int, gameId: String, listener: COnCGGameInfoListener<List<CCGGameRegionInfo>>) =
        ZennoRioManager.requestRegionList(uid, engineType, gameId, object : OnCGGameInfoListener<List<CGGameRegionInfo>> {
            override fun onResponse(info: List<CGGameRegionInfo>) = listener.onResponse(convert<List<CCGGameRegionInfo>>(info))
            override fun onError(errorCode: String, errorMsg: String) = listener.onError(errorCode, errorMsg)
        })

    override fun onEnterPictureInPictureMode() = ZennoRioManager.onEnterPictureInPictureMode()
    override fun onRestartGame() = ZennoRioManager.onRestartGame()

    /**
     * Same pattern as prepare: JSON for the config and a proxy for the listener.
     */
    override fun liveLinkLogin(context: Context, config: CCGLiveLinkLoginConfig, listener: COnCGLiveLinkLoginListener) =
        ZennoRioManager.liveLinkLogin(context, convert<CGLiveLinkLoginConfig>(config), bridge(listener, OnCGLiveLinkLoginListener::class.java))

    override fun loginToGame(bundle: HashMap<String, String>) = ZennoRioManager.loginToGame(bundle)
    override fun updateUserToken(token: String) = ZennoRioManager.updateUserToken(token)

    /**
     * The host expects a String here, and a String response passes through info without
     * conversion.
     */
    override fun setHangGame(uid: String, gid: String, duration: Int, listener: COnCGGameInfoListener<String>) =
        ZennoRioManager.setHangGame(uid, gid, duration, info(listener))

    override fun cancelHangGame(uid: String, gid: String, listener: COnCGGameInfoListener<String>) =
        ZennoRioManager.cancelHangGame(uid, gid, info(listener))

    override fun giveUpEnterGame(gameId: String, accountId: String?, accountToken: String?) =
        ZennoRioManager.giveUpEnterGame(gameId, accountId, accountToken)

    override fun setPlayerIndex(index: Int) = ZennoRioManager.setPlayerIndex(index)
    override fun setArchiveDeletable(enable: Boolean) = ZennoRioManager.setArchiveDeletable(enable)
    override fun sendMouseEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) = ZennoRioManager.sendMouseEvent(eventCode, motionEvent, x, y)
    override fun sendMouseEvent(eventCode: Int, motionEvent: Int) = ZennoRioManager.sendMouseEvent(eventCode, motionEvent)
    override fun sendMouseOffsetEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int): IntArray? =
        ZennoRioManager.sendMouseOffsetEvent(eventCode, motionEvent, x, y)
    override fun getSpecType(): String? = ZennoRioManager.getSpecType()
    override fun screenCap(scale: Float) = ZennoRioManager.screenCap(scale)
    override fun sendText(text: String) = ZennoRioManager.sendText(text)
    override fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) = ZennoRioManager.sendKeyboardEvent(eventCode, motionEvent)

    override fun startFaceRecognition(activity: Activity, appId: String, pkgName: String, url: String) =
        ZennoRioManager.startFaceRecognition(activity, appId, pkgName, url)

    override fun isHighQuality(): Boolean = ZennoRioManager.isHighQuality()
    override fun canUpdateOperateType(): Boolean = ZennoRioManager.canUpdateOperateType()
    override fun updateOperateType(type: Int) = ZennoRioManager.updateOperateType(type)
}
