/*
 * Holds a payment source and currency, with cart and order ids defaulting to empty.
 */
package payment.tracking

data class OrganicTrackingData(
    val paymentSource: String,
    val priceCurrency: String,
    val cartId: String = "",
    val orderId: String = "",
)
