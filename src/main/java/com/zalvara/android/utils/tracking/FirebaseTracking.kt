package com.zalvara.android.utils.tracking

import android.os.Bundle
import android.util.Log
import trackers.FirebaseTrackerApi

/**
 * Named app events for Firebase Analytics. Analytics is an outside service that is not part of
 * this app, so each event is written to the log with its parameters.
 */
object FirebaseTracking : FirebaseTrackerApi {
    private const val TAG = "FirebaseTracking"

    @JvmOverloads
    fun trackEvent(event: String, params: Bundle? = null) {
        Log.d(TAG, if (params == null) event else "$event ${params.keySet().associateWith { params.get(it) }}")
    }

    override fun trackEvent(eventName: String, params: Map<String, Any?>) {
        trackEvent(eventName, Bundle().apply { params.forEach { (key, value) -> putString(key, value?.toString()) } })
    }
}
