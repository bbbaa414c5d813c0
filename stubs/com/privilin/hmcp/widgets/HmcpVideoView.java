// Plain stand-in for the hmcp cloud-game SDK's video view: no stream is decoded here. A game
// "starts" on play(): the play observer and the player listener hear that playing began.
package com.privilin.hmcp.widgets;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.privilin.hmcp.beans.CloudFile;
import com.privilin.hmcp.beans.Control;
import com.privilin.hmcp.beans.ResolutionInfo;
import com.privilin.hmcp.beans.UserInfo;
import com.privilin.hmcp.enums.CloudOperation;
import com.privilin.hmcp.enums.WsMessageType;
import com.privilin.hmcp.listeners.CloudOperationListener;
import com.privilin.hmcp.listeners.GetCloudIMECallback;
import com.privilin.hmcp.listeners.HmStreamerIPCallback;
import com.privilin.hmcp.listeners.HmcpPlayerListener;
import com.privilin.hmcp.listeners.OnPinCodeListener;
import com.privilin.hmcp.listeners.OnSendWsMessageListener;
import com.privilin.hmcp.listeners.SwitchIMECallback;

public class HmcpVideoView extends FrameLayout {
    public static final int STATUS_PLAYING = 1;
    public static final int STATUS_STOPPED = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private HmcpPlayerListener playerListener;
    private Observer<Boolean> playObserver;
    private CloudOperationListener cloudOperationListener;
    private ResolutionInfo curResolution;
    private boolean playing;

    public HmcpVideoView(Context context) {
        super(context);
    }

    public void init(boolean flag, boolean portrait) {
    }

    public void init(Context context, String region, HmcpPlayerListener listener, long delay) {
        playerListener = listener;
    }

    public void setPlayObserver(Observer<Boolean> observer) {
        playObserver = observer;
    }

    public void setTraversalStatistics(boolean enable) {
    }

    public void setUserInfo(UserInfo userInfo) {
    }

    public void setHmcpPlayerListener(HmcpPlayerListener listener) {
        playerListener = listener;
    }

    public void getPinCode(OnPinCodeListener listener) {
    }

    public void setHmStreamerIPCallback(HmStreamerIPCallback callback) {
    }

    public void play(Bundle bundle) {
        play();
    }

    public void play() {
        playing = true;
        handler.post(() -> {
            if (!playing) return;
            if (playObserver != null) playObserver.onChanged(true);
            if (playerListener != null) playerListener.onPlayStatus(STATUS_PLAYING, 0, "");
        });
    }

    public void contronPlay(int type, Control control, OnPinCodeListener listener) {
        play();
    }

    public String getClockDiffVideoLatencyInfo() {
        return playing ? "0" : null;
    }

    public int getVideoLatency() {
        return 0;
    }

    public void setCloudOperationListener(CloudOperationListener listener) {
        cloudOperationListener = listener;
    }

    public void download(CloudFile file) {
        if (cloudOperationListener != null) cloudOperationListener.onError(CloudOperation.DOWNLOAD, "no cloud files");
    }

    public void sendWsMessage(String data, WsMessageType type, OnSendWsMessageListener listener) {
        if (listener != null) listener.sendWsMessageFail("not connected");
    }

    public void onRestart(int delay) {
        play();
    }

    public void switchIME(SwitchIMECallback callback) {
        if (callback != null) callback.onSwitchIMEResult(1, "ime switching is not available");
    }

    public void getCloudIMEType(GetCloudIMECallback callback) {
        callback.getCloudImeResult(1, 0);
    }

    public void setAudioMute(boolean mute) {
    }

    public void reconnection() {
        play();
    }

    public void onSwitchResolution(int type, ResolutionInfo resolution, int flag) {
        curResolution = resolution;
    }

    public ResolutionInfo getCurResolution() {
        return curResolution;
    }

    public void resetInputTimer() {
    }

    public void setScale(float scale) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void onDestroy() {
        if (playing && playerListener != null) playerListener.onPlayStatus(STATUS_STOPPED, 0, "");
        playing = false;
    }
}
