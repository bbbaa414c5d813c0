/*
 * Starts loading a native ad of a given size for one position ID when constructed, and releases it
 * by that ID. The listener and loader are kept in the NativeAdManager singleton keyed by posId.
 * The constructor registers the listener, checks the network and the position metadata, reuses or
 * creates the loader, attaches a fresh callback, and asks the loader to select and load a
 * platform. No show or readiness method exists here, so results reach the caller only through the
 * listener.
 */
package com.ad3839.adunion;

import android.app.Activity;

import com.ad3839.adunion.core.model.AdPositionMeta;
import com.ad3839.adunion.listener.HykbNativeAdListener;
import com.ad3839.adunion.model.NativeAdSize;
import com.ad3839.sdk.NativeAdCallback;
import com.zennorio.paas.AdUnionUtils;
import com.zennorio.paas.NativeAdLoader;
import com.zennorio.paas.NativeAdManager;

import java.lang.ref.WeakReference;

/**
 * 原生资源管理
 */
public class HykbAdUnionNative {
    public String posId;

    /**
     * Failures are reported through onNativeAdError rather than thrown. Early failures go to the
     * listener directly; later ones go through the loader's callback.
     */
    public HykbAdUnionNative(Activity activity, String posId, NativeAdSize size, HykbNativeAdListener listener) {
        this.posId = posId;
        NativeAdManager manager = NativeAdManager.Holder.INSTANCE;
        manager.listeners.put(posId, listener);
        if (!AdUnionUtils.isNetworkAvailable(activity)) {
            listener.onNativeAdError("network error");
        } else {
            // "4" is the native position type
            AdPositionMeta meta = AdUnionUtils.getPositionMeta("4", posId);
            if (meta == null) {
                listener.onNativeAdError("Can not load ad,please check the posId is correct");
            } else {
                NativeAdLoader loader = manager.loaders.get(posId);
                if (loader == null) {
                    loader = new NativeAdLoader(meta);
                    manager.loaders.put(posId, loader);
                }
                HykbNativeAdListener registeredListener = manager.listeners.get(posId);
                // The size is set on the loader before loadPlatform runs, replacing any size from
                // an earlier instance with the same posId.
                loader.adSize = size;
                loader.activityRef = new WeakReference<>(activity);
                NativeAdCallback callback = new NativeAdCallback();
                loader.callback = callback;
                callback.listener = registeredListener;
                if (loader.adConfig == null) {
                    callback.onNativeAdError("Can not load ad,please check the posId is correct");
                } else if (loader.selectPlatform()) {
                    loader.loadPlatform(loader.platform);
                } else {
                    loader.callback.onNativeAdError("Not found the target ad platform");
                }
            }
        }
    }

    /**
     * Releases the manager entries for posId, which are shared by any other instance using that
     * ID.
     */
    public void onAdDestroy() {
        NativeAdManager.Holder.INSTANCE.release(this.posId);
    }
}
