package com.dordarex.castro_admin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dordarex.castro_admin";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "1.0.11";
  public static final String PLACES_API_KEY = "YOUR_PLACES_API_KEY";
}
