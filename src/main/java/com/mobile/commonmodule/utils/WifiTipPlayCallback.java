/*
 * Player-init listener that applies a mute setting and, on mobile data, shows the no-Wi-Fi toast
 * once until wifiTipShown is cleared. configure rewrites the one shared instance and returns it,
 * so the latest call's settings apply to every player using it.
 */
package com.mobile.commonmodule.utils;

import com.blankj.utilcode.util.StringUtils;
import com.mobile.basemodule.manager.NetworkChangedManager;
import com.mobile.basemodule.utils.ToastHelper;
import com.mobile.commonmodule.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class WifiTipPlayCallback implements IPlayerInitSuccessListener {
    private static final WifiTipPlayCallback INSTANCE = new WifiTipPlayCallback();
    private boolean wifiTip = true;
    private boolean mute = false;

    public static WifiTipPlayCallback configure(boolean mute, boolean wifiTip) {
        INSTANCE.wifiTip = wifiTip;
        INSTANCE.mute = mute;
        return INSTANCE;
    }

    @Override
    public void onPlayerInitSuccess(IMediaPlayer mediaPlayer, GSYModel dataSource) {
        // Applied through GSYVideoManager's shared instance rather than the player passed in.
        GSYVideoManager.instance().setNeedMute(mute);
        if (wifiTip && !VideoAutoPlayManager.getInstance().wifiTipShown) {
            // wifiTipShown is set only when the toast actually shows, so on Wi-Fi the check runs
            // again at the next init.
            if (NetworkChangedManager.INSTANCE.isMobileNetwork()) {
                VideoAutoPlayManager.getInstance().wifiTipShown = true;
                ToastHelper.showText(StringUtils.getString(R.string.forum_posts_list_no_wifi_msg));
            }
        }
    }
}
