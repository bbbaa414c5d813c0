package com.mobile.emulatormodule;

/**
 * Release build constants; as static final literals they are inlined at compile time into any
 * class that reads them.
 */
public final class BuildInfo {
  // Fields from build type: release
  public static final String applicationId = "com.mobile.emulatormodule";
  public static final String buildType = "release";
  public static final boolean debug = false;
}
