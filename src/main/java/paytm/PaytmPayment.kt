/*
 * Adds the Paytm section to the revamped payment page as an expandable mode-of-payment section.
 * When the content view is bound, it shows any downtime warning, writes the offer and total text,
 * and wires the Pay with Paytm button and progress bar to the gateway flow, which can redraw the
 * total.
 */
package paytm

import android.view.View
import app.databinding.PayWithPaytmBinding
import com.nairshaadi.android.R
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.mop.payThroughGateway
import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel
import mopsection.addExpandableMopSection
import payment.PaymentIntent
import spans.span

/**
 * The revamped payment page's Paytm section: the wallet's cashback offer (its middle part in
 * italics) and the total, then Pay with Paytm.
 */
fun PaymentProcessorFragmentV2.renderPaytmPayment(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: PaytmPayment,
    viewModel: IPaytmPaymentViewModel,
    onHeaderClick: (Int) -> Unit,
) = addExpandableMopSection(R.layout.mop_paytm_content_v2, modeOfPayment, onHeaderClick) { _, _, content ->
    val binding = PayWithPaytmBinding.bind(content)
    // The warning is shown only when downtime details exist; nothing here hides it otherwise.
    modeOfPayment.downTimeDetails?.let {
        binding.warningTextLayout.mopWarningTextView.text = it.text
        binding.warningTextLayout.root.visibility = View.VISIBLE
    }
    // Kept as a lambda so payThroughGateway can redraw the text with a new amount. For example,
    // offer parts "Get ", "10%" and " back" with amount 499 read "Get 10% back", then a line
    // break, then "Total Amount: 499", with 10% in italics and 499 in bold.
    val showTotal = { amount: String ->
        binding.descriptionTextView.text = span {
            // Without a cashback offer only the total line is written.
            modeOfPayment.cashbackOffer?.let { offer ->
                append(offer.text1)
                italic { append(offer.text2) }
                append(offer.text3 + "\n")
            }
            append("Total Amount: ")
            bold { append(amount) }
        }.build()
    }
    // The first draw uses the order's net payable amount.
    showTotal(orderSummaryDetails.netPayable)
    payThroughGateway(
        viewModel, orderSummaryDetails, modeOfPayment, pp2FlowIntentProvider, improvedPaymentFunnelTracking,
        binding.payWithPaytmButton, binding.progressBar, showTotal,
    ) { PaymentIntent.ModeOfPaymentSelected(modeOfPayment) }
}
