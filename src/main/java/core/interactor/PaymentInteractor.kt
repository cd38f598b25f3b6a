package core.interactor

import kotlinx.coroutines.flow.Flow
import payment.CardPaymentHandler
import payment.PaymentEvent

/** Pays an order by card for the card section's view model and tells what happens to the payment. */
interface PaymentInteractor : CardPaymentHandler {
    /** The payment's steps, each delivered once. */
    val events: Flow<PaymentEvent>
}
