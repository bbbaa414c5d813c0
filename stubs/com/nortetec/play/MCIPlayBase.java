// Plain stand-in for the nortetec cloud-phone play SDK's player base: no stream is decoded here.
// A game "starts" by reporting the events the engine waits for: start() reports connected and a
// first rendered frame to the listener given to setParams.
package com.nortetec.play;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MCIPlayBase {
    private static boolean initialized;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MCISdkView view;
    private PlayEventListener listener;
    private String padCode = "";
    private int videoLevel;
    private boolean started;

    public MCIPlayBase(Context context, boolean isOutSide) {
    }

    public static void setUseLocalSo(boolean useLocalSo) {
    }

    /**
     * This stub reports success at once with code 0 and contacts no host.
     */
    public static void init(Application context, String appId, int coreSize, boolean wallControl, PlayInitListener listener,
                            String host, String a, String b, boolean isDebug, String logDir) {
        initialized = true;
        listener.initCallBack(0, "");
    }

    public MCISdkView getMCISdkView() {
        return view;
    }

    public int setParams(String productId, String deviceId, int x, int y, MCISdkView view, PlayEventListener listener) {
        if (!initialized || view == null || productId == null || productId.isEmpty()) return -1;
        this.view = view;
        this.listener = listener;
        this.padCode = productId;
        return 0;
    }

    /**
     * The stub connects to no cloud device. It posts onConnected and a 1280x720 first frame to the
     * main thread, and a stop() or release() before that runs suppresses them.
     */
    public int start() {
        if (listener == null) return -1;
        started = true;
        final PlayEventListener l = listener;
        handler.post(() -> {
            if (!started) return;
            l.onConnected();
            l.onRenderedFirstFrame(new PlaySurface(), 1280, 720);
        });
        return 0;
    }

    public void stop() {
        started = false;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void reConnect() {
        if (listener != null) start();
    }

    public void release() {
        started = false;
        listener = null;
        view = null;
    }

    public String getPadCode() {
        return padCode;
    }

    public int getVideoLevel() {
        return videoLevel;
    }

    public void setVideoLevel(int level) {
        videoLevel = level;
    }

    public void audioPauseOrResume(boolean pause) {
    }

    public void sendKeyEvent(int action, int keyCode) {
    }
}
