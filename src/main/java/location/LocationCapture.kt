package location

import android.location.Location

/** A location the capture manager found. */
data class LocationUpdate(val location: Location)

/** Told of each location the capture manager finds. */
interface LocationCaptureListener {
    fun updateStatus(update: LocationUpdate)
}
