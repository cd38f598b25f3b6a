/*
 * Builds the net banking section of the payment processor screen as an expandable section. When
 * the section content is built, it asks the view model for the supported banks. It then collects
 * the view model's payment events for the rest of the view's lifecycle, using them to toggle
 * loading and warning views, open the payment page and send tracking calls. Banks can be chosen
 * from a spinner or from six popular-bank buttons, and the buttons feed their choice through the
 * spinner. Bank choice and Proceed taps go back to the view model as actions, and every collected
 * event is reported back as consumed.
 */
package com.zalvara.payments.screens.pp2.mop.netbanking

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.widgets.ExpandableLayout
import app.databinding.EmiHeadingBinding
import app.databinding.NetBankingContentBinding
import kotlinx.coroutines.flow.collectLatest
import mopsection.PaymentIgnored
import mopsection.buildExpandableSection
import paymentsmodule.R
import spans.span
import viewext.expandHitArea

/**
 * Returns the section built by buildExpandableSection. The bank fetch and the event collection
 * start inside its content callback, not when this function is called.
 */
fun PaymentProcessorFragment.createNetBankingSection(
    orderSummaryDetails: OrderSummaryDetails,
    netBankingModeOfPayment: NetBankingPayment,
    viewModel: INetBankingPaymentViewModel,
    onHeadingClick: (layoutId: Int) -> Unit
): ExpandableLayout {

    return buildExpandableSection(
        R.layout.mop_netbanking_content,
        netBankingModeOfPayment,
        onHeadingClick
    ) { _: ExpandableLayout, headingBinding: EmiHeadingBinding, contentView: View ->
        val contentBinding = NetBankingContentBinding.bind(contentView)
        // The bank list is requested before collection starts. The reply arrives as LoadingBanks
        // and SupportBanksList events, which the collector started by setupSection handles.
        viewModel.onAction(NetBankingAction.FetchBanks(netBankingModeOfPayment.gateway))
        setupSection(
            netBankingModeOfPayment,
            orderSummaryDetails,
            headingBinding,
            contentBinding,
            viewModel
        )
    }
}

/**
 * Writes "Total Amount: " followed by the amount in bold. It runs with the order total each time
 * the bank list is set up, and again with the event's value on UpdateTotalAmount.
 */
private fun setTotalAmount(contentBinding: NetBankingContentBinding, totalAmount: String) {
    contentBinding.tvTotalAmount.text = span {
        text("Total Amount: ")
        bold { text(totalAmount) }
    }.build()
}

