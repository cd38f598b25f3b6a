package com.zalvara.payments.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A payment page visit as the visit log takes it: the log and its record type. */
@Serializable
data class ConsumptionData(
    @SerialName("attributes") val paymentVisitLog: PaymentVisitLog,
    val type: String,
)

/** One visit of a payment page. */
@Serializable
data class PaymentVisitLog(
    @SerialName("payment_session_id") val paymentSessionId: String,
    @SerialName("payment_tracking_id") val paymentTrackingId: String,
    @SerialName("member_login") val memberLogin: String,
    @SerialName("product_code") val productCode: String,
    val page: String,
    @SerialName("entry_point") val entryPoint: String,
    @SerialName("event_location") val eventLocation: String,
    val source: String,
)
