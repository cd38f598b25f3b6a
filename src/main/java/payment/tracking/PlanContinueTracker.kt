/*
 * Sends plan-screen click events for the continue button and the plan bubble, each to its own
 * schema. The member login is read at call time.
 */
package payment.tracking

import app.analytics.callback.PayloadCallback
import payment.session.PaymentSessionProvider

class PlanContinueTracker(
    private val tracker: PayloadCallback,
    private val paymentPreference: PaymentSessionProvider,
) {
    private val continueSchema
        get() = "iglu:com.zalvara/pp1_plan_continue_button_android/jsonschema/1-0-0"
    private val bubbleSchema
        get() = "iglu:com.zalvara/pp1_plan_bubble_android/jsonschema/1-0-0"

    /**
     * Besides the shared fields, this records whether the continue button was docked when clicked;
     * the bubble payload has no counterpart for that.
     */
    private fun buildContinuePayload(eventName: String,
                                     productCode: String,
                                     isButtonDocked: Boolean): Map<String, Any?> =
        mutableMapOf(
            "event_name" to eventName,
            "member_login" to paymentPreference.getMemberLogin(),
            "product_code" to productCode,
            "is_button_docked" to isButtonDocked
        )

    private fun buildBubblePayload(eventName: String, productCode: String): Map<String, Any?> =
        mutableMapOf(
            "event_name" to eventName,
            "member_login" to paymentPreference.getMemberLogin(),
            "product_code" to productCode,
        )

    /**
     * Each click is sent immediately; this class does not batch or deduplicate events.
     */
    fun trackContinueClicked(productCode: String, isButtonDocked: Boolean) {
        tracker.onPayload(
            buildContinuePayload("continue_button_clicked", productCode, isButtonDocked),
            continueSchema
        )
    }

    fun trackBubbleClicked(productCode: String) {
        tracker.onPayload(buildBubblePayload("plan_bubble_clicked", productCode), bubbleSchema)
    }
}
