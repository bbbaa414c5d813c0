// Plain stand-in for the nortetec play SDK's player event listener.
package com.nortetec.play;

public interface PlayEventListener {
    void onSurfaceRotation(PlaySurface playSurface, int rotation);
    void onScreenRotation(int cnt);
    void onReconnecting(int code);
    void onDisconnected(int code);
    void onSensorInput(int w, int h);
    void onVideoSizeChanged(PlaySurface playSurface, int videoWidth, int videoHeight);
    void onConnected();
    void onSizeChanged(int w, int h);
    void onConnectionLost(int clientNum, long uid);
    void onTransparentMsg(int type, int subType, int code, String msg, String extra);
    void onControlVideo(int controlType, int mode);
    void onPlayInfo(String json);
    void onRenderedFirstFrame(PlaySurface playSurface, int videoWidth, int videoHeight);
}
