package com.mobile.teammodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mobile.teammodule";
  public static final String BUILD_TYPE = "release";
}
