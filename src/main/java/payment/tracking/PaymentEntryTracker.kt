package payment.tracking

import app.analytics.callback.PayloadCallback
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.tracking.ScreenTimeTracker

/**
 * Times the payment screens of one payment: screen-time events go to the screen-time funnel, load
 * events to the load-time funnel, both sent with the source the payment was entered from. The
 * entry (source, blue tick entry point, referral) is kept for the whole app run, since every screen
 * of the payment reads it.
 */
class PaymentEntryTracker(
    tracker: PayloadCallback,
    payloadGenerator: PaymentPayloadGenerator,
) {
    private val screenTimeTracker = ScreenTimeTracker(tracker, payloadGenerator)
    private val loadTimeLogger = LoadTimeLoggerDelegate(tracker, payloadGenerator)

    fun track(event: TrackingEvent) {
        when (event) {
            is TrackingEvent.ScreenTimeEvent -> screenTimeTracker.onPaymentEvent(event, entrySource())
            is TrackingEvent.LoadTimeEvent -> loadTimeLogger.onTrackingEvent(event, entrySource())
        }
    }

    companion object {
        @Volatile
        private var source: String = ""

        @Volatile
        private var blueTickEntryPoint: BlueTickEntryPoint? = null

        @Volatile
        private var referral: String = ""

        /** The source the current payment was entered from; "" before any payment page opened. */
        @JvmStatic
        fun entrySource(): String = source

        @JvmStatic
        fun updateSource(source: String) {
            this.source = source
        }

        @JvmStatic
        fun blueTickEntryPoint(): BlueTickEntryPoint? = blueTickEntryPoint

        @JvmStatic
        fun updateBlueTickEntryPoint(entryPoint: BlueTickEntryPoint?) {
            blueTickEntryPoint = entryPoint
        }

        /** The referral the current payment was opened with. */
        @JvmStatic
        fun referral(): String = referral

        @JvmStatic
        fun trackReferral(referral: String) {
            this.referral = referral
        }
    }
}
