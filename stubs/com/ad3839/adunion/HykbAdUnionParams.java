// Plain stand-in for the ad union SDK's init parameters: no ad service runs here, so no ad loads.
package com.ad3839.adunion;

public class HykbAdUnionParams {
    private final String appId;
    private final boolean debug;

    private HykbAdUnionParams(String appId, boolean debug) {
        this.appId = appId;
        this.debug = debug;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        private final String appId;

        public Builder(String appId) {
            this.appId = appId;
        }

        public HykbAdUnionParams build() {
            return new HykbAdUnionParams(appId, false);
        }
    }
}
