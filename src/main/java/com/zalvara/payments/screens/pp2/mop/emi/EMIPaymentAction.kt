/*
 * Actions that the EMI payment view model accepts through dispatchAction.
 */
package com.zalvara.payments.screens.pp2.mop.emi

sealed interface EMIPaymentAction {

    object LoadBanks : EMIPaymentAction
    data class LightningDealApplied(val formattedAmount: String) : EMIPaymentAction
}
