/*
 * Builds and drives the expandable net-banking section of the payment fragment. The public setUpUI
 * adds the section, asks the view model for the gateway's banks and starts observeEvents.
 * observeEvents turns each view-model event into view changes, tracking calls or a page launch,
 * and then marks the event consumed. When a bank list arrives, the private setUpUI wires the
 * popular-bank tiles, a lazily built bottom sheet and the continue button. Tiles and sheet both go
 * through selectBank, which keeps the single selected bank in a local variable that the click
 * listeners capture.
 */
package payments.netbanking.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.screens.pp2.mop.netbanking.INetBankingPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.netbanking.NetBankingAction
import com.zalvara.payments.screens.pp2.mop_v2.netbanking.bank_list_bottom_sheet.NetBankingBankListBottomSheet
import com.zalvara.payments.databinding.ModeOfPaymentHeadingBinding as HeadingBinding
import app.databinding.NetBankingBinding
import app.resources.Color2
import payments.R.drawable as ConnectionTypes
import app.resources2.Layout2
import app.resources2.PtpStrings
import app.resources2.ViewIds
import mopsection.PaymentIgnored
import mopsection.addExpandableMopSection
import kotlinx.coroutines.flow.collectLatest

/**
 * onHeadingClick is handed straight to the section header, so expand and collapse handling stays
 * with the caller.
 */
internal fun PaymentProcessorFragmentV2.setUpUI(
    orderSummaryDetails: OrderSummaryDetails,
    netBankingModeOfPayment: NetBankingPayment,
    viewModel: INetBankingPaymentViewModel,
    onHeadingClick: (expanded: Int) -> Unit
) {

    // The trailing lambda receives the inflated content view, and the content binding is built
    // from it, so every later view access goes through NetBankingBinding.
    addExpandableMopSection(
        layout = Layout2.mop_netbanking_content_v2,
        model = netBankingModeOfPayment,
        onHeaderClick = onHeadingClick,
    ) { _, netBankingModeHeaderLayoutBinding, contentView ->
        val netBankingPaymentMopContentBinding = NetBankingBinding.bind(contentView)

        // The fetch is keyed by the payment's gateway. Its outcome is handled in observeEvents as
        // LoadingBanks and SupportBanksList events.
        viewModel.onAction(NetBankingAction.FetchBanks(netBankingModeOfPayment.gateway))

        observeEvents(
            payment = netBankingModeOfPayment,
            details = orderSummaryDetails,
            headingBinding = netBankingModeHeaderLayoutBinding,
            binding = netBankingPaymentMopContentBinding,
            model = viewModel
        )
    }
}

/**
 * The sheet is added through the parent fragment manager under a fixed tag.
 * commitAllowingStateLoss lets the commit run even after state is saved, but the transaction may
 * then be lost on restore.
 */
private fun PaymentProcessorFragmentV2.showBankListBottomSheet(bottomSheet: NetBankingBankListBottomSheet) {
    parentFragmentManager
        .beginTransaction()
        .add(bottomSheet, "bank_list_bottom_sheet")
        .commitAllowingStateLoss()
}

