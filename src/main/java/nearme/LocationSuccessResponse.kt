/*
 * A successful LocationResponse wrapping a Location, with a custom toString label.
 */
package nearme

import android.location.Location

data class LocationSuccessResponse(val location: Location) : LocationResponse() {
    override fun toString(): String {
        return "SuccessLocationResponse(location=$location)"
    }
}
