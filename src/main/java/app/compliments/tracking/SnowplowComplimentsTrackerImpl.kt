package app.compliments.tracking

import app.analytics.callback.PayloadCallback
import app.logging.Logger2
import tracking.BaseTrackingData

/** The compliments' tracker over the Snowplow payload callback, as the number verification tracker is. */
class SnowplowComplimentsTrackerImpl(
    private val snowplowBaseTrackingData: () -> BaseTrackingData,
    private val tracker: PayloadCallback,
    private val logger: Logger2
) : ComplimentsTracker
