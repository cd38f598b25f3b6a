/*
 * Turns dispatched EMI actions into one stream of payment events for the screen. LoadBanks fetches
 * bank details on the IO dispatcher and publishes either the mapped list or a failure through a
 * state flow. A lightning deal publishes a banner through a separate replayed shared flow, and
 * paymentEvents merges both flows.
 */
package com.zalvara.payments.screens.pp2.mop.emi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.EmiBankDetailsApi
import com.zalvara.payments.data.api.model.api_response.EmiBank
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import result.ApiError
import result.ErrorResult
import result.LoadingResult
import result.Success

internal class EMIPaymentViewModel(
    private val emiBankDetailsApi: EmiBankDetailsApi,
    private val appCoroutineDispatchers: CoroutineDispatchers,
) : ViewModel(),
    IEMIPaymentViewModel {

    private var eventEmitted = false

    /**
     * Starts at NoAction, which a new collector receives first. It holds only the latest bank
     * result and skips re-emitting a value equal to the current one.
     */
    private val eventFlow =
        MutableStateFlow<EMIPaymentEvent>(EMIPaymentEvent.NoAction)
    /**
     * With a replay of one and DROP_OLDEST, tryEmit never fails to buffer, and a late collector
     * still receives the most recent banner.
     */
    private val bannerFlow = MutableSharedFlow<EMIPaymentEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * The merge gives no ordering between a bank event and a banner event.
     */
    override val paymentEvents: Flow<EMIPaymentEvent> = merge(eventFlow, bannerFlow)

    override fun dispatchAction(action: EMIPaymentAction) {
        when (action) {
            EMIPaymentAction.LoadBanks -> {
                // Each LoadBanks starts its own request; if two overlap, whichever finishes last
                // sets the state flow's value.
                viewModelScope.launch(appCoroutineDispatchers.ioDispatcher) {
                    val emiBanksResult = emiBankDetailsApi.getEmiBankDetails()
                    when (emiBanksResult) {
                        is Success -> {
                            eventFlow.emit(
                                EMIPaymentEvent.SupportedEMIBanks(
                                    data = emiBanksResult.data.banks.map {
                                        EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails(
                                            bankCode = it.bankCode,
                                            bankName = it.bankName,
                                            emiOptions = it.emiOptions,
                                            iconUrl = it.bankIcon,
                                            isPopularBank = isPopularBank(it)
                                        )
                                    }
                                )
                            )
                        }
                        is ApiError, is ErrorResult -> {
                            eventFlow.emit(EMIPaymentEvent.SomethingWentWrong)
                        }
                        is LoadingResult -> {
                            // TODO Add any loading with data if required
                        }
                    }
                }
            }
            is EMIPaymentAction.LightningDealApplied -> {
                // Set on the caller's thread, kept apart from the bank list event.
                bannerFlow.tryEmit(
                    EMIPaymentEvent.ShowLightningDealBanner(action.formattedAmount))
                eventEmitted = true
            }
        }
    }

    private fun isPopularBank(bank: EmiBank): Boolean {
        // A bank counts as popular only if its bankName exactly equals some entry's fullName, so
        // any difference in case or spacing gives false.
        return EMIPaymentEvent.SupportedEMIBanks.PopularBankList.values().any {
            it.fullName == bank.bankName
        }
    }

    override fun onPaymentEventConsumed() {
        // no-op
    }

    override fun close() {
        // Cancelling the scope stops in-flight bank requests, and any LoadBanks dispatched
        // afterwards never runs.
        viewModelScope.cancel()
    }
}
