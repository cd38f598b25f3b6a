/*
 * Card payments pass two checks before reaching the interactor: the intent must be PayWithCard,
 * and the expiry must not be before the current year and month. Refusals go into a channel that is
 * merged with the interactor's own events, so the section collects one flow for both. Payments run
 * in a scope owned by this object, which close cancels.
 */
package com.zalvara.payments.screens.pp2.mop.card

import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel
import core.dispatchers.CoroutineDispatchers
import core.interactor.PaymentInteractor
import date.DateProvider2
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

/**
 * The card section's view model: a card whose expiry month has passed is refused here; any
 * other goes to [interactor] for the cart's amount.
 */
class CardPaymentViewModel(
    private val interactor: PaymentInteractor,
    private val dateProvider: DateProvider2,
    dispatchers: CoroutineDispatchers,
) : IPaytmPaymentViewModel {

    /**
     * The SupervisorJob keeps one failed payment coroutine from cancelling the scope for later
     * payments.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)
    /**
     * An unlimited channel means trySend never fails for lack of capacity; each refusal reaches
     * one collector.
     */
    private val refusals = Channel<PaymentEvent>(Channel.UNLIMITED)

    override val paymentEvent: Flow<PaymentEvent> = merge(interactor.events, refusals.receiveAsFlow())

    override fun handleUserIntent(intent: PaymentIntent) {
        if (intent !is PaymentIntent.PayWithCard) {
            refusals.trySend(PaymentEvent.PaymentFailure(NOT_A_CARD))
            return
        }
        if (isExpired(intent.month, intent.year)) {
            refusals.trySend(PaymentEvent.PaymentFailure(EXPIRED))
            return
        }
        scope.launch {
            interactor.payWithCard(
                intent.cardNumber, intent.cvv, intent.nameOnCard, intent.month, intent.year,
                intent.cardPayment.cartDetails.amount, intent.cardPayment, false,
            )
        }
    }

    /** Expiry is MM and YY as typed; a card is good to the end of its expiry month. */
    private fun isExpired(month: String, year: String): Boolean {
        val now = dateProvider.format(dateProvider.currentTimeMillis(), "yyMM").toInt()
        // Both values are YYMM integers. An expiry of 07/25 gives 2507, so it is refused when now
        // is 2508 and still passes when now is 2507. An unparsable month or year counts as
        // expired.
        val expiry = (year.toIntOrNull() ?: return true) * 100 + (month.toIntOrNull() ?: return true)
        return expiry < now
    }

    /**
     * There is nothing to reset, because received refusals leave the channel.
     */
    override fun onPaymentEventConsumed() = Unit

    /**
     * Cancelling also stops any payment call still running.
     */
    override fun close() {
        scope.cancel()
    }

    private companion object {
        const val EXPIRED = "This card has expired. Please use another card."
        const val NOT_A_CARD = "This payment mode is not available right now"
    }
}
