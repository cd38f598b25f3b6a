/*
 * Each tracking call builds a payload from the event name and the member's login, and hands it to
 * the payload callback together with the single schema.
 */
package app.paymentdata

import app.analytics.callback.PayloadCallback
import payment.session.PaymentSessionProvider
import payment.tracking.Tracker

/** Sends the contextual payment pitch's events, one schema, told apart by event_name. */
class PaymentTracker(
    private val tracker: PayloadCallback,
    private val paymentPreference: PaymentSessionProvider,
) : Tracker {
    private val schema get() = "iglu:com.zalvara/contextual_payment_pitch/jsonschema/1-0-0"

    /**
     * member_login is read again on every call, so a change of login shows up in later events.
     */
    private fun track(eventName: String) {
        tracker.onPayload(
            mapOf("event_name" to eventName, "member_login" to paymentPreference.getMemberLogin()),
            schema,
        )
    }

    override fun trackViewPlans() = track("view_plans_clicked")

    override fun trackClose() = track("close_clicked")

    override fun trackDismiss() = track("dismissed")
}
