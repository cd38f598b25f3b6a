/*
 * Sends UPI app selection events under one schema, telling apart a chosen app, a popular app and
 * the Others option by event_name. Each payload is built at call time, so the member login is read
 * fresh for every event.
 */
package payment.tracking

import app.analytics.callback.PayloadCallback
import payment.session.PaymentSessionProvider

class UpiIntentAppTracker(
    private val tracker: PayloadCallback,
    private val paymentPreference: PaymentSessionProvider
) {
    private val schema get() = "iglu:com.zalvara/pp2_upi_intent_apps_android/jsonschema/1-0-0"

    /**
     * The Others option has no app name of its own, so a fixed label is sent in its place.
     */
    private fun buildOthersAppPayload(): Map<String, Any?> = mapOf(
        "event_name" to "others_apps_option_selected",
        "member_login" to paymentPreference.getMemberLogin(),
        "upi_app_name" to "Others",
    )

    private fun buildPopularAppPayload(upiIntentAppName: String): Map<String, Any?> = mapOf(
        "event_name" to "popular_upi_app_selected",
        "member_login" to paymentPreference.getMemberLogin(),
        "upi_app_name" to upiIntentAppName
    )

    private fun buildUpiAppPayload(upiIntentAppName: String): Map<String, Any?> = mapOf(
        "event_name" to "upi_app_selected",
        "member_login" to paymentPreference.getMemberLogin(),
        "upi_app_name" to upiIntentAppName,
    )

    fun trackUpiAppSelected(upiIntentAppName: String) {
        tracker.onPayload(buildUpiAppPayload(upiIntentAppName), schema)
    }

    fun trackPopularAppSelected(upiIntentAppName: String) {
        tracker.onPayload(buildPopularAppPayload(upiIntentAppName), schema)
    }

    fun trackOthersAppSelected() {
        tracker.onPayload(buildOthersAppPayload(), schema)
    }
}
