/*
 * Holds fixed build constants for the game module: a false debug flag, its package name and a
 * release build type.
 */
package com.mobile.gamemodule;

/**
 * 游戏模块配置类
 */
public final class GameModuleConfig {

  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.mobile.gamemodule";
  public static final String BUILD_TYPE = "release";
}