private fun PaymentProcessorFragment.setupSection(
    netBankingModeOfPayment: NetBankingPayment,
    orderSummaryDetails: OrderSummaryDetails,
    headingBinding: EmiHeadingBinding,
    contentBinding: NetBankingContentBinding,
    viewModel: INetBankingPaymentViewModel
) {
    // launchWhenStarted ties collection to the view lifecycle, so the UI is only touched while the
    // view is at least started. collectLatest cancels handling of an earlier event if a newer one
    // arrives while it is still suspended.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        viewModel.paymentEvents.collectLatest { event ->
            when (event) {
                is NetBankingPaymentEvents.SupportBanksList -> {
                    contentBinding.progressBarBankList.isVisible = false
                    // Runs again on every SupportBanksList event. Each run rebuilds the adapter,
                    // the listeners and the remembered selection from that event's bank list.
                    setupBankSelection(
                        netBankingModeOfPayment,
                        orderSummaryDetails,
                        headingBinding,
                        contentBinding,
                        event,
                        viewModel
                    )
                    contentBinding.contentGroup.isVisible = true
                }
                NetBankingPaymentEvents.LoadingBanks -> {
                    contentBinding.progressBarBankList.isVisible = true
                    // isInvisible keeps the content's layout space while hidden, so the section
                    // does not collapse while banks load.
                    contentBinding.contentGroup.isInvisible = true
                }
                is NetBankingPaymentEvents.ShowWarning -> {
                    contentBinding.tvMopWarning.isVisible = true
                    contentBinding.tvMopWarning.text = event.message
                }
                NetBankingPaymentEvents.HideWarning -> contentBinding.tvMopWarning.isVisible = false
                NetBankingPaymentEvents.Idle -> {
                }
                is NetBankingPaymentEvents.PaymentStatusMessage -> {
                    // Every tracking call here passes the toolbar title, next action, cart id and
                    // payment mode id, plus the event's own detail.
                    improvedPaymentFunnelTracking.trackPaymentStatus(
                        orderSummaryDetails.toolbarTitle,
                        orderSummaryDetails.nextAction,
                        netBankingModeOfPayment.cartDetails.id,
                        netBankingModeOfPayment.id,
                        event.message
                    )
                }
                is NetBankingPaymentEvents.PaymentError -> {
                    // The error is shown to the user and tracked. Proceed and the progress bar are
                    // reset after the when block.
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    improvedPaymentFunnelTracking.trackPaymentError(
                        orderSummaryDetails.toolbarTitle,
                        orderSummaryDetails.nextAction,
                        netBankingModeOfPayment.cartDetails.id,
                        netBankingModeOfPayment.id,
                        event.errorReason
                    )
                }
                is NetBankingPaymentEvents.OpenPaymentUrl -> {
                    // Only the launch of the payment page depends on this flag; the URL-opened
                    // tracking call runs either way.
                    if (orderSummaryDetails.shouldLaunchPaymentPage) {
                        val intent =
                            pp2FlowIntentProvider.createIntent(
                                requireContext(),
                                event.url,
                                orderSummaryDetails.entryPoint
                            )
                        startActivity(intent)
                    }
                    improvedPaymentFunnelTracking.trackPaymentUrlOpened(
                        orderSummaryDetails.toolbarTitle,
                        orderSummaryDetails.nextAction,
                        netBankingModeOfPayment.cartDetails.id,
                        netBankingModeOfPayment.id,
                        event.url
                    )
                }
                // Proceed stays disabled until the payment ends, which blocks repeat taps while a
                // payment is in flight.
                NetBankingPaymentEvents.PaymentLoading -> {
                    contentBinding.btnProceed.isEnabled = false
                    contentBinding.progressbar.isVisible = true
                }
                NetBankingPaymentEvents.PaymentLoadingFinished -> {
                    contentBinding.btnProceed.isEnabled = true
                    contentBinding.progressbar.isVisible = false
                    // Re-enables Proceed and hides the progress bar that PaymentLoading set, then
                    // records that loading ended.
                    improvedPaymentFunnelTracking.trackPaymentLoadingFinished(
                        orderSummaryDetails.toolbarTitle,
                        orderSummaryDetails.nextAction,
                        netBankingModeOfPayment.cartDetails.id,
                        netBankingModeOfPayment.id
                    )
                }
                is NetBankingPaymentEvents.Unhandled -> {
                }
                is NetBankingPaymentEvents.TrackEvent -> {
                    improvedPaymentFunnelTracking.trackEvent(
                        orderSummaryDetails.toolbarTitle,
                        orderSummaryDetails.nextAction,
                        netBankingModeOfPayment.cartDetails.id,
                        event.eventName,
                        netBankingModeOfPayment.id
                    )
                }
                is NetBankingPaymentEvents.UpdateTotalAmount -> {
                    setTotalAmount(contentBinding, event.amount)
                }
                is PaymentIgnored -> {
                }
            }
            // A payment error ends the loading state; other events, including tracking and idle
            // ones, leave Proceed and the progress bar as they are.
            if (event is NetBankingPaymentEvents.PaymentError) {
                contentBinding.btnProceed.isEnabled = true
                contentBinding.progressbar.isVisible = false
            }
            // Runs after every event, including Idle, Unhandled and PaymentIgnored ones that
            // change nothing on screen.
            viewModel.onPaymentEventConsumed()
        }
    }
}

