/*
 * Turns OrganicTrackingData for four funnel steps into payloads and hands each one to the
 * PayloadCallback with one shared schema. Each method chooses a PaymentScreen and the ids that
 * screen needs, then calls PayloadGenerator.buildPayload. If that call returns null, nothing is
 * sent.
 */
package com.zalvara.payments.tracking

import app.analytics.callback.PayloadCallback
import payment.tracking.OrganicTrackingData

/**
 * Tracks payment funnel events (PP1, PP2, PTP, thank-you page)
 */
internal class PaymentFunnelTracker(
    private val tracker: PayloadCallback,
    private val payloadGenerator: PayloadGenerator
) {
    /**
     * All four funnel events are sent under this single schema, so every map must fit it.
     */
    private val schemaUrl =
        "iglu:com.zalvara/payment_funnel_frontend_tracking/jsonschema/1-0-0"

    fun trackPp1Payment(pp1Payload: OrganicTrackingData) {
        // Use source and currency from pp1Payload
        payloadGenerator.buildPayload(
            PaymentScreen.PP1PageSoa,
            pp1Payload.paymentSource,
            pp1Payload.priceCurrency
        )?.let { jsonPayload ->
            jsonPayload.toString()
            tracker.onPayload(jsonPayload, schemaUrl)
        }
    }

    /**
     * Only the PP2 step passes a cart id. For PP2 the payload carries cart_id but order_id is "".
     */
    fun trackPp2Payment(pp2Payload: OrganicTrackingData) {
        payloadGenerator.buildPayload(
            PaymentScreen.PP2Page,
            pp2Payload.paymentSource,
            pp2Payload.priceCurrency,
            cartId = pp2Payload.cartId
        )?.let { jsonPayload ->
            jsonPayload.toString()
            tracker.onPayload(jsonPayload, schemaUrl)
        }
    }

    /**
     * No cartId is passed here, so cart_id takes its default "" even though the PTP branch
     * forwards whatever cart id it gets.
     */
    fun trackPtpPayment(pp1Payload: OrganicTrackingData) {
        payloadGenerator.buildPayload(
            PaymentScreen.PTPPageSoa,
            pp1Payload.paymentSource,
            pp1Payload.priceCurrency
        )?.let { jsonPayload ->
            jsonPayload.toString()
            tracker.onPayload(jsonPayload, schemaUrl)
        }
    }

      /**
       * Only orderId is passed, so this payload has order_id set and cart_id as "".
       */
      fun trackThankYouPayment(thankYouPagePayload: OrganicTrackingData) {
        // Use source and currency from thankYouPagePayload
        payloadGenerator.buildPayload(
           PaymentScreen.ThankYouPage,
            thankYouPagePayload.paymentSource,
            thankYouPagePayload.priceCurrency,
            orderId = thankYouPagePayload.orderId
        )?.let { jsonPayload ->
            jsonPayload.toString()
            tracker.onPayload(jsonPayload, schemaUrl)
        }
    }
}
