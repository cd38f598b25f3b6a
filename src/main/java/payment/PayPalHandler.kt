package payment

import paymentmodel.PayPalPayment2
import strategy.PaymentStrategy

// PayPal
interface PayPalHandler : PaymentStrategy {
    /**
     * Unlike the other handlers, this call does not suspend and takes no discount flag.
     */
    fun payWithPayPal(payPalPayment: PayPalPayment2)
}
