/*
 * Draws the order summary, reports each step through the hosting RegistrationPageBlueTickRat
 * activity, and starts BlueTickFlowActivity for a result. The result callback shows the in-process
 * sheet only for a completed verification. The launcher is registered as a field, at construction,
 * because the activity result API requires registration before the fragment is created.
 */
package com.zalvara.android.feature.reg_blue_tick.presentation.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.binding2.FragmentRegistrationBlueTickOrderSummaryBinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.reg_blue_tick.presentation.activity.RegistrationPageBlueTickRat
import com.zalvara.android.feature.reg_blue_tick.presentation.bottomsheets.BlueTickTermsConditionBottomSheet
import com.zalvara.android.feature.reg_blue_tick.presentation.bottomsheets.BlueTickVerificationBottomSheet
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import navigation.BlueTickNavigator

/**
 * The order of the blue tick during registration: its price and terms. Proceeding runs the blue
 * tick flow from its registration entry; once verification is under way the member is told so,
 * and goes on to the home screen.
 */
class RegistrationBlueTickOrderSummaryFragment :
    FirebasePerformanceBaseFragmentDatabinding<FragmentRegistrationBlueTickOrderSummaryBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_registration_blue_tick_order_summary

    private val blueTickFlow = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("DEPRECATION")
        val exit = result.data?.getParcelableExtra<BlueTickFlowActivity.Companion.BlueTickVerificationResult>("BLUE_TICK_RESULT")
        // All three conditions must hold. A result code other than RESULT_OK, a missing extra,
        // another exit type or another exit reason leaves the screen as it is.
        val completed = result.resultCode == Activity.RESULT_OK &&
            exit is BlueTickFlowActivity.Companion.BlueTickVerificationResult.ExitBlueTickFlow &&
            exit.exitReason == IBlueTickViewModel.ExitReason.COMPLETED_VERIFICATION
        if (completed) {
            BlueTickVerificationBottomSheet(::trackEvent).show(childFragmentManager, "blue_tick_verification_in_process")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent("order_summary_shown")
        // The amount comes from a fixed string resource, not from the flow.
        binding.tvAmount.text = getString(R.string.offer_blue_tick_original_amount_99)
        binding.tvTerms.setOnClickListener {
            BlueTickTermsConditionBottomSheet(::trackEvent).show(childFragmentManager, "blue_tick_terms")
        }
        // Back works only inside a host that implements BlueTickNavigator; anywhere else the tap
        // does nothing.
        binding.ivBack.setOnClickListener { (activity as? BlueTickNavigator)?.popFragment() }
        binding.btnProceed.setOnClickListener {
            trackEvent("order_summary_proceed_clicked")
            blueTickFlow.launch(
                Intent(requireContext(), BlueTickFlowActivity::class.java).putExtra("entry_point", BlueTickEntryPoint.Registration)
            )
        }
    }

    /**
     * Events are dropped when the host activity is not a RegistrationPageBlueTickRat. The bottom
     * sheets are given this method so they report their own events the same way.
     */
    private fun trackEvent(name: String) {
        (activity as? RegistrationPageBlueTickRat)?.trackEvent(name)
    }
}
