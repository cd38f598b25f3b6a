package com.zalvara.android.feature.matches.revamp

import android.location.Location

/**
 * Callbacks raised by LocationCaptureManager. For one settings failure, onLocationError can come
 * before onResolutionRequired. errorMsg may be null or empty.
 */
interface LocationTrackingCallback {
    /**
     * A call back method, triggered when the request for capture is initiated.
     */
    fun onCaptureRequested()

    /**
     * A call back method, triggered when the location is in the process of fetching.
     */
    fun onWaitingForLocation()

    /**
     * A call back method, triggered when current location is unavailable.
     */
    fun onLocationUnavailable()

    /**
     * A call back method, trigger when user location settings has been satisfied.
     */
    fun onSettingsSatisfied()

    /**
     * A call back method, triggered when the current location is updated successfully.
     */
    fun onLocationUpdated(location: Location)

    /**
     * A call back method, triggered when the location settings need a resolution from the user.
     */
    fun onResolutionRequired()

    /**
     * A call back method, triggered any other error occurred while capturing the location.
     */
    fun onLocationError(errorMsg: String?)
}
