package app.payments.pricing

import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

/**
 * Payment screen states: idle, a consumption or redirection bottom sheet, a submitted cart with
 * its summary, or a submission error. Being sealed lets a when over it stay exhaustive.
 */
sealed class PaymentState {
    object Idle : PaymentState()

    data class ShowConsumptionBottomSheet(
        val isCartCreated: Boolean,
        val paymentSource: String,
        val unformattedCurrency: String,
        val membershipProductCode: String,
    ) : PaymentState()

    data class ShowRedirectionBottomSheet(val isRenewalOrder: Boolean) : PaymentState()

    data class SubmitCart(val orderSummaryDetails: OrderSummaryDetails): PaymentState()

    data class SubmitCartError(val message: String): PaymentState()
}
