/*
 * Builds the EMI payment section of the payment fragment. It registers an expandable section, asks
 * the view model to load banks, and on each SupportedEMIBanks event binds four fixed bank tiles, a
 * bottom-sheet bank list and a pay button. The chosen bank is a local variable inside setUpUI,
 * shared by the tile clicks, the sheet callback and the pay button. Each tile stores the full bank
 * name in its tag, and a click hands that name to onBankSelected, which matches it against the
 * supplied list. Pay starts the next activity only after a bank has been chosen; otherwise it
 * shows an error on the dropdown.
 */
package emi.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalvara.payments.R
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.databinding.ModeOfPaymentHeadingBinding
import com.zalvara.payments.databinding.MopEmiContentV2Binding
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.screens.pp2.mop.emi.EMIPaymentAction
import com.zalvara.payments.screens.pp2.mop.emi.IEMIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop_v2.emi.bank_list_bottom_sheet.EmiBankListBottomSheet
import common.R as CommonR
import kotlinx.coroutines.flow.collectLatest
import mopsection.addExpandableMopSection
import mopsection.PaymentIgnored

/*
 EMI bank selection.
 Sets up the UI for the supported EMI banks and handles the events such
 as updating the selection, launching the bank list bottom sheet
 and starting the payment for the selected bank.
*/

fun PaymentProcessorFragmentV2.addEmiSection(
	orderSummaryDetails: OrderSummaryDetails,
	modeOfPayment: EMIPayment,
	viewModel: IEMIPaymentViewModel,
	onHeaderClick: (Int) -> Unit
) = addExpandableMopSection(R.layout.mop_emi_content_v2, modeOfPayment, onHeaderClick) { _,
	headingBinding, contentView ->
	val contentBinding = MopEmiContentV2Binding.bind(contentView)
	// Each run of this block dispatches LoadBanks again and starts another collector on the
	// fragment's lifecycle scope.
	observeEvents(orderSummaryDetails, modeOfPayment, viewModel, headingBinding, contentBinding)
}

/*
* Requests the supported EMI banks and reacts to the view model's events:
* shows the bank list once received, or the error view if loading failed.
*/
private fun PaymentProcessorFragmentV2.observeEvents(
	orderSummaryDetails: OrderSummaryDetails,
	modeOfPayment: EMIPayment,
	viewModel: IEMIPaymentViewModel,
	headingBinding: ModeOfPaymentHeadingBinding,
	contentBinding: MopEmiContentV2Binding
) {
	// Request the supported banks.
	viewModel.dispatchAction(EMIPaymentAction.LoadBanks)
	// Subscribe to events and react to them.
	lifecycleScope.launchWhenStarted {
		// launchWhenStarted suspends collection while the fragment is below STARTED. collectLatest
		// cancels an unfinished handler when a newer event arrives.
		viewModel.paymentEvents.collectLatest { emiPaymentEvent ->
			when (emiPaymentEvent) {
				is EMIPaymentEvent.SupportedEMIBanks -> {
					// Show the EMI bank list.
					contentBinding.errorView.root.visibility = View.GONE
					// setUpUI runs on every SupportedEMIBanks event. Each run starts with no
					// selected bank, makes a new lazy sheet and replaces all click listeners.
					setUpUI(orderSummaryDetails, modeOfPayment, headingBinding, contentBinding, emiPaymentEvent.banks, viewModel)
					contentBinding.emiListView.visibility = View.VISIBLE
				}
				// NoAction, ShowLightningDealBanner and PaymentIgnored leave the section
				// unchanged.
				EMIPaymentEvent.NoAction -> {
				}
				EMIPaymentEvent.SomethingWentWrong -> {
					// Show error.
					contentBinding.errorView.root.visibility = View.VISIBLE
					// Hide the bank list.
					contentBinding.emiListView.visibility = View.GONE
				}
				is EMIPaymentEvent.ShowLightningDealBanner -> {
				}
				is PaymentIgnored -> {
				}
			}
		}
	}
}

/* Set up and update the UI. */
private fun PaymentProcessorFragmentV2.setUpUI(
	orderSummaryDetails: OrderSummaryDetails,
	modeOfPayment: EMIPayment,
	headingBinding: ModeOfPaymentHeadingBinding,
	contentBinding: MopEmiContentV2Binding,
	supportedBanksList: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>,
	viewModel : IEMIPaymentViewModel
) {
	// This is the selection state shared by onBankSelected and the pay listener. It stays null
	// until a name from supportedBanksList is matched.
	var lastSelectedBank: EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails? = null

	fun onBankSelected(bankName: String) {
		// The match is on the exact full name. A name not in the list leaves the selection as it
		// was, but the dropdown error is still cleared below.
		val bank = supportedBanksList.firstOrNull { bankName == it.bankName }
		// Picking the bank that is already selected skips re-rendering the tiles.
		if (bank != null && bank != lastSelectedBank) {
			contentBinding.selectedBankText.text = bank.bankName
			// Only a tile whose full name equals bankName is highlighted. A bank picked from the
			// sheet that has no tile un-highlights all four tiles, while the text still shows its
			// name.
			updateSelection(contentBinding, bankName)
			lastSelectedBank = bank
		}
		// Mark it valid.
		contentBinding.emiDropDownView.isErrorEnabled = false
		contentBinding.emiDropDownView.error = null
	}

	// Passing the local function by reference lets the tiles and the sheet update the same
	// lastSelectedBank.
	bindBankItems(contentBinding, supportedBanksList, ::onBankSelected)

	// List bottom sheet, created only when first needed.
	val bottomSheet by lazy {
		// The sheet is built on the first click and the same instance is reused on later clicks
		// within this setUpUI run.
		EmiBankListBottomSheet.newInstance(
			supportedBanksList,
			::onBankSelected
		)
	}

	contentBinding.selectBankView.setOnClickListener {
		// Show the bottom sheet.
		if (bottomSheet.isAdded) return@setOnClickListener
		showBankListSheet(bottomSheet)
	}

	contentBinding.payButton.setOnClickListener {
		// The var is copied to a val so it can be smart-cast to non-null inside the branch.
		val selectedBank = lastSelectedBank
		if (selectedBank != null) {
			val intentProvider = pp2FlowIntentProvider
			contentBinding.emiDropDownView.isErrorEnabled = false
			contentBinding.emiDropDownView.error = null
			val context = requireContext()
			// The result returns to this fragment with request code 111. The full bank list is
			// passed along with the chosen name.
			startActivityForResult(
				intentProvider.createIntent(
					context,
					orderSummaryDetails,
					modeOfPayment,
					selectedBank.bankName,
					supportedBanksList,
				), 111
			)
		} else {
			// The error stays shown until a later selection or a successful pay tap clears it.
			contentBinding.emiDropDownView.isErrorEnabled = true
			contentBinding.emiDropDownView.error = getString(R.string.please_select_preferred_bank)
		}
	}
}

