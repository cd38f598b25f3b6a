package trackers

/**
 * One analytics tracker that TrackingDispatcher offers each event to: it is invoked with the event
 * when it can handle it.
 */
interface EngagementTrackerItem {
    fun canHandle(data: Map<String, Any?>): Boolean

    suspend operator fun invoke(data: Map<String, Any?>)
}
