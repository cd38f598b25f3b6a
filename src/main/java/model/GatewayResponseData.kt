package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The gateway-response page: what the payment gateway answered for an order, as the payment service shows it. */
@Serializable
data class GatewayResponseData(
    @SerialName("order_id") val orderId: String? = null,
    val status: String? = null,
    val message: String? = null,
)

/** The banks a net-banking gateway takes payments from (the lookup's netbanking_banks). */
@Serializable
data class NetBankingStatusData(@SerialName("netbanking_banks") val banks: List<Bank> = emptyList()) {
    @Serializable
    data class Bank(val value: String, val label: String)
}

/** The payment service's answer to a payment request. */
@Serializable
data class PaymentResponseData(@SerialName("order_id") val orderId: String? = null, val status: String? = null)
