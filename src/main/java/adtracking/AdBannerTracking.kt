package adtracking

/** Tracks what the member does with the app's advertisement banners. */
interface AdBannerTracking {
    fun track(event: Event)

    sealed class Event {
        /** An ad banner event: what happened and the advertised brand. */
        data class AdTrackingEvent(val event: String, val brand: String? = null) : Event()
    }
}
