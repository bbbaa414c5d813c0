package com.mobile.basemodule;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.mobile.basemodule";
    public static final String BUILD_TYPE = "release";
    public static final String SECRET_PART_ONE = "726d7261";
    public static final String SECRET_PART_TWO = "bcb62f98";
    public static final boolean ENABLE_CRASH_REPORT = false;
    public static final boolean ENABLE_ANALYTICS = false;
}
