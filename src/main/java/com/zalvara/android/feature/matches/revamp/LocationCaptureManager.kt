/*
 * Drives a single location fix through the fused location provider and reports each stage to a
 * LocationTrackingCallback. startCapture checks whether device location is on. If it is, the
 * manager creates the client and requests updates. If not, it asks the settings client whether
 * high-accuracy settings are met, then either starts updates or launches the user resolution
 * dialog through the weakly held activity. The first location result goes to both listeners, and
 * the callback then unregisters itself. pause and resume remove and re-register that same
 * callback. Progress is kept in captureStatus, which sits in the companion object and so is shared
 * by all instances.
 */
package com.zalvara.android.feature.matches.revamp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import location.LocationCaptureListener
import location.LocationUpdate
import java.lang.ref.WeakReference

/**
 * A Manager class for capturing the location. This manager helps to track the changes of the location status.
 */
class LocationCaptureManager(
    context: Activity,
    updateLocationCaptureStatus: LocationCaptureListener,
    trackLocationCallback: LocationTrackingCallback
) {
    private val statusListener = updateLocationCaptureStatus
    private val trackingCallback = trackLocationCallback
    /**
     * Each use re-reads this reference and skips its step when the activity has been collected, so
     * no further callback fires in that case.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(context)
    /**
     * Stays null until initLocationClient runs. Until then removeUpdates and requestUpdates do
     * nothing, so resume before startCapture registers nothing.
     */
    private var locationClient: FusedLocationProviderClient? = null

    companion object {
        /**
         * Set to CAPTURING when a request is registered and to COMPLETED on a result or lost
         * availability. Nothing in this class sets it back to IDLE.
         */
        var captureStatus: CallbackStatus = CallbackStatus.IDLE
    }

    /**
     * This method check the status of the user location settings. Based on the status we can prompt/alert the user
     * for the resolution.
     */
    private fun checkSettings(context: Activity) {
        try {
            // This request only describes the accuracy the settings check must satisfy; no updates
            // are requested with it.
            val mLocationRequest: LocationRequest = LocationRequest.create()
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
            val result: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(context)
                .checkLocationSettings(builder.build())
            // On success the settings-satisfied callback fires before updates start. On failure
            // the error is reported first, and only a resolvable failure then goes on to the
            // resolution prompt.
            result.addOnCompleteListener { task ->
                if (task.isComplete) {
                    if (task.isSuccessful) {
                        trackingCallback.onSettingsSatisfied()
                        // The activity is re-read here because it may have been collected while
                        // the settings check was pending.
                        val activity = activityRef.get()
                        if (activity != null) {
                            initLocationClient(activity)
                        }
                    } else {
                        if (task.exception != null)
                            trackingCallback.onLocationError(task.exception?.localizedMessage ?: "")
                        // A failure that is not resolvable stops at the error report and never
                        // starts updates.
                        if (task.exception is ResolvableApiException) {
                            trackingCallback.onResolutionRequired()
                            val activity = activityRef.get()
                            if (activity != null) {
                                startResolution(activity, task.exception as? ResolvableApiException)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while building or submitting the check reach here; failures
            // of the task itself go through the listener above.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            trackingCallback.onLocationError(e.localizedMessage)
        }
    }

    /**
     * Intializing the location client. Request for the current location.
     */
    private fun initLocationClient(context: Activity) {
        // Each call creates a new client, then registers the shared locationCallback.
        locationClient = LocationServices.getFusedLocationProviderClient(context)
        requestUpdates(locationCallback)
    }

    /**
     * Stops the location updates delivered to the given callback.
     */
    private fun removeUpdates(callback: LocationCallback) {
        try {
            locationClient?.removeLocationUpdates(callback)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Location capture is initiating.
     */
    @SuppressLint("MissingPermission")
    private fun requestUpdates(callback: LocationCallback) {
        // Removing first keeps the single callback from being registered twice when resume follows
        // startCapture.
        removeUpdates(callback)
        locationClient?.let {
            val mLocationRequest: LocationRequest = LocationRequest.create()
            mLocationRequest.interval = 500
            mLocationRequest.fastestInterval = 1000
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Updates are delivered on the main looper, so locationCallback runs on the UI thread.
            it.requestLocationUpdates(mLocationRequest, callback, Looper.getMainLooper())
            captureStatus = CallbackStatus.CAPTURING
        }

    }

    /**
     * Prompt for the user location settings status.
     */
    private fun startResolution(context: Activity, resolvableApiException: ResolvableApiException?) {
        resolvableApiException?.let {
            // The outcome of the dialog arrives in the activity's onActivityResult under this
            // request code; nothing in this class reads it.
            context.startIntentSenderForResult(
                it.resolution.intentSender,
                11202,
                null,
                0,
                0,
                0,
                null
            )
        }
    }

    /**
     * This method initiates the location capture.
     */
    fun startCapture() {
        // Fires before any check, even when the activity is gone and nothing else happens.
        trackingCallback.onCaptureRequested()
        val activity = activityRef.get()
        if (activity != null) {
            // With location on, the settings check is skipped; with it off, the check may end in a
            // user prompt.
            if (isLocationEnabled()) {
                initLocationClient(activity)
            } else
                checkSettings(activity)
        }
    }

    /**
     * This method help to check if the location is enabled on the device.
     */
    fun isLocationEnabled(): Boolean {
        // Returns false when the activity is gone, the location service is missing, or an
        // exception is thrown.
        try {
            val activity = activityRef.get()
            if (activity != null) {
                val mLocationManager =
                    activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
                return LocationManagerCompat.isLocationEnabled(mLocationManager)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        return false
    }

    fun pause() {
        removeUpdates(locationCallback)
    }

    /**
     * Re-registers even after a fix has completed, which starts a new capture.
     */
    fun resume() {
        requestUpdates(locationCallback)
    }


    /**
     * A single instance is used for every request and removal, so removeUpdates can find the
     * registration.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            if (locationAvailability.isLocationAvailable) {
                trackingCallback.onWaitingForLocation()
            } else {
                // Losing availability marks the capture done but leaves the callback registered.
                captureStatus = CallbackStatus.COMPLETED
                trackingCallback.onLocationUnavailable()
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            // Status becomes COMPLETED even when lastLocation is null; then no listener is told,
            // yet updates are still removed.
            captureStatus = CallbackStatus.COMPLETED
            val location = locationResult.lastLocation
            location?.let {
                statusListener.updateStatus(LocationUpdate(location))
                trackingCallback.onLocationUpdated(it)
            }
            removeUpdates(this)
        }
    }
}
