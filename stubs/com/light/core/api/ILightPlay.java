// Plain stand-in for the WR streaming SDK's ILightPlay (the player the app drives).
package com.light.core.api;

import android.app.Activity;
import android.content.Context;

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

public interface ILightPlay {
    void initSDK(Context context, String userId, String accessKey, String accessKeySecret);

    void setQuality(PlayQualityLevel level);

    void prepare(String gameId, String userInfo);

    void setStreamFitType(PlayStreamFitType type);

    void enableAutoRequestPermission(boolean enable);

    void setGameType(int type);

    void setSessionId(String sessionId);

    void setFullScreenMode(boolean fullScreen);

    void setOnPreparedListener(OnPlayPreparedListener listener);

    void setOnErrorListener(OnPlayErrorListener listener);

    void setOnStatusListener(OnPlayStatusListener listener);

    void setOnStreamParamsListener(OnStreamParamsListener listener);

    void setFileTransferAction(FileTransferAction action);

    void setOnPermissionCallback(OnPermissionCallback callback);

    void startPlay(LightPlayView view, Activity activity);

    void restartGame(OnRestartGameCallBack callBack);

    PlayBitRate getBitRate();

    void setBitRateEnum(PlayBitRate bitRate);

    String getChargeId();

    String getEngineServerIp();

    void enableNativeIME(boolean enable);

    void useSDKInputUi(boolean use);

    void sendDataToClipBoard(String text);

    void sendGameActionData(GameAction action, String data);

    void setActiveState();

    void setAudioMute(boolean mute);

    void onResume();

    void onStop();

    void release();

    void uninit();
}
