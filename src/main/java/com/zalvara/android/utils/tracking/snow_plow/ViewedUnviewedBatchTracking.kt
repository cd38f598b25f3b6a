package com.zalvara.android.utils.tracking.snow_plow

/** Tracks, in batches, which profiles of a listing the member has viewed; the call/SMS dialog carries it. */
class ViewedUnviewedBatchTracking(private val batchTracker: SnowPlowBatchTracker)
