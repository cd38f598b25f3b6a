package paymentprocessor

/** Starts the payment gateway's session for the payment page, keyed by the cart or a session id. */
interface PaymentProcessorInitializer {
    fun initialize(sessionId: String)
}
