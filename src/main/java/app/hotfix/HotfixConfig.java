/*
 * Compile-time build constants for this module. Because they are static final primitives and
 * strings, Java inlines them into callers, so changing them requires recompiling those callers.
 */
package app.hotfix;

public final class HotfixConfig {

  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.m4399.hotfix";


  /**
   * @see #PACKAGE_NAME
   */
  @Deprecated
  public static final String PACKAGE_NAME_LEGACY = "com.m4399.hotfix";

  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 573;
  public static final String VERSION_NAME = "2.0.573";
  public static final String SIGNATURE_HASH = "baf474d00617c0d3c3ed251b49d95cd3";
}
