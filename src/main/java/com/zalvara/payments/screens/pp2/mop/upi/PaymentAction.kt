/*
 * Lists the inputs that IUPIPaymentViewModel.onAction accepts: a reset, an applied deal amount,
 * requests to fetch UPI apps, and payment starts by app package or by VPA. Because the interface
 * is sealed, a when over these cases can be checked for exhaustiveness.
 */
package com.zalvara.payments.screens.pp2.mop.upi

import com.zalvara.payments.data.api.model.UPIPayment

sealed interface PaymentAction {
    object Reset: PaymentAction
    data class LightningDealApplied(
        val formattedAmount: String,
    ) : PaymentAction
    data class FetchPopularUpiIntentApps(
        val modeOfPayment: UPIPayment,
    ): PaymentAction
    data class FetchUpiSupportingApps(
        val modeOfPayment: UPIPayment,
    ): PaymentAction
    data class PayWithUPIIntent(
        val upiAppPackageName: String,
        val isMandateOrder: Boolean,
        val modeOfPayment: UPIPayment,
    ): PaymentAction
    /**
     * Unlike PayWithUpiVpa, vpa is nullable here, so the handler has to deal with an address that
     * is absent.
     */
    data class ValidateVpaAddressOrStartPayment(
        val vpa: String?,
        val modeOfPayment: UPIPayment,
    ): PaymentAction

    data class PayWithUpiVpa(
        val vpaAddress: String,
        val isMandateOrder: Boolean,
        val modeOfPayment: UPIPayment
    ): PaymentAction
}
