/*
 * Holds the near-me location as a latitude and longitude pair and turns it to and from a JSON
 * string with Gson.
 */
package com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model

import com.google.gson.Gson

/**
 * The location the near-me listing is based on; kept as JSON.
 */
data class LocationCapturePreference(
    val nearMeBasedLocation: NearMeBasedLocation = NearMeBasedLocation(),
) {
    data class NearMeBasedLocation(
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
    )

    fun toJson(): String = Gson().toJson(this)

    companion object {
        /**
         * Gson gives null for an empty string, hence the nullable result, while malformed JSON
         * throws instead.
         */
        fun fromJson(json: String): LocationCapturePreference? = Gson().fromJson(json, LocationCapturePreference::class.java)
    }
}
