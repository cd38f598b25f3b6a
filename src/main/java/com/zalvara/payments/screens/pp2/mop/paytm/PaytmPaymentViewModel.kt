/*
 * Sends the gateway modes' pay choice to the shared payment state handle and exposes one stream
 * that merges the handle's events with local refusals. A Paytm mode is paid inside this view
 * model's coroutine scope, and a PayPal mode is paid directly on the caller's thread. Any other
 * intent becomes a failure event; close cancels the scope.
 */
package com.zalvara.payments.screens.pp2.mop.paytm

import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.data.api.model.PaytmPayment
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import payment.PaymentEvent
import payment.PaymentIntent
import payment.PaymentStateHandle

/** The view model of the modes paid on a gateway's own page (Paytm, PayPal). */
class PaytmPaymentViewModel(
    private val paymentStateHandle: PaymentStateHandle,
    dispatchers: CoroutineDispatchers,
) : IPaytmPaymentViewModel {

    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)
    /**
     * Unlimited buffer, so a refusal is kept while no one collects; receiveAsFlow hands each
     * refusal to one collector only.
     */
    private val refusals = Channel<PaymentEvent>(Channel.UNLIMITED)

    override val paymentEvent: Flow<PaymentEvent> = merge(paymentStateHandle.events, refusals.receiveAsFlow())

    override fun handleUserIntent(intent: PaymentIntent) {
        // An intent that is not ModeOfPaymentSelected yields a null mode and lands in else, as
        // does a mode of any other type.
        when (val mode = (intent as? PaymentIntent.ModeOfPaymentSelected)?.modeOfPayment) {
            is PaytmPayment -> scope.launch { paymentStateHandle.payWithPaytm(mode, false) }
            is PayPalPayment -> paymentStateHandle.payWithPayPal(mode)
            else -> refusals.trySend(PaymentEvent.PaymentFailure(NOT_AVAILABLE))
        }
    }

    override fun onPaymentEventConsumed() = Unit

    override fun close() {
        scope.cancel()
    }

    private companion object {
        const val NOT_AVAILABLE = "This payment mode is not available right now"
    }
}
