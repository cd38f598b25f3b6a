/*
 * Builds the UPI section's body and drives it from the page's UPI view model. Three icons pay
 * straight through fixed app packages, an installed-apps list is added below them, and Next checks
 * a typed UPI ID. Clicks become PaymentAction values. The view model answers with UpiPaymentState
 * values, which a collector tied to the view's started lifecycle turns into progress, field
 * errors, toasts, an auto-renew dialog, a redirect or the thank-you page. Error, status, unknown,
 * failed and redirect states also send a funnel tracking event.
 */
package com.zalvara.payments.screens.pp2.mop.upi

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.databinding.UpiIntentFlowBinding
import com.nairshaadi.android.R
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessViewModel
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.thank_you_page.ui.openThankYouPage
import mopsection.buildExpandableSection
import spans.span
import state.UpiPaymentState

/**
 * The payment page's UPI section, run by the page's UPI view model: pay with Google Pay, PhonePe or
 * BHIM (a mandate when the order's auto renewal is on by default), one of the UPI apps installed on the
 * phone (InstalledUpiAppsView), or with a typed UPI ID; a paid
 * order opens the thank-you page.
 */
fun PaymentProcessorFragment.createUpiSection(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: UPIPayment,
    viewModel: PaymentProcessViewModel,
    onHeaderClick: (Int) -> Unit,
) = buildExpandableSection(R.layout.mop_upi_content, modeOfPayment, onHeaderClick) { _, _, content ->
    val binding = UpiIntentFlowBinding.bind(content)
    val upi = viewModel.upiViewModel
    modeOfPayment.downTimeDetails?.let {
        binding.mopWarning.text = it.text
        binding.mopWarning.visibility = View.VISIBLE
    }
    binding.tvTotalAmount.text = span {
        append("Total Amount: ")
        bold { append(orderSummaryDetails.netPayable) }
    }.build()
    // True only when auto renewal exists and is on by default, so a missing renewal gives false;
    // the quick icons use this fixed value, while the installed-apps list passes its own value
    // with each tap.
    val isMandateOrder = modeOfPayment.autoRenewalDetails?.isSelectedByDefault == true
    mapOf(
        binding.imgStaticTez to "com.google.android.apps.nbu.paisa.user",
        binding.imgStaticPhonePe to "com.phonepe.app",
        binding.imgStaticBhim to "in.org.npci.upiapp",
    ).forEach { (icon, app) ->
        icon.setOnClickListener { upi.onAction(PaymentAction.PayWithUPIIntent(app, isMandateOrder, modeOfPayment)) }
    }
    binding.btnNext.setOnClickListener {
        // Clears the previous error so that only a fresh InvalidVpa state shows one again.
        binding.tlVpa.error = null
        upi.onAction(PaymentAction.ValidateVpaAddressOrStartPayment(binding.etVpa.text?.toString(), modeOfPayment))
    }
    // While running, Next is disabled, so a second UPI ID cannot be submitted mid-payment.
    fun showProgress(running: Boolean) {
        binding.progressbar.visibility = if (running) View.VISIBLE else View.GONE
        binding.btnNext.isEnabled = !running
    }
    fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    val cartId = modeOfPayment.cartDetails.id
    // The UPI apps installed on the phone are listed below the quick choices.
    upi.onAction(PaymentAction.FetchUpiSupportingApps(modeOfPayment))
    // Each ShowUpiApps state adds a list view, placed below the first quick icon by
    // RelativeLayout's BELOW rule.
    fun showInstalledApps(apps: List<UpiPaymentState.ShowUpiApps.UpiAppInfo>) {
        val autoRenewal = modeOfPayment.autoRenewalDetails
        val list = InstalledUpiAppsView(
            apps, autoRenewal?.isSelectedByDefault == true, autoRenewal?.text, requireContext(), null,
            autoRenewal?.type ?: AutoRenewalDetails.AutoRenewalType.NONE,
        ) { app, autoRenew -> upi.onAction(PaymentAction.PayWithUPIIntent(app, autoRenew, modeOfPayment)) }
        binding.rlUpiIntentFlow.addView(list, RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            addRule(RelativeLayout.BELOW, R.id.img_static_tez)
        })
    }
    // Collection starts after the fetch action above; the view model's unlimited channel holds the
    // ShowUpiApps state until this collector reads it, and while the view is below STARTED the
    // collector suspends and states wait in the channel.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        upi.uiState.collect { state ->
            when (state) {
                is UpiPaymentState.ShowUpiApps -> showInstalledApps(state.upiApps)
                UpiPaymentState.InvalidVpa -> binding.tlVpa.error = "Please enter a valid UPI ID"
                // These three states only show progress; every other branch except ShowUpiApps and
                // InvalidVpa hides it.
                UpiPaymentState.Loading, UpiPaymentState.PlacingOrder, UpiPaymentState.VerifyingPayment -> showProgress(true)
                is UpiPaymentState.VpaAutoRenewRequired -> {
                    showProgress(false)
                    // The dialog receives the typed ID, total, renewal text, default choice and
                    // whether renewal is mandatory as arguments; its confirm sends the ID and the
                    // checkbox value back as a PayWithUpiVpa payment.
                    val dialog = VpaAutoRenewConfirmationDialog()
                    dialog.arguments = Bundle().apply {
                        putString("vpa_address", state.vpaAddress)
                        putString("total_amount", orderSummaryDetails.totalAmount)
                        putString("auto_renew_text", modeOfPayment.autoRenewalDetails?.text)
                        putBoolean("is_enabled", state.isEnabled)
                        putBoolean(
                            "is_auto_renewal_mandatory",
                            modeOfPayment.autoRenewalDetails?.type == AutoRenewalDetails.AutoRenewalType.MANDATORY,
                        )
                    }
                    dialog.setConfirmListener { isChecked, vpa ->
                        upi.onAction(PaymentAction.PayWithUpiVpa(vpa, isChecked, modeOfPayment))
                    }
                    // Added to the child fragment manager under a fixed tag, so it lives within
                    // this fragment.
                    childFragmentManager.beginTransaction().add(dialog, "VpaAutoRenewalCheckbox").commit()
                }
                is UpiPaymentState.ShowError -> {
                    showProgress(false)
                    toast(state.message)
                    improvedPaymentFunnelTracking.trackUpiPaymentError(orderSummaryDetails.trackingSource, orderSummaryDetails.trackingContext, cartId, modeOfPayment.id)
                }
                is UpiPaymentState.PaymentStatusUpdate -> {
                    showProgress(false)
                    improvedPaymentFunnelTracking.trackUpiPaymentStatus(orderSummaryDetails.trackingSource, orderSummaryDetails.trackingContext, cartId, state.status, modeOfPayment.id)
                }
                is UpiPaymentState.PaymentUnknown -> {
                    showProgress(false)
                    toast(state.message)
                    improvedPaymentFunnelTracking.trackUpiPaymentUnknown(orderSummaryDetails.trackingSource, orderSummaryDetails.trackingContext, cartId, modeOfPayment.id, state.reason)
                }
                is UpiPaymentState.PaymentFailed -> {
                    showProgress(false)
                    toast(state.message)
                    improvedPaymentFunnelTracking.trackUpiPaymentFailed(orderSummaryDetails.trackingSource, orderSummaryDetails.trackingContext, cartId, modeOfPayment.id)
                }
                is UpiPaymentState.Redirect -> {
                    showProgress(false)
                    // The redirect URL opens only when the order summary asks for it; the redirect
                    // is tracked either way.
                    if (orderSummaryDetails.shouldOpenRedirect) {
                        requireContext().startActivity(
                            pp2FlowIntentProvider.createIntent(requireContext(), state.redirectUrl, orderSummaryDetails.redirectSource),
                        )
                    }
                    improvedPaymentFunnelTracking.trackUpiPaymentRedirect(orderSummaryDetails.trackingSource, orderSummaryDetails.trackingContext, cartId, modeOfPayment.id, state.redirectUrl)
                }
                is UpiPaymentState.PaymentSuccess -> {
                    showProgress(false)
                    requireContext().openThankYouPage(state.orderId)
                }
                UpiPaymentState.Cancelled -> showProgress(false)
            }
            // Reported after every state, whatever branch ran.
            upi.onPaymentEventConsumed()
        }
    }
}
