// Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): keeps
// the one player that is playing (with its list tag and position), the mute setting and the
// player-init listener; pause, resume and release act on that player.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;

    private GSYVideoView listener;
    private String playTag = "";
    private int playPosition = -22;
    private boolean needMute;
    private IPlayerInitSuccessListener playerInitSuccessListener;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public static void releaseAllVideos() {
        GSYVideoView current = instance().listener;
        if (current != null) {
            current.release();
        }
        instance().listener = null;
    }

    public static void onPause() {
        GSYVideoView current = instance().listener;
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        onResume(true);
    }

    public static void onResume(boolean seek) {
        GSYVideoView current = instance().listener;
        if (current != null) {
            current.onVideoResume(seek);
        }
    }

    /** Leaves fullscreen when the current player is in it; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoView current = instance().listener;
        return current != null && current.isIfCurrentIsFullscreen() && current.quitWindowFullscreen();
    }

    /** Pauses the current player. */
    public void pause() {
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    public boolean isPlaying() {
        return listener != null && listener.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING;
    }

    public GSYVideoView getListener() {
        return listener;
    }

    public void setListener(GSYVideoView listener) {
        this.listener = listener;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public IPlayerInitSuccessListener getPlayerInitSuccessListener() {
        return playerInitSuccessListener;
    }

    public void setPlayerInitSuccessListener(IPlayerInitSuccessListener listener) {
        this.playerInitSuccessListener = listener;
    }
}
