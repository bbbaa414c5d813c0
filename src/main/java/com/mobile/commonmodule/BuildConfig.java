package com.mobile.commonmodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mobile.commonmodule";
  public static final String BUILD_TYPE = "release";
}
