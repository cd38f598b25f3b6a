package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.IPreferenceHelper

/** Sends analytics events at once; they go to the same outside collector as the Kafka tracker. */
open class SnowPlowRealtimeTracker(preferenceHelper: IPreferenceHelper) : SnowPlowKafkaTracker(preferenceHelper)
