/*
 * Loads an interstitial ad for one position ID when constructed, then shows or releases it by that
 * ID. All state except posId lives in the InterstitialAdManager singleton, which keeps one
 * listener and one loader per posId. The constructor registers the listener, checks the network
 * and metadata, reuses or creates the loader, and attaches a new callback before asking the loader
 * to select and load a platform. show and isReady find the same loader again by posId.
 */
package com.ad3839.adunion;

import android.app.Activity;

import com.ad3839.adunion.core.model.AdPositionMeta;
import com.ad3839.adunion.listener.HykbInterstitialAdListener;
import com.ad3839.sdk.InterstitialCallback;
import com.zennorio.paas.AdUnionUtils;
import com.zennorio.paas.BaseAdLoader;
import com.zennorio.paas.InterstitialAdLoader;
import com.zennorio.paas.InterstitialAdManager;
import com.zennorio.paas.InterstitialAdapter;
import com.zennorio.paas.MainThread;

import java.lang.ref.WeakReference;

/**
 * 插屏资源管理
 */
public class HykbAdUnionInterstitial {
    /**
     * posId is the only per-instance state and is the key into the shared manager.
     */
    public String posId;

    /**
     * Failures during loading are reported through onInterstitialLoadFailed, never thrown. Unlike
     * the full-screen and splash flows, no orientation or view is passed to the loader.
     */
    public HykbAdUnionInterstitial(Activity activity, String posId, HykbInterstitialAdListener listener) {
        this.posId = posId;
        InterstitialAdManager manager = InterstitialAdManager.Holder.INSTANCE;
        // The listener is registered before any check, so show can report to it even if loading
        // fails here. It is overwritten by any later instance with the same posId.
        manager.listeners.put(posId, listener);
        if (!AdUnionUtils.isNetworkAvailable(activity)) {
            listener.onInterstitialLoadFailed("network error");
        } else {
            // "3" is the interstitial position type
            AdPositionMeta meta = AdUnionUtils.getPositionMeta("3", posId);
            if (meta == null) {
                listener.onInterstitialLoadFailed("Can not load ad,please check the posId is correct");
            } else {
                // The loader is reused per posId, so repeated construction reloads through the
                // same loader object.
                InterstitialAdLoader loader = manager.loaders.get(posId);
                if (loader == null) {
                    loader = new InterstitialAdLoader(meta);
                    manager.loaders.put(posId, loader);
                }
                HykbInterstitialAdListener registeredListener = manager.listeners.get(posId);
                // The activity is held weakly, so the cached loader does not by itself keep it
                // alive.
                loader.activityRef = new WeakReference<>(activity);
                InterstitialCallback callback = new InterstitialCallback();
                loader.callback = callback;
                callback.listener = registeredListener;
                // A missing adConfig is reported through the new callback, which forwards to the
                // registered listener.
                if (loader.adConfig == null) {
                    callback.onInterstitialLoadFailed("Can not load ad,please check the posId is correct");
                } else if (loader.selectPlatform()) {
                    loader.loadPlatform(loader.platform);
                } else {
                    loader.callback.onInterstitialLoadFailed("Not found the target ad platform");
                }
            }
        }
    }

    /**
     * Returns false when the manager has no loader for posId.
     */
    public boolean isReady() {
        InterstitialAdManager manager = InterstitialAdManager.Holder.INSTANCE;
        BaseAdLoader loader = manager.loaders.get(posId);
        return loader != null ? loader.ready : false;
    }

    /**
     * Releases by posId, which affects every instance sharing that ID.
     */
    public void onDestroy() {
        InterstitialAdManager.Holder.INSTANCE.release(this.posId);
    }

    public void show() {
        // The work runs through MainThread.post, so results arrive after show has returned.
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                InterstitialAdManager manager = InterstitialAdManager.Holder.INSTANCE;
                HykbInterstitialAdListener registeredListener = manager.listeners.get(posId);
                // The network check uses the application context stored by HykbAdUnionSDK.init,
                // since this class keeps no activity. It runs only when a listener is registered.
                if (registeredListener != null && !AdUnionUtils.isNetworkAvailable(AdUnionUtils.appContext)) {
                    registeredListener.onInterstitialLoadFailed("network error");
                } else {
                    InterstitialAdLoader loader = manager.loaders.get(posId);
                    if (loader != null) {
                        InterstitialAdapter adapter = loader.adapter;
                        if (adapter != null) {
                            // The interstitial adapter shows without being given an activity.
                            adapter.show();
                        } else {
                            loader.callback.onInterstitialLoadFailed("AD not ready now!");
                        }
                    } else if (registeredListener != null) {
                        registeredListener.onInterstitialLoadFailed("AD not ready now!");
                    }
                }
            }
        });
    }
}
