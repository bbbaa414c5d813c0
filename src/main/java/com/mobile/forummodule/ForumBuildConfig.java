/*
 * Compile-time constants for the forum library's release build, with debug mode, the debug overlay
 * and strict mode all switched off.
 */
package com.mobile.forummodule;

public final class ForumBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.mobile.forummodule";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_DEBUG_OVERLAY = false;
  public static final boolean ENABLE_STRICT_MODE = false;
}