private fun PaymentProcessorFragmentV2.showBankListSheet(bankListBottomSheet: EmiBankListBottomSheet) {
	// commitAllowingStateLoss commits even after the state has been saved instead of throwing. In
	// that case, the added sheet can be missing after a restore.
	val transaction = parentFragmentManager.beginTransaction().add(bankListBottomSheet, "bank_list_bottom_sheet")
	transaction.commitAllowingStateLoss()
}

private fun bindBankItems(
	contentBinding: MopEmiContentV2Binding,
	supportedBanksList: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>,
	onBankSelected: (String) -> Unit
) {
	// Only banks whose name equals one of the four popular full names get a tile. Any other bank
	// can be reached only through the bottom sheet, and a tile with no match keeps its layout
	// defaults and has no tag.
	supportedBanksList.forEach { item ->
		if (item.bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.SBI.fullName) {
			val itemBinding = contentBinding.sbiBankItem
			bindBankItem(itemBinding.root, "SBI", item)
		} else if (item.bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.HDFC.fullName) {
			bindBankItem(contentBinding.hdfcBankItem.root, "HDFC", item)
		} else if (item.bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.ICICI.fullName) {
			bindBankItem(contentBinding.iciciBankItem.root, "ICICI", item)
		} else if (item.bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.AXIS.fullName) {
			bindBankItem(contentBinding.axisBankItem.root, "Axis", item)
		}
	}

	// Set click listeners; each tile reports the full bank name stored in its tag.
	contentBinding.sbiBankItem.root.apply { setOnClickListener { onBankSelected(tag.toString()) } }
	// The listeners are set on all four tiles, whether or not the loop bound them.
	contentBinding.hdfcBankItem.root.apply { setOnClickListener { onBankSelected(tag.toString()) } }
	contentBinding.iciciBankItem.root.apply { setOnClickListener { onBankSelected(tag.toString()) } }
	contentBinding.axisBankItem.root.apply { setOnClickListener { onBankSelected(tag.toString()) } }
}

// Show the bank's logo and short name, and tag the tile with the full bank name
private fun bindBankItem(
	itemView: View,
	bankName: String,
	details: EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails
) {
	// Glide shows the net-banking drawable while the icon loads and if loading fails.
	val logoView = itemView.findViewById<ImageView>(R.id.bank_logo_image_view)
	Glide
		.with(itemView)
		.load(details.iconUrl)
		.error(R.drawable.pp2_v2_net_banking_mop)
		.placeholder(R.drawable.pp2_v2_net_banking_mop)
		.into(logoView)
	itemView.findViewById<TextView>(R.id.bank_name_text_view).text = bankName
	// The tag holds the full name used as the lookup key, while the text shows the short label.
	itemView.tag = details.bankName
}

private fun updateSelection(contentBinding: MopEmiContentV2Binding, bankName: String) {
	// At most one tile gets true and the rest are reset. For example, HDFC's full name gives HDFC
	// true and SBI, ICICI and Axis false.
	setBankItemSelected(contentBinding.sbiBankItem.root, bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.SBI.fullName)
	setBankItemSelected(contentBinding.hdfcBankItem.root, bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.HDFC.fullName)
	setBankItemSelected(contentBinding.iciciBankItem.root, bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.ICICI.fullName)
	setBankItemSelected(contentBinding.axisBankItem.root, bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.AXIS.fullName)
}

private fun setBankItemSelected(itemView: View, isSelected: Boolean) {
	val bankIconConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.bank_icon_constraint_layout)
	// Apply the drawable background and elevation based on selection
	val context = itemView.context
	bankIconConstraintLayout.background = if (isSelected) {
		// Apply selected drawable
		ContextCompat.getDrawable(context, R.drawable.pp2_v2_bank_item_background_selected)
	} else {
		// Apply unselected drawable
		ContextCompat.getDrawable(context, R.drawable.pp2_v2_bank_item_background_unselected)
	}
	// The selected tile is raised to elevation 8 and the others sit flat at 0.
	bankIconConstraintLayout.elevation = if (isSelected) 8f else 0f
	// Change text color based on selection
	val textView = itemView.findViewById<TextView>(R.id.bank_name_text_view)
	// The selected tile's label uses selected_bank_text and the other tiles use grey_18.
	textView.setTextColor(
		if (isSelected) ContextCompat.getColor(
			context,
			CommonR.color.selected_bank_text
		) else ContextCompat.getColor(context, CommonR.color.grey_18)
	)
}
