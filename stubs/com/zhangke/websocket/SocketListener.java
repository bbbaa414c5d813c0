// Stand-in for the WebSocket client library com.zhangke.websocket (not served by any registry):
// what a WebSocketManager reports, on the main thread.
package com.zhangke.websocket;

import com.zhangke.websocket.response.ErrorResponse;

import java.nio.ByteBuffer;

public interface SocketListener {
    void onConnected();

    void onConnectFailed(Throwable e);

    void onDisconnect();

    void onSendDataError(ErrorResponse errorResponse);

    /** A text message; data is the message as the listener's type, here the text itself. */
    <T> void onMessage(String message, T data);

    <T> void onMessage(ByteBuffer bytes, T data);
}
