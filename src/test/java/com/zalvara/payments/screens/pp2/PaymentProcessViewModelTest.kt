/*
 * Drives the payment page's view model with a canned page loader and hand-written fakes for its
 * EMI, net-banking and UPI parts, then checks the state and events it exposes. Only the EMI fake
 * keeps anything: each dispatched action is added to emiActions, so the lightning-deal test can
 * see what the view model forwarded. A LoadPaymentOptions intent starts the load and its outcome
 * is read from state at once, while the lightning-deal event shows up only after the main looper
 * is idled.
 */
package com.zalvara.payments.screens.pp2

import com.zalvara.payments.data.api.model.CartDetails
import com.zalvara.payments.data.api.model.PP2PageData
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.GstSummaryTexts
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.screens.pp2.mop.emi.EMIPaymentAction
import com.zalvara.payments.screens.pp2.mop.emi.IEMIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.netbanking.INetBankingPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.netbanking.NetBankingAction
import com.zalvara.payments.screens.pp2.mop.upi.IUPIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.upi.PaymentAction
import core.dispatchers.CoroutineDispatchers
import intent.LoadPaymentOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import state.UpiPaymentState

@RunWith(RobolectricTestRunner::class)
class PaymentProcessViewModelTest {

    /**
     * Filled by the EMI fake's dispatchAction in call order; JUnit creates a new instance of the
     * class for each test, so no test sees another's actions.
     */
    private val emiActions = mutableListOf<EMIPaymentAction>()

    private val emi = object : IEMIPaymentViewModel {
        override val paymentEvents: Flow<EMIPaymentEvent> = emptyFlow()
        override fun onPaymentEventConsumed() {}
        override fun dispatchAction(action: EMIPaymentAction) { emiActions += action }
        override fun close() {}
    }
    private val netBanking = object : INetBankingPaymentViewModel {
        override val paymentEvents: Flow<NetBankingPaymentEvents> = emptyFlow()
        override fun onAction(action: NetBankingAction) {}
        override fun onPaymentEventConsumed() {}
        override fun close() {}
    }
    private val upi = object : IUPIPaymentViewModel {
        override val uiState: Flow<UpiPaymentState> = emptyFlow()
        override fun onAction(action: PaymentAction) {}
        override fun onPaymentEventConsumed() {}
        override fun close() {}
    }

    /**
     * With the cart's 500.0 extra discount, this 5000 total gives the ₹4,500 asserted later: 5000
     * − 500 = 4500, shown with the rupee sign and a thousands separator.
     */
    private val order = OrderSummaryDetails(currency = "INR", unformattedTotalAmount = 5000)
    private val cart = CartDetails("cart-1", "OS_1Y", "INR", "IN", isLightningDealApplicable = true, extraDiscountAmount = 500.0)
    private val page = PP2PageData(
        "10.0.0.1",
        cart,
        listOf(UPIPayment("upi", Category.UPI, cart)),
        GstSummaryTexts("GST 18%", "To pay"),
    )

    /**
     * Each test passes its own loader, so one helper covers both a page that loads and a loader
     * that throws. Several dispatcher slots are Unconfined, and the tests read state right after
     * sendIntent without idling, so they rely on the load finishing inline.
     */
    private fun viewModel(load: suspend (OrderSummaryDetails) -> PP2PageData) = PaymentProcessViewModel(
        order, load, emi, netBanking, upi,
        CoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Main, Dispatchers.Default, Dispatchers.Main.immediate, Dispatchers.Unconfined),
    )

    @Test
    fun loadingThePageShowsItsModesOrTheFailure() {
        val loaded = viewModel { page }
        loaded.sendIntent(LoadPaymentOptions(Unit))
        val state = loaded.state.value as PaymentProcessState.Loaded
        assertEquals(listOf("upi"), state.modesOfPayment.map { it.id })
        assertTrue(state.showGstSummary)
        assertEquals("10.0.0.1", state.footerValue())

        // error throws an IllegalStateException, and the expected Error state carries exactly its
        // message.
        val failed = viewModel { error("no network") }
        failed.sendIntent(LoadPaymentOptions(Unit))
        assertEquals(PaymentProcessState.Error("no network"), failed.state.value)
    }

    @Test
    fun theLightningDealIsOfferedOnLeavingAndTakesItsDiscountOffTheTotal() {
        val viewModel = viewModel { page }
        viewModel.sendIntent(LoadPaymentOptions(Unit))

        viewModel.onLightningDealBackPressed()
        // The deal event becomes visible only after the main looper runs its queued work.
        ShadowLooper.idleMainLooper()
        assertEquals(PaymentProcessEvent.ShowLightningDeal, viewModel.events.value)

        assertEquals("₹4,500", viewModel.totalAmountWithExtraDiscount())
        viewModel.applyLightningDeal()
        assertEquals(listOf(EMIPaymentAction.LightningDealApplied("₹4,500")), emiActions)
    }
}
