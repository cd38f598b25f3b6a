/*
 * Builds and runs the UPI payment section of the payment processor fragment: a VPA entry field
 * with bank suggestions, a row of popular UPI apps with a shared auto-renew checkbox, and a
 * slide-in list of installed UPI apps. When the content is bound, showUpiPaymentSheet wires the
 * inputs through setupVpaInput and then starts observePaymentEvents. That collector maps each
 * uiState value onto the Continue button, progress bar, progress dialog, toasts, tracking and
 * navigation. User choices go back to the view model as PaymentAction values, and each collected
 * state is acknowledged with onPaymentEventConsumed.
 */
package upi.ui

import android.animation.LayoutTransition
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.mop.upi.IUPIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.upi.PaymentAction
import com.zalvara.payments.screens.pp2.mop.upi.VpaAutoRenewConfirmationDialog
import com.zalvara.payments.screens.pp2.mop_v2.upi.InstalledUpiAppsViewV2
import app.databinding.AppIntentItemBinding
import app.databinding.UpiPaymentBinding
import payments.R
import app.resources2.Layout2
import app.resources2.PtpStrings
import app.resources2.ViewIds
import com.zalvara.android.utils.ZalvaraUtils as KeyboardUtils
import mopsection.PaymentIgnored
import mopsection.addExpandableMopSection
import state.UpiPaymentState

/**
 * Registers the UPI section in the fragment's expandable payment list and passes onHeadingClick
 * through as its header handler. When the content is bound, the section is expanded at once. Input
 * listeners are attached before state collection starts.
 */
fun PaymentProcessorFragmentV2.showUpiPaymentSheet(
    orderSummaryDetails: OrderSummaryDetails,
    upiModeOfPayment: UPIPayment,
    viewModel : IUPIPaymentViewModel,
    autoRenewConsentOnOtherUPI: ExperimentBucket, onHeadingClick: (Int) -> Unit
) {
	addExpandableMopSection(
		layout = Layout2.mop_upi_content_v2,
		model = upiModeOfPayment,
		onHeaderClick = onHeadingClick,
		bindContent = { section, _, contentView ->
			section.expand()
			val binding = UpiPaymentBinding.bind(contentView)
			binding.setupVpaInput(this, orderSummaryDetails, upiModeOfPayment, viewModel)
			binding.observePaymentEvents(this, orderSummaryDetails, upiModeOfPayment, viewModel, autoRenewConsentOnOtherUPI)
		}, )
}

// region UPI App List Helpers

private fun PaymentProcessorFragmentV2.hideUpiAppListWithTransition() {
	val container = requireBinding().upiAppListContainer
	// With no child views the list is already hidden, so the transition and the toolbar title
	// reset are both skipped.
	if (container.childCount == 0) return
	// The delayed transition must begin before removeAllViews so that the removal animates as a
	// slide toward the end edge. The toolbar title returns to payment options only after the slide
	// ends.
	TransitionManager.beginDelayedTransition(
		requireBinding().upiAppListContainer,
		Slide(Gravity.END).apply {
			addListener(object : Transition.TransitionListener {
				override fun onTransitionStart(transition: Transition) = Unit
				override fun onTransitionEnd(transition: Transition) {
					requireBinding().toolbar.title = getString(PtpStrings.payment_options)
				}
				override fun onTransitionCancel(transition: Transition) = Unit
				override fun onTransitionPause(transition: Transition) = Unit
				override fun onTransitionResume(transition: Transition) = Unit
			})
		}
	)
	requireBinding().upiAppListContainer.removeAllViews()
}

// endregion

// region Private Implementation

