package com.mobile.minemodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mobile.minemodule";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_LIBRARY = false; // 是否为库
  public static final boolean IS_INSTANT_APP = false; // 是否为即时应用
}
