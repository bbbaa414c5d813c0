package com.mobile.commonmodule.manager

import com.zhangke.websocket.SocketListener
import com.zhangke.websocket.WebSocketHandler
import com.zhangke.websocket.WebSocketManager
import com.zhangke.websocket.WebSocketSetting

/**
 * The app's long connections (a room's IM, the game hall, the sign-on monitor), one web socket
 * per key; a connection closes once its last listener leaves.
 */
object ImConnectionManager {

    private val listeners = HashMap<String, MutableSet<SocketListener>>()

    /** Opens, or joins, the connection of key to url with listener. */
    @JvmStatic
    fun connect(key: String?, url: String?, listener: SocketListener): WebSocketManager? {
        if (key.isNullOrEmpty() || url.isNullOrEmpty()) return null
        val setting = WebSocketSetting().apply { connectUrl = url }
        listeners.getOrPut(key) { HashSet() }.add(listener)
        return WebSocketHandler.initGeneralWebSocket(key, setting).addListener(listener)
    }

    @JvmStatic
    fun connectSocket(key: String?, url: String?, listener: SocketListener) = connect(key, url, listener)

    /** listener leaves the connection of key, which closes when no listener is left. */
    @JvmStatic
    fun disconnect(key: String?, listener: SocketListener?) {
        val manager = getWebSocketManager(key) ?: return
        listener?.let { manager.removeListener(it) }
        val left = listeners[key]?.apply { remove(listener) }
        if (left.isNullOrEmpty()) {
            listeners.remove(key)
            WebSocketHandler.removeWebSocket(key)
        }
    }

    @JvmStatic
    fun getWebSocketManager(key: String?): WebSocketManager? = key?.let { WebSocketHandler.getWebSocket(it) }

    @JvmStatic
    fun getManager(key: String?) = getWebSocketManager(key)
}
