/*
 * Callback contract with three outcomes: a received Location, a failure, or unavailability.
 */
package nearme

import android.location.Location

interface NearMeLocationListener {
    fun onLocationReceived(location: Location)
    fun onLocationFailed()
    fun onLocationUnavailable()
}
