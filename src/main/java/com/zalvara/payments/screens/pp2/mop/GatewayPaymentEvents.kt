package com.zalvara.payments.screens.pp2.mop

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel
import com.zalvara.payments.screens.thank_you_page.ui.openThankYouPage
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import intents.EmiIntentFactory
import kotlinx.coroutines.flow.collectLatest
import payment.PaymentEvent
import payment.PaymentIntent

/**
 * A gateway mode's section (PayPal, card): a tap on [button] sends what [pay] makes of the form (null
 * when the form is not valid) to [viewModel]. The events that follow show in this section only,
 * as [progress] while the payment runs, the gateway's messages, and the gateway's page or the
 * pending order's status page when the order opens them, and the thank-you page once the order
 * [PaymentEvent.PaymentSuccess] names is paid; [onAmount] shows a new amount to pay.
 */
fun Fragment.payThroughGateway(
    viewModel: IPaytmPaymentViewModel,
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: ModeOfPayment,
    intentProvider: EmiIntentFactory,
    tracking: ImprovedPaymentFunnelTracking,
    button: View,
    progress: View,
    onAmount: (String) -> Unit,
    pay: () -> PaymentIntent?,
) {
    var paying = false
    button.setOnClickListener {
        val intent = pay() ?: return@setOnClickListener
        paying = true
        viewModel.handleUserIntent(intent)
    }
    val category = orderSummaryDetails.trackingCategory
    val label = orderSummaryDetails.trackingLabel
    val cartId = modeOfPayment.cartDetails.id
    fun done() {
        paying = false
        progress.visibility = View.GONE
        button.isEnabled = true
    }
    fun openPage(url: String) {
        if (orderSummaryDetails.isStatusScreenEnabled) {
            requireContext().startActivity(intentProvider.createIntent(requireContext(), url, orderSummaryDetails.source))
        }
    }
    fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        viewModel.paymentEvent.collectLatest { event ->
            if (!paying) return@collectLatest
            when (event) {
                PaymentEvent.PaymentInProgress -> {
                    progress.visibility = View.VISIBLE
                    button.isEnabled = false
                }
                is PaymentEvent.PaymentSuccess -> {
                    done()
                    requireContext().openThankYouPage(event.message)
                    tracking.trackPaymentSuccess(category, label, cartId, event.message, modeOfPayment.id)
                }
                is PaymentEvent.PaymentPending -> {
                    openPage(event.message)
                    tracking.trackPaymentPending(category, label, cartId, modeOfPayment.id, event.message)
                }
                is PaymentEvent.PaymentInfo -> toast(event.message)
                is PaymentEvent.PaymentCancelled -> {
                    done()
                    toast(event.message)
                    tracking.trackPaymentCancelled(category, label, cartId, modeOfPayment.id)
                }
                is PaymentEvent.PaymentDialog -> onAmount(event.message)
                is PaymentEvent.PaymentFailure -> {
                    done()
                    toast(event.message)
                    tracking.trackPaymentFailure(category, label, cartId, modeOfPayment.id, event.message)
                }
                is PaymentEvent.PaymentRedirect -> {
                    done()
                    openPage(event.message)
                    tracking.trackPaymentRedirect(category, label, cartId, modeOfPayment.id, event.message)
                }
            }
            viewModel.onPaymentEventConsumed()
        }
    }
}
