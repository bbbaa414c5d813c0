/*
 * Game player listener given to the plugin's startGame. It turns error, info and load-success
 * callbacks into play manager state and subject events. The isHost ref is shared with loadGameTask
 * and is read only when loading succeeds.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.blankj.utilcode.util.LogUtils
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.emulatorlinkmodule.plugin.COnGamePlayerListener
import java.lang.reflect.Proxy
import kotlin.jvm.internal.Ref

// Callbacks not overridden here are forwarded to a proxy-backed listener
class OpenGameListener(
    private val linkPlay: Boolean,
    private val isHost: Ref.BooleanRef
) : COnGamePlayerListener by (Proxy.newProxyInstance(
    COnGamePlayerListener::class.java.classLoader,
    arrayOf<Class<*>>(COnGamePlayerListener::class.java),
    ProxyHandlerFactory.createInvocationHandler()
) as COnGamePlayerListener) {
    override fun onError(code: Int, msg: String) {
        LogUtils.dTag("temp", "onError", Thread.currentThread().name, code, msg)
        EmulatorLinkPlayManager.instance.run {
            // The code string is used twice: once to build the readable message and once as the
            // separate code argument.
            subject.dispatchErrorCode(getErrorMessage(code.toString(), msg), code.toString())
        }
    }

    override fun onInfo(code: Int, msg: String?) {
        EmulatorLinkPlayManager.instance.subject.dispatchInfo(code, msg)
    }

    override fun onGameLoadSuccess() {
        LogUtils.dTag("temp", "onGameLoadSuccess")
        EmulatorLinkPlayManager.instance.run {
            // The manager is marked ready before any link-play steps, and for local play too.
            isReady = true
            if (linkPlay) {
                // Only the host starts the room. The ref is read at callback time, so it gives the
                // value held when loading succeeds.
                if (isHost.element) plugin?.startRoom()
                ServiceRegistry.mTeamService.notifyGameState(2, false)
                // Sets the player index from the team control state.
                setPlayerIndex(getTeamControlState())
            }
            subject.dispatchPlaying()
        }
    }
}