private fun UpiPaymentBinding.observePaymentEvents(
    fragment: PaymentProcessorFragmentV2,
		orderSummaryDetails: OrderSummaryDetails,
    payment: UPIPayment,
    viewModel: IUPIPaymentViewModel,variant: ExperimentBucket
) {
	// launchWhenStarted suspends collection while the view lifecycle is below STARTED. The view
	// lifecycle scope cancels it when the view is destroyed, so views bound to this binding are
	// not updated afterwards.
	fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
		viewModel.uiState.collect { state ->
			when (state) {
				is UpiPaymentState.InvalidVpa -> {
					// The error stays until the next edit, when the TextWatcher from setupVpaInput
					// clears it.
					upiVpaTextLayout.error = "Please enter a valid UPI ID"
					upiVpaTextLayout.isErrorEnabled = true
				}

				// The label is cleared so only the progress bar shows on the disabled button.
				// ShowError, PaymentStatusUpdate, PaymentFailed, PaymentUnknown, Cancelled and
				// Redirect restore it.
				UpiPaymentState.Loading -> {
					continueButton.isEnabled = false
					continueButton.text = ""
					progressBar.visibility = View.VISIBLE
				}

				is UpiPaymentState.VpaAutoRenewRequired -> {
					// A new dialog is created for each VpaAutoRenewRequired state.
					// is_auto_renewal_mandatory is true only for the MANDATORY type, and it is
					// false when autoRenewalDetails is null.
					val dialog = VpaAutoRenewConfirmationDialog()
					dialog.arguments = Bundle().apply {
						putString("vpa_address", state.vpaAddress)
						putString("total_amount", orderSummaryDetails.totalAmount)
						putString("auto_renew_text", payment.autoRenewalDetails?.text)
						putBoolean("is_enabled", state.isEnabled)
						putBoolean(
							"is_auto_renewal_mandatory",
							payment.autoRenewalDetails?.type == AutoRenewalDetails.AutoRenewalType.MANDATORY
						)
					}
					// Confirming hands the VPA and checkbox value from the dialog back to the view
					// model as PayWithUpiVpa.
					dialog.setConfirmListener { isChecked, vpa ->
						viewModel.onAction(PaymentAction.PayWithUpiVpa(vpa, isChecked, payment))
					}
					fragment.childFragmentManager.beginTransaction()
						.add(dialog, "VpaAutoRenewalCheckbox")
						.commit()
				}

				is UpiPaymentState.ShowUpiApps -> {
					// This dismisses the "Loading installed UPI apps..." dialog opened by the
					// Others slot or by the pay-with-app card.
					if (fragment.checkPaymentStatusProgressDialog.isShowing) {
						fragment.checkPaymentStatusProgressDialog.dismiss()
					}
					// In bucket B the inline checkbox's current value replaces
					// isSelectedByDefault, so the full list opens with that choice. For example, a
					// default of true with the box unchecked gives false. A null
					// autoRenewalDetails stays null, and other buckets pass the payment unchanged.
					val updatedPayment = if (variant == ExperimentBucket.B) {
						payment.copy(autoRenewalDetails = payment.autoRenewalDetails?.copy(isSelectedByDefault =upiIntentAutoRenewCheckbox.isChecked))
					}else{
						payment
					}
					fragment.showInstalledUpiApps(
						state,
						updatedPayment,
						viewModel
					)
				}

				UpiPaymentState.PlacingOrder -> {
					// The isShowing check keeps a repeated PlacingOrder state from calling show
					// again. Terminal states such as ShowError or PaymentFailed dismiss the
					// dialog.
					if (!fragment.checkPaymentStatusProgressDialog.isShowing) {
						fragment.checkPaymentStatusProgressDialog.show("Placing Order...")
					}
				}
				is UpiPaymentState.ShowError -> {
					// ShowError, PaymentStatusUpdate, PaymentUnknown, PaymentFailed, Redirect and
					// Cancelled all reset the screen the same way. They dismiss the dialog,
					// restore Continue and hide the progress bar, and they differ only in their
					// toast, tracking and redirect steps.
					if (fragment.checkPaymentStatusProgressDialog.isShowing) {
						fragment.checkPaymentStatusProgressDialog.dismiss()
					}
					continueButton.isEnabled = true
					continueButton.text = fragment.getString(
						PtpStrings.continue_text
					)
					progressBar.visibility = View.GONE
					Toast.makeText(fragment.requireContext(), state.message, Toast.LENGTH_LONG).show()
					fragment.improvedPaymentFunnelTracking.trackUpiPaymentError(
						orderSummaryDetails.trackingSource,
						orderSummaryDetails.trackingContext,
						payment.cartDetails.id,
						payment.id
					)
				}

				is UpiPaymentState.PaymentStatusUpdate -> {
					if (fragment.checkPaymentStatusProgressDialog.isShowing) {
						fragment.checkPaymentStatusProgressDialog.dismiss()
					}
					continueButton.isEnabled = true
					continueButton.text = fragment.getString(
						PtpStrings.continue_text
					)
					progressBar.visibility = View.GONE
					// The status is tracked without a toast, unlike the error, unknown and failed
					// states.
					fragment.improvedPaymentFunnelTracking.trackUpiPaymentStatus(
						orderSummaryDetails.trackingSource,
						orderSummaryDetails.trackingContext,
						payment.cartDetails.id,
						state.status,
						payment.id
					)
				}

				is UpiPaymentState.PaymentUnknown -> {
					if (fragment.checkPaymentStatusProgressDialog.isShowing) {
						fragment.checkPaymentStatusProgressDialog.dismiss()
					}
					continueButton.isEnabled = true
					continueButton.text = fragment.getString(PtpStrings.continue_text)
					progressBar.visibility = View.GONE
					Toast.makeText(fragment.requireContext(), state.message, Toast.LENGTH_LONG).show()
					// Only the unknown case passes a reason to tracking.
					fragment.improvedPaymentFunnelTracking.trackUpiPaymentUnknown(
						orderSummaryDetails.trackingSource,
						orderSummaryDetails.trackingContext,
						payment.cartDetails.id,
						payment.id, state.reason
					)
				}

				is UpiPaymentState.PaymentFailed -> {
					if (fragment.checkPaymentStatusProgressDialog.isShowing) {
						fragment.checkPaymentStatusProgressDialog.dismiss()
					}
					continueButton.isEnabled = true
					continueButton.text = fragment.getString(
						PtpStrings.continue_text
					)
					progressBar.visibility = View.GONE

					Toast.makeText(fragment.requireContext(), state.message, Toast.LENGTH_LONG).show()
					fragment.improvedPaymentFunnelTracking.trackUpiPaymentFailed(
						orderSummaryDetails.trackingSource,
						orderSummaryDetails.trackingContext,
						payment.cartDetails.id,
						payment.id
					)
				}

				is UpiPaymentState.PaymentSuccess -> {

				}

				is UpiPaymentState.Redirect -> {
					if (fragment.checkPaymentStatusProgressDialog.isShowing) {
						fragment.checkPaymentStatusProgressDialog.dismiss()
					}
					continueButton.isEnabled = true
					continueButton.text = fragment.getString(PtpStrings.continue_text)
					progressBar.visibility = View.GONE
					// The redirect activity opens only when the order summary asks for it, but the
					// redirect URL is tracked either way.
					if (orderSummaryDetails.shouldOpenRedirect) {
						val intent = fragment.pp2FlowIntentProvider.createIntent(
							fragment.requireContext(), state.redirectUrl, orderSummaryDetails.redirectSource
						)
						fragment.requireContext().startActivity(intent)
					}
					fragment.improvedPaymentFunnelTracking.trackUpiPaymentRedirect(
						orderSummaryDetails.trackingSource,
						orderSummaryDetails.trackingContext,
						payment.cartDetails.id,
						payment.id, state.redirectUrl
					)
				}


				// If the user exits the verifying dialog through its onExit callback, Reset is
				// sent to the view model.
				UpiPaymentState.VerifyingPayment -> {
					if (!fragment.checkPaymentStatusProgressDialog.isShowing) {
						fragment.checkPaymentStatusProgressDialog.show(
							"Verifying Payment status. This may take a while.", onExit = {
								viewModel.onAction(PaymentAction.Reset)
							}
						)
					}
				}

				is UpiPaymentState.ShowPopularApps -> {
					// This passes the list as it arrives; showPopularUpiApps handles a null or
					// empty list.
					showPopularUpiApps(state.upiApps, fragment, viewModel, payment)
				}

				is UpiPaymentState.Cancelled -> {
					if (fragment.checkPaymentStatusProgressDialog.isShowing) {
						fragment.checkPaymentStatusProgressDialog.dismiss()
					}
					continueButton.isEnabled = true
					continueButton.text = fragment.getString(PtpStrings.continue_text)
					progressBar.visibility = View.GONE
				}

				else -> {
					// States that are not UpiPaymentState values reach this branch. Only
					// PaymentIgnored is acted on, by requesting popular UPI intent apps for this
					// payment, and any other state is passed over.
					when (state) {
						is PaymentIgnored -> {
							viewModel.onAction(PaymentAction.FetchPopularUpiIntentApps(payment))
						}

					}
				}
			}
			// This runs after every state, including PaymentSuccess and passed-over ones, so the
			// view model is told that each event was handled.
			viewModel.onPaymentEventConsumed()
		}
	}
}

