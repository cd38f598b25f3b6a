package input

/** What the payment module's thank-you page is opened for: a paid order. */
sealed interface ThankYouInput {
    data class OrderId(val orderId: String) : ThankYouInput
}
