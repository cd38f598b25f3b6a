/*
 * The contract the EMI screen uses to send actions and observe payment events, on top of
 * BaseViewModel.
 */
package com.zalvara.payments.screens.pp2.mop.emi

import base.BaseViewModel
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import kotlinx.coroutines.flow.Flow

interface IEMIPaymentViewModel: BaseViewModel {

    val paymentEvents: Flow<EMIPaymentEvent>

    fun onPaymentEventConsumed()

    fun dispatchAction(action: EMIPaymentAction)
}
