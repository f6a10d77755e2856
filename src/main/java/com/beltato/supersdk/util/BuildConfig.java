package com.beltato.supersdk.util;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.beltato.supersdk.util";
  @Deprecated
  public static final String APPLICATION_ID = "com.beltato.supersdk.util";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String superutilVersion = "2.7";
  public static final boolean superNetLog = false;
}
