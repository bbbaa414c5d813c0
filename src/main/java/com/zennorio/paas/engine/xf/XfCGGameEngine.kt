/*
 * Engine object that passes each ZennoRioEngine call to one lazily created XfCGGameOperator. Game
 * events do not go through a dispatcher here. startGame attaches the caller's listener to the
 * current GameSessionHub session, and stopGame detaches it after releasing the engine. The
 * ignoredNetworkError flag of prepareGame is not passed on, and isAvailable always returns true.
 */
package com.zennorio.paas.engine.xf

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout
import com.zennorio.paas.GameSessionHub
import com.zennorio.paas.ZennoRioEngine
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.listener.OnCGGamingListener
import com.zennorio.paas.listener.OnCGLiveLinkLoginListener
import com.zennorio.paas.model.CGLiveLinkLoginConfig
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioInitialConfig
import com.zennorio.paas.model.ZennoRioVideoQualityInfo

/**
 * Xf 引擎（类型 7）：把调用交给 XfCGGameOperator，游戏事件经 GameSessionHub 回到调用方
 */
object XfCGGameEngine : ZennoRioEngine {

    /**
     * Created on first use and then shared by every call for the life of the process.
     */
    private val operator by lazy { XfCGGameOperator() }

    override fun init(context: Context, config: ZennoRioInitialConfig) {
        // The key and secret are set before init, so the operator has them when it initializes.
        operator.setAppKey(context, config.key, config.secret)
        operator.init(context, config)
    }

    override fun isAvailable(): Boolean = true

    override fun prepareGame(config: ZennoRioConfig, ignoredNetworkError: Boolean, listener: OnCGGamePrepareListener) {
        operator.prepare(config, listener)
    }

    override fun startGame(context: Context, contentView: FrameLayout, isPortrait: Boolean, listener: OnCGGamingListener) {
        // The listener is attached before start, so events raised during start reach it.
        GameSessionHub.current().attach(listener)
        operator.start(context, isPortrait, contentView)
    }

    override fun stopGame(release: Boolean) {
        // The engine is released before the listener is detached, so any events raised while
        // releasing can still reach the caller.
        operator.releaseEngine(release)
        GameSessionHub.current().attach(null)
    }

    /**
     * Live link login goes straight to the operator and is not part of the ZennoRioEngine
     * interface.
     */
    fun liveLinkLogin(context: Context, config: CGLiveLinkLoginConfig, listener: OnCGLiveLinkLoginListener) {
        operator.startLiveLink(context, config, listener)
    }

    override fun getSessionId(): String = operator.getSessionId()
    override fun getVideoQualities(): List<ZennoRioVideoQualityInfo>? = operator.getVideoQualities()
    override fun getCurrentVideoQuality(): ZennoRioVideoQualityInfo? = operator.getCurrentVideoQuality()
    override fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) = operator.setVideoQuality(videoInfo)
    override fun pauseGame() = operator.pause()
    override fun resumeGame() = operator.onResume()
    override fun restartGame() = operator.restartGame()
    override fun onStart() = operator.onStart()
    override fun onStop() = operator.onStop()
    override fun onPermissionResult(permission: String, isAllowed: Boolean) = operator.onPermissionResult(permission, isAllowed)
    override fun handleKeyDown(keyCode: Int, event: KeyEvent) = operator.handleKeyDown(keyCode, event)
    override fun handleKeyUp(keyCode: Int, event: KeyEvent) = operator.handleKeyUp(keyCode, event)
}