private fun PaymentProcessorFragment.setupBankSelection(
    netBankingModeOfPayment: NetBankingPayment,
    orderSummaryDetails: OrderSummaryDetails,
    headingBinding: EmiHeadingBinding,
    contentBinding: NetBankingContentBinding,
    supportBanksList: NetBankingPaymentEvents.SupportBanksList,
    viewModel: INetBankingPaymentViewModel
) {
    setTotalAmount(contentBinding, orderSummaryDetails.totalAmount)
    // Shared by the spinner listener and the Proceed button. It starts as null on each setup, so
    // Proceed shows the error until a real bank is chosen again.
    var lastSelectedBank: NetBankingPaymentEvents.SupportBanksList.BankDetails? = null
    // Each popular bank button carries the bank's full name as its tag to match spinner entries
    val popularBankButtons = listOf(
        contentBinding.rbHdfc.apply {
            tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.HDFC.fullName
        },
        contentBinding.rbAxis.apply {
            tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.AXIS.fullName
        },
        contentBinding.rbIdbi.apply {
            tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.IDBI.fullName
        },
        contentBinding.rbIcici.apply {
            tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.ICICI.fullName
        },
        contentBinding.rbSbi.apply {
            tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.SBI.fullName
        },
        contentBinding.rbPnb.apply {
            tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.PNB.fullName
        }
    )
    // The list starts with an "All Banks" placeholder. For banks A and B the entries are "All
    // Banks", "A" and "B", so each bank's adapter position is one more than its index in banks.
    val spinnerAdapter = ArrayAdapter(
        requireContext(),
        androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
        listOf("All Banks") + supportBanksList.banks.map { it.name }
    )
    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    contentBinding.spinnerBanks.adapter = spinnerAdapter
    contentBinding.spinnerBanks.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
            // Picks the first bank whose name equals the selected text. The "All Banks"
            // placeholder matches none, so selecting it keeps the previous bank and sends no
            // action.
            supportBanksList.banks.firstOrNull { adapterView.selectedItem.toString() == it.name }
                ?.let { selectedBank ->
                    if (selectedBank != lastSelectedBank) {
                        // Finds buttons by matching their tag against the bank name, so a popular
                        // bank's name must equal one of the six fullName tags. Otherwise first
                        // throws NoSuchElementException.
                        if (lastSelectedBank?.isPopular == true) {
                            popularBankButtons.first { it.tag == lastSelectedBank?.name }.isChecked = false
                        }
                        // Checks the matching popular button when the bank was picked from the
                        // spinner, keeping the buttons and the spinner in step.
                        if (selectedBank.isPopular) {
                            popularBankButtons.first { it.tag == selectedBank.name }.isChecked = true
                        }
                        lastSelectedBank = selectedBank
                        // The view model gets the payment mode's downtime details together with
                        // the bank, and may answer with ShowWarning or HideWarning events.
                        viewModel.onAction(
                            NetBankingAction.BankSelected(
                                netBankingModeOfPayment.downTimeDetails,
                                selectedBank
                            )
                        )
                    }
                }
            // Clears the no-bank error on any selection, including the placeholder.
            contentBinding.tvError.isVisible = false
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    popularBankButtons.forEach { button ->
        button.expandHitArea(100)
        // A button click only unchecks the other button and moves the spinner. Updating
        // lastSelectedBank and sending BankSelected happen in onItemSelected. If the tag is not
        // among the adapter entries, getPosition returns -1.
        button.setOnClickListener { view ->
            popularBankButtons.firstOrNull { it.isChecked && it != view }?.isChecked = false
            contentBinding.tvError.isVisible = false
            contentBinding.spinnerBanks.setSelection(spinnerAdapter.getPosition(view.tag as String))
        }
    }
    contentBinding.btnProceed.setOnClickListener {
        // Copies the captured var into a local val so the null check smart-casts it for the call
        // below.
        val selectedBank = lastSelectedBank
        if (selectedBank != null) {
            viewModel.onAction(NetBankingAction.ProceedToPay(selectedBank, netBankingModeOfPayment))
        } else {
            // With no bank chosen, the error text is shown and no action reaches the view model.
            contentBinding.tvError.isVisible = true
        }
    }
}
