package com.zalvara.android.feature.stoppage.power_optimize

/**
 * The home screen's tracker for the power-optimisation stoppage (MainView.getPowerOptimisationTracker).
 * No screen records an event through it yet.
 */
class PowerOptimisationTrackingSnowplow
