/*
 * Builds the card section as an expandable section and binds its form: the downtime warning, a
 * total line and the Pay button, wired through payThroughGateway. Its pay lambda validates the
 * fields and returns a PayWithCard intent, or null when a field fails. The same showTotal writes
 * the first net payable and any later amount the gateway reports. Checks run in a fixed order and
 * stop at the first failing field, so each tap shows at most one error.
 */
package com.zalvara.payments.screens.pp2.mop.card

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.nairshaadi.android.R
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.payThroughGateway
import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import intents.EmiIntentFactory
import mopsection.buildExpandableSection
import payment.PaymentIntent
import spans.span

/** The payment page's card section: the card's number, name, expiry and CVV, then Pay. */
fun PaymentProcessorFragment.createCardSection(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: CardPayment,
    viewModel: IPaytmPaymentViewModel,
    checkCvvLength: Boolean,
    onHeaderClick: (Int) -> Unit,
) = buildExpandableSection(R.layout.mop_card_content, modeOfPayment, onHeaderClick) { _, _, content ->
    bindCardContent(content, orderSummaryDetails, modeOfPayment, viewModel, checkCvvLength, pp2FlowIntentProvider, improvedPaymentFunnelTracking)
}

/**
 * Binds the card form in [content]. The card number must have 12 to 19 digits, the expiry be MM/YY
 * with a real month, and the CVV 3 or 4 digits; with [checkCvvLength] it must be 4 digits for an
 * American Express card (number starting 34 or 37) and 3 for any other. A field that fails shows
 * its error and nothing is sent.
 */
fun Fragment.bindCardContent(
    content: View,
    orderSummaryDetails: OrderSummaryDetails,
    cardPayment: CardPayment,
    viewModel: IPaytmPaymentViewModel,
    checkCvvLength: Boolean,
    intentProvider: EmiIntentFactory,
    tracking: ImprovedPaymentFunnelTracking,
) {
    val number = content.findViewById<EditText>(R.id.card_number_edit_text)
    val name = content.findViewById<EditText>(R.id.name_on_card_edit_text)
    val expiry = content.findViewById<EditText>(R.id.expiry_edit_text)
    val cvv = content.findViewById<EditText>(R.id.cvv_edit_text)
    val total = content.findViewById<TextView>(R.id.tv_total_amount)
    val warning = content.findViewById<TextView>(R.id.mop_warning)
    // The warning is shown only when the mode carries downtime details.
    cardPayment.downTimeDetails?.let {
        warning.text = it.text
        warning.visibility = View.VISIBLE
    }
    // Passed as onAmount, so an amount from a PaymentDialog event replaces the total in the same
    // bold format.
    val showTotal = { amount: String ->
        total.text = span {
            append("Total Amount: ")
            bold { append(amount) }
        }.build()
    }
    showTotal(orderSummaryDetails.netPayable)
    payThroughGateway(
        viewModel, orderSummaryDetails, cardPayment, intentProvider, tracking,
        content.findViewById(R.id.btn_next), content.findViewById(R.id.progress_bar), showTotal,
    ) {
        // Non-digits such as spaces and dashes are dropped, so "4111 1111 1111 1111" yields 16
        // digits, and these digits are what is sent.
        val digits = number.text.toString().filter { it.isDigit() }
        // "07/25" splits into month "07" and year "25". Without a slash the year is empty and
        // fails the expiry check. Any parts after the second are ignored.
        val (month, year) = expiry.text.toString().split("/").map { it.trim() }.let { it.getOrElse(0) { "" } to it.getOrElse(1) { "" } }
        val cvvDigits = cvv.text.toString()
        val amex = digits.startsWith("34") || digits.startsWith("37")
        // With checkCvvLength, "1234" passes only for a number starting 34 or 37. Without it, any
        // 3 or 4 digits pass. An empty CVV passes the digit test but fails both length tests.
        val cvvValid = cvvDigits.all { it.isDigit() } &&
            if (checkCvvLength) cvvDigits.length == (if (amex) 4 else 3) else cvvDigits.length in 3..4
        when {
            digits.length !in 12..19 -> number.error = "Please enter a valid card number"
            name.text.isBlank() -> name.error = "Please enter the name on the card"
            // "00" and "13" fail the month range. "7" passes, because toIntOrNull reads a single
            // digit. The year must be exactly two digits.
            month.toIntOrNull() !in 1..12 || year.length != 2 || year.toIntOrNull() == null -> expiry.error = "Please enter the expiry as MM/YY"
            !cvvValid -> cvv.error = "Please enter a valid CVV"
            else -> return@payThroughGateway PaymentIntent.PayWithCard(cardPayment, digits, name.text.toString().trim(), month, year, cvvDigits)
        }
        // Reached after any error branch; returning null makes payThroughGateway send nothing.
        null
    }
}
