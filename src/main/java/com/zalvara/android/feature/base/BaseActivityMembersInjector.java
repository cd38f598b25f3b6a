/*
 * Writes injected values straight into BaseActivity's fields through static methods, which is why
 * those fields are package-private rather than private.
 */
package com.zalvara.android.feature.base;

import screenshot.FileAccessFeature;

import app.tracking.EventTracker;

public final class BaseActivityMembersInjector implements nl1.a_2<BaseActivity> {
  public static void injectScreenshotBackport(BaseActivity instance,
      FileAccessFeature iScreenshotBackport) {
    instance.iScreenshotBackport = iScreenshotBackport;
  }

  public static void injectTrackerManager(BaseActivity instance, EventTracker trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
