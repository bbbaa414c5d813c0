/*
 * Decides whether videos may start on their own, from a mode stored in DaoMmkv. ALL always allows
 * it and DISABLE never does. WIFI, also used when nothing is stored, allows it only while
 * NetworkChangedManager reports a connection that is not mobile. Any other stored text counts as
 * off. WifiTipPlayCallback reads and sets wifiTipShown on this singleton.
 */
package com.mobile.commonmodule.utils;

import android.text.TextUtils;

import com.mobile.basemodule.manager.NetworkChangedManager;
import com.mobile.commonmodule.entity.VideoAutoPlayType;

public class VideoAutoPlayManager {
    public boolean autoPlayAllowed = true;
    public boolean wifiTipShown = false;

    private VideoAutoPlayManager() {
    }

    private static VideoAutoPlayManager instance;

    public static VideoAutoPlayManager getInstance() {
        // Created lazily, under the class lock, on the first call.
        if (instance == null) {
            synchronized (VideoAutoPlayManager.class) {
                if (instance == null) {
                    instance = new VideoAutoPlayManager();
                }
            }
        }
        return instance;
    }

    public boolean isAutoPlayAllowed() {
        final String type = getAutoPlayType();
        if (VideoAutoPlayType.ALL.name().equals(type)) {
            return true;
        } else if (VideoAutoPlayType.DISABLE.name().equals(type)) {
            return false;
        } else if (VideoAutoPlayType.WIFI.name().equals(type)) {
            NetworkChangedManager networkChangedManager = NetworkChangedManager.INSTANCE;
            return networkChangedManager.isConnected() && !networkChangedManager.isMobileNetwork();
        }
        return false;
    }

    public String getAutoPlayType() {
        String type = DaoMmkv.INSTANCE.getVideoAutoPlayType();
        if (TextUtils.isEmpty(type)) {
            type = VideoAutoPlayType.WIFI.name();
        }
        return type;
    }

    public void setAutoPlayType(VideoAutoPlayType type) {
        // Stores the enum's name, the same form isAutoPlayAllowed compares against.
        DaoMmkv.INSTANCE.setVideoAutoPlayType(type.name());
    }
}
