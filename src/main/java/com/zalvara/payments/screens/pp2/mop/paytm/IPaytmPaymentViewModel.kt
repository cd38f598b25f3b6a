package com.zalvara.payments.screens.pp2.mop.paytm

import base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import payment.PaymentEvent
import payment.PaymentIntent

/**
 * The payment page's view model for the modes paid through a gateway (Paytm, PayPal, card): the
 * section sends the member's choice and handles each event, then reports it consumed.
 */
interface IPaytmPaymentViewModel : BaseViewModel {
    val paymentEvent: Flow<PaymentEvent>

    fun handleUserIntent(intent: PaymentIntent)

    fun onPaymentEventConsumed()
}
