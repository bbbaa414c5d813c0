/*
 * Loads a splash ad into a caller-supplied container for one position ID, and releases it by that
 * ID. Loading happens in loadSplashAd rather than the constructor, so one instance can load
 * several times. Each call registers the listener in SplashAdManager, checks the network and
 * metadata, reuses or creates the loader, and stores weak references to the activity and container
 * before selecting and loading a platform.
 */
package com.ad3839.adunion;

import android.app.Activity;
import android.view.ViewGroup;

import com.ad3839.adunion.core.model.AdPositionMeta;
import com.ad3839.adunion.listener.HykbSplashAdListener;
import com.zennorio.paas.AdUnionUtils;
import com.zennorio.paas.SplashAdCallback;
import com.zennorio.paas.SplashAdLoader;
import com.zennorio.paas.SplashAdManager;

import java.lang.ref.WeakReference;

/**
 * 开屏资源管理
 */
public class HykbAdUnionSplash {
    public String posId = "";

    /**
     * Each call overwrites posId, so onDestroy releases only the ID from the most recent call.
     * Failures are reported through onSplashLoadFailed, never thrown.
     */
    public void loadSplashAd(Activity activity, ViewGroup container, String posId, HykbSplashAdListener listener) {
        this.posId = posId;
        SplashAdManager manager = SplashAdManager.Holder.INSTANCE;
        // The listener is registered before the checks, and replaces any earlier listener for the
        // same posId.
        manager.listeners.put(posId, listener);
        if (!AdUnionUtils.isNetworkAvailable(activity)) {
            listener.onSplashLoadFailed("network error");
        } else {
            // "2" is the splash position type
            AdPositionMeta meta = AdUnionUtils.getPositionMeta("2", posId);
            if (meta == null) {
                listener.onSplashLoadFailed("Can not load ad,please check the posId is correct");
            } else {
                // The loader is reused per posId across calls and instances.
                SplashAdLoader loader = manager.loaders.get(posId);
                if (loader == null) {
                    loader = new SplashAdLoader(meta);
                    manager.loaders.put(posId, loader);
                }
                HykbSplashAdListener registeredListener = manager.listeners.get(posId);
                loader.activityRef = new WeakReference<>(activity);
                // The container is held weakly like the activity, so the cached loader does not by
                // itself keep the view tree alive.
                loader.containerRef = new WeakReference<>(container);
                SplashAdCallback callback = new SplashAdCallback();
                loader.callback = callback;
                callback.listener = registeredListener;
                // A missing adConfig is reported through the new callback, which forwards to the
                // registered listener.
                if (loader.adConfig == null) {
                    callback.onSplashLoadFailed("Can not load ad,please check the posId is correct");
                } else if (loader.selectPlatform()) {
                    loader.loadPlatform(loader.platform);
                } else {
                    loader.callback.onSplashLoadFailed("Not found the target ad platform");
                }
            }
        }
    }

    /**
     * Releases the manager entries for the last loaded posId.
     */
    public void onDestroy() {
        SplashAdManager.Holder.INSTANCE.release(this.posId);
    }
}
