package com.selmetia.flipr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.selmetia.flipr";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flipr";
  public static final int VERSION_CODE = 272;
  public static final String VERSION_NAME = "6.7.2.1";
}
