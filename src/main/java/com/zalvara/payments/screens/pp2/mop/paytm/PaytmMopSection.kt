/*
 * Builds the Paytm payment-method section of the payment processor fragment as an expandable
 * section. When its content is bound, the code shows an optional downtime warning, adds an
 * optional cashback label to the section header, shows the total payable and wires the Next button
 * to send a mode-of-payment intent to the view model. It then collects the view model's payment
 * events while the fragment's view is started. Each event updates the progress bar and button,
 * shows toasts, may open a status screen, and reports tracking. After each event is handled, the
 * view model is told that it was consumed.
 */
package com.zalvara.payments.screens.pp2.mop.paytm

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope

import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment

import app.databinding.EmiHeadingBinding
import app.databinding.PaymentStatusBinding

import extensions.px

import kotlinx.coroutines.flow.collectLatest

import payment.PaymentEvent.PaymentCancelled
import payment.PaymentEvent.PaymentDialog
import payment.PaymentEvent.PaymentFailure
import payment.PaymentEvent.PaymentInProgress
import payment.PaymentEvent.PaymentInfo
import payment.PaymentEvent.PaymentPending
import payment.PaymentEvent.PaymentRedirect
import payment.PaymentEvent.PaymentSuccess
import mopsection.PaymentIgnored
import mopsection.buildExpandableSection
import payment.PaymentIntent as BlueTickViewModel

import resources.R

import spans.span

/**
 * Returns whatever buildExpandableSection produces. The section's content view is bound as a
 * PaymentStatusBinding, and the lambda's first argument is ignored.
 */
internal fun PaymentProcessorFragment.buildPaytmSection(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: PaytmPayment,
    viewModel: IPaytmPaymentViewModel,
    onHeaderClick: (Int) -> Unit
) = buildExpandableSection(
    layout = R.layout.mop_paytm_content,
    model = modeOfPayment,
    onHeaderClick = onHeaderClick,
    bindContent = { _, mopHeadingBinding, contentView ->
        bindPaytmContent(
            orderSummaryDetails,
            modeOfPayment,
            mopHeadingBinding,
            PaymentStatusBinding.bind(contentView),
            viewModel
        )
    }
)

private fun setTotalAmountText(
    contentBinding: PaymentStatusBinding,
    netPayable: String
) {
    // Replaces the whole text, so repeated calls don't stack. For a netPayable of "₹499", the text
    // reads "Total Amount: " followed by a bold "₹499". It is called once at bind time with the
    // order's net payable and again for each PaymentDialog event.
    contentBinding.tvTotalPayablePaytm.text = span {
        append("Total Amount: ")
        bold {
            append(netPayable)
        }
    }.build()
}

