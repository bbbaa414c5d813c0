package com.mobile.emulatorlinkmodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mobile.emulatorlinkmodule";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_LIBRARY = false;
  public static final boolean ENABLE_DEBUG_TOOLS = false;
}
