/*
 * Measures how long payment screens take by pairing start and end events of the same page type,
 * and reports each pair once it closes. onTrackingEvent stores a start time in events. On an end,
 * it replaces the matching open entry with one holding the elapsed time and passes that to
 * logLoadTime, which adds to the shared base payload and sends it.
 */
package payment.tracking

import app.analytics.callback.PayloadCallback
import com.zalvara.payments.tracking.PPEventType
import tracking.Inbox

class LoadTimeLoggerDelegate(
    private val tracker: PayloadCallback,
    private val payloadGenerator: PaymentPayloadGenerator
) {
    private val schema get() = "iglu:com.zalvara/zalvara_pp_screen_time_funnel/jsonschema/5-0-0"
    /**
     * Entries are appended on each start and replaced in place on each matched end; they are never
     * removed.
     */
    val events: MutableList<Inbox> = mutableListOf()

    fun onTrackingEvent(event: TrackingEvent, paymentSource: String) {
        val currentTime = System.currentTimeMillis()
        when (event.eventType) {
            PPEventType.EventStart ->
                events.add(Inbox(event.screenName, currentTime))
            PPEventType.EventEnd -> {
                // Pairs the end with the latest open entry of the same pageType, so several open
                // entries of one page type are closed newest first.
                val lastIndex = events
                    .indexOfLast { it.screen.pageType == event.screenName.pageType && it.startTime != 0L }

                // An end with no open entry for its page type is dropped without logging anything.
                if (lastIndex == -1)
                    return

                if (events[lastIndex].startTime == 0L)
                    return

                val startTime = events[lastIndex].startTime
                val inbox = Inbox(
                    event.screenName,
                    duration = currentTime - startTime
                )
                events[lastIndex] = inbox
                logLoadTime(inbox, paymentSource)
            }
            else -> {}
        }
    }

    fun logLoadTime(event: Inbox, paymentSource: String) {
        val body = payloadGenerator.buildPayload(paymentSource)
        body["event"] = "payment_load_time"
        body["screen_name"] = event.screen.pageName
        body["screen_time"] = event.duration
        tracker.onPayload(body, schema)
    }


    companion object
}
