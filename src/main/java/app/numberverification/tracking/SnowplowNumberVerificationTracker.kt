/*
 * Reports number verification events to an analytics PayloadCallback. For each event, it builds
 * the parameter map from the event name and freshly supplied base tracking data, logs it, and
 * sends it with a fixed schema URI. Any Exception raised along the way is logged and printed, and
 * is never rethrown to the caller.
 */
package app.numberverification.tracking

import app.analytics.callback.PayloadCallback
import app.logging.Logger2
import com.zalvara.kmm.members.number_verification.presentation.tracking.NumberVerificationTrackingEvent
import tracking.BaseTrackingData

class SnowplowNumberVerificationTracker(
    private val snowplowBaseTrackingData: () -> BaseTrackingData,
    private val tracker: PayloadCallback,
    private val logger: Logger2
) : NumberVerificationTracker {

    private val tag = "NumberVerificationTracking"
    private val schemaUri = "iglu:com.zalvara/number_verification_screen/jsonschema/1-0-0"

    override fun track(event: NumberVerificationTrackingEvent) {
        try {
            // snowplowBaseTrackingData is invoked on every call, so each event carries the base
            // data current at that moment.
            val trackingPayload = NumberVerificationTrackingPayload(
                eventName = event.name
            ).buildParameters(data = snowplowBaseTrackingData())
            logger.logMessage(tag, trackingPayload)
            // The cast holds because buildParameters has already filtered out null values.
            @Suppress("UNCHECKED_CAST")
            tracker.onPayload(trackingPayload as Map<String, Any>, schemaUri)
        } catch (ex: Exception) {
            // Swallowing the exception keeps a tracking failure from reaching the screen that
            // fired the event.
            logger.logMessage(tag, ex.stackTraceToString())
            ex.printStackTrace()
        }
    }
}
