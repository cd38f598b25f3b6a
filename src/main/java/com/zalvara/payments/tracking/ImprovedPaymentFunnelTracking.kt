/*
 * Sends the payment funnel's analytics events. Each public method picks an event name and hands
 * send a source and key-value pairs. send builds the base payload from the payload generator, adds
 * the event name and the non-null values, and passes the payload to the tracker with one fixed
 * schema string. Methods are grouped by screen: order summary, payment page, payment results, UPI,
 * Paytm and net banking. Some methods share an event name, so the name alone does not show which
 * method sent it.
 */
package com.zalvara.payments.tracking

import app.analytics.callback.PayloadCallback
import payment.tracking.PaymentPayloadGenerator

/**
 * The payment funnel step by step: each call sends one event of the funnel schema with the source
 * the payment came from, the product, and the cart, mode of payment and order it concerns.
 */
class ImprovedPaymentFunnelTracking(
    private val tracker: PayloadCallback,
    private val payloadGenerator: PaymentPayloadGenerator,
) {
    private val schema = "iglu:com.zalvara/improved_payment_funnel/jsonschema/1-0-0"

    /**
     * A null source reaches the generator as an empty string. The event key is written after the
     * base payload, so it replaces any event key the generator put there. Null values are left
     * out: trackFailure("s", "p", null, "m") sends payment_failed with product_code p and mop_id
     * m, and no cart_id.
     */
    private fun send(event: String, source: String?, vararg values: Pair<String, String?>) {
        val payload = payloadGenerator.buildPayload(source.orEmpty())
        payload["event"] = event
        values.forEach { (key, value) -> if (value != null) payload[key] = value }
        tracker.onPayload(payload, schema)
    }

    // Order summary
    fun trackOrderSummaryShown(source: String, productCode: String) =
        send("order_summary_shown", source, "product_code" to productCode)

    fun trackProceedClicked(source: String, productCode: String) =
        send("order_summary_proceed_clicked", source, "product_code" to productCode)

    fun trackSubmitCartFailed(source: String, productCode: String) =
        send("submit_cart_failed", source, "product_code" to productCode)

    // Payment page
    fun trackPageLoaded(source: String?, productCode: String?, cartId: String?) =
        send("payment_page_loaded", source, "product_code" to productCode, "cart_id" to cartId)

    /**
     * Delegates, so it sends the same payment_page_loaded event with the same three keys as
     * trackPageLoaded.
     */
    fun trackPaymentPageLoaded(source: String?, productCode: String?, cartId: String?) =
        trackPageLoaded(source, productCode, cartId)

    /**
     * Shares the event name payment_page_load_failed with trackPaymentPageLoadFailed; the two
     * differ only in carrying event_type or profile_id.
     */
    fun trackPageLoadFailed(source: String?, eventType: String?) =
        send("payment_page_load_failed", source, "event_type" to eventType)

    fun trackPaymentPageLoadFailed(source: String?, profileId: String?) =
        send("payment_page_load_failed", source, "profile_id" to profileId)

    fun trackPaymentAwaited(source: String?, productCode: String?, cartId: String?) =
        send("payment_awaited", source, "product_code" to productCode, "cart_id" to cartId)

    // Payment results (old payment page and Paytm verification)
    fun trackSuccess(source: String?, productCode: String?, cartId: String?, orderId: String?) =
        send("payment_success", source, "product_code" to productCode, "cart_id" to cartId, "order_id" to orderId)

    fun trackFailure(source: String?, productCode: String?, cartId: String?, mopId: String?) =
        send("payment_failed", source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId)

    fun trackIncomplete(source: String?, productCode: String?, mopId: String?) =
        send("payment_incomplete", source, "product_code" to productCode, "mop_id" to mopId)

    // UPI
    fun trackUpiPaymentError(source: String?, productCode: String?, cartId: String?, mopId: String?) =
        send("upi_payment_error", source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId)

    /**
     * Parameter order differs from its neighbours: status comes before mopId.
     */
    fun trackUpiPaymentStatus(source: String?, productCode: String?, cartId: String?, status: String?, mopId: String?) =
        send("upi_payment_status", source, "product_code" to productCode, "cart_id" to cartId, "status" to status, "mop_id" to mopId)

    fun trackUpiPaymentUnknown(source: String?, productCode: String?, cartId: String?, mopId: String?, reason: String?) =
        send("upi_payment_unknown", source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId, "reason" to reason)

    fun trackUpiPaymentFailed(source: String?, productCode: String?, cartId: String?, mopId: String?) =
        send("upi_payment_failed", source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId)

    fun trackUpiPaymentRedirect(source: String?, productCode: String?, cartId: String?, mopId: String?, redirectUrl: String?) =
        send("upi_payment_redirect", source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId, "redirect_url" to redirectUrl)

    // Paytm
    fun trackPaymentSuccess(source: String?, productCode: String?, cartId: String?, message: String?, mopId: String?) =
        send("paytm_payment_success", source, "product_code" to productCode, "cart_id" to cartId, "message" to message, "mop_id" to mopId)

    fun trackPaymentPending(source: String?, productCode: String?, cartId: String?, mopId: String?, message: String?) =
        send("paytm_payment_pending", source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId, "message" to message)

    fun trackPaymentCancelled(source: String?, productCode: String?, cartId: String?, mopId: String?) =
        send("paytm_payment_cancelled", source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId)

    /**
     * message defaults to null, so callers that omit it send no message key.
     */
    fun trackPaymentFailure(source: String?, productCode: String?, cartId: String?, mopId: String?, message: String? = null) =
        send("paytm_payment_failed", source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId, "message" to message)

    fun trackPaymentRedirect(source: String?, productCode: String?, cartId: String?, mopId: String?, message: String?) =
        send("paytm_payment_redirect", source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId, "message" to message)

    // Net banking (payment page sections): the page's source and product, then cart and mode
    fun trackPaymentStatus(source: String?, productCode: String?, cartId: String?, mopId: String?, message: String?) =
        send("payment_status", source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId, "message" to message)

    fun trackPaymentError(source: String?, productCode: String?, cartId: String?, mopId: String?, reason: String?) =
        send("payment_error", source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId, "reason" to reason)

    fun trackPaymentUrlOpened(source: String?, productCode: String?, cartId: String?, mopId: String?, url: String?) =
        send("payment_url_opened", source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId, "url" to url)

    fun trackPaymentLoadingFinished(source: String?, productCode: String?, cartId: String?, mopId: String?) =
        send("payment_loading_finished", source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId)

    /**
     * The caller names the event; only product code, cart and mode of payment are added.
     */
    fun trackEvent(source: String?, productCode: String?, cartId: String?, eventName: String, mopId: String?) =
        send(eventName, source, "product_code" to productCode, "cart_id" to cartId, "mop_id" to mopId)
}
