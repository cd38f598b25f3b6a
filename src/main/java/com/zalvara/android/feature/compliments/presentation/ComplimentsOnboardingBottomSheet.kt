/*
 * Shows a compliments onboarding bottom sheet whose content is driven by GenderSheetStore through
 * a state and event connector. onCreate injects dependencies and then connects the connector to
 * the lifecycle. onViewCreated sends Start, and each ShowBottomSheetLayer state sets up the views,
 * picks a gender-based placeholder and starts a delayed text-swap animation. Every button click is
 * tracked through ComplimentTracking. Close is routed back through the view model, which closes
 * the sheet by emitting OnCloseBottomSheetLayer, while Got It dismisses the sheet directly.
 */
package com.zalvara.android.feature.compliments.presentation

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import animator.ViewAnimatorBuilder
import binding.FragmentOnboardingBinding
import com.nairshaadi.android.R
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.profile.compliments.domain.tracking.ComplimentTrackingEvents
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import complimenttracking.ComplimentTracking
import app.flow.connector.StateEventReceiver
import app.di3.InjectorHolder
import javax.inject.Inject
import javax.inject.Provider
import compliment.ui.GenderSheetContract
import compliment.ui.GenderSheetStore
import viewmodel.ViewModelFactory

class ComplimentsOnboardingBottomSheet :
    BaseBottomSheetDialogFragment<FragmentOnboardingBinding>(),
    StateEventReceiver<GenderSheetContract.State2, GenderSheetContract.OutputEvent> {

    override fun getLayoutId() = R.layout.fragment_compliments_onboarding_bottom_sheet

    @Inject
    lateinit var viewModelProvider: Provider<GenderSheetStore>

    @Inject
    lateinit var complimentTracking: ComplimentTracking

    /**
     * The store is created through the injected provider, so viewModelProvider must be set before
     * this property is first read.
     */
    private val viewModel: GenderSheetContract by viewModels<GenderSheetStore> {
        ViewModelFactory { viewModelProvider.get() }
    }

    /**
     * The connector is lazy, so the view model is first resolved when connectLifecycle runs.
     */
    private val connector by lazy {
        FlowVMConnector2<GenderSheetContract.State2, GenderSheetContract.OutputEvent, GenderSheetContract.Action>(
            this,
            viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // Injection must come before connectLifecycle, because connecting reads viewModel, whose
        // factory uses the lateinit provider and would throw if it were not yet injected.
        injectDependencies()
        connectLifecycle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start is sent only once the view exists, so renderState can use binding when
        // ShowBottomSheetLayer arrives.
        viewModel.add(GenderSheetContract.Action.Start)
        trackEvent(ComplimentTrackingEvents.ONBOARDING_SHOWN)
    }

    override fun renderState(state: GenderSheetContract.State2) {
        // Init and any state other than ShowBottomSheetLayer leave the views untouched, and each
        // ShowBottomSheetLayer runs the setup and animations again.
        if (state != GenderSheetContract.State2.Init) {
            when (state) {
                is GenderSheetContract.State2.ShowBottomSheetLayer -> {
                    setupViews()
                    setPlaceholderImage(state.genderEnum)
                }
                else -> {
                }
            }
        }
    }

    override fun onEvent(event: GenderSheetContract.OutputEvent) {
        when (event) {
            // dismissAllowingStateLoss does not throw if the fragment state has already been
            // saved, unlike dismiss.
            GenderSheetContract.OutputEvent.OnCloseBottomSheetLayer -> dismissAllowingStateLoss()
        }
    }

    private fun setNiceText() {
        // This runs from an animation callback about 2.6 s after the start (a 2500 ms delay plus a
        // 100 ms fade), when the sheet may no longer be shown, so the text is only set while it is
        // visible.
        if (isVisible) {
            binding.tvCompliment.text = resources.getString(R.string.nice_photo)
        }
    }

    private fun trackEvent(events: ComplimentTrackingEvents) {
        complimentTracking.track(
            ComplimentTracking.TrackEvent(
                complimentsTrackingEvent = events,
                screenName = ComplimentsOnboardingBottomSheet::class.java.simpleName
            )
        )
    }

    private fun injectDependencies() {
        InjectorHolder.injector.injectOnboardingSheet(this)
    }

    private fun connectLifecycle() {
        connector.connect(lifecycleScope)
    }

    private fun setPlaceholderImage(genderEnum: GenderEnum) {
        with(binding) {
            ivPlaceholder.setImageResource(
                if (genderEnum == GenderEnum.MALE) {
                    R.drawable.ic_compliment_female_placeholder
                } else {
                    R.drawable.ic_compliment_male_placeholder
                }
            )
        }
    }

    private fun setupViews() {
        applyHighlightSpan()
        startAnimations()

        with(binding) {
            btnClose.setOnClickListener {
                trackEvent(ComplimentTrackingEvents.ONBOARDING_CLOSE_CTA_CLICKED)
                // Close does not dismiss here; the sheet closes only when the store answers with
                // OnCloseBottomSheetLayer in onEvent.
                viewModel.add(GenderSheetContract.Action.CloseBottomSheetLayer)
            }
            btnGotIt.setOnClickListener {
                trackEvent(ComplimentTrackingEvents.ONBOARDING_GOT_IT_CTA_CLICKED)
                dismissAllowingStateLoss()
            }
        }
    }

    // Enlarges the title from its first line break to the end
    private fun applyHighlightSpan() {
        val text = binding.tvTitle.text
        // For a title "Say\nhello", spanStart is 3, so the newline and "hello" are scaled by 1.2
        // up to the end of the text.
        val spanStart = text.indexOfFirst {
            it == '\n'
        }
        SpannableString(text).apply {
            setSpan(
                RelativeSizeSpan(1.2f),
                spanStart,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.text = this
        }
    }

    // Fades the compliment out, swaps its text, then fades it back in with the placeholder
    private fun startAnimations() {
        ViewAnimatorBuilder
            .animate(binding.tvCompliment, binding.complimentIcon)
            .startDelay(2500)
            .fadeOut()
            .duration(100)
            .start()
            .onStop {
                setNiceText()
            }
            .thenAnimate(binding.tvCompliment, binding.ivPlaceholder)
            .duration(400L)
            .fadeIn()
            .start()
    }
}
