package tracking

/** Tracks taps on a profile's detail sections (copying the member id ...). */
interface ProfileTracker {
    fun track(eventName: String, label: String)
}
