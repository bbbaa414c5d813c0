// Plain stand-in for the ad union SDK's native ad size: no ad service runs here, so no ad loads.
package com.ad3839.adunion.model;

public class NativeAdSize {
    public final int width;
    public final int height;

    public NativeAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
