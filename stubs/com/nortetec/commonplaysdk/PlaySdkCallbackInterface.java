// Plain stand-in for the nortetec play SDK's callback to the app.
package com.nortetec.commonplaysdk;

public interface PlaySdkCallbackInterface {
    void onScreenRotation(int cnt);
    void onReconnecting(int code);
    void onDisconnected(int code);
    void onSensorInput(int w, int h);
    void onVideoSizeChanged(int videoWidth, int videoHeight);
    void onConnected();
    void onTransparentMsg(int type, int subType, int code, String msg, String extra);
    void onControlVideo(int controlType, int mode);
    void onPlayInfo(String json);
    void onRenderedFirstFrame(int videoWidth, int videoHeight);
}
