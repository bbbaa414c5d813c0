/*
 * Loads a rewarded video ad for one position ID when constructed, and later shows it with the
 * stored activity. The listener and loader live in the RewardVideoAdManager singleton keyed by
 * posId. The constructor registers the listener, checks the network and position metadata, reuses
 * or creates the loader, and attaches a fresh callback before the loader selects and loads a
 * platform. show is posted through MainThread and uses the same posId lookup, falling back through
 * adapter, loader callback and listener when the ad is not ready.
 */
package com.ad3839.adunion;

import android.app.Activity;

import com.ad3839.adunion.core.model.AdPositionMeta;
import com.ad3839.adunion.listener.HykbRewardVideoAdListener;
import com.ad3839.sdk.RewardVideoCallback;
import com.zennorio.paas.AdLog;
import com.zennorio.paas.AdUnionUtils;
import com.zennorio.paas.BaseAdLoader;
import com.zennorio.paas.MainThread;
import com.zennorio.paas.RewardVideoAdLoader;
import com.zennorio.paas.RewardVideoAdManager;
import com.zennorio.paas.RewardVideoAdapter;

import java.lang.ref.WeakReference;

/**
 * 激励视频资源管理
 */
public class HykbAdUnionVideo {
    /**
     * The activity and posId are kept because show needs both after construction.
     */
    public Activity activity;
    public String posId;
    public HykbRewardVideoAdListener listener;

    /**
     * Failures are reported through onVideoAdFailed rather than thrown. Early ones go to the
     * listener directly, and later ones go through the loader's callback.
     */
    public HykbAdUnionVideo(Activity activity, String posId, HykbRewardVideoAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        AdLog.debug("HykbAdUnionVideo", "preloadVideoAd posId = " + posId);
        RewardVideoAdManager manager = RewardVideoAdManager.Holder.INSTANCE;
        // These locals are copies of the fields just assigned, so they hold the same values.
        Activity currentActivity = this.activity;
        String currentPosId = this.posId;
        HykbRewardVideoAdListener currentListener = this.listener;
        // The listener is registered before the checks, so show can reach it even if loading
        // fails. A later instance with the same posId replaces it.
        manager.listeners.put(currentPosId, currentListener);
        if (!AdUnionUtils.isNetworkAvailable(currentActivity)) {
            currentListener.onVideoAdFailed("network error");
        } else {
            // "5" is the reward video position type
            AdPositionMeta meta = AdUnionUtils.getPositionMeta("5", currentPosId);
            if (meta == null) {
                currentListener.onVideoAdFailed("Can not load ad,please check the posId is correct");
            } else {
                // The loader is reused per posId, so repeated construction reloads through the
                // same loader object.
                RewardVideoAdLoader loader = manager.loaders.get(currentPosId);
                if (loader == null) {
                    loader = new RewardVideoAdLoader(meta);
                    manager.loaders.put(currentPosId, loader);
                }
                HykbRewardVideoAdListener registeredListener = manager.listeners.get(currentPosId);
                // The activity is held weakly by the cached loader, while this instance still
                // keeps a strong reference in its activity field.
                loader.activityRef = new WeakReference<>(currentActivity);
                RewardVideoCallback callback = new RewardVideoCallback();
                loader.callback = callback;
                callback.listener = registeredListener;
                // A missing adConfig is reported through the new callback, which forwards to the
                // registered listener.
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

    /**
     * Returns false when no loader exists for posId.
     */
    public boolean isReady() {
        RewardVideoAdManager manager = RewardVideoAdManager.Holder.INSTANCE;
        BaseAdLoader loader = manager.loaders.get(posId);
        return loader != null ? loader.ready : false;
    }

    /**
     * Releases by posId, so any instance sharing that ID is affected.
     */
    public void release() {
        RewardVideoAdManager.Holder.INSTANCE.release(this.posId);
    }

    public void show() {
        // The show logic is posted through MainThread.post and runs after this method returns.
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                RewardVideoAdManager manager = RewardVideoAdManager.Holder.INSTANCE;
                HykbRewardVideoAdListener registeredListener = manager.listeners.get(posId);
                // The network check runs only when a listener is registered. With none registered,
                // control goes straight to the loader lookup.
                if (registeredListener != null && !AdUnionUtils.isNetworkAvailable(activity)) {
                    registeredListener.onVideoAdFailed("network error");
                } else {
                    RewardVideoAdLoader loader = manager.loaders.get(posId);
                    if (loader != null) {
                        RewardVideoAdapter adapter = loader.adapter;
                        if (adapter != null) {
                            // The stored activity and the loader's showOptions are passed to the
                            // adapter.
                            adapter.show(activity, loader.showOptions);
                        } else {
                            loader.callback.onVideoAdFailed("AD not ready now!");
                        }
                    } else if (registeredListener != null) {
                        registeredListener.onVideoAdFailed("AD not ready now!");
                    }
                }
            }
        });
        // This log runs on the calling thread right after posting, so it says nothing about
        // whether the ad was shown.
        AdLog.debug("HykbAdUnionVideo", "preloadVideoAd posId = " + posId);
    }

}
