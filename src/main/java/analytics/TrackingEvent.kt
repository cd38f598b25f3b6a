package analytics

/** An event of the astrologer sub-app: its [name], and [data] when it carries a value. */
open class TrackingEvent(val name: String, val data: String = "")

/** A screen of the sub-app was shown. */
class ScreenVisitedEvent(screenName: String) : TrackingEvent(screenName)

/** A tap or outcome with an extra value. */
class AnalyticsEventWithData(eventName: String, extraData: String = "") : TrackingEvent(eventName, extraData)
