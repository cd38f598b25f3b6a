/*
 * Shows a premium upgrade pitch for a profile as a bottom sheet and tracks its display and each
 * button click. newInstance stores the profile id and event journey in the fragment arguments,
 * which lazy properties read back on first use. onCreate injects the payment launcher and the
 * tracker before the sheet is shown. Upgrade Now launches the payment flow through
 * NewMatchesBannerDataStore and dismisses the sheet, while Close only dismisses it.
 */
package com.zalvara.android.feature.compliments.presentation

import android.os.Bundle
import android.view.View
import binding.FragmentPremiumProposalBinding
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.profile.compliments.domain.tracking.ComplimentTrackingEvents
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import complimenttracking.ComplimentTracking
import app.di3.InjectorHolder
import javax.inject.Inject
import payment.launch.PaymentLauncher
import app.tracking2.EventJourney
import upgrade.NewMatchesBannerDataStore

class ComplimentsPremiumProposalBottomSheet :
    BaseBottomSheetDialogFragment<FragmentPremiumProposalBinding>() {

    companion object {
        fun newInstance(
            profileId: String,
            eventJourney: EventJourney
        ) = ComplimentsPremiumProposalBottomSheet().apply {
            // These keys must match the ones read by profileId and eventJourney; arguments, unlike
            // fields, are restored when the fragment is recreated.
            arguments = Bundle().apply {
                putString("profile_id", profileId)
                putSerializable("event_journey", eventJourney)
            }
        }
    }

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var complimentTracking: ComplimentTracking

    override fun getLayoutId() = R.layout.fragment_compliments_premium_proposal_bottom_sheet

    /**
     * This is null when the sheet was created without a profile_id argument.
     */
    private val profileId by lazy {
        arguments?.getString("profile_id")
    }

    private val eventJourney by lazy {
        // This requires the argument set by newInstance, because the non-null cast throws on first
        // read if it is absent.
        arguments?.get("event_journey") as EventJourney
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDependencies()
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(ComplimentTrackingEvents.PREMIUM_PITCH_SHOWN)
        binding.btnUpgradeNow.setOnClickListener {
            trackEvent(ComplimentTrackingEvents.PREMIUM_PITCH_UPGRADE_NOW_CLICKED)
            launchPayment()
            dismissAllowingStateLoss()
        }
        binding.btnClose.setOnClickListener {
            trackEvent(ComplimentTrackingEvents.PREMIUM_PITCH_CLOSE_CTA_CLICKED)
            dismissAllowingStateLoss()
        }
    }

    private fun trackEvent(events: ComplimentTrackingEvents) {
        complimentTracking.track(
            ComplimentTracking.TrackEvent(
                complimentsTrackingEvent = events,
                screenName = ComplimentsPremiumProposalBottomSheet::class.java.simpleName
            )
        )
    }

    private fun initDependencies() {
        InjectorHolder.injector.injectPremiumProposalSheet(this)
    }

    private fun launchPayment() {
        // The "compliments" string tags the source of the payment flow, and profileId is passed on
        // even when it is null.
        eventJourney?.let {
            NewMatchesBannerDataStore.launchPaymentFlow(
                requireContext(),
                profileId,
                it,
                "compliments",
                paymentsFlowLauncher
            )
            dismissAllowingStateLoss()
        }
    }
}
