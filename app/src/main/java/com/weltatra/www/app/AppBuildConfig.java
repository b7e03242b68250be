/*
 * Fixed build constants for a release build: debugging off, the application id, build type,
 * flavor, and version code and name.
 */
package com.weltatra.www.app;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weltatra.www.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "1.1.0";
}
