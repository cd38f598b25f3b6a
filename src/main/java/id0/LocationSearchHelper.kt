package id0

import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvara.android.feature.matches.revamp.LocationCaptureManager
import com.zalvara.android.feature.matches.revamp.LocationTrackingCallback
import location.LocationCaptureListener
import md0.EventListingUiState

/**
 * Captures the member's location for the near-me layer: capture starts on request (or once the
 * location permission is granted), pauses and resumes with the layer, and each location found goes
 * to the layer; every step is tracked.
 */
class LocationSearchHelper(
    activity: Activity,
    private val analytics: MatchesAnalytics,
    private val allowCapture: EventListingUiState,
    captureStatus: LocationCaptureListener,
    private val listener: NearMePrimingLayerListener,
) : DefaultLifecycleObserver {

    private val captureManager = LocationCaptureManager(activity, captureStatus, object : LocationTrackingCallback {
        override fun onCaptureRequested() = analytics.track("capture_requested")
        override fun onWaitingForLocation() = analytics.track("waiting_for_location")
        override fun onLocationUnavailable() = analytics.track("location_unavailable")
        override fun onSettingsSatisfied() = analytics.track("settings_satisfied")
        override fun onLocationUpdated(location: Location) {
            analytics.track("location_updated")
            listener.onLocationChanged(location)
        }
        override fun onResolutionRequired() = analytics.track("resolution_required")
        override fun onLocationError(errorMsg: String?) = analytics.track("location_error")
    })

    fun startCapture() = captureManager.startCapture()

    /** The coordinates the near-me listing searches around: latitude, longitude and their source ("manual" for a picked place). */
    var coordinates: Triple<String, String, String>? = null
        private set

    fun updateCoordinates(latitude: String, longitude: String, source: String) {
        coordinates = Triple(latitude, longitude, source)
    }

    fun onPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (allowCapture.isCaptureAllowed && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            startCapture()
        }
    }

    override fun onPause(owner: LifecycleOwner) = captureManager.pause()

    override fun onResume(owner: LifecycleOwner) = captureManager.resume()
}
