package com.evvitix.helpers.performance_tracking;

import com.zalvara.android.feature.matches.BaseFragment;

import screenshot.FileAccessFeature;

/**
 * Setter for the screenshot feature of a tracked screen.
 */
public final class PerformanceTrackingInjector {
    private PerformanceTrackingInjector() {}

    public static void injectIScreenshotBackport(BaseFragment instance, FileAccessFeature iScreenshotBackport) {
        instance.iScreenshotBackport = iScreenshotBackport;
    }
}
