package com.syvotia.BallsTTTTTT;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.cmcm.pixelcrush";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yc";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0.4";
}
