package com.zalvara.android.feature.matches.revamp.data.nearme

/**
 * Coordinates are kept as text, and isCurrentAppLocation defaults to the text "true" rather than a
 * Boolean.
 */
data class LocationNearMeData(
    val isCurrentAppLocation: String = "true",
    val latitude: String,
    val longitude: String,
    val selectedPlaceText: String = ""
)
