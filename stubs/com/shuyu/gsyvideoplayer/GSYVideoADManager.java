// Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): the
// manager of the ad players, kept apart from GSYVideoManager's. The players here all report to
// GSYVideoManager, so this one has none until an ad player is set on it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoADManager {
    private static GSYVideoView listener;

    public static synchronized void setListener(GSYVideoView player) {
        listener = player;
    }

    public static synchronized void onPause() {
        if (listener != null) {
            listener.onVideoPause();
        }
    }
}
