/*
 * Shows the blue tick verification screen during registration. It has continue and skip buttons,
 * which hand off to the hosting activity, and an info icon that opens a tooltip. onViewCreated
 * fixes the order of setup: dependencies are injected first, because the click-listener setup
 * reads the injected experiment provider. The tooltip is built next, and then a page-shown event
 * is tracked. Every button tap records a named tracking event before it acts. The icon's selected
 * state is shared: the icon click sets it, and the tooltip's dismiss listener clears it.
 */
package com.zalvara.android.feature.reg_blue_tick.presentation.fragment

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.nairshaadi.android.R
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import databinding.FragmentRegistrationBlueTickBinding
import app.di3.InjectorHolder
import spans.SpanBuilderFactory

import javax.inject.Inject
import javax.inject.Provider

import extensions.ContextExtensions
import tracking.BlueTickTracking
import tracking.BlueTickEvents.BlueTickEvent
import host.VerifyProfileHost

class RegistrationBlueTickFragment :
    FirebasePerformanceBaseFragmentDatabinding<FragmentRegistrationBlueTickBinding>() {
    @Inject
    lateinit var blueTickTracking: BlueTickTracking

    @Inject
    lateinit var blueTickRatExperimentFor149: Provider<ExperimentBucket>

    override fun getLayoutId(): Int = R.layout.fragment_registration_blue_tick
    /**
     * Built with viewLifecycleOwner, so its lifetime follows the fragment's view. It stays null
     * until setupTooltip runs, and the icon click uses a safe call on it.
     */
    private var tooltip: Balloon? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injectDependencies()
        setupClickListeners()
        setupTooltip()
        trackEvent("verify_profile_page_shown")
    }

    private fun setupTooltip() {
        tooltip = Balloon.Builder(requireContext()).setLayout(R.layout.blue_tick_govt_id_info_tooltip)
            .setLifecycleOwner(viewLifecycleOwner)
            .setDismissWhenClicked(true)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setArrowTopPadding(4)
            .setCornerRadius(12f)
            .setDismissWhenTouchOutside(true)
            .setOnBalloonDismissListener {
                // Clears the highlight that the icon click set, whether the tooltip closed from a
                // tap on it or a touch outside.
                this.binding.icTooltip.isSelected = false
            }
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowDrawable(ContextExtensions.getDrawableCompat(requireContext(), R.drawable.ic_tooltip_matches_arrow_waiting))
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black_tooltip))
            .build()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun setupClickListeners() {
        // If the activity does not implement VerifyProfileHost, the safe cast yields null and the
        // tap only records the event.
        binding.btnContinue.setOnClickListener {
            trackEvent("verify_profile_continue_clicked")
            (requireActivity() as? VerifyProfileHost)?.onContinue()
        }
        binding.icTooltip.setOnClickListener {
            binding.icTooltip.isSelected = true
            trackEvent("verify_profile_tooltip_clicked")
            // shows the tooltip anchored to the info icon
            tooltip?.showAlignTop(binding.icTooltip)
        }
        binding.tvStrikethroughAmount.text = SpanBuilderFactory.span {
            strikethrough {
                append("399")
            }
        }.build()
        // Bucket B shows offer_blue_tick_original_amount, and every other bucket gets the _99
        // string. The bucket is read once, when the view is set up.
        binding.tvOriginalAmount.setText(if (blueTickRatExperimentFor149.get() == ExperimentBucket.B) R.string.offer_blue_tick_original_amount else R.string.offer_blue_tick_original_amount_99)
        binding.btnSkip.setOnClickListener {
            trackEvent("verify_profile_skip_clicked")
            (requireActivity() as? VerifyProfileHost)?.onSkip()
        }
    }

    fun trackEvent(eventName: String) {
        blueTickTracking.track(BlueTickEvent(eventName))
    }
}