private fun PaymentProcessorFragmentV2.observeEvents(
    payment: NetBankingPayment,
    details: OrderSummaryDetails,
    headingBinding: HeadingBinding,
    binding: NetBankingBinding,
    model: INetBankingPaymentViewModel
) {
    // Collection runs only while the fragment is at least started. collectLatest cancels the
    // handling of an event if a newer one arrives before it finishes.
    lifecycleScope.launchWhenStarted {
        model.paymentEvents.collectLatest { event ->
            when (event) {
                is NetBankingPaymentEvents.SupportBanksList -> {
                    // The shimmer is hidden before the list is built and the list view is shown
                    // after it, so the placeholder and the list are never visible together.
                    binding.bankListShimmer.root.visibility = View.GONE
                    setUpUI(payment, details, headingBinding, binding, event, model)
                    binding.netBankingListView.visibility = View.VISIBLE
                }

                // This is the inverse of SupportBanksList: the placeholder is on and the list is
                // off.
                NetBankingPaymentEvents.LoadingBanks -> {
                    binding.bankListShimmer.root.visibility = View.VISIBLE
                    binding.netBankingListView.visibility = View.GONE
                }

                is NetBankingPaymentEvents.ShowWarning -> {
                    // A new message replaces the previous text. HideWarning only hides the layout
                    // and leaves the old text in place.
                    binding.warningTextLayout.root.visibility = View.VISIBLE
                    binding.warningTextLayout.mopWarningTextView.text = event.message
                }

                NetBankingPaymentEvents.HideWarning -> {
                    binding.warningTextLayout.root.visibility = View.GONE
                }

                is NetBankingPaymentEvents.PaymentError -> {
                    val context = requireContext()
                    Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()

                    // Every tracking call passes the same source, context, cart id and payment id,
                    // taken from details and payment, plus one event-specific value.
                    improvedPaymentFunnelTracking.trackPaymentError(
                        details.trackingSource,
                        details.trackingContext,
                        payment.cartDetails.id,
                        payment.id,
                        event.errorReason
                    )
                }

                is NetBankingPaymentEvents.OpenPaymentUrl -> {
                    // When shouldLaunchPaymentPage is false, no page is opened, but the URL open
                    // is still tracked below.
                    if (details.shouldLaunchPaymentPage) {
                        val paymentInitProcessIntent = pp2FlowIntentProvider.createIntent(
                            requireContext(),
                            event.url,
                            details.entryPoint,
                        )
                        startActivity(paymentInitProcessIntent)
                    }

                    improvedPaymentFunnelTracking.trackPaymentUrlOpened(
                        details.trackingSource,
                        details.trackingContext,
                        payment.cartDetails.id,
                        payment.id,
                        event.url
                    )
                }

                is NetBankingPaymentEvents.PaymentStatusMessage -> {
                    improvedPaymentFunnelTracking.trackPaymentStatus(
                        details.trackingSource,
                        details.trackingContext,
                        payment.cartDetails.id,
                        payment.id,
                        event.message
                    )
                }

                // The button text is emptied so the progress bar takes its place. The button is
                // also disabled so ProceedToPay cannot be sent again while loading.
                NetBankingPaymentEvents.PaymentLoading -> {
                    binding.continueButton.isEnabled = false
                    binding.continueButton.text = ""
                    binding.progressBar.visibility = View.VISIBLE
                }

                // Restores the button in the same way the payment-error path below does, and
                // additionally tracks the end of loading.
                NetBankingPaymentEvents.PaymentLoadingFinished -> {
                    binding.continueButton.isEnabled = true
                    binding.continueButton.text = getString(PtpStrings.continue_text)
                    binding.progressBar.visibility = View.GONE

                    improvedPaymentFunnelTracking.trackPaymentLoadingFinished(
                        details.trackingSource,
                        details.trackingContext,
                        payment.cartDetails.id,
                        payment.id
                    )
                }

                is NetBankingPaymentEvents.UpdateTotalAmount -> {
                }

                is NetBankingPaymentEvents.TrackEvent -> {
                    improvedPaymentFunnelTracking.trackEvent(
                        details.trackingSource,
                        details.trackingContext,
                        payment.cartDetails.id,
                        event.eventName,
                        payment.id,
                    )
                }

                NetBankingPaymentEvents.Unhandled -> {
                }

                NetBankingPaymentEvents.Idle -> {
                }

                is PaymentIgnored -> {
                }
            }

            // A payment error ends a progress state; other events, including ignored and idle
            // ones, leave the button and the spinner as they are.
            if (event is NetBankingPaymentEvents.PaymentError) {
                binding.continueButton.isEnabled = true
                binding.continueButton.text = getString(PtpStrings.continue_text)
                binding.progressBar.visibility = View.GONE
            }

            // Called after every event, including the branches that do nothing, so the view model
            // can clear or advance its current event.
            model.onPaymentEventConsumed()
        }
    }
}

