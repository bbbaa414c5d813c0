// Plain stand-in for the hmcp cloud-game SDK's manager: no cloud service is reached. Init succeeds
// once an access key and channel are given; the running-game check finds nothing; settings are kept.
package com.privilin.hmcp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.privilin.hmcp.beans.CheckCloudServiceResult;
import com.privilin.hmcp.beans.ResolutionInfo;
import com.privilin.hmcp.beans.UserInfo;
import com.privilin.hmcp.beans.UserInfo2;
import com.privilin.hmcp.beans.VideoQuality;
import com.privilin.hmcp.enums.WsMessageType;
import com.privilin.hmcp.listeners.OnGameIsAliveListener;
import com.privilin.hmcp.listeners.OnInitCallBackListener;
import com.privilin.hmcp.listeners.OnRelaunchGameListener;
import com.privilin.hmcp.listeners.OnSaveGameCallBackListener;
import com.privilin.hmcp.listeners.OnSendWsMessageListener;
import com.privilin.hmcp.widgets.HmcpVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HmcpManager {
    public static final String ACCESS_KEY_ID = "accessKeyId";
    public static final String CHANNEL_ID = "channelId";
    private static final HmcpManager INSTANCE = new HmcpManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int initialBitRate;
    private boolean mute;
    private String cloudId = "";

    public static HmcpManager getInstance() {
        return INSTANCE;
    }

    private void answer(OnInitCallBackListener listener, String key, String channel) {
        if (listener == null) return;
        if (key == null || key.isEmpty() || channel == null || channel.isEmpty()) {
            handler.post(() -> listener.fail("missing access key or channel"));
        } else {
            handler.post(listener::success);
        }
    }

    public void initHmcpSdk(Context context, String channel, String userId, OnInitCallBackListener listener) {
        answer(listener, userId == null ? "" : "user", channel);
    }

    /**
     * The stub contacts no server. It posts success to the main thread whenever the bundle's
     * access key and channel are non-empty, and fail otherwise.
     */
    public void init(Bundle bundle, Context context, OnInitCallBackListener listener) {
        answer(listener, bundle.getString(ACCESS_KEY_ID), bundle.getString(CHANNEL_ID));
    }

    public void init(HmcpVideoView view, String pinCode, Observer<Boolean> playObserver) {
        view.setPlayObserver(playObserver);
    }

    public void setInitialBitRate(int bitRate) {
        initialBitRate = bitRate;
    }

    /**
     * There is no connection in this stub, so every message fails at once.
     */
    public void sendWsMessage(List<String> data, WsMessageType type, OnSendWsMessageListener listener) {
        if (listener != null) listener.sendWsMessageFail("not connected");
    }

    public void onStart() {
    }

    public void onPermissionResult(String permission, boolean granted) {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void relaunchGame(OnRelaunchGameListener listener) {
        listener.fail("no game to relaunch");
    }

    public void changeLeaveStatus() {
    }

    /**
     * The stub always answers an empty list, because no cloud session exists here to ask about.
     */
    public void checkPlayingGame(String channel, UserInfo userInfo, String[] gameIds, OnGameIsAliveListener listener) {
        listener.success(Collections.<CheckCloudServiceResult.ChannelInfo>emptyList());
    }

    public void checkPlayingGame(UserInfo userInfo, OnGameIsAliveListener listener) {
        listener.success(Collections.<CheckCloudServiceResult.ChannelInfo>emptyList());
    }

    /**
     * The stub always reports success and saves nothing to any service.
     */
    public void setReleaseCid(String pkgName, String cid, String gameId, String channel, UserInfo2 userInfo, OnSaveGameCallBackListener listener) {
        listener.success(true);
    }

    public void releaseGame(Context context, UserInfo userInfo) {
        cloudId = "";
    }

    public void destroyCurrentSession() {
        cloudId = "";
    }

    public void setMute(Context context, boolean mute) {
        this.mute = mute;
    }

    public List<VideoQuality> getVideoQualities() {
        return Arrays.asList(
                new VideoQuality("720p", 30, 2097152, 1048576, 4194304),
                new VideoQuality("1080p", 30, 4194304, 2097152, 8388608));
    }

    public List<ResolutionInfo> getResolutionDatas() {
        return new ArrayList<>(Arrays.asList(new ResolutionInfo("1", "720p"), new ResolutionInfo("2", "1080p")));
    }

    public void addWhiteAppName(String packageName, List<String> names) {
    }

    public String getCloudId() {
        return cloudId;
    }

    void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }
}
