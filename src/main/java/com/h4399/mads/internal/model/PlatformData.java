/*
 * Holds one ad platform's type, app credentials and unit ids. create fills every field from a
 * PlatformConfig plus both unit ids. The other constructors leave thirdPartyUnitId null, and the
 * three-argument one sets unitId to an empty string.
 */
package com.h4399.mads.internal.model;

/**
 * 广告平台基本数据（运营平台到设备配置参数）
 *
 */
public class PlatformData {
    /**
     * 平台类型
     */
    public PlatformType platformType;
    /**
     * 设备广告AppID
     */
    public String appId;
    /**
     * 设备广告AppSecret
     */
    public String appSecret;
    /**
     * 第三方平台广告位id
     */
    public String thirdPartyUnitId;
    /**
     * 广告位id
     */
    public String unitId;

    public PlatformData() {}

    public PlatformData(PlatformType platformType, String appId, String appSecret) {
        this.platformType = platformType;
        this.appId = appId;
        this.appSecret = appSecret;
        this.unitId = "";
    }

    public PlatformData(PlatformType platformType, String appId,
                        String appSecret, String unitId) {
        this.platformType = platformType;
        this.appId = appId;
        this.appSecret = appSecret;
        this.unitId = unitId;
    }

    /**
     * Copies appId, appSecret and platformType from the config, so the config must be non-null.
     */
    public static PlatformData create(PlatformConfig platformConfig,
                                      String unitId, String thirdPartyUnitId) {
        PlatformData platform = new PlatformData();
        platform.appId = platformConfig.appId;
        platform.appSecret = platformConfig.appSecret;
        platform.platformType = platformConfig.platformType;
        platform.unitId = unitId;
        platform.thirdPartyUnitId = thirdPartyUnitId;
        return platform;
    }

    /**
     * Lists every field, appSecret included, so logging this object prints the secret.
     */
    @Override
    public String toString() {
        return "PlatformData{" +
                "platformType=" + platformType +
                ", appId='" + appId + '\'' +
                ", appSecret='" + appSecret + '\'' +
                ", thirdPartyUnitId='" + thirdPartyUnitId + '\'' +
                ", unitId='" + unitId + '\'' +
                '}';
    }
}
