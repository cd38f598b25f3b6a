/*
 * Sits between the net banking section and a PaymentStateHandle. Actions from the section become
 * bank lists, warnings or a payment call, and the handler's payment events are relayed as section
 * events. Every event goes through one channel, so each sender's events reach the section in the
 * order it sent them. The relay starts in init and runs until close cancels the scope.
 */
package com.zalvara.payments.screens.pp2.mop.netbanking

import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import payment.PaymentEvent
import payment.PaymentStateHandle

/**
 * The net banking section's view model: lists the banks of the page's net-banking gateway (the
 * popular ones marked), warns of a chosen bank's outage, and pays through the chosen bank.
 */
class NetBankingPaymentViewModel(
    private val netBankingHandler: PaymentStateHandle,
    private val banksOf: (gateway: String) -> List<String>,
    dispatchers: CoroutineDispatchers,
) : INetBankingPaymentViewModel {

    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)
    private val events = Channel<NetBankingPaymentEvents>(Channel.UNLIMITED)
    override val paymentEvents: Flow<NetBankingPaymentEvents> = events.receiveAsFlow()

    /**
     * Names are matched by exact full name, so "HDFC Bank" is marked popular but "HDFC" is not.
     */
    private val popularBanks = SupportBanksList.PopularBank.values().map { it.fullName }.toSet()

    init {
        scope.launch {
            // A failure's message is used as both message and reason, redirect and pending both
            // open their URL, and any other event is passed on as its toString text.
            netBankingHandler.events.collect { event ->
                when (event) {
                    PaymentEvent.PaymentInProgress -> events.trySend(NetBankingPaymentEvents.PaymentLoading)
                    is PaymentEvent.PaymentFailure -> events.trySend(NetBankingPaymentEvents.PaymentError(event.message, event.message))
                    is PaymentEvent.PaymentRedirect -> events.trySend(NetBankingPaymentEvents.OpenPaymentUrl(event.message))
                    is PaymentEvent.PaymentPending -> events.trySend(NetBankingPaymentEvents.OpenPaymentUrl(event.message))
                    else -> events.trySend(NetBankingPaymentEvents.PaymentStatusMessage(event.toString()))
                }
            }
        }
    }

    override fun onAction(action: NetBankingAction) {
        // FetchBanks and BankSelected answer at once; only ProceedToPay runs in the scope. A
        // choice with no downtime sends HideWarning, which clears a warning left by an earlier
        // bank.
        when (action) {
            is NetBankingAction.FetchBanks -> {
                // LoadingBanks goes out just before the list, because banksOf runs synchronously
                // in this call.
                events.trySend(NetBankingPaymentEvents.LoadingBanks)
                events.trySend(SupportBanksList(banksOf(action.gateway).map { SupportBanksList.BankDetails(it, it in popularBanks) }))
            }
            is NetBankingAction.BankSelected -> events.trySend(
                action.downTimeDetails?.let { NetBankingPaymentEvents.ShowWarning(it.text) } ?: NetBankingPaymentEvents.HideWarning
            )
            is NetBankingAction.ProceedToPay -> scope.launch {
                // The bank's name is passed for both bank arguments. PaymentLoadingFinished is
                // sent once payWithNetBanking returns.
                netBankingHandler.payWithNetBanking(action.modeOfPayment, action.bank.name, action.bank.name, false)
                events.trySend(NetBankingPaymentEvents.PaymentLoadingFinished)
            }
        }
    }

    /**
     * There is nothing to reset, because received events leave the channel.
     */
    override fun onPaymentEventConsumed() = Unit

    /**
     * Cancelling stops the event relay and any payment still running.
     */
    override fun close() {
        scope.cancel()
    }
}
