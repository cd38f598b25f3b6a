/*
 * Sends one gst_cart_shown event to the payload callback under the gst_cart schema, with the
 * member login read from the payment session at send time.
 */
package paymenttracking

import app.analytics.callback.PayloadCallback
import payment.session.PaymentSessionProvider

/**
 * The GST part of a cart being shown on the payment page.
 */
class GstCartTracker(
    private val tracker: PayloadCallback,
    private val paymentPreference: PaymentSessionProvider,
) {
    /**
     * Either amount may be null; it is put into the map as null, not left out.
     */
    fun trackGstCartShown(amountWithoutGst: String?, gstAmount: String?) {
        tracker.onPayload(
            mapOf(
                "event_name" to "gst_cart_shown",
                "member_login" to paymentPreference.getMemberLogin(),
                "amount_without_gst" to amountWithoutGst,
                "gst_amount" to gstAmount,
            ),
            "iglu:com.zalvara/gst_cart/jsonschema/1-0-0"
        )
    }
}
