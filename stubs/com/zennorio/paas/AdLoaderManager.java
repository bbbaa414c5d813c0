// Plain stand-in for the ad union SDK's loaders and listeners by position: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import java.util.HashMap;
import java.util.Map;

public class AdLoaderManager<L, T extends BaseAdLoader> {
    public final Map<String, L> listeners = new HashMap<>();
    public final Map<String, T> loaders = new HashMap<>();

    public void release(String posId) {
        listeners.remove(posId);
        loaders.remove(posId);
    }
}
