package com.mobile.commentmodule;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.mobile.commentmodule";
  public static final String buildType = "release";
}
