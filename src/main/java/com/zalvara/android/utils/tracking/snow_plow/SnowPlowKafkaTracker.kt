package com.zalvara.android.utils.tracking.snow_plow

import android.util.Log
import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * Sends one analytics event to the Kafka collector under its schema. The collector is an outside
 * analytics service that is not part of this app, so the event is written to the log, tagged
 * with the member it belongs to.
 */
open class SnowPlowKafkaTracker(private val preferenceHelper: IPreferenceHelper) {

    fun track(kafkaSchema: Schema, data: Map<String, Any?>) {
        Log.d(TAG, "${kafkaSchema.name} ${preferenceHelper.getMemberInfo()?.memberLogin}: $data")
    }

    private companion object {
        const val TAG = "SnowPlowKafkaTracker"
    }
}