private fun UpiPaymentBinding.setupVpaInput(
    fragment: PaymentProcessorFragmentV2,
    orderSummaryDetails: OrderSummaryDetails,
    payment: UPIPayment,
    viewModel: IUPIPaymentViewModel
) {
	// The downtime warning is shown only when downTimeDetails is present; otherwise the warning
	// layout is removed from the layout.
	if (payment.downTimeDetails != null) {
		warningTextLayout.mopWarningTextView.text = payment.downTimeDetails.text
		warningTextLayout.root.visibility = View.VISIBLE
	} else {
		warningTextLayout.root.visibility = View.GONE
	}

	val vpaItems = payment.vpaList
	upiVpaEditText.setAdapter(
		VpaBankAdapter(
			fragment.requireContext(), Layout2.upi_vpa_helper_list_item_view, vpaItems
		)
	)
	// Suggestions from VpaBankAdapter appear after one typed character.
	upiVpaEditText.setThreshold(1)

	upiVpaEditText.addTextChangedListener(object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
		override fun afterTextChanged(s: Editable?) {
			upiVpaEditText.error = null
			upiVpaTextLayout.isErrorEnabled = false
		}
	})

	upiVpaEditText.setOnItemClickListener { parent, _, position, _ ->
		val txt = upiVpaEditText.text
		// The listener only rewrites text that contains "@". It keeps the part before the first
		// "@", appends the picked item and moves the cursor to the end. For example, "abc@x" with
		// an item "@y" becomes "abc@y". Text without "@" is left as it is.
		if (txt.indexOf("@") > -1) {
			val stringBuilder = txt.split("@").first() + parent.adapter.getItem(position)
			upiVpaEditText.setText(stringBuilder)
			upiVpaEditText.setSelection(upiVpaEditText.length())
		}
	}

	// The raw text, which may be null, is sent unvalidated; the outcome arrives through uiState,
	// for example as InvalidVpa or Loading.
	continueButton.setOnClickListener { v ->
		KeyboardUtils.hideKeyboard(v)
		viewModel.onAction(
			PaymentAction.ValidateVpaAddressOrStartPayment(
				upiVpaEditText.text?.toString(), payment
			)
		)
	}

	// Size changes of the root animate over 150 ms, which smooths the VPA group collapsing and
	// expanding below.
	root.layoutTransition.apply {
		enableTransitionType(LayoutTransition.CHANGING)
		setDuration(150)
	}

	upiVpaHeadingLinearLayout.setOnClickListener { v ->
		upiVpaSectionGroup.visibility =
			if (upiVpaSectionGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
		// The arrow rotates from 0 to 180 degrees, and from any other angle back to 0, over 300
		// ms.
		if (additionImageView.rotation == 0f) {
			additionImageView.animate().setDuration(300).rotation(180f)
		} else {
			additionImageView.animate().setDuration(300).rotation(0f)
		}
	}
}

