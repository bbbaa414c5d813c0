// Plain stand-in for the hmcp cloud-game SDK's video quality setting.
package com.privilin.hmcp.beans;

public class VideoQuality {
    private final String quality;
    private final int frameRate;
    private final int initialBitRate;
    private final int minBitRate;
    private final int maxBitRate;

    public VideoQuality(String quality, int frameRate, int initialBitRate, int minBitRate, int maxBitRate) {
        this.quality = quality;
        this.frameRate = frameRate;
        this.initialBitRate = initialBitRate;
        this.minBitRate = minBitRate;
        this.maxBitRate = maxBitRate;
    }

    public String getQuality() { return quality; }
    public int getFrameRate() { return frameRate; }
    public int getInitialBitRate() { return initialBitRate; }
    public int getMinBitRate() { return minBitRate; }
    public int getMaxBitRate() { return maxBitRate; }
}
