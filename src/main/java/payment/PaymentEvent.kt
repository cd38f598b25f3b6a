package payment

/**
 * What the payment page's gateway payment (Paytm, PayPal or card) tells its section, each with the
 * gateway's message: in progress, then a result, a pending or redirected order, or a note.
 */
sealed interface PaymentEvent {
    object PaymentInProgress : PaymentEvent
    data class PaymentSuccess(val message: String) : PaymentEvent
    data class PaymentPending(val message: String) : PaymentEvent
    data class PaymentInfo(val message: String) : PaymentEvent
    data class PaymentCancelled(val message: String) : PaymentEvent
    /** The amount the gateway's dialog asks to pay. */
    data class PaymentDialog(val message: String) : PaymentEvent
    data class PaymentFailure(val message: String) : PaymentEvent
    /** The gateway's page to open, as its url. */
    data class PaymentRedirect(val message: String) : PaymentEvent
}