private fun PaymentProcessorFragmentV2.showInstalledUpiApps(
	state: UpiPaymentState.ShowUpiApps,
	payment: UPIPayment,
	viewModel: IUPIPaymentViewModel
) {
	// Pressing back while the list is shown slides it out and disables the callback, so the next
	// back press reaches other handlers. Picking an app disables it as well. The callback is
	// registered against the view lifecycle, which removes it when the view is destroyed.
	val callback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			hideUpiAppListWithTransition()
			isEnabled = false
		}
	}
	requireActivity().onBackPressedDispatcher
		.addCallback(viewLifecycleOwner, callback)

	val container = requireBinding().upiAppListContainer
	// Beginning the transition before addView makes the new list slide in from the end edge. The
	// toolbar title changes after the slide ends.
	TransitionManager.beginDelayedTransition(
		requireBinding().upiAppListContainer,
		Slide(Gravity.END).apply {
			addListener(object : Transition.TransitionListener {
				override fun onTransitionStart(transition: Transition) = Unit
				override fun onTransitionEnd(transition: Transition) {
					requireBinding().toolbar.title = "Pay With Upi App"
				}
				override fun onTransitionCancel(transition: Transition) = Unit
				override fun onTransitionPause(transition: Transition) = Unit
				override fun onTransitionResume(transition: Transition) = Unit
			})
		}
	)
	val appsList = state.upiApps
	// Without autoRenewalDetails, auto-renew starts unchecked with type NONE. Picking an app sends
	// PayWithUPIIntent with the list's checkbox value and then slides the list out.
	val upiAppListView = InstalledUpiAppsViewV2(
		appList = appsList,
		autoRenewEnabledByDefault = payment.autoRenewalDetails?.isSelectedByDefault ?: false,
		autoRenewalText = payment.autoRenewalDetails?.text,
		context = requireContext(),
		attrs = null,
		autoSubscriptionType = payment.autoRenewalDetails?.type
			?: AutoRenewalDetails.AutoRenewalType.NONE,
		tracking = pp2UpiIntentAppsTracking,
		actionListener = { upiAppPackageName, checkBoxValue ->
			viewModel.onAction(
				PaymentAction.PayWithUPIIntent(upiAppPackageName, checkBoxValue, payment)
			)
			hideUpiAppListWithTransition()
			callback.isEnabled = false
		},
	)
	upiAppListView.id = ViewIds.installed_upi_apps
	container.addView(upiAppListView)
}

