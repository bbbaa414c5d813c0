// Plain stand-in for the WR streaming SDK's player: never prepares; prepare() reports failure to the error listener.
package com.light.core.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.light.play.api.FileTransferAction;
import com.light.play.api.GameAction;
import com.light.play.api.LightPlayView;
import com.light.play.api.OnPermissionCallback;
import com.light.play.api.OnPlayErrorListener;
import com.light.play.api.OnPlayPreparedListener;
import com.light.play.api.OnPlayStatusListener;
import com.light.play.api.OnRestartGameCallBack;
import com.light.play.api.OnStreamParamsListener;
import com.light.play.api.PlayBitRate;
import com.light.play.api.PlayQualityLevel;
import com.light.play.api.PlayStreamFitType;

class UnavailableLightPlay implements ILightPlay {
    static final int NOT_AVAILABLE = -1;
    static final String NOT_AVAILABLE_MSG = "streaming sdk not available";

    private OnPlayErrorListener errorListener;
    private PlayBitRate bitRate;

    @Override
    public void initSDK(Context context, String userId, String accessKey, String accessKeySecret) {
    }

    @Override
    public void setQuality(PlayQualityLevel level) {
    }

    /** The error listener is usually set after prepare(), so the failure is posted to the main thread. */
    @Override
    public void prepare(String gameId, String userInfo) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (errorListener != null) {
                errorListener.onError(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
            }
        });
    }

    @Override
    public void setStreamFitType(PlayStreamFitType type) {
    }

    @Override
    public void enableAutoRequestPermission(boolean enable) {
    }

    @Override
    public void setGameType(int type) {
    }

    @Override
    public void setSessionId(String sessionId) {
    }

    @Override
    public void setFullScreenMode(boolean fullScreen) {
    }

    @Override
    public void setOnPreparedListener(OnPlayPreparedListener listener) {
    }

    @Override
    public void setOnErrorListener(OnPlayErrorListener listener) {
        this.errorListener = listener;
    }

    @Override
    public void setOnStatusListener(OnPlayStatusListener listener) {
    }

    @Override
    public void setOnStreamParamsListener(OnStreamParamsListener listener) {
    }

    @Override
    public void setFileTransferAction(FileTransferAction action) {
    }

    @Override
    public void setOnPermissionCallback(OnPermissionCallback callback) {
    }

    @Override
    public void startPlay(LightPlayView view, Activity activity) {
    }

    @Override
    public void restartGame(OnRestartGameCallBack callBack) {
        if (callBack != null) {
            callBack.onFailed(NOT_AVAILABLE_MSG);
        }
    }

    @Override
    public PlayBitRate getBitRate() {
        return bitRate;
    }

    @Override
    public void setBitRateEnum(PlayBitRate bitRate) {
        this.bitRate = bitRate;
    }

    @Override
    public String getChargeId() {
        return "";
    }

    @Override
    public String getEngineServerIp() {
        return "";
    }

    @Override
    public void enableNativeIME(boolean enable) {
    }

    @Override
    public void useSDKInputUi(boolean use) {
    }

    @Override
    public void sendDataToClipBoard(String text) {
    }

    @Override
    public void sendGameActionData(GameAction action, String data) {
    }

    @Override
    public void setActiveState() {
    }

    @Override
    public void setAudioMute(boolean mute) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void release() {
        errorListener = null;
    }

    @Override
    public void uninit() {
    }
}
