package payment

import com.zalvara.payments.data.api.model.UPIPayment as UpiModeOfPayment
import strategy.PaymentStrategy

// UPI Payment
interface UpiHandler : PaymentStrategy {
    /**
     * Both UPI entry points take the same mode and discount arguments and differ only in how the
     * payer is identified.
     */
    suspend fun payWithUpiApp(
        upiAppId: String,
        upiModeOfPayment: UpiModeOfPayment,
        isExtraDiscountApplied: Boolean
    )

    suspend fun payWithVpa(
        vpaAddress: String,
        upiModeOfPayment: UpiModeOfPayment,
        isExtraDiscountApplied: Boolean
    )

    fun selectCart(cartId: String)
}
