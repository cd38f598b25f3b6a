/*
 * Declares a suspending payment strategy that takes a payment model and a flag for whether the
 * extra discount applies.
 */
package payment

import com.zalvara.payments.data.api.model.PaytmPayment
import strategy.PaymentStrategy

// Paytm
interface PaytmHandler: PaymentStrategy {
    suspend fun payWithPaytm(paytmPayment: PaytmPayment, isExtraDiscountApplied: Boolean)
}