private fun PaymentProcessorFragment.bindPaytmContent(
    orderSummaryDetails: OrderSummaryDetails,
    paytmPayment: PaytmPayment,
    mopHeadingBinding: EmiHeadingBinding,
    contentBinding: PaymentStatusBinding,
    paymentProcessorViewModel: IPaytmPaymentViewModel,
) {
    with(contentBinding) {
        // The warning is visible only when downtime details exist. GONE, unlike INVISIBLE, lets
        // the layout reclaim the space when there are none.
        if (paytmPayment.downTimeDetails != null) {
            mopWarning.text = paytmPayment.downTimeDetails.text
            mopWarning.visibility = View.VISIBLE
        } else {
            mopWarning.visibility = View.GONE
        }
        // The cashback label goes into the heading binding, not into this content binding.
        addCashbackOffer(paytmPayment, mopHeadingBinding)
        setTotalAmountText(contentBinding, orderSummaryDetails.netPayable)
        // The click only sends the intent. Progress and the outcome arrive later through
        // paymentEvent, which the collector below handles.
        btnNext.setOnClickListener {
            paymentProcessorViewModel.handleUserIntent(BlueTickViewModel.ModeOfPaymentSelected(paytmPayment))
        }
        // Handles each payment event, then marks it as consumed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends collection while the view lifecycle is below STARTED. The
            // job is tied to viewLifecycleOwner, so it is cancelled when the view is destroyed.
            paymentProcessorViewModel.paymentEvent.collectLatest { paymentEvent ->
                when (paymentEvent) {
                    // Disabling the button while the progress bar shows prevents a second
                    // submission until a later event re-enables it.
                    PaymentInProgress -> {
                        progressbar.visibility = View.VISIBLE
                        btnNext.isEnabled = false
                    }
                    is PaymentSuccess -> {
                        // Success, cancel, failure and redirect each hide the progress bar and
                        // re-enable the button, so the user can act again.
                        progressbar.visibility = View.GONE
                        btnNext.isEnabled = true

                        improvedPaymentFunnelTracking.trackPaymentSuccess(
                            orderSummaryDetails.trackingCategory,
                            orderSummaryDetails.trackingLabel,
                            paytmPayment.cartDetails.id,
                            paymentEvent.message,
                            paytmPayment.id,
                        )
                    }
                    is PaymentPending -> {
                        // The status screen opens only when the order enables it. Tracking below
                        // runs either way.
                        if (orderSummaryDetails.isStatusScreenEnabled) {
                            // Both this@bindPaytmContent references point at the fragment. The
                            // redirect branch makes the same calls without the qualifier.
                            this@bindPaytmContent.requireContext().startActivity(
                                this@bindPaytmContent.pp2FlowIntentProvider.createIntent(
                                    this@bindPaytmContent.requireContext(),
                                    paymentEvent.message,
                                    orderSummaryDetails.source
                                )
                            )
                        }
                        // Unlike trackPaymentSuccess, this call passes the payment id before the
                        // event message.
                        improvedPaymentFunnelTracking.trackPaymentPending(
                            orderSummaryDetails.trackingCategory,
                            orderSummaryDetails.trackingLabel,
                            paytmPayment.cartDetails.id,
                            paytmPayment.id,
                            paymentEvent.message,
                        )
                    }
                    is PaymentInfo -> Toast.makeText(
                        this@bindPaytmContent.requireContext(),
                        paymentEvent.message,
                        Toast.LENGTH_LONG
                    ).show()
                    is PaymentCancelled -> {
                        // After restoring the controls, the cancel message is shown as a long
                        // toast. The cancel is then tracked without the message.
                        progressbar.visibility = View.GONE
                        btnNext.isEnabled = true
                        Toast.makeText(
                            this@bindPaytmContent.requireContext(),
                            paymentEvent.message,
                            Toast.LENGTH_LONG
                        ).show()

                        improvedPaymentFunnelTracking.trackPaymentCancelled(
                            orderSummaryDetails.trackingCategory,
                            orderSummaryDetails.trackingLabel,
                            paytmPayment.cartDetails.id,
                            paytmPayment.id
                        )
                    }
                    is PaymentDialog -> {
                        // For this event, the message is treated as the amount to display and is
                        // rendered through the same "Total Amount" format.
                        setTotalAmountText(contentBinding, paymentEvent.message)
                    }
                    is PaymentFailure -> {
                        // This mirrors the cancel branch: restore the controls, toast the message,
                        // and track the failure without the message.
                        progressbar.visibility = View.GONE
                        btnNext.isEnabled = true
                        Toast.makeText(
                            this@bindPaytmContent.requireContext(),
                            paymentEvent.message,
                            Toast.LENGTH_LONG
                        ).show()

                        improvedPaymentFunnelTracking.trackPaymentFailure(
                            orderSummaryDetails.trackingCategory,
                            orderSummaryDetails.trackingLabel,
                            paytmPayment.cartDetails.id,
                            paytmPayment.id
                        )
                    }
                    is PaymentRedirect -> {
                        // This combines the cancel branch's control reset with the pending
                        // branch's conditional status-screen launch and message-carrying tracking.
                        progressbar.visibility = View.GONE
                        btnNext.isEnabled = true
                        if (orderSummaryDetails.isStatusScreenEnabled) {
                            requireContext().startActivity(
                                pp2FlowIntentProvider.createIntent(
                                    requireContext(),
                                    paymentEvent.message,
                                    orderSummaryDetails.source
                                )
                            )
                        }
                        improvedPaymentFunnelTracking.trackPaymentRedirect(
                            orderSummaryDetails.trackingCategory,
                            orderSummaryDetails.trackingLabel,
                            paytmPayment.cartDetails.id,
                            paytmPayment.id,
                            paymentEvent.message,
                        )
                    }
                    is PaymentIgnored -> {
                    }
                }
                // This runs after every branch, including PaymentInfo and PaymentIgnored, which
                // otherwise change nothing on screen.
                paymentProcessorViewModel.onPaymentEventConsumed()
            }
        }
    }
}

private fun PaymentProcessorFragment.addCashbackOffer(
    paytmPayment: PaytmPayment,
    mopHeadingBinding: EmiHeadingBinding
) {
    // The span is built from three parts, text1, then text2 in italics, then text3. It is null
    // when there is no offer, and in that case nothing is added to the header.
    val cashbackTextSpan = if (paytmPayment.cashbackOffer != null) {
        span {
            append(paytmPayment.cashbackOffer.text1)
            italic {
                append(paytmPayment.cashbackOffer.text2)
            }
            append(paytmPayment.cashbackOffer.text3)
        }.build()
    } else null
    if (cashbackTextSpan != null) {
        // A new text view is created with wrap-content size. It is placed at the end side of the
        // frame and given an end margin.
        val heading = AppCompatTextView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END
            ).apply {
                marginEnd = 40.px
            }
            text = cashbackTextSpan
        }
        // The label is added to the header's flPayment frame alongside its existing children.
        mopHeadingBinding.flPayment.addView(heading)
    }
}
