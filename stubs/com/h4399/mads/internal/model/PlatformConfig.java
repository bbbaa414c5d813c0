// Plain stand-in for the operating platform ad SDK's platform configuration: no ad service runs here, so no ad loads.
package com.h4399.mads.internal.model;

public class PlatformConfig {
    public PlatformType platformType;
    public String appId;
    public String appSecret;
}