/**
 * Runs on every SupportBanksList event. Each call starts with no selected bank and replaces the
 * tile, dropdown and continue listeners, so a reloaded list drops the previous pick held here.
 */
private fun PaymentProcessorFragmentV2.setUpUI(
    payment: NetBankingPayment,
    details: OrderSummaryDetails,
    headingBinding: HeadingBinding,
    binding: NetBankingBinding,
    list: NetBankingPaymentEvents.SupportBanksList,
    model: INetBankingPaymentViewModel,
) {
    // Shared state: the tile listeners, the bottom-sheet callback and the continue button all
    // close over this one variable. Each pick overwrites it with selectBank's result.
    var lastSelectedBank: NetBankingPaymentEvents.SupportBanksList.BankDetails? = null

    setUpBankItems(binding, list) { bank ->
        lastSelectedBank = selectBank(list, binding, lastSelectedBank, model, payment, bank)
    }

    // lazy builds the sheet on the first dropdown tap and reuses the same instance afterwards, so
    // the sheet keeps the list it was created with.
    val bottomSheet: Lazy<NetBankingBankListBottomSheet> = lazy {
        NetBankingBankListBottomSheet.newInstance(list) { bank ->
            lastSelectedBank = selectBank(list, binding, lastSelectedBank, model, payment, bank)
        }
    }

    binding.netBankingDropDownLayer.setOnClickListener {

        // If the sheet is already added, the tap is ignored. This avoids adding the same fragment
        // instance twice, which the fragment manager rejects.
        bottomSheet.value.takeIf { it.isAdded }?.apply { return@setOnClickListener }

        showBankListBottomSheet(bottomSheet.value)
    }

    binding.continueButton.setOnClickListener {
        // With a selected bank, the dropdown error is cleared and ProceedToPay is sent with that
        // bank. With none, the dropdown shows the select-bank error and nothing is sent.
        lastSelectedBank?.let { lastSelected ->
            binding.netBankingDropDownView.isErrorEnabled = false
            binding.netBankingDropDownView.error = null
            model.onAction(NetBankingAction.ProceedToPay(lastSelected, payment))
        } ?: run {
            binding.netBankingDropDownView.isErrorEnabled = true
            binding.netBankingDropDownView.error = getString(PtpStrings.please_select_preferred_bank)
        }
    }
}

// Returns the bank that stays selected after this pick; an unknown name keeps the previous one.
private fun selectBank(
    list: NetBankingPaymentEvents.SupportBanksList,
    binding: NetBankingBinding,
    lastSelectedBank: NetBankingPaymentEvents.SupportBanksList.BankDetails?,
    model: INetBankingPaymentViewModel,
    payment: NetBankingPayment,
    bank: String
): NetBankingPaymentEvents.SupportBanksList.BankDetails? {
    // Starts from the previous selection, so a name not found in list.banks returns that selection
    // unchanged.
    var selectedBank = lastSelectedBank

    list.banks.firstOrNull { bank == it.name }?.also {
        // Picking the current bank again skips the text update, the highlight redraw and the
        // BankSelected action, so the view model gets one action per change. Example: tapping the
        // HDFC tile twice sends BankSelected once.
        if (it != lastSelectedBank) {
            binding.autoCompleteTextView.setText(it.name)
            updateBankSelection(binding, bank)
            selectedBank = it
            model.onAction(NetBankingAction.BankSelected(payment.downTimeDetails, it))
        }
    }

    // The dropdown error is cleared on every pick, even when the name matched no bank.
    binding.netBankingDropDownView.isErrorEnabled = false
    binding.netBankingDropDownView.error = null

    return selectedBank
}

/**
 * Only banks whose name equals one of the four PopularBank fullName values fill a tile. Any other
 * bank can be chosen only through the bottom sheet.
 */
