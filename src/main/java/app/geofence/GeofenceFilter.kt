package app.geofence

import geofencedata.GeofenceData

/**
 * A filter for [GeofenceData] to determine eligibility
 */
interface GeofenceFilter {
    /**
     * Implementations decide per geofence; true marks the geofence eligible.
     */
    fun isEligible(geofenceData: GeofenceData): Boolean
}
