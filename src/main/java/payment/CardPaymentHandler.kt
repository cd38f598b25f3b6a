/*
 * Declares the card entry point of the PaymentStrategy family. It suspends, so it must be called
 * from a coroutine. It takes the expiry month and year as strings and the total as an Int.
 */
package payment

import com.zalvara.payments.data.api.model.CardPayment
import strategy.PaymentStrategy

// Card Payment
interface CardPaymentHandler : PaymentStrategy {
    suspend fun payWithCard(
        cardBin: String, cvv: String, nameOnCard: String,
        month: String, year: String, totalAmount: Int, cardPayment: CardPayment,
        isExtraDiscountApplied: Boolean
    )
}
