package com.mobile.findmodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mobile.findmodule";
  public static final String BUILD_TYPE = "release";
}
