package com.zalvara.payments.screens.pp2.mop.netbanking

import base.BaseViewModel
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import kotlinx.coroutines.flow.Flow

/** The net banking section's view model: the section sends actions and handles each event. */
interface INetBankingPaymentViewModel : BaseViewModel {
    val paymentEvents: Flow<NetBankingPaymentEvents>

    fun onAction(action: NetBankingAction)

    fun onPaymentEventConsumed()
}
