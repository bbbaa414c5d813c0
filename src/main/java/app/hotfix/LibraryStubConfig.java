/*
 * Compile-time build constants for the stub library. Java inlines static final values into
 * callers, so an edit only takes effect in callers that are recompiled.
 */
package app.hotfix;

public final class LibraryStubConfig {

  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.m4399.library_stub";


  /**
   * @see #PACKAGE_NAME
   */
  @Deprecated
  public static final String PACKAGE_NAME_LEGACY = "com.m4399.library_stub";

  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 573;
  public static final String VERSION_NAME = "2.0.573";
}
