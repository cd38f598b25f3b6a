/*
 * Sends one payload per tap, carrying the module, the button and the member login read at that
 * moment, under the cta_click_android schema through the given callback.
 */
package tracking

import app.analytics.callback.PayloadCallback
import payment.session.PaymentSessionProvider

/**
 * Taps on a module's buttons, by module and button name.
 */
class CtaTracking(
    private val tracker: PayloadCallback,
    private val paymentPreference: PaymentSessionProvider,
) {
    fun trackCta(module: String, cta: String) {
        tracker.onPayload(
            mapOf("module" to module, "cta" to cta, "member_login" to paymentPreference.getMemberLogin()),
            "iglu:com.zalvara/cta_click_android/jsonschema/1-0-0"
        )
    }
}
