/*
 * Static entry point. initSdk sets up the platform layer with the game id before the ad manager
 * starts with the listener. destroySdk tears down the ad manager first, then the platform manager.
 */
package com.h4399.mads;

import android.content.Context;

import com.h4399.mads.internal.ads.AdManager;
import com.h4399.mads.internal.platform.PlatformInitializer;
import com.h4399.mads.internal.platform.manager.PlatformManager;
import com.h4399.mads.listener.OnAdInitListener;

/**
 * 代理运营平台广告的初始化和配置的入口类
 *
 */
public class OpmAdUnion {

    /**
     * 初始化第三方广告平台SDK
     * @param context 上下文
     * @param listener SDK初始化完成回调
     */
    public static void initSdk(Context context, String gameId, OnAdInitListener listener) {
        PlatformInitializer.init(context, gameId);
        AdManager.getInstance().init(listener);
    }

    /**
     * 卸载、销毁SDK
     */
    public static void destroySdk() {
        AdManager.getInstance().destroy();
        PlatformManager.getInstance().destroy();
    }

}
