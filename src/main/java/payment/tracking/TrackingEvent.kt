/*
 * Defines two event kinds, each carrying a screen and an event type. LoadTimeLoggerDelegate reads
 * only these base fields, so it treats both kinds the same way.
 */
package payment.tracking

import com.zalvara.payments.tracking.PPEventType
import com.zalvara.payments.tracking.PaymentScreen

sealed class TrackingEvent(
    val screenName: PaymentScreen,
    val eventType: PPEventType,
) {
    data class ScreenTimeEvent(
        val eventName: PaymentScreen,
        val trackingEventType: PPEventType,
    ) : TrackingEvent(eventName, trackingEventType)

    data class LoadTimeEvent(
        val eventName: PaymentScreen,
        val trackingEventType: PPEventType,
    ) : TrackingEvent(eventName, trackingEventType)
}
