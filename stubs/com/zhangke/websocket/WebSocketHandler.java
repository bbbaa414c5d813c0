// Stand-in for the WebSocket client library com.zhangke.websocket (not served by any registry):
// the process's WebSocketManagers, the default one and others kept by key.
package com.zhangke.websocket;

import java.util.HashMap;
import java.util.Map;

public class WebSocketHandler {
    private static final Map<String, WebSocketManager> managers = new HashMap<>();
    private static WebSocketManager defaultManager;

    public static synchronized WebSocketManager init(WebSocketSetting setting) {
        if (defaultManager == null) {
            defaultManager = new WebSocketManager(setting).start();
        }
        return defaultManager;
    }

    public static synchronized WebSocketManager getDefault() {
        return defaultManager;
    }

    public static synchronized WebSocketManager initGeneralWebSocket(String key, WebSocketSetting setting) {
        WebSocketManager manager = managers.get(key);
        if (manager == null) {
            manager = new WebSocketManager(setting).start();
            managers.put(key, manager);
        }
        return manager;
    }

    public static synchronized WebSocketManager getWebSocket(String key) {
        return managers.get(key);
    }

    /** Takes the manager out and destroys it. */
    public static WebSocketManager removeWebSocket(String key) {
        WebSocketManager manager;
        synchronized (WebSocketHandler.class) {
            manager = managers.remove(key);
        }
        if (manager != null) {
            manager.destroy();
        }
        return manager;
    }

    public static synchronized Map<String, WebSocketManager> getAllWebSocket() {
        return new HashMap<>(managers);
    }
}
