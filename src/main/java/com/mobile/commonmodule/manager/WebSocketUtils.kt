package com.mobile.commonmodule.manager

import com.zhangke.websocket.WebSocketHandler

/**
 * The app's web sockets as a whole: once the network is back, each one that lost its connection
 * connects again.
 */
object WebSocketUtils {

    fun reconnectWebSocket() {
        WebSocketHandler.getAllWebSocket().values.forEach { if (!it.isConnect) it.reconnect() }
    }
}