private fun UpiPaymentBinding.showPopularUpiApps(
	upiAppDetails: List<UpiPaymentState.ShowUpiApps.UpiAppInfo>?,
	fragment: PaymentProcessorFragmentV2,
	viewModel: IUPIPaymentViewModel,
	payment: UPIPayment
) {
	// A null or empty list hides the app row and shows the single pay-with-app card instead. The
	// loading shimmer is hidden in both branches.
	if (!upiAppDetails.isNullOrEmpty()) {
		upiAppsListShimmerLayout.root.visibility = View.GONE
		upiAppsListView.root.visibility = View.VISIBLE
		payWithUpiAppCardView.visibility = View.GONE
		// Apps fill slots in list order through upiAppViewAt, and indices from 3 up all land in
		// the fourth slot.
		upiAppDetails.forEachIndexed { index, upiAppInfo ->
			val appView = upiAppViewAt(index)
			appView.root.visibility = View.VISIBLE
			// getApplicationIcon throws PackageManager.NameNotFoundException when the package is
			// not installed.
			val drawable = fragment.requireContext().packageManager.getApplicationIcon(upiAppInfo.packageName)
			val bitmap = drawable.toBitmap()
			appView.upiAppIcon.setImageBitmap(bitmap)
			appView.upiAppName.text = upiAppInfo.appName
			appView.root.setOnClickListener { v ->
				val isAutoRenewChecked = if (upiAppInfo.supportsAutoRenew) {
					upiIntentAutoRenewCheckbox.isChecked
				} else {
					false
				}
				viewModel.onAction(
					PaymentAction.PayWithUPIIntent(
						upiAppInfo.packageName,
						isAutoRenewChecked,
						payment
					)
				)
				fragment.pp2UpiIntentAppsTracking.trackPopularAppSelected(upiAppInfo.appName)
			}

			// One shared checkbox serves every slot, so it is shown as soon as any listed app
			// supports auto-renew. It is checked when selected by default. For MANDATORY it is
			// forced on, drawn without a box, disabled and centred. Nothing here unchecks or hides
			// it again.
			if (upiAppInfo.supportsAutoRenew) {
				upiIntentAutoRenewCheckbox.visibility = View.VISIBLE
				upiIntentAutoRenewCheckbox.text = payment.autoRenewalDetails?.text
				if (payment.autoRenewalDetails?.isSelectedByDefault == true) {
					upiIntentAutoRenewCheckbox.isChecked = true
				}
				if (payment.autoRenewalDetails?.type == AutoRenewalDetails.AutoRenewalType.MANDATORY) {
					upiIntentAutoRenewCheckbox.isChecked = true
					upiIntentAutoRenewCheckbox.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
					upiIntentAutoRenewCheckbox.isEnabled = false
					upiIntentAutoRenewCheckbox.textAlignment = View.TEXT_ALIGNMENT_CENTER
				}
			}
		}

		// The slot after the last listed app opens the full list of installed UPI apps
		val othersView = upiAppViewAt(upiAppDetails.size)
		// For example, with two apps the Others entry fills the third slot.
		othersView.root.visibility = View.VISIBLE
		othersView.upiAppIcon.setImageDrawable(
			ContextCompat.getDrawable(
				fragment.requireContext(), R.drawable.pp2_v2_upi_app_others
			)
		)
		othersView.upiAppName.text = fragment.getString(PtpStrings.others)
		othersView.root.setOnClickListener { v ->
			viewModel.onAction(PaymentAction.FetchUpiSupportingApps(payment))
			if (!fragment.checkPaymentStatusProgressDialog.isShowing) {
				fragment.checkPaymentStatusProgressDialog.show("Loading installed UPI apps...")
			}
			fragment.pp2UpiIntentAppsTracking.trackOthersAppSelected()
		}
	} else {
		upiAppsListShimmerLayout.root.visibility = View.GONE
		upiAppsListView.root.visibility = View.GONE
		payWithUpiAppCardView.visibility = View.VISIBLE
		// Without popular apps, this card is the only way to request the installed UPI app list.
		payWithUpiAppCardView.setOnClickListener { v ->
			viewModel.onAction(PaymentAction.FetchUpiSupportingApps(payment))
			if (!fragment.checkPaymentStatusProgressDialog.isShowing) {
				fragment.checkPaymentStatusProgressDialog.show("Loading installed UPI apps...")
			}
		}
	}
}

/**
 * Indices 0 to 2 each get their own item binding, and every larger index shares appIntent4.
 */
private fun UpiPaymentBinding.upiAppViewAt(index: Int): AppIntentItemBinding =
	when (index) {
		0 -> upiAppsListView.appIntent1
		1 -> upiAppsListView.appIntent2
		2 -> upiAppsListView.appIntent3
		else -> upiAppsListView.appIntent4
	}

// endregion