private fun setUpBankItems(
    binding: NetBankingBinding,
    list: NetBankingPaymentEvents.SupportBanksList,
    onBankSelected: (String) -> Unit
) {
    list.banks.forEach { details ->
        when (details.name) {
            NetBankingPaymentEvents.SupportBanksList.PopularBank.SBI.fullName -> {
                bindBankItem(binding.sbiBankLayout.root, "SBI", details)
            }

            NetBankingPaymentEvents.SupportBanksList.PopularBank.HDFC.fullName -> {
                bindBankItem(
                    binding.hdfcBankLayout.root,
                    "HDFC",
                    details
                )
            }

            NetBankingPaymentEvents.SupportBanksList.PopularBank.ICICI.fullName -> {
                bindBankItem(
                    binding.iciciBankLayout.root,
                    "ICICI",
                    details
                )
            }

            NetBankingPaymentEvents.SupportBanksList.PopularBank.AXIS.fullName -> {
                bindBankItem(
                    binding.axisBankLayout.root,
                    "Axis",
                    details
                )
            }
        }
    }

    // Each tile reports the full name stored in its tag by bindBankItem. Tiles and the bottom
    // sheet therefore hand selectBank the same kind of name.
    binding.sbiBankLayout.root.setOnClickListener {
        onBankSelected(it.tag.toString())
    }

    binding.hdfcBankLayout.root.setOnClickListener {
        onBankSelected(it.tag.toString())
    }

    binding.iciciBankLayout.root.setOnClickListener {
        onBankSelected(it.tag.toString())
    }

    binding.axisBankLayout.root.setOnClickListener {
        onBankSelected(it.tag.toString())
    }
}

private fun bindBankItem(view: View, bankName: String, details: NetBankingPaymentEvents.SupportBanksList.BankDetails) {
    val bankLogoImageView = view.findViewById<ImageView>(ViewIds.bank_logo_image_view)
    val bankNameTextView = view.findViewById<TextView>(ViewIds.bank_name_text_view)

    // The bundled net-banking drawable is shown while the logo loads and again if loading fails.
    Glide.with(view)
        .load(details.logoUrl)
        .error(ConnectionTypes.pp2_v2_net_banking_mop)
        .placeholder(ConnectionTypes.pp2_v2_net_banking_mop)
        .into(bankLogoImageView)
    // The label shows the short name passed in, while details.name goes only into the tag.
    bankNameTextView.text = bankName

    // The full bank name is read back from the tag when the tile is clicked
    view.tag = details.name
}


/**
 * The picked name is compared with every tile's full name, so at most one tile ends up
 * highlighted. Example: picking from the sheet a bank that is not one of the four unhighlights all
 * the tiles.
 */
private fun updateBankSelection(binding: NetBankingBinding, bankName: String) {
    setBankItemSelected(
        binding.sbiBankLayout.root,
        bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.SBI.fullName
    )
    setBankItemSelected(
        binding.hdfcBankLayout.root,
        bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.HDFC.fullName
    )
    setBankItemSelected(
        binding.iciciBankLayout.root,
        bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.ICICI.fullName
    )
    setBankItemSelected(
        binding.axisBankLayout.root,
        bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.AXIS.fullName
    )
}

/**
 * A selected tile gets the selected background, 8f elevation and the selected text colour. Every
 * other tile is reset to the unselected background, zero elevation and grey_18 text.
 */
private fun setBankItemSelected(view: View, selected: Boolean) {
    val iconContainer = view.findViewById<ConstraintLayout>(ViewIds.bank_icon_constraint_layout)
    iconContainer.background = if (selected) {
        ContextCompat.getDrawable(view.context, ConnectionTypes.pp2_v2_bank_item_background_selected)
    } else {
        ContextCompat.getDrawable(view.context, ConnectionTypes.pp2_v2_bank_item_background_unselected)
    }
    iconContainer.elevation = if (selected) 8f else 0f


    val textView = view.findViewById<TextView>(ViewIds.bank_name_text_view)
    textView.setTextColor(
        if (selected) {
            ContextCompat.getColor(view.context, Color2.selected_bank_text)
        } else {
            ContextCompat.getColor(view.context, Color2.grey_18)
        }
    )
}
