package tracking

import app.analytics.callback.PayloadCallback

/** The products page's visits for the engagement campaigns: shown, and left with back. */
class MoEngagePaymentTracker(private val tracker: PayloadCallback) {
    private val schema get() = "iglu:com.zalvara/payment_products_page/jsonschema/1-0-0"

    fun trackScreenViewed() = tracker.onPayload(mapOf("event_name" to "products_page_viewed"), schema)

    fun trackBackPressed() = tracker.onPayload(mapOf("event_name" to "products_page_back_pressed"), schema)
}
