/*
 * Declares a payment strategy that takes only a payment model. Unlike the other handlers, its
 * method does not suspend.
 */
package payment

import com.zalvara.payments.data.api.model.PayPalPayment as PayPalPayment2
import strategy.PaymentStrategy

// PayPal
interface PayPalHandler : PaymentStrategy {
    fun payWithPayPal(payPalPayment: PayPalPayment2)
}
