package com.zalvara.payments.tracking

/**
 * The edge of a timed payment event: a screen or load starts, ends, or a payment gateway hands
 * control back to the app.
 */
enum class PPEventType {
    EventStart,
    EventEnd,
    GatewayEndEvent,
}
