/*
 * Loads a full-screen video ad for one position ID as soon as it is constructed, and shows it
 * later on request. The constructor registers the listener in the shared FullScreenAdManager
 * singleton under posId, checks the network and looks up position metadata. It then reuses or
 * creates the loader for that posId, wires a new callback to the registered listener, and asks the
 * loader to pick a platform and load. isReady, show and release each look the loader up again by
 * posId, so every instance with the same posId shares one loader and the most recently registered
 * listener.
 */
package com.ad3839.adunion;

import android.app.Activity;

import com.ad3839.adunion.core.model.AdPositionMeta;
import com.ad3839.adunion.listener.HykbFullScreenVideoAdListener;
import com.ad3839.sdk.FullScreenVideoCallback;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zennorio.paas.AdUnionUtils;
import com.zennorio.paas.BaseAdLoader;
import com.zennorio.paas.FullScreenAdManager;
import com.zennorio.paas.FullScreenVideoAdapter;
import com.zennorio.paas.FullScreenVideoLoader;
import com.zennorio.paas.MainThread;
import com.zennorio.paas.TTFullScreenVideoAdapter;

import java.lang.ref.WeakReference;

/**
 * 全屏资源管理
 */
public class HykbAdUnionFullScreen {
    /**
     * HORIZONTAL and VERTICAL are the values meant for orientation, which the constructor passes
     * to the loader without checking it.
     */
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;
    public Activity activity;
    public String posId;
    public HykbFullScreenVideoAdListener listener;
    public int orientation;

    /**
     * Loading starts here, and failures are reported through onVideoAdFailed rather than thrown.
     * Early failures go straight to the listener; later ones go through the loader's callback.
     */
    public HykbAdUnionFullScreen(Activity activity, String posId, int orientation, HykbFullScreenVideoAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        this.orientation = orientation;
        FullScreenAdManager manager = FullScreenAdManager.Holder.INSTANCE;
        // The listener is registered before the network check, so show can still find it for this
        // posId even when loading fails below. A later instance with the same posId replaces it.
        manager.listeners.put(posId, listener);
        if (!AdUnionUtils.isNetworkAvailable(activity)) {
            listener.onVideoAdFailed("network error");
        } else {
            // "6" is the full-screen video position type
            AdPositionMeta meta = AdUnionUtils.getPositionMeta("6", posId);
            if (meta == null) {
                listener.onVideoAdFailed("Can not load ad,please check the posId is correct");
            } else {
                // Loaders are cached per posId, so constructing again with the same posId reuses
                // the existing loader object instead of creating a second one.
                FullScreenVideoLoader loader = manager.loaders.get(posId);
                if (loader == null) {
                    loader = new FullScreenVideoLoader(meta);
                    manager.loaders.put(posId, loader);
                }
                // The listener is read back from the manager, so the callback delivers to whatever
                // listener is now registered for posId.
                HykbFullScreenVideoAdListener registeredListener = manager.listeners.get(posId);
                // The activity is held weakly, so the cached loader does not by itself keep the
                // activity alive.
                loader.activityRef = new WeakReference<>(activity);
                // Each construction replaces the loader's callback, so events from this load go to
                // the current listener.
                FullScreenVideoCallback callback = new FullScreenVideoCallback();
                loader.callback = callback;
                callback.listener = registeredListener;
                loader.orientation = orientation;
                // Even when metadata was found, the loader may have no adConfig. That case gets
                // the same message, but through the callback rather than the listener directly.
                if (loader.adConfig == null) {
                    callback.onVideoAdFailed("Can not load ad,please check the posId is correct");
                } else if (loader.selectPlatform()) {
                    loader.loadPlatform(loader.platform);
                } else {
                    loader.callback.onVideoAdFailed("Not found the target ad platform");
                }
            }
        }
    }

    public boolean isReady() {
        FullScreenAdManager manager = FullScreenAdManager.Holder.INSTANCE;
        BaseAdLoader loader = manager.loaders.get(posId);
        // Returns false when no loader exists for posId, for example after release or when the
        // constructor failed before creating one.
        return loader != null ? loader.ready : false;
    }

    public void release() {
        // Release is keyed only by posId, so it acts on the manager entries shared by every
        // instance using the same posId.
        FullScreenAdManager.Holder.INSTANCE.release(this.posId);
    }

    public void show() {
        // The work is posted through MainThread.post, so show returns before the ad is shown or
        // any failure is reported.
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                FullScreenAdManager manager = FullScreenAdManager.Holder.INSTANCE;
                HykbFullScreenVideoAdListener registeredListener = manager.listeners.get(posId);
                // The network check runs only when a listener is registered. With none registered,
                // control goes straight to the loader lookup.
                if (registeredListener != null && !AdUnionUtils.isNetworkAvailable(activity)) {
                    registeredListener.onVideoAdFailed("network error");
                } else {
                    // Not-ready failures go to the adapter's callback, then the loader's callback,
                    // then the registered listener, depending on which object exists. With no
                    // loader and no listener, nothing is reported.
                    FullScreenVideoLoader loader = manager.loaders.get(posId);
                    if (loader != null) {
                        FullScreenVideoAdapter adapter = loader.adapter;
                        if (adapter != null) {
                            // The adapter is cast to the TT adapter. A null fullScreenVideoAd is
                            // reported as not ready through that adapter's own callback, with the
                            // message built by formatError.
                            TTFullScreenVideoAdapter ttAdapter = (TTFullScreenVideoAdapter) adapter;
                            TTFullScreenVideoAd fullScreenVideoAd = ttAdapter.fullScreenVideoAd;
                            if (fullScreenVideoAd != null) {
                                fullScreenVideoAd.showFullScreenVideoAd(activity);
                            } else {
                                ttAdapter.callback.onVideoAdFailed(AdUnionUtils.formatError("Full-Reward-Video", "AD not ready now!"));
                            }
                        } else {
                            loader.callback.onVideoAdFailed("AD not ready now!");
                        }
                    } else if (registeredListener != null) {
                        registeredListener.onVideoAdFailed("AD not ready now!");
                    }
                }
            }
        });
    }
}
