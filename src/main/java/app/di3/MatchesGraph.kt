package app.di3

import tracking.AstroSettingsTracking
import app.di5.MatchesComponent
import app.dr.cta.ProfileCtaViewManager
import app.inbox.redirection.RedirectionStateManager
import app.matches.adapters.ProfileCarouselAdapter
import app.matches.carousel.MatchesListingAdapter
import app.matches.carousel.MoreMatchesCarouselViewHolder
import app.matches.minicard.MoreMatchesViewHolder
import app.matches.stack.GalneRioAdapterDelegate
import app.nudge.intrigued.NudgeRepository
import app.profile.listing.MoreMatchesAdapter
import app.syvodex.SyvoDexItem
import batch.BatchApi
import com.zalvara.android.feature.astro_settings_v2.ui.AstroPrivacySettingsBottomSheet
import com.zalvara.android.feature.connect_gating.presentation.JalsaLinUpgradeLayer
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.feature.dashboard.epoxy.MultiMoreMatchesModel
import com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView
import com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view.LayerConfirmEmailCtaView
import com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView
import com.zalvara.android.feature.inbox.received.switcher.SwitcherSessionSingleton
import com.zalvara.android.feature.matches.premium.card.PremiumCarouselCardView
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.MatchesFragment2
import com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivity
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout
import com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout2
import com.zalvara.android.feature.matches.revamp.nearme.LocationPermissionDeniedBottomSheetDialogFragment
import com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment
import com.zalvara.android.feature.matches.revamp.nearme.NearMePrimingLayerFragment
import com.zalvara.android.feature.matches.revamp.onboarding.WelcomeLayerBottomSheetDialogFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ContextualNudgeBottomSheetDialogFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ThirdNudgeWithPhotoBottomSheetDialogFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ThirdNudgeWithoutPhotoBottomSheetDialogFragment
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch3
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.views.CarouselProfileCardView
import com.zalvara.android.feature.matches_listing.presentation.views.MatchesPremiumCarouselProfileCardView
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.GalneRioComponentFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.card.StackConnectedListCard
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.StackConnectedListBottomsheet
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment.SwipeMatchesOnboardingFragment
import com.zalvara.android.feature.profile.card.MiniProfileCardView
import com.zalvara.android.feature.registration.presentation.reg2_step.view.Reg2StepView
import com.zalvara.android.feature.search.more_matches.MoreMatchesToggleActivity
import core.CoreInjector
import feature.FeatureInjector
import javax.inject.Provider
import premium.carousel.PremiumCarouselAdapterDelegate
import screens.ScreenInjector
import ui.cta.CtaFlowView

/**
 * The app graph's part for MatchesComponent.
 */
