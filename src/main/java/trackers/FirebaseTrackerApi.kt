package trackers

/** Sends a named app event with its values to Firebase Analytics. */
interface FirebaseTrackerApi {
    fun trackEvent(eventName: String, params: Map<String, Any?>)
}
