package com.zalvara.payments.usecase

/**
 * The consumption-only payment flow.
 */
interface ConsumptionPaymentFlowUseCase {

    /** The page the flow opens on, from the stored page name. */
    enum class ConsumptionPageName { PP1, ORDER_SUMMARY, REDIRECT, NOT_APPLICABLE }

    /** Which consumption page the flow shows. */
    sealed interface ConsumptionFlowPageType
}
