// Plain stand-in for the Alibaba cloud game SDK's ACGGamePaaSService: nothing streams; prepare and start report an error event.
package com.alibaba.cloudgame;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.alibaba.cloudgame.model.CGGamePrepareObj;
import com.alibaba.cloudgame.plugin.CGPluginManager;
import com.alibaba.cloudgame.service.model.CGCustomGamepadEventObj;
import com.alibaba.cloudgame.service.model.CGKeyboardEventObj;
import com.alibaba.cloudgame.service.model.CGMouseEventObj;
import com.alibaba.cloudgame.service.model.CGNotifyActionResultParams;
import com.alibaba.cloudgame.service.protocol.CGPaaSListener;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ACGGamePaaSService {
    public static final String NOT_AVAILABLE_MSG = "cloud game sdk not available";

    private static final List<CGPaaSListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final CoreManager CORE = new CoreManager();
    private static final InteractManager INTERACT = new InteractManager();
    private static final ControllerManager CONTROLLER = new ControllerManager();
    private static final RegionManager REGION = new RegionManager();
    private static final CGPluginManager PLUGINS = new CGPluginManager();

    private ACGGamePaaSService() {
    }

    public static void addListener(CGPaaSListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeListener(CGPaaSListener listener) {
        LISTENERS.remove(listener);
    }

    public static CoreManager getCoreManager() {
        return CORE;
    }

    public static InteractManager getInteractManager() {
        return INTERACT;
    }

    public static ControllerManager getControllerManager() {
        return CONTROLLER;
    }

    public static RegionManager getRegionManager() {
        return REGION;
    }

    public static CGPluginManager getCGPluginManager() {
        return PLUGINS;
    }

    private static void notAvailable() {
        for (CGPaaSListener listener : LISTENERS) {
            listener.onEvent(null, CGPaaSListener.TYPE_ERROR, CGPaaSListener.CODE_NOT_AVAILABLE, NOT_AVAILABLE_MSG, 0);
        }
    }

    public static final class CoreManager {
        public void init(Context context, String accessKey, String accessSecret) {
        }

        public void loadPlugin() {
        }

        public void prepare(CGGamePrepareObj prepareObj) {
            if (prepareObj != null) {
                notAvailable();
            }
        }

        public void start(Context context, FrameLayout viewLayout) {
            notAvailable();
        }

        public void pause() {
        }

        public void resume() {
        }

        public void stop() {
        }

        public void stop(boolean keepSession) {
        }

        public void stop(String gameId, String userId, String token) {
        }

        public String getBizDataForServer() {
            return "";
        }
    }

    public static final class InteractManager {
        public String getGameSession() {
            return null;
        }

        public String getDisplaySize() {
            return "";
        }

        public void requestGameState(String userId, String token) {
            notAvailable();
        }

        public void setVideoSize(Context context, int videoSize) {
        }

        public void retryConnectServer() {
            notAvailable();
        }

        public void notifyActionResult(CGNotifyActionResultParams params) {
        }

        public void setGamingConfig(JSONObject config) {
        }

        public void sendTextToGame(String text) {
        }

        public void sendDataToGame(byte[] data) {
        }

        public void setAudioMute(Context context, boolean mute) {
        }
    }

    public static final class ControllerManager {
        public boolean setHidConfig(String hid, boolean enable) {
            return false;
        }

        public void setDefaultGamepadIndex(int index) {
        }

        public void defaultTouchEvent(MotionEvent event) {
        }

        public void defaultKeyDown(int keyCode, KeyEvent event) {
        }

        public void defaultKeyUp(int keyCode, KeyEvent event) {
        }

        public void defaultGenericMotionEvent(MotionEvent event) {
        }

        public void customKeyboardEvent(CGKeyboardEventObj event) {
        }

        public void customMouseEvent(CGMouseEventObj event) {
        }

        public void customGamepadEvent(CGCustomGamepadEventObj event) {
        }
    }

    public static final class RegionManager {
        public String getCurrentRegion() {
            return "";
        }

        public void requestRegionList(String gameId) {
            notAvailable();
        }
    }
}
