package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * Sends analytics events that may wait to go out in a batch. They go to the same outside collector
 * as the Kafka tracker, so they are written out the same way.
 */
open class SnowPlowBatchTracker(preferenceHelper: IPreferenceHelper) : SnowPlowKafkaTracker(preferenceHelper)