class MatchesGraph(private val scope: AppScope) :
    MatchesComponent,
    CoreInjector by CoreGraph(scope),
    FeatureInjector by FeatureGraph(scope),
    ScreenInjector by ScreenGraph(scope) {
    override fun injectMatchesActivity(matches: MatchesActivity2): Unit = notWired("injectMatchesActivity(MatchesActivity2)")
    override fun injectPremiumCarouselCardView(premiumCarouselCardView: PremiumCarouselCardView): Unit = notWired("injectPremiumCarouselCardView(PremiumCarouselCardView)")
    override fun injectStackProfileCardView(stackProfileCardView: StackProfileCardView): Unit = notWired("injectStackProfileCardView(StackProfileCardView)")
    override fun injectMoreMatchesToggleActivity(moreMatchesToggleActivity: MoreMatchesToggleActivity): Unit = notWired("injectMoreMatchesToggleActivity(MoreMatchesToggleActivity)")
    override fun injectMatchesFragment2(matchesFragment2: MatchesFragment2): Unit = notWired("injectMatchesFragment2(MatchesFragment2)")
    override fun injectMatchesCustomTabLayout(matchesCustomTabView: MatchesCustomTabLayout): Unit = notWired("injectMatchesCustomTabLayout(MatchesCustomTabLayout)")
    override fun injectNearMePrimingLayerFragment(nearMePrimingLayerFragment: NearMePrimingLayerFragment): Unit = notWired("injectNearMePrimingLayerFragment(NearMePrimingLayerFragment)")
    override fun injectNearMeMatchesFragment(nearMeMatchesFragment: NearMeMatchesFragment): Unit = notWired("injectNearMeMatchesFragment(NearMeMatchesFragment)")
    override fun injectLocationPermissionDeniedFragment(locationPermissionDeniedFragment: LocationPermissionDeniedBottomSheetDialogFragment): Unit = notWired("injectLocationPermissionDeniedFragment(LocationPermissionDeniedBottomSheetDialogFragment)")
    override fun injectProfileListContainerFragment(profileListContainerFragment: ProfileListContainerFragment): Unit = notWired("injectProfileListContainerFragment(ProfileListContainerFragment)")
    override fun injectMatchesCustomTabLayout2(matchesCustomTabView2: MatchesCustomTabLayout2): Unit = notWired("injectMatchesCustomTabLayout2(MatchesCustomTabLayout2)")
    override fun injectWelcomeLayerFragment(welcomeLayerBottomSheetDialogFragment: WelcomeLayerBottomSheetDialogFragment): Unit = notWired("injectWelcomeLayerFragment(WelcomeLayerBottomSheetDialogFragment)")
    override fun injectContextualNudgeFragment(contextualNudgeBottomSheetDialogFragment: ContextualNudgeBottomSheetDialogFragment): Unit = notWired("injectContextualNudgeFragment(ContextualNudgeBottomSheetDialogFragment)")
    override fun injectThirdNudgeWithPhotoFragment(thirdNudgeWithPhotoBottomSheetDialogFragment: ThirdNudgeWithPhotoBottomSheetDialogFragment): Unit = notWired("injectThirdNudgeWithPhotoFragment(ThirdNudgeWithPhotoBottomSheetDialogFragment)")
    override fun injectThirdNudgeWithoutPhotoFragment(thirdNudgeWithoutPhotoBottomSheetDialogFragment: ThirdNudgeWithoutPhotoBottomSheetDialogFragment): Unit = notWired("injectThirdNudgeWithoutPhotoFragment(ThirdNudgeWithoutPhotoBottomSheetDialogFragment)")
    override fun getSharedDependency(): BatchApi = notWired("getSharedDependency")
    override fun injectProfileCardViewHolder(profileCardViewHolder: PremiumCarouselAdapterDelegate.CarouselViewHolder): Unit = notWired("injectProfileCardViewHolder(PremiumCarouselAdapterDelegate.CarouselViewHolder)")
    override fun injectPremiumCarouselAdapterDelegate(premiumCarousalAdapterDelegate2: ProfileCarouselAdapter): Unit = notWired("injectPremiumCarouselAdapterDelegate(ProfileCarouselAdapter)")
    override fun injectMatchesSwitcherFragment(matchesSwitcherFragment: MatchesSwitcherFragment): Unit = notWired("injectMatchesSwitcherFragment(MatchesSwitcherFragment)")
    override fun injectJalsaLinUpgradeLayer(jalsaLinUpgradeLayer: JalsaLinUpgradeLayer): Unit = notWired("injectJalsaLinUpgradeLayer(JalsaLinUpgradeLayer)")
    override fun injectMatchesRedesignedActivity(matchesRedesignedActivity: MatchesRedesignedActivity): Unit = notWired("injectMatchesRedesignedActivity(MatchesRedesignedActivity)")
    override fun injectStackProfileCardViewHolder(stackProfileCardViewHolder: GalneRioAdapterDelegate.GalneRioViewHolder): Unit = notWired("injectStackProfileCardViewHolder(GalneRioAdapterDelegate.GalneRioViewHolder)")
    override fun injectGalneRioComponentFragment(galneRioComponentFragment: GalneRioComponentFragment): Unit = notWired("injectGalneRioComponentFragment(GalneRioComponentFragment)")
    override fun injectSwipeMatchesOnboardingFragment(swipeMatchesOnboardingFragment: SwipeMatchesOnboardingFragment): Unit = notWired("injectSwipeMatchesOnboardingFragment(SwipeMatchesOnboardingFragment)")
    override fun injectSwipeMatchesContainerFragment(swipeMatchesContainerFragment: SwipeMatchesContainerFragment): Unit = notWired("injectSwipeMatchesContainerFragment(SwipeMatchesContainerFragment)")
    override fun injectStackConnectedListBottomsheet(stackConnectedListBottomsheet: StackConnectedListBottomsheet): Unit = notWired("injectStackConnectedListBottomsheet(StackConnectedListBottomsheet)")
    override fun injectStackConnectedListCard(stackConnectedListCard: StackConnectedListCard): Unit = notWired("injectStackConnectedListCard(StackConnectedListCard)")
    override fun getSwitcherSession(): SwitcherSessionSingleton = notWired("getSwitcherSession")
    override fun getAnalyticsTracker(): RedirectionStateManager = notWired("getAnalyticsTracker")
    override fun presenterProvider(): Provider<NudgeRepository> = notWired("presenterProvider")
    override fun inject(drRedesignFragment: DRRedesignFragment): Unit = notWired("inject(DRRedesignFragment)")
    override fun inject(adapter: MatchesListingAdapter): Unit = notWired("inject(MatchesListingAdapter)")
    override fun inject(adapter: MoreMatchesAdapter): Unit = notWired("inject(MoreMatchesAdapter)")
    override fun inject(viewHolder: MoreMatchesCarouselViewHolder): Unit = notWired("inject(MoreMatchesCarouselViewHolder)")
    override fun inject(viewHolder: MoreMatchesViewHolder): Unit = notWired("inject(MoreMatchesViewHolder)")
    override fun inject(item: SyvoDexItem): Unit = notWired("inject(SyvoDexItem)")
    override fun inject(model: MultiMoreMatchesModel): Unit = notWired("inject(MultiMoreMatchesModel)")
    override fun inject(view: CtaFlowView): Unit = notWired("inject(CtaFlowView)")
    override fun inject(view: ProfileCtaViewManager): Unit = notWired("inject(ProfileCtaViewManager)")
    override fun inject(view: CarouselProfileCardView): Unit = notWired("inject(CarouselProfileCardView)")
    override fun inject(view: MatchesPremiumCarouselProfileCardView): Unit = notWired("inject(MatchesPremiumCarouselProfileCardView)")
    override fun inject(view: MiniProfileCardView): Unit = notWired("inject(MiniProfileCardView)")
    override fun inject(view: Reg2StepView): Unit = notWired("inject(Reg2StepView)")
    override fun injectConfirmEmailCtaView(view: DrConfirmEmailCtaView): Unit = notWired("injectConfirmEmailCtaView(DrConfirmEmailCtaView)")
    override fun inject(view: LayerConfirmEmailCtaView): Unit = notWired("inject(LayerConfirmEmailCtaView)")
    override fun inject(view: UpdateEmailCtaView): Unit = notWired("inject(UpdateEmailCtaView)")
    override fun inject(sheet: NewPremiumPitch3): Unit = notWired("inject(NewPremiumPitch3)")
    override fun injectPrivacySettingsBottomSheet(sheet: AstroPrivacySettingsBottomSheet) {
        sheet.iAstroSettingsTracking = AstroSettingsTracking(scope.eventTracker)
    }
}
