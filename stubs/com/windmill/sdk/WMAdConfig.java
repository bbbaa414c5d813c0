// Plain stand-in for the ToBid (WindMill) ad SDK's WMAdConfig.
package com.windmill.sdk;

public class WMAdConfig {
    public static class Builder {
        public WMAdConfig build() {
            return new WMAdConfig();
        }
    }
}
