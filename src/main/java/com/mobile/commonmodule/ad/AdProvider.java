/*
 * Subclasses supply the AdProduct for a given ad id through getAd.
 */
package com.mobile.commonmodule.ad;

/**
 * 广告提供者
 */
public abstract class AdProvider {

    public abstract AdProduct getAd(String adId);
}
