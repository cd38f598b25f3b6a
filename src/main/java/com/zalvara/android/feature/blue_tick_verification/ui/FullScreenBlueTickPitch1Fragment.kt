/*
 * Shows the blue tick add-on pitch from its arguments and passes taps to the hosting
 * BlueTickFlowActivity's view model. Get reads the current state and takes the add-on data from
 * the order summary of either pitch state. It then sends AddonSelected, and close sends
 * ExitRequested with SKIPPED_VERIFICATION. The activity calls launchPayment when its view model
 * asks for payment. Hosted by any other activity, both buttons do nothing.
 */
package com.zalvara.android.feature.blue_tick_verification.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.di3.InjectorHolder
import app.tracking2.EventJourney
import bindings.FullScreenBlueTickVerifyPitch1Binding
import bluetick.BlueTickLocalStorage
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.zalvara.kmm.rest_api.payments.models.AddonData
import payment.launch.PaymentLauncher
import javax.inject.Inject
import javax.inject.Provider

/**
 * The full-screen pitch of the blue tick add-on: what it gives and what it costs. Getting it
 * selects the add-on in the flow's view model; closing skips verification.
 */
class FullScreenBlueTickPitch1Fragment : FirebasePerformanceBaseFragmentDatabinding<FullScreenBlueTickVerifyPitch1Binding>() {

    /**
     * These fields are filled in by injectFullScreenPitch in onCreate.
     */
    @Inject lateinit var blueTickLocalStorage: BlueTickLocalStorage
    @Inject lateinit var paymentLauncher: PaymentLauncher
    @Inject lateinit var blueTickExperimentBucket: Provider<ExperimentBucket>
    @Inject lateinit var experimentBucket: Provider<ExperimentBucket>

    override fun getLayoutId(): Int = R.layout.full_screen_blue_tick_verify_pitch_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any click, so paymentLauncher is set when launchPayment is called.
        InjectorHolder.getInjector().injectFullScreenPitch(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.titleText.text = args.getString(TITLE)
        binding.priceText.text = args.getString(PRICE)
        binding.strikePriceText.text = args.getString(STRIKE_PRICE)
        // The strike-through flag is added to the existing paint flags rather than replacing them.
        binding.strikePriceText.paintFlags = binding.strikePriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // One TextView per benefit title, formatted with blue_tick_benefit. A missing list adds
        // none.
        args.getStringArrayList(BENEFITS).orEmpty().forEach { benefit ->
            binding.benefitsContainer.addView(TextView(requireContext()).apply { text = getString(R.string.blue_tick_benefit, benefit) })
        }
        // The safe cast gives null outside BlueTickFlowActivity, and the null checks below then
        // skip every action.
        val flow = activity as? BlueTickFlowActivity
        binding.getBlueTickButton.setOnClickListener {
            val state = flow?.viewModel?.state?.value
            // Only the two pitch states carry an order summary. In any other state, such as
            // Loading after a first tap, addon is null and the tap does nothing.
            val addon = when (state) {
                is IBlueTickViewModel.UIState.LoadFullDetailsScreen -> state.orderSummary.blueTickAddonsData
                is IBlueTickViewModel.UIState.LoadFirstPropositionLayer -> state.orderSummary.blueTickAddonsData
                else -> null
            }
            addon?.let { flow?.viewModel?.add(IBlueTickViewModel.Action.AddonSelected(it)) }
        }
        binding.closeButton.setOnClickListener {
            flow?.viewModel?.add(IBlueTickViewModel.Action.ExitRequested(IBlueTickViewModel.ExitReason.SKIPPED_VERIFICATION))
        }
    }

    /** Opens the payment page for the blue tick, bought alone or with a membership. */
    fun launchPayment(entryPoint: BlueTickEntryPoint) {
        // Opens payment with "blue_tick" as the source and the entry point's name, under a journey
        // named "blue_tick".
        paymentLauncher.launch(requireContext(), mapOf("source" to "blue_tick", "entry_point" to entryPoint.name), EventJourney(journeyName = "blue_tick"))
    }

    companion object {
        private const val TITLE = "title"
        private const val PRICE = "price"
        private const val STRIKE_PRICE = "strike_price"
        private const val BENEFITS = "benefits"
        private const val ENTRY_POINT = "entry_point"

        /**
         * Price and strike-through price may be null, which leaves those texts empty. Only each
         * benefit's title is kept.
         */
        fun newInstance(
            title: String,
            price: String?,
            strikePrice: String?,
            benefits: List<AddonData.Benefits>,
            entryPoint: BlueTickEntryPoint,
        ) = FullScreenBlueTickPitch1Fragment().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(PRICE, price)
                putString(STRIKE_PRICE, strikePrice)
                putStringArrayList(BENEFITS, ArrayList(benefits.map { it.title }))
                putSerializable(ENTRY_POINT, entryPoint)
            }
        }
    }
}
