/*
 * Parcelable location that keeps latitude and longitude as strings, and isCurrentAppLocation
 * defaults to the string "true".
 */
package com.zalvara.android.feature.matches.revamp.data.nearme

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationNearMeData(
    val isCurrentAppLocation: String = "true",
    val latitude: String,
    val longitude: String,
    val selectedPlaceText: String = ""
) : Parcelable
