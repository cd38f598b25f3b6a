/*
 * Turns the UPI section's actions into payments through the shared payment state handle. It turns
 * the handle's events into UpiPaymentState values on one unlimited channel that the section
 * collects. Actions that list apps answer at once with the installed apps. Payments run in a
 * main-dispatcher scope, where a new one cancels the last. A typed UPI ID is checked against a
 * pattern, and when the mode carries auto renewal details the section is asked to confirm before
 * paying. close cancels both the event collection and any running payment.
 */
package com.zalvara.payments.screens.pp2.mop.upi

import com.zalvara.payments.data.api.model.UPIPayment
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import payment.PaymentEvent
import payment.PaymentStateHandle
import state.UpiPaymentState

/**
 * The UPI section's view model: pays through a UPI app or a UPI ID (asking first whether to renew
 * automatically where the mode offers it) and turns the payment's steps into the section's states.
 */
class UPIPaymentViewModel(
    private val upiHandler: PaymentStateHandle,
    private val installedUpiApps: () -> List<UpiPaymentState.ShowUpiApps.UpiAppInfo>,
    dispatchers: CoroutineDispatchers,
) : IUPIPaymentViewModel {

    /**
     * SupervisorJob keeps a failed or cancelled payment job from cancelling the event collector
     * launched in init.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)
    private val states = Channel<UpiPaymentState>(Channel.UNLIMITED)
    override val uiState: Flow<UpiPaymentState> = states.receiveAsFlow()

    /**
     * Set by LightningDealApplied and never cleared here; it is read at the moment each payment
     * starts.
     */
    private var extraDiscountApplied = false
    private var payment: Job? = null

    init {
        // Runs until close; each handle event becomes exactly one UI state.
        scope.launch { upiHandler.events.collect { states.trySend(it.toUpiState()) } }
    }

    override fun onAction(action: PaymentAction) {
        when (action) {
            // Cancels only the running payment job; the event collector keeps going.
            PaymentAction.Reset -> payment?.cancel()
            is PaymentAction.LightningDealApplied -> extraDiscountApplied = true
            is PaymentAction.FetchPopularUpiIntentApps ->
                states.trySend(UpiPaymentState.ShowPopularApps(installedUpiApps().filter { it.packageName in POPULAR_APPS }))
            is PaymentAction.FetchUpiSupportingApps -> states.trySend(UpiPaymentState.ShowUpiApps(installedUpiApps()))
            is PaymentAction.PayWithUPIIntent ->
                pay { upiHandler.payWithUpiApp(action.upiAppPackageName, action.modeOfPayment, extraDiscountApplied, action.isMandateOrder) }
            is PaymentAction.ValidateVpaAddressOrStartPayment -> validateVpa(action.vpa, action.modeOfPayment)
            is PaymentAction.PayWithUpiVpa -> payWithVpa(action.vpaAddress, action.modeOfPayment, action.isMandateOrder)
        }
    }

    /** A UPI ID is name@handle; where auto renewal is offered the member is asked about it first. */
    private fun validateVpa(vpa: String?, modeOfPayment: UPIPayment) {
        // A null ID becomes empty, which fails the pattern; surrounding spaces are dropped, so "
        // ab@xy " is checked as "ab@xy".
        val address = vpa?.trim().orEmpty()
        val autoRenewal = modeOfPayment.autoRenewalDetails
        when {
            !VPA.matches(address) -> states.trySend(UpiPaymentState.InvalidVpa)
            // The section answers with PayWithUpiVpa once the member confirms, carrying the
            // mandate choice made there.
            autoRenewal != null -> states.trySend(UpiPaymentState.VpaAutoRenewRequired(address, autoRenewal.isSelectedByDefault))
            else -> payWithVpa(address, modeOfPayment, false)
        }
    }

    private fun payWithVpa(vpa: String, modeOfPayment: UPIPayment, isMandateOrder: Boolean) =
        pay { upiHandler.payWithVpa(vpa, modeOfPayment, extraDiscountApplied, isMandateOrder) }

    private fun pay(block: suspend () -> Unit) {
        // Cancelling first keeps only one payment coroutine live, so a second pay action replaces
        // the first.
        payment?.cancel()
        payment = scope.launch { block() }
    }

    private fun PaymentEvent.toUpiState(): UpiPaymentState = when (this) {
        // PaymentPending becomes PaymentUnknown with the fixed PENDING text and the reason
        // "pending".
        PaymentEvent.PaymentInProgress -> UpiPaymentState.PlacingOrder
        is PaymentEvent.PaymentInfo -> UpiPaymentState.VerifyingPayment
        is PaymentEvent.PaymentSuccess -> UpiPaymentState.PaymentSuccess(message)
        is PaymentEvent.PaymentPending -> UpiPaymentState.PaymentUnknown(PENDING, "pending")
        is PaymentEvent.PaymentFailure -> UpiPaymentState.PaymentFailed(message)
        is PaymentEvent.PaymentCancelled -> UpiPaymentState.Cancelled
        is PaymentEvent.PaymentRedirect -> UpiPaymentState.Redirect(message)
        is PaymentEvent.PaymentDialog -> UpiPaymentState.PaymentStatusUpdate(message)
    }

    override fun onPaymentEventConsumed() = Unit

    override fun close() {
        scope.cancel()
    }

    private companion object {
        /**
         * Two to 256 word characters, dots or hyphens, then @ and 2 to 64 letters: "a.b@xy"
         * matches, "a@xy" fails on length and "ab@x1" fails on the digit.
         */
        val VPA = Regex("^[\\w.\\-]{2,256}@[a-zA-Z]{2,64}$")
        val POPULAR_APPS = setOf("com.google.android.apps.nbu.paisa.user", "com.phonepe.app", "in.org.npci.upiapp")
        const val PENDING = "Your payment is not confirmed yet. The order stays pending until it is paid."
    }
}
