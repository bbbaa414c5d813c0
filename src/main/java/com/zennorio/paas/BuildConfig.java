package com.zennorio.paas;

/**
 * Build constants of the cloud-game SDK.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.6.4.4";

    private BuildConfig() {
    }
}
