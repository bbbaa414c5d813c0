package com.mobile.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.mobile.basemodule.utils.ImageLoadHelp;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.utils.CommonConfigManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player of list items and posts: a cover picture until it plays, a mute button (the
 * choice is kept for the process), its own thin progress bar, and the long style that shows the
 * player's own bottom bar instead.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    /** Whether the first play on mobile data shows the no-wifi tip. */
    private boolean needShowWifiTip = true;
    private boolean mute = CommonConfigManager.getInstance().isMuted();

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        findViewById(R.id.custom_mute).setOnClickListener(v -> {
            mute = !mute;
            CommonConfigManager.getInstance().setMuted(mute);
            updateMuteStyle();
        });
        updateMuteStyle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    public boolean isNeedShowWifiTip() {
        return needShowWifiTip;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isPlaying() {
        return getCurrentState() == CURRENT_STATE_PLAYING;
    }

    public void loadCoverImage(String url, int placeholder, int error) {
        new ImageLoadHelp.Builder().setHolder(placeholder).setError(error).setCenterLoad()
                .load(url, (ImageView) findViewById(R.id.thumbImage));
    }

    /** The cover whole inside the player, for pictures that aren't the video's own frame. */
    public void loadCoverImageWithCustom(String url, int placeholder, int error) {
        new ImageLoadHelp.Builder().setHolder(placeholder).setError(error)
                .setHolderScaleType(ImageView.ScaleType.FIT_CENTER)
                .load(url, (ImageView) findViewById(R.id.thumbImage));
    }

    /** Plays with the sound this player's mute choice gives, and shows that choice. */
    public void updateMuteStyle() {
        GSYVideoManager.instance().setNeedMute(mute);
        ((ImageView) findViewById(R.id.custom_mute)).setImageResource(
                mute ? R.mipmap.ic_chatroom_mike_position_mute : R.mipmap.game_ic_video_room_voice);
    }

    public void setCustomBarProgress(int progress) {
        ((SeekBar) findViewById(R.id.custom_progress)).setProgress(progress);
    }

    /** Long videos use the player's own bottom bar (time, progress, fullscreen) over the thin one. */
    public void setLongStyle(boolean longStyle) {
        findViewById(R.id.layout_bottom).setVisibility(longStyle ? VISIBLE : GONE);
        findViewById(R.id.custom_control_root).setVisibility(longStyle ? GONE : VISIBLE);
    }

    public void hideNormalBottom() {
        findViewById(R.id.layout_bottom).setVisibility(GONE);
        findViewById(R.id.bottom_progressbar).setVisibility(GONE);
    }

    public void hideNormalTop() {
        findViewById(R.id.layout_top).setVisibility(GONE);
    }

    public void hideStart() {
        findViewById(R.id.start).setVisibility(GONE);
        getStartButton().setVisibility(GONE);
    }

    public void hideLoading() {
        findViewById(R.id.loading).setVisibility(GONE);
    }
}
