package com.zalvara.payments.screens.pp2

import app.currency.formatCurrencyAmount
import app.state.StateViewModel
import com.zalvara.payments.data.api.model.PP2PageData
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.mop.emi.EMIPaymentAction
import com.zalvara.payments.screens.pp2.mop.emi.IEMIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.netbanking.INetBankingPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.upi.IUPIPaymentViewModel
import core.dispatchers.CoroutineDispatchers
import intent.LightningDealShown
import intent.LoadPaymentOptions
import intent.PaymentProcessIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payment.PaymentEvent
import payment.PaymentIntent

/**
 * The payment page of one order: loads its cart and modes of payment, offers the lightning deal on
 * the way out, and holds the view models of the mode sections; the gateway modes' sections (Paytm,
 * PayPal, card) talk to it as their own view model, which it hands on to [gatewayViewModel] (a card
 * to [cardViewModel]); with none given, no gateway payment can start and each one tried fails.
 */
class PaymentProcessViewModel(
    private val orderSummaryDetails: OrderSummaryDetails,
    private val loadPageData: suspend (OrderSummaryDetails) -> PP2PageData,
    val emiViewModel: IEMIPaymentViewModel,
    val netBankingViewModel: INetBankingPaymentViewModel,
    val upiViewModel: IUPIPaymentViewModel,
    dispatchers: CoroutineDispatchers,
    private val gatewayViewModel: IPaytmPaymentViewModel? = null,
    private val cardViewModel: IPaytmPaymentViewModel? = null,
) : StateViewModel<PaymentProcessState, PaymentProcessEvent, PaymentProcessIntent>(
    PaymentProcessState.Loading,
    dispatchers,
), IPaytmPaymentViewModel {
    /** Builds the page's view model for an order. */
    fun interface Factory {
        fun create(summaryDetails: OrderSummaryDetails): PaymentProcessViewModel
    }

    /** True while a payment's result is being checked with the payment service. */
    private val verifyingPayment = MutableStateFlow(false)

    fun checkingPaymentStatus(): StateFlow<Boolean> = verifyingPayment

    fun sendIntent(intent: PaymentProcessIntent) = add(intent)

    override fun handleAction(action: PaymentProcessIntent) {
        when (action) {
            is LoadPaymentOptions -> scope.launch(dispatchers.ioDispatcher) {
                setState(PaymentProcessState.Loading)
                setState(
                    runCatching { loadPageData(orderSummaryDetails) }.fold(
                        { PaymentProcessState.Loaded(it) },
                        { PaymentProcessState.Error(it.message) },
                    ),
                )
            }
            LightningDealShown -> Unit
        }
    }

    /** The failure of a gateway payment tried with no gateway view model; null once consumed. */
    private val noGatewayEvent = MutableStateFlow<PaymentEvent?>(null)

    override val paymentEvent: Flow<PaymentEvent> = merge(
        gatewayViewModel?.paymentEvent ?: noGatewayEvent.filterNotNull(),
        cardViewModel?.paymentEvent ?: emptyFlow(),
    )

    override fun handleUserIntent(intent: PaymentIntent) {
        val target = if (intent is PaymentIntent.PayWithCard) cardViewModel ?: gatewayViewModel else gatewayViewModel
        target?.handleUserIntent(intent)
            ?: noGatewayEvent.update { PaymentEvent.PaymentFailure("This payment mode is not available right now") }
    }

    override fun onPaymentEventConsumed() {
        cardViewModel?.onPaymentEventConsumed()
        gatewayViewModel?.onPaymentEventConsumed() ?: noGatewayEvent.update { null }
    }

    override fun close() {
        gatewayViewModel?.close()
        cardViewModel?.close()
    }

    fun onLightningDealBackPressed() = emitEvent(PaymentProcessEvent.ShowLightningDeal)

    /** The order's total less the cart's lightning-deal discount, with its currency. */
    fun totalAmountWithExtraDiscount(): String {
        val cart = (state.value as? PaymentProcessState.Loaded)?.cartDetails
        val discount = cart?.extraDiscountAmount?.toInt() ?: 0
        return (orderSummaryDetails.unformattedTotalAmount - discount)
            .formatCurrencyAmount(orderSummaryDetails.currency)
    }

    /** Shows the discounted total in the sections that show a total. */
    fun applyLightningDeal() {
        emiViewModel.dispatchAction(EMIPaymentAction.LightningDealApplied(totalAmountWithExtraDiscount()))
    }

    override fun onCleared() {
        emiViewModel.close()
        netBankingViewModel.close()
        upiViewModel.close()
        gatewayViewModel?.close()
        cardViewModel?.close()
        super.onCleared()
    }
}
