/*
 * Sets BaseFullScreenActivity's package-private screenshotBackport field directly, so onCreate()
 * can attach it right after injection.
 */
package com.zalvara.android.feature.base;

import screenshot.FileAccessFeature;

public final class BaseFullScreenActivityMembersInjector implements nl1.a_2<BaseFullScreenActivity> {
  public static void injectScreenshotBackport(BaseFullScreenActivity instance,
      FileAccessFeature screenshotBackport) {
    instance.screenshotBackport = screenshotBackport;
  }
}
