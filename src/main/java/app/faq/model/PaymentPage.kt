/*
 * Models the page states a payment screen can be in as a sealed interface. It has one singleton
 * start state and four data-class variants, one of which is Error. Sealing lets a when over
 * PaymentPage be exhaustive without an else branch.
 */
package app.faq.model

import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import cart.CartDetails2

sealed interface PaymentPage {

    object InitialPage: PaymentPage

    data class PP1Page(
        val themeColor: String,
        val formattedCurrency: String,
        val unformattedCurrency: String,
        val paymentSource: String,
        val title: String,
        val showBackArrow: Boolean,
        val showSkipButton: Boolean,
        val list: List<DisplayableItem>
    ): PaymentPage

    data class PTPPage(
        val paymentSource: String,
        val advisorName: String,
        val advisorPhoneNo: String,
        val recordId: String,
        val productCode: String,
        val discountCode: String,
        val currency: String,
        val formattedTotalAmount: String,
        val showLaterButton: Boolean,
        val ptpCartDetails: CartDetails2,
        val expiryTimestamp: Long,
    ): PaymentPage {
        /**
         * The getter reads showLaterButton on every access and stores nothing of its own, so a
         * copy() that changes showLaterButton is reflected here.
         */
        val isShowLaterButton: Boolean get() = showLaterButton
    }

    data class LoadConsumptionPaymentPage(
        val type: ConsumptionPaymentFlowUseCase.ConsumptionFlowPageType
    ): PaymentPage

    data class Error(val paymentSource: String, val message: String): PaymentPage
}
