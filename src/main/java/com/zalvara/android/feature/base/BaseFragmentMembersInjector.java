/*
 * Sets BaseFragment's package-private screenshotBackport field directly from a static injection
 * method.
 */
package com.zalvara.android.feature.base;

import screenshot.FileAccessFeature;

public final class BaseFragmentMembersInjector implements nl1.a_2<BaseFragment> {
  public static void injectScreenshotBackport(BaseFragment instance,
      FileAccessFeature screenshotBackport) {
    instance.screenshotBackport = screenshotBackport;
  }
}
