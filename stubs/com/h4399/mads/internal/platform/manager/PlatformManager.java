// Plain stand-in for the operating platform ad SDK's platform manager: no ad service runs here, so no ad loads.
package com.h4399.mads.internal.platform.manager;

public class PlatformManager {
    private static final PlatformManager INSTANCE = new PlatformManager();

    public static PlatformManager getInstance() {
        return INSTANCE;
    }

    public void destroy() {
    }
}
