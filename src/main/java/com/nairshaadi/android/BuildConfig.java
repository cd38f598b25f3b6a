package com.nairshaadi.android;

/**
 * Build constants of the app module (the Android Gradle plugin used to generate this class).
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.nairshaadi.android";
  public static final String BUILD_TYPE = "debug";
}
