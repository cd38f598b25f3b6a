/*
 * Builds the PayPal section of the payment page as an expandable section. Its body shows a
 * downtime warning when the mode has one and shows the net payable total. It then wires the Next
 * button and progress group through payThroughGateway, which is given this mode wrapped in a
 * ModeOfPaymentSelected intent for the supplied view model.
 */
package com.zalvara.payments.screens.pp2.mop.paypal

import android.view.View
import app.databinding.PayPalSheetBinding
import com.nairshaadi.android.R
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.payThroughGateway
import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel
import mopsection.buildExpandableSection
import payment.PaymentIntent
import spans.span

/** The payment page's PayPal section: the total, then Pay, which goes on at PayPal. */
fun PaymentProcessorFragment.createPayPalSection(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: PayPalPayment,
    viewModel: IPaytmPaymentViewModel,
    onHeaderClick: (Int) -> Unit,
) = buildExpandableSection(R.layout.mop_paypal_content, modeOfPayment, onHeaderClick) { _, _, content ->
    val binding = PayPalSheetBinding.bind(content)
    // The warning appears only when downTimeDetails is set; otherwise the layout's own visibility
    // stands.
    modeOfPayment.downTimeDetails?.let {
        binding.warningTextView.text = it.text
        binding.warningTextView.visibility = View.VISIBLE
    }
    // Kept as a lambda so the same formatting is shown once here and also handed on to
    // payThroughGateway.
    val showTotal = { amount: String ->
        binding.totalAmountTextView.text = span {
            append("Total Amount: ")
            bold { append(amount) }
        }.build()
    }
    showTotal(orderSummaryDetails.netPayable)
    payThroughGateway(
        viewModel, orderSummaryDetails, modeOfPayment, pp2FlowIntentProvider, improvedPaymentFunnelTracking,
        binding.btnNext, binding.progressGroup, showTotal,
    ) { PaymentIntent.ModeOfPaymentSelected(modeOfPayment) }
}
