/*
 * One shared Dispatcher turns player callbacks into gaming-listener events, each posted through
 * runAsync. Loading reports 1 of 3 on auth and 2 of 3 when prepared. On the first playing status
 * it reports 3 of 3 followed by onConnected.
 */
package com.zennorio.paas

import com.zennorio.paas.engine.BaseCGGameEventDispatcher
import com.zennorio.paas.listener.OnCGGamingListener
import com.light.play.api.FileTransferAction
import com.light.play.api.OnPermissionCallback
import com.light.play.api.OnPlayErrorListener
import com.light.play.api.OnPlayStatusListener
import com.light.play.api.OnStreamParamsListener

/**
 * Tx 引擎（Wr 操作者）的事件中心：厂商播放器的回调在这里转成调用方的 OnCGGamingListener 事件
 */
object CGGameEventCenter {

    private val dispatcher = Dispatcher()

    fun getDispatcher(): Dispatcher = dispatcher

    class Dispatcher : BaseCGGameEventDispatcher() {

        /**
         * Set through setResumed. The next playing status after start reports onReconnected once
         * and then clears the flag.
         */
        @Volatile
        private var resumed = false

        fun attach(listener: OnCGGamingListener) = attachGamingListener(listener)

        /** 1：鉴权通过，2：播放器已准备、开始出流 */
        fun sendEvent(code: Int) {
            runAsync {
                // Codes other than 1 and 2 are ignored.
                when (code) {
                    EVENT_AUTHED -> {
                        setLoading(true)
                        gamingListener?.onGameLoading(1, 3)
                    }
                    EVENT_PREPARED -> gamingListener?.onGameLoading(2, 3)
                }
            }
        }

        fun setResumed(resumed: Boolean) {
            this.resumed = resumed
        }

        public override fun onError(errorCode: String, errorMessage: String) {
            runAsync {
                // Loading is cleared before the error reaches the listener.
                setLoading(false)
                gamingListener?.onError(errorCode, errorMessage)
            }
        }

        fun onPermissionResult(permission: String, granted: Boolean) {
            // A granted permission sends nothing. A denial becomes an error with PERMISSION_DENIED
            // as the code and the permission as the message.
            if (!granted) onError(PERMISSION_DENIED, permission)
        }

        /**
         * The numeric code is sent as text, and a null message becomes an empty string.
         */
        fun getErrorListener() = OnPlayErrorListener { errorCode, errorMsg -> onError(errorCode.toString(), errorMsg ?: "") }

        /** 状态 1 为出流成功：加载完成并通知已连接，其余状态原样不处理 */
        fun getStatusListener() = OnPlayStatusListener { status, _ ->
            if (status == STATUS_PLAYING) runAsync {
                // Once started, further playing statuses are ignored unless resumed was set.
                if (!isStarted()) {
                    setStarted(true)
                    setLoading(false)
                    gamingListener?.onGameLoading(3, 3)
                    gamingListener?.onConnected()
                } else if (resumed) {
                    resumed = false
                    gamingListener?.onReconnected()
                }
            }
        }

        /**
         * Here and in the next two listeners, a null payload is passed on as an empty string.
         */
        fun getStreamParamsListener() = OnStreamParamsListener { params -> runAsync { gamingListener?.onReceiveMessage(params ?: "") } }

        fun getFileTransferAction() = FileTransferAction { info -> runAsync { gamingListener?.onDispatchRoute(info ?: "") } }

        fun getPermissionCallback() = OnPermissionCallback { permission -> runAsync { gamingListener?.onRequestPermission(permission ?: "") } }
    }

    const val EVENT_AUTHED = 1
    const val EVENT_PREPARED = 2
    const val STATUS_PLAYING = 1
    const val PERMISSION_DENIED = "10018"
}
