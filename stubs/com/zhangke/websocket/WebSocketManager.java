// Stand-in for the WebSocket client library com.zhangke.websocket (not served by any registry),
// over OkHttp's WebSocket: one connection to the setting's URL; its events go to the listeners on
// the main thread (a text frame with its "type" code as the data), and a connection that drops
// (not one closed by disConnect) is retried up to the setting's reconnect count.
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;

import com.zhangke.websocket.response.ErrorResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class WebSocketManager {
    private final WebSocketSetting setting;
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient client;
    private WebSocket webSocket;
    private volatile boolean connected;
    private volatile boolean closedByUser;
    private volatile boolean destroyed;
    private int reconnectCount;

    public WebSocketManager(WebSocketSetting setting) {
        this.setting = setting;
    }

    public WebSocketSetting getSetting() {
        return setting;
    }

    public synchronized WebSocketManager start() {
        if (destroyed || webSocket != null) {
            return this;
        }
        closedByUser = false;
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(setting.getConnectTimeout(), TimeUnit.MILLISECONDS)
                    .pingInterval(setting.getConnectionLostTimeout(), TimeUnit.SECONDS)
                    .build();
        }
        Request.Builder request = new Request.Builder().url(setting.getConnectUrl());
        for (Map.Entry<String, String> header : setting.getHttpHeaders().entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        webSocket = client.newWebSocket(request.build(), new Listener());
        return this;
    }

    public boolean isConnect() {
        return connected;
    }

    public synchronized void reconnect() {
        if (destroyed) {
            return;
        }
        if (webSocket != null) {
            webSocket.cancel();
            webSocket = null;
        }
        connected = false;
        start();
    }

    public synchronized void disConnect() {
        closedByUser = true;
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
        if (connected) {
            connected = false;
            dispatch(new Event() {
                @Override
                public void to(SocketListener listener) {
                    listener.onDisconnect();
                }
            });
        }
    }

    public void destroy() {
        disConnect();
        destroyed = true;
        listeners.clear();
    }

    public void send(final String text) {
        WebSocket socket = webSocket;
        if (!connected || socket == null || !socket.send(text)) {
            sendError(text);
        }
    }

    public void send(final byte[] bytes) {
        WebSocket socket = webSocket;
        if (!connected || socket == null || !socket.send(ByteString.of(bytes))) {
            sendError(bytes);
        }
    }

    private void sendError(final Object data) {
        final ErrorResponse error = new ErrorResponse(webSocket == null && !destroyed && client == null
                ? ErrorResponse.ERROR_UN_INIT : ErrorResponse.ERROR_NO_CONNECT, null, data);
        dispatch(new Event() {
            @Override
            public void to(SocketListener listener) {
                listener.onSendDataError(error);
            }
        });
    }

    public WebSocketManager addListener(SocketListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
    }

    private interface Event {
        void to(SocketListener listener);
    }

    private void dispatch(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (SocketListener listener : listeners) {
                    event.to(listener);
                }
            }
        });
    }

    /**
     * What a text frame's listeners get as its data: the app's frames are JSON envelopes whose
     * "type" code they switch on; any other text is passed as it is.
     */
    private static Object typeOf(String text) {
        try {
            JSONObject frame = new JSONObject(text);
            if (frame.has("type")) {
                return frame.getInt("type");
            }
        } catch (JSONException e) {
            // not an envelope
        }
        return text;
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            connected = true;
            reconnectCount = 0;
            dispatch(new Event() {
                @Override
                public void to(SocketListener listener) {
                    listener.onConnected();
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, final String text) {
            final Object data = typeOf(text);
            dispatch(new Event() {
                @Override
                public void to(SocketListener listener) {
                    listener.onMessage(text, data);
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, final ByteString bytes) {
            dispatch(new Event() {
                @Override
                public void to(SocketListener listener) {
                    ByteBuffer buffer = bytes.asByteBuffer();
                    listener.onMessage(buffer, buffer);
                }
            });
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            lost(socket, null);
        }

        @Override
        public void onFailure(WebSocket socket, final Throwable t, Response response) {
            lost(socket, t);
        }

        private void lost(WebSocket socket, final Throwable t) {
            boolean wasConnected;
            synchronized (WebSocketManager.this) {
                if (socket != webSocket) {
                    return;
                }
                webSocket = null;
                wasConnected = connected;
                connected = false;
            }
            if (wasConnected) {
                dispatch(new Event() {
                    @Override
                    public void to(SocketListener listener) {
                        listener.onDisconnect();
                    }
                });
            } else if (t != null) {
                dispatch(new Event() {
                    @Override
                    public void to(SocketListener listener) {
                        listener.onConnectFailed(t);
                    }
                });
            }
            if (!closedByUser && !destroyed && reconnectCount < setting.getReconnectFrequency()) {
                reconnectCount++;
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!closedByUser && !destroyed) {
                            start();
                        }
                    }
                }, 1000L * reconnectCount);
            }
        }
    }
}
