package analytics

import app.analytics.callback.PayloadCallback
import payment.session.PaymentSessionProvider

/**
 * The thank-you page's clicks (continue, close), each sent as one event of the thank-you schema.
 */
class BatchApi(
    private val tracker: PayloadCallback,
    private val paymentPreference: PaymentSessionProvider,
) {
    fun track(eventName: String) {
        tracker.onPayload(
            mapOf("event_name" to eventName, "member_login" to paymentPreference.getMemberLogin()),
            "iglu:com.zalvara/thank_you_page_android/jsonschema/1-0-0"
        )
    }
}
