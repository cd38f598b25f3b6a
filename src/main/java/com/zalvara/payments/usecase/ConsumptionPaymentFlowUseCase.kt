package com.zalvara.payments.usecase

import payment.session.PaymentSessionProvider

/**
 * The consumption-only payment flow.
 */
interface ConsumptionPaymentFlowUseCase {

    /** The page the flow opens on, from the stored page name. */
    enum class ConsumptionPageName { PP1, ORDER_SUMMARY, REDIRECT, NOT_APPLICABLE }

    /** Which consumption page the flow shows. */
    sealed interface ConsumptionFlowPageType {
        /** In place of the plans (the products page). */
        data object ProductPage : ConsumptionFlowPageType
        /** In place of the cart (the order summary). */
        data object OrderSummary : ConsumptionFlowPageType
    }

    /** The page the member's stored consumption page name puts the consumption page in. */
    fun getPageType(): ConsumptionFlowPageType
}

/** The consumption flow of the member's payment session. */
class ConsumptionPaymentFlowUseCaseImpl(private val paymentSession: PaymentSessionProvider) : ConsumptionPaymentFlowUseCase {
    override fun getPageType(): ConsumptionPaymentFlowUseCase.ConsumptionFlowPageType =
        if (paymentSession.getConsumptionPaymentPageName() == ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY)
            ConsumptionPaymentFlowUseCase.ConsumptionFlowPageType.OrderSummary
        else ConsumptionPaymentFlowUseCase.ConsumptionFlowPageType.ProductPage
}
