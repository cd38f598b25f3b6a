/*
 * Uses EngagementCardListener's callbacks as injection points: a dialog or profile card that
 * reports itself has its fields assigned from AppScope. The dialog gets the member repository.
 * Each viewed card gets a new nudge coordinator, selectors and launchers, a fixed bucket A, and
 * the scope's blue tick config and payments launcher.
 */
package app.di3

import app.dialog.YouAndMeDialog
import app.engagement.module.EngagementCardListener
import albumgamification.AlbumGamificationFragmentSelector
import albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector
import albumpremiumisingv2.PhotoAlbumPremiumisingV2Launcher
import cardmodels.FilteredOutCommunicationUseCase
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView

/**
 * The app graph's part for EngagementCardListener.
 */
class EngagementGraph(private val scope: AppScope) :
    EngagementCardListener {
    override fun onRevampDialogAction(youAndMeRevampDialog: YouAndMeDialog) {
        youAndMeRevampDialog.iMemberRepository = scope.memberRepository
    }
    /** The astro layer (iAstroLauncher) waits for its class. */
    override fun onProfileCardViewed(profileCardView: ProfileCardView) {
        // The nudge presenter and coordinator are rebuilt every time a card reports being viewed,
        // so each call replaces whatever launcher the card held before.
        profileCardView.nudgeOnBoardingLauncher =
            app.feature.nudge.NudgeOnBoardingCoordinator(app.feature.nudge.NudgeOnboardingPresenter(scope.preferenceHelper, scope.nudgeRepository))
        profileCardView.blueTickVerificationFlowTracker = scope.blueTickDisclaimerConfig
        profileCardView.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        profileCardView.filteredOutCommunicationUseCase = FilteredOutCommunicationUseCase()
        // Bucket A is fixed here and is not read from the saved experiments.
        profileCardView.blueTickExperiment = ExperimentBucket.A
        profileCardView.albumGamificationFragmentSelector = AlbumGamificationFragmentSelector()
        profileCardView.photoAlbumPremiumisationFragmentSelector = PhotoAlbumPremiumisationFragmentSelector()
        profileCardView.photoAlbumPremiumisingV2Launcher = PhotoAlbumPremiumisingV2Launcher()
    }
}
