package payment

import com.zalvara.payments.data.api.model.UPIPayment as UpiModeOfPayment
import strategy.PaymentStrategy

// UPI Payment
interface UpiHandler : PaymentStrategy {
    /**
     * Both UPI entry points take the same mode, discount and mandate (auto renewal) arguments and
     * differ only in how the payer is identified.
     */
    suspend fun payWithUpiApp(
        upiAppId: String,
        upiModeOfPayment: UpiModeOfPayment,
        isExtraDiscountApplied: Boolean,
        isMandateOrder: Boolean
    )

    suspend fun payWithVpa(
        vpaAddress: String,
        upiModeOfPayment: UpiModeOfPayment,
        isExtraDiscountApplied: Boolean,
        isMandateOrder: Boolean
    )

    fun selectCart(cartId: String)
}
