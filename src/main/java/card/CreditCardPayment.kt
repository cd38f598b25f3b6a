package card

import com.nairshaadi.android.R
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.mop.card.bindCardContent
import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel
import mopsection.addExpandableMopSection

/** The revamped payment page's credit card section: the card form of the first page. */
fun PaymentProcessorFragmentV2.renderCreditCardPayment(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: CardPayment,
    viewModel: IPaytmPaymentViewModel,
    checkCvvLength: Boolean,
    onHeaderClick: (Int) -> Unit,
) = addExpandableMopSection(R.layout.mop_card_content, modeOfPayment, onHeaderClick) { _, _, content ->
    bindCardContent(content, orderSummaryDetails, modeOfPayment, viewModel, checkCvvLength, pp2FlowIntentProvider, improvedPaymentFunnelTracking)
}
