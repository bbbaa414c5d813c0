/*
 * Routes engine events, which arrive as (type, code, msg) strings, to the listeners held by
 * BaseCGGameEventDispatcher. The prepare, state and region listeners are one-shot: each is cleared
 * before it is called, so a later event of the same type finds no listener. The gaming listener
 * stays until reset. Each error goes to just one listener, the first one present in the order
 * prepare, gaming, state, region. Errors with the network code can be dropped through
 * setIgnoreNetworkError.
 */
package com.zennorio.paas.engine.ali

import android.view.MotionEvent
import com.zennorio.paas.engine.BaseCGGameEventDispatcher
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.listener.OnCGGamingListener
import com.zennorio.paas.model.CGGameRegionInfo
import com.zennorio.paas.model.ZennoRioStateInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Ali 引擎的事件分发：SDK 以 (type, code, msg) 报来的事件交给正在等待的监听；
 * 错误按准备、游戏、状态、地区的次序交给第一个在等的监听
 */
class AliCGGameEventDispatcher : BaseCGGameEventDispatcher() {

    private val gson = Gson()

    @Volatile
    var isPointerCaptured = false

    @Volatile
    private var ignoreNetworkError = false

    /**
     * A session counts as active while it is loading or connected; a disconnect event does not
     * clear started, only reset does.
     */
    fun isActive(): Boolean = isStarted() || isLoading()

    fun setGamingListener(listener: OnCGGamingListener) = attachGamingListener(listener)

    fun setPrepareListener(listener: OnCGGamePrepareListener) = attachPrepareListener(listener)

    fun setStateListener(listener: OnCGGameInfoListener<ZennoRioStateInfo>) = attachStateInfoListener(listener)

    fun setRegionListener(listener: OnCGGameInfoListener<List<CGGameRegionInfo>>) = attachRegionInfoListener(listener)

    fun setIgnoreNetworkError(ignore: Boolean) {
        ignoreNetworkError = ignore
    }

    /**
     * Clears started and pointer capture and drops every listener; the loading flag is not touched
     * here.
     */
    fun reset() {
        setStarted(false)
        isPointerCaptured = false
        clearListeners()
    }

    fun handleMouseEvent(event: MotionEvent, x: Int, y: Int) {
        gamingListener?.onMouseDeviceEvent(event, x, y)
    }

    fun <T : com.zennorio.paas.CGGameOperator> dispatchEvent(handlerId: String?, type: String?, code: String?, msg: String?, level: Int, operator: T) {
        when (type) {
            // The field is cleared before the callback, so a listener attached from inside
            // onPrepared survives.
            TYPE_PREPARED -> prepareListener?.let {
                prepareListener = null
                it.onPrepared(code ?: "", msg ?: "")
            }
            TYPE_LOADING -> {
                setLoading(true)
                // A null or non-numeric code is reported as step 1 of 3.
                gamingListener?.onGameLoading(code?.toIntOrNull() ?: 1, 3)
            }
            // The first connect marks the session started and ends loading; any later connect
            // while started counts as a reconnect.
            TYPE_CONNECTED -> if (isStarted()) gamingListener?.onReconnected() else {
                setStarted(true)
                setLoading(false)
                gamingListener?.onConnected()
            }
            TYPE_DISCONNECTED -> gamingListener?.onDisconnect()
            TYPE_STATE -> stateInfoListener?.let { listener ->
                stateInfoListener = null
                listener.onResponse(gson.fromJson(msg, ZennoRioStateInfo::class.java))
            }
            TYPE_REGIONS -> regionInfoListener?.let { listener ->
                regionInfoListener = null
                listener.onResponse(gson.fromJson(msg, object : TypeToken<List<CGGameRegionInfo>>() {}.type))
            }
            TYPE_MESSAGE -> gamingListener?.onReceiveMessage(msg ?: "")
            // An error is dropped only when the ignore flag is set and the code is exactly
            // "network"; event types not listed here are ignored.
            TYPE_ERROR -> if (!(ignoreNetworkError && code == CODE_NETWORK)) notifyError(code ?: "", msg ?: "")
        }
    }

    fun notifyError(errorCode: String, errorMessage: String) {
        // The listeners are read into locals first, so each branch works on the reference it
        // tested even if a field changes meanwhile.
        val prepare = prepareListener
        val gaming = gamingListener
        val state = stateInfoListener
        val region = regionInfoListener
        when {
            prepare != null -> {
                prepareListener = null
                prepare.onError(errorCode, errorMessage)
            }
            // The gaming listener is not cleared, so it keeps receiving errors for the rest of the
            // session; loading is ended.
            gaming != null -> {
                setLoading(false)
                gaming.onError(errorCode, errorMessage)
            }
            state != null -> {
                stateInfoListener = null
                state.onError(errorCode, errorMessage)
            }
            region != null -> {
                regionInfoListener = null
                region.onError(errorCode, errorMessage)
            }
        }
    }

    /**
     * Goes straight to the gaming listener even when a prepare listener is waiting, and ends
     * loading.
     */
    fun notifyStartFailed(errorCode: String, errorMessage: String) {
        setLoading(false)
        gamingListener?.onError(errorCode, errorMessage)
    }

    companion object {
        const val TYPE_ERROR = "error"
        const val TYPE_PREPARED = "prepared"
        const val TYPE_LOADING = "loading"
        const val TYPE_CONNECTED = "connected"
        const val TYPE_DISCONNECTED = "disconnected"
        const val TYPE_STATE = "state"
        const val TYPE_REGIONS = "regions"
        const val TYPE_MESSAGE = "message"
        const val CODE_NETWORK = "network"
    }
}
