/*
 * Keeps one tagged websocket open for a logged-in user and routes its server pushes into the app.
 * connect() opens the socket through ImConnectionManager with the configured region and the shared
 * listener. Once connected, the listener sends a JSON registration carrying the user's uid.
 * Incoming pushes are sorted by their data value: one kind is re-posted on EventBus and the other
 * is parsed into a time-limit message for GameLifeCycleManager. disconnect() looks the socket up
 * by the same tag and takes it down.
 */
package com.mobile.commonmodule.delegate

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.commonmodule.entity.Message
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.commonmodule.manager.ImConnectionManager
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.GameLifeCycleManager
import com.zhangke.websocket.SimpleListener
import com.zhangke.websocket.WebSocketHandler
import com.zhangke.websocket.WebSocketManager
import org.simple.eventbus.EventBus

object SSODelegate {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this
    /**
     * Keys this connection in both ImConnectionManager and WebSocketHandler and tags the logs, so
     * connect and disconnect must use the same value.
     */
    val socketTag = "sso_socket"

    private val socketListener = object : SimpleListener() {
        override fun onConnected() {
            if (ZennoRioUtils.isLoggedIn()) {
                // The manager is stored only on a connect while logged in; otherwise it stays null.
                webSocketManager = ImConnectionManager.getWebSocketManager(socketTag)
                // The uid is put into the JSON text without quotes, so a uid of 42 is sent as
                // "uid":42.
                webSocketManager?.send(
                    "{\"controller\":\"monitor\",\"action\":\"connectionListener\"," +
                            "\"params\":{\"uid\":${ZennoRioUtils.getUid()}}}"
                )
            }
            LogUtils.dTag(socketTag, "onConnected")
        }

        override fun onConnectFailed(throwable: Throwable?) {
            LogUtils.dTag(socketTag, "onConnectFailed: ${throwable?.message}")
        }

        // A null message returns before logging. The branch is chosen by data, not by parsing the
        // text first.
        override fun <T : Any?> onMessage(message: String?, data: T?) {
            if (message == null) {
                return
            }
            LogUtils.d("来了老弟", message)

            // Only data equal to the Int -1000 or -10011 does anything more; any other value,
            // including null, stops after the log.
            when (data) {
                -1000 -> {
                    // Posts a bare android.os.Message with what = 1 and no payload, so receivers
                    // match on what alone.
                    EventBus.getDefault()
                        .post(android.os.Message().apply {
                            what = 1
                        })
                }
                -10011 -> {
                    // 游戏时间超时
                    var msg: Message<TimeLimitEntity>? = null
                    // A parse failure is printed and leaves msg null, so the exitOnTimeLimit call
                    // below is skipped.
                    try {
                        msg =
                            Gson().fromJson<Message<TimeLimitEntity>>(message, object :
                                TypeToken<Message<TimeLimitEntity?>?>() {}.type)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    msg?.content?.let { GameLifeCycleManager.exitOnTimeLimit(it) }
                }
            }
        }
    }

    /**
     * Written only in onConnected; disconnect looks the manager up again by tag and does not read
     * this field.
     */
    private var webSocketManager: WebSocketManager? = null

    /**
     * Does nothing when no user is logged in, so no socket is opened and no registration is sent.
     */
    fun connect() {
        if (ZennoRioUtils.isLoggedIn()) {
            ImConnectionManager.connectSocket(
                socketTag,
                CommonConfigManager.getInstance().region,
                socketListener
            )
        }
    }

    fun disconnect() {
        // Guarded by a lookup by tag; the listener is detached from the manager it finds.
        ImConnectionManager.getWebSocketManager(socketTag)?.apply {
            removeListener(socketListener)
            disConnect()
            // As the last step, drops the socket registered under the tag from WebSocketHandler.
            WebSocketHandler.removeWebSocket(socketTag)
        }
    }
}
