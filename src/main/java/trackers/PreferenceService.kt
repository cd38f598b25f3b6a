package trackers

/** The Snowplow screen tracker: a screen the member opened, with the values it was opened with. */
interface PreferenceService {
    fun trackScreen(screenName: String, data: Map<String, String>)
}
