/*
 * Builds the expandable EMI payment section, binding its content view as a bank list whose setup
 * asks the view model to load banks and then reacts to its event flow. When supported banks
 * arrive, a spinner and three popular-bank radio buttons are wired so that picking from either
 * keeps the other in step, with the chosen bank held in a local variable shared by the listeners.
 * The next button starts the payment flow only after a bank is chosen. The total amount is
 * rendered during that setup and replaced when a lightning-deal event brings a new amount.
 */
package com.zalvara.payments.screens.pp2.mop.emi

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.widgets.ExpandableLayout
import app.databinding.BankListBinding
import app.databinding.EmiHeadingBinding
import kotlinx.coroutines.flow.collectLatest
import app.resources2.Layout2
import mopsection.PaymentIgnored
import mopsection.buildExpandableSection
import spans.span
import viewext.expandHitArea

fun PaymentProcessorFragment.createEmiSection(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: EMIPayment,
    viewModel: IEMIPaymentViewModel,
    onHeaderClick: (Int) -> Unit
): ExpandableLayout =
    buildExpandableSection(
        layout = Layout2.mop_emi_content,
        model = modeOfPayment,
        onHeaderClick = onHeaderClick
    ) { _, emiHeadingBinding, contentView ->
        setUpUI(orderSummaryDetails, modeOfPayment, viewModel, emiHeadingBinding, BankListBinding.bind(contentView))
    }

/**
 * Writes "Total Amount: " followed by the amount in bold, replacing any earlier text.
 */
private fun BankListBinding.renderTotalAmount(totalAmount: String) {
    totalAmountText.text = span {
        text("Total Amount: ")
        bold { text(totalAmount) }
    }.build()
}

private fun PaymentProcessorFragment.setUpUI(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: EMIPayment,
    viewModel: IEMIPaymentViewModel,
    emiHeadingBinding: EmiHeadingBinding,
    contentBinding: BankListBinding
) {
    // The load request is dispatched before collection starts, so the resulting event reaches the
    // collector only if the view model's flow keeps or replays it.
    viewModel.dispatchAction(EMIPaymentAction.LoadBanks)
    // Collection runs only while the view is at least started, and it stops with the view
    // lifecycle.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        viewModel.paymentEvents.collectLatest {
            when (it) {
                EMIPaymentEvent.SomethingWentWrong -> {
                    contentBinding.bankListProgressBar.visibility = View.GONE
                    contentBinding.mopWarning.text = "Something went wrong. Please try again."
                    contentBinding.mopWarning.visibility = View.VISIBLE
                }
                // NoAction and PaymentIgnored are deliberately left with no UI change.
                EMIPaymentEvent.NoAction -> {
                }
                is EMIPaymentEvent.SupportedEMIBanks -> {
                    contentBinding.bankListProgressBar.visibility = View.GONE
                    populateBankSpinner(orderSummaryDetails, modeOfPayment, emiHeadingBinding, contentBinding, it.banks, viewModel)
                    contentBinding.contentGroup.visibility = View.VISIBLE
                }
                is EMIPaymentEvent.ShowLightningDealBanner -> {
                    contentBinding.renderTotalAmount(it.formattedAmount)
                }
                is PaymentIgnored -> {
                }
            }
        }
    }
}

private fun PaymentProcessorFragment.populateBankSpinner(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: EMIPayment,
    emiHeadingBinding: EmiHeadingBinding,
    contentBinding: BankListBinding,
    banks: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>,
    viewModel: IEMIPaymentViewModel
) {
    // A downtime notice shows in the warning view; otherwise that view is hidden, which also
    // clears any earlier error shown there.
    if (modeOfPayment.downTimeDetails != null) {
        contentBinding.mopWarning.text = modeOfPayment.downTimeDetails.text
        contentBinding.mopWarning.visibility = View.VISIBLE
    } else {
        contentBinding.mopWarning.visibility = View.GONE
    }

    // Holds the bank chosen last, shared by the spinner listener and the next button; null until a
    // real bank is picked.
    var lastSelection: EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails? = null

    // Each tag must equal a bank name exactly, since both sync directions match buttons to banks
    // by name.
    contentBinding.hdfcRadioButton.tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.HDFC.fullName
    contentBinding.iciciRadioButton.tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.ICICI.fullName
    contentBinding.sbiRadioButton.tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.SBI.fullName

    val popularBanks = listOf(contentBinding.hdfcRadioButton, contentBinding.iciciRadioButton, contentBinding.sbiRadioButton)

    //populating the dropdown
    val adapter = ArrayAdapter(
        requireContext(),
        androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
        listOf("All Banks") + banks.map { it.name }
    )
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

    contentBinding.bankListSpinner.adapter = adapter
    contentBinding.bankListSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // "All Banks" sits at position 0, so bank i shows at position i+1. Picking "All Banks"
            // matches no bank, which leaves lastSelection and the radio buttons unchanged.
            val bankDetails = banks.firstOrNull { it.name == parent.selectedItem.toString() }
            if (bankDetails != null) {
                // Re-selecting the same bank skips the sync. Switching, say, from a popular bank
                // to a non-popular one unchecks the old button and checks none.
                if (bankDetails != lastSelection) {
                    //syncing the popular bank buttons with the selected bank
                    lastSelection?.let {
                        // first throws if no button's tag matches, so popular banks must carry one
                        // of the three tagged names.
                        if (it.isPopular) popularBanks.first { b -> b.tag == it.name }.isChecked = false
                    }
                    if (bankDetails.isPopular) popularBanks.first { b -> b.tag == bankDetails.name }.isChecked = true
                    lastSelection = bankDetails
                }
            }
            contentBinding.errorText.visibility = View.GONE
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }

    for (button in popularBanks) {
        // Widens the touch area vertically so the small radio buttons are easier to hit.
        button.expandHitArea(expandYs = 100)
        button.setOnClickListener { radioButton ->
            popularBanks.firstOrNull { it.isChecked && it != radioButton }?.apply {
                isChecked = false
            }
            contentBinding.errorText.visibility = View.GONE
            //update spinner selection
            contentBinding.bankListSpinner.setSelection((radioButton.tag as String).let {
                adapter.getPosition(it)
            })
        }
    }

    contentBinding.nextButton.setOnClickListener {
        // Without a chosen bank the click does nothing; the chosen bank's name and the full bank
        // list go to the next screen.
        if (lastSelection != null) {
            startActivityForResult(
                pp2FlowIntentProvider.createIntent(requireContext(), orderSummaryDetails, modeOfPayment, lastSelection!!.name, banks),
                111
            )
        }
    }

    // Shows the order total at setup; a later lightning-deal event overwrites it.
    contentBinding.renderTotalAmount(orderSummaryDetails.totalAmount)
}
