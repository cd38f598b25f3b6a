/*
 * Declares how callers use the UPI payment view model: observe a flow of UpiPaymentState, send
 * PaymentAction inputs, and acknowledge a consumed payment event.
 */
package com.zalvara.payments.screens.pp2.mop.upi

import base.BaseViewModel
import state.UpiPaymentState
import kotlinx.coroutines.flow.Flow as Flow2

interface IUPIPaymentViewModel : BaseViewModel {
    val uiState: Flow2<UpiPaymentState>
    fun onAction(action: PaymentAction)
    fun onPaymentEventConsumed()
}
