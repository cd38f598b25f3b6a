/*
 * Callback contract through which a LocationResponse outcome is handed to a listener.
 */
package nearme

interface LocationResponseListener {
    fun onLocationResponse(locationResponses: LocationResponse)
}
