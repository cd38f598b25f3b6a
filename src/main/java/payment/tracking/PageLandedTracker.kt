/*
 * Reports which of three payment page variants the user opened, sending one event per call to a
 * single schema. The payloads differ only in event_name, and the member login is fetched fresh at
 * each call.
 */
package payment.tracking

import app.analytics.callback.PayloadCallback
import payment.session.PaymentSessionProvider

class PageLandedTracker(
    private val tracker: PayloadCallback,
    private val paymentPreference: PaymentSessionProvider
) {
    private val schema get() = "iglu:com.zalvara/pp2_page_landed_android/jsonschema/1-0-0"

    private fun buildPayload(eventName: String): Map<String, Any?> = mapOf(
        "event_name" to eventName,
        "member_login" to paymentPreference.getMemberLogin(),
    )

    fun trackOldPageOpened() {
        tracker.onPayload(buildPayload("old_pp2_page_opened"), schema)
    }

    fun trackMigratedPageOpened() {
        tracker.onPayload(buildPayload("pp2_migrated_page_opened"), schema)

    }

    fun trackRevampPageOpened() {
        tracker.onPayload(buildPayload("pp2_revamp_page_opened"), schema)
    }
}
