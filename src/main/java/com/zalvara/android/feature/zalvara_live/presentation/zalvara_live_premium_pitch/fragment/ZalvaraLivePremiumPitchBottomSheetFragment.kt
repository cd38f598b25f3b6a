/*
 * Shows a premium pitch bottom sheet. Its upgrade button dismisses the sheet, runs the caller's
 * onPaymentPageOpened callback and then opens the payment page through the injected
 * PaymentLauncher. newInstance stores the source in the arguments bundle but keeps the callback in
 * a plain field. So when the system recreates the fragment, the source survives but the callback
 * returns to its no-op default. Dependencies are injected in onCreate, before any click can reach
 * the launcher.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.binding2.ZalvaraLivePremiumPitchBottomSheetBinding
import com.nairshaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import app.di3.InjectorHolder
import javax.inject.Inject
import payment.launch.PaymentLauncher

/**
 * [ZalvaraLivePremiumPitchBottomSheetFragment] is a bottom sheet that pitches premium for Zalvara Live.
 * Launches the payments flow on upgrade.
 */
class ZalvaraLivePremiumPitchBottomSheetFragment :
    BaseBottomSheetDialogFragment<ZalvaraLivePremiumPitchBottomSheetBinding>() {

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    /**
     * Read on first use. Falls back to "zalvara_live" when no "source" argument was set.
     */
    private val paymentSource by lazy {
        // Because it is lazy, the source is read once, on the first upgrade click, and reused for
        // both the launch source and the referral model.
        arguments?.getString("source")
            ?: "zalvara_live"
    }

    var onPaymentPageOpened: () -> Unit = {}

    companion object {
        fun newInstance(source: String, onPaymentPageOpened: () -> Unit): ZalvaraLivePremiumPitchBottomSheetFragment {
            val fragment = ZalvaraLivePremiumPitchBottomSheetFragment()
            fragment.onPaymentPageOpened = onPaymentPageOpened
            fragment.arguments = bundleOf("source" to source)
            return fragment
        }
    }

    private fun setupClickListeners() {
        requireBinding().btnUpgrade.setOnClickListener(::onUpgradeClicked)
        requireBinding().btnClose.setOnClickListener(::onCloseClicked)
    }

    private fun onUpgradeClicked(view: View) {
        // Unlike dismiss, dismissAllowingStateLoss does not throw if the host's state has already
        // been saved.
        dismissAllowingStateLoss()
        onPaymentPageOpened()
        launchPaymentsFlow()
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun launchPaymentsFlow() {
        // The launcher opens the payment page from the host activity
        with(paymentsFlowLauncher) {
            // The referral model repeats paymentSource next to a fixed upgrade tag, so the launch
            // source and the model always carry the same source value.
            launch(
                requireActivity(),
                paymentSource,
                PaymentReferralModel(
                    paymentSource,
                    "zalvara_live_premium_pitch_upgrade_now",
                    paymentSource,
                    "zalvara_live_premium_pitch_upgrade_now"
                )
            )
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_zalvara_live_premium_pitch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // Runs after setStyle and before onViewCreated, so paymentsFlowLauncher is set before the
        // click listeners are attached.
        InjectorHolder.getInjector().injectPremiumPitchBottomSheet(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }
}
