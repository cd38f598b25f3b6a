package payment

import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.ModeOfPayment

/** What a gateway payment section asks of the payment page's view model. */
sealed interface PaymentIntent {
    /** Pay with [modeOfPayment] (Paytm, PayPal) through its gateway. */
    data class ModeOfPaymentSelected(val modeOfPayment: ModeOfPayment) : PaymentIntent

    /** Pay with the card the member entered; [month] and [year] are its expiry, as typed. */
    data class PayWithCard(
        val cardPayment: CardPayment,
        val cardNumber: String,
        val nameOnCard: String,
        val month: String,
        val year: String,
        val cvv: String,
    ) : PaymentIntent
}
