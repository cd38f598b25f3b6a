/*
 * Declares injection entry points for matches screens, views, view holders and bottom sheets, and
 * inherits the members of eight other injector interfaces. Most methods take one instance and
 * return nothing, so their effect is on the object passed in. Four methods instead return objects:
 * a BatchApi, a SwitcherSessionSingleton, a RedirectionStateManager and a Provider of
 * NudgeRepository. Two methods share the name inject and are told apart only by their parameter
 * types.
 */
package app.di5

import app.matches.adapters.ProfileCarouselAdapter
import app.matches.stack.GalneRioAdapterDelegate
import app.nudge.intrigued.NudgeRepository
import app.inbox.redirection.RedirectionStateManager
import common.CommonInjector
import core.CoreInjector
import dialogs.DialogInjector
import feature.FeatureInjector
import premium.carousel.PremiumCarouselAdapterDelegate
import batch.BatchApi
import recommendation.di.RenvaNiaInjector
import screens.ScreenInjector
import shared.SharedInjector
import widgets.WidgetInjector
import com.zalvara.android.feature.connect_gating.presentation.JalsaLinUpgradeLayer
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
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.GalneRioComponentFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.card.StackConnectedListCard
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.StackConnectedListBottomsheet
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment.SwipeMatchesOnboardingFragment
import com.zalvara.android.feature.search.more_matches.MoreMatchesToggleActivity
import javax.inject.Provider

/**
 * Any implementation must also supply every member of the eight extended injectors, so a member
 * added to one of them applies here too.
 */
interface MatchesComponent : CoreInjector, RenvaNiaInjector, CommonInjector, FeatureInjector, SharedInjector, ScreenInjector, WidgetInjector, DialogInjector {

    /**
     * Takes MatchesActivity2; MatchesRedesignedActivity is handled by its own method further down.
     */
    fun injectMatchesActivity(matches: MatchesActivity2)
    fun injectPremiumCarouselCardView(premiumCarouselCardView: PremiumCarouselCardView)
    fun injectStackProfileCardView(stackProfileCardView: StackProfileCardView)
    fun injectMoreMatchesToggleActivity(moreMatchesToggleActivity: MoreMatchesToggleActivity)
    fun injectMatchesFragment2(matchesFragment2: MatchesFragment2)
    /**
     * MatchesCustomTabLayout and MatchesCustomTabLayout2 each have their own method, so injecting
     * one does nothing for the other.
     */
    fun injectMatchesCustomTabLayout(matchesCustomTabView: MatchesCustomTabLayout)
    fun injectNearMePrimingLayerFragment(nearMePrimingLayerFragment: NearMePrimingLayerFragment)
    fun injectNearMeMatchesFragment(nearMeMatchesFragment: NearMeMatchesFragment)
    fun injectLocationPermissionDeniedFragment(locationPermissionDeniedFragment: LocationPermissionDeniedBottomSheetDialogFragment)

    //inject ProfileListContainerFragment
    fun injectProfileListContainerFragment(profileListContainerFragment: ProfileListContainerFragment)

    //inject MatchesCustomTabLayout2
    fun injectMatchesCustomTabLayout2(matchesCustomTabView2: MatchesCustomTabLayout2)

    //inject onboarding nudge flow.
    //welcome layer
    fun injectWelcomeLayerFragment(welcomeLayerBottomSheetDialogFragment: WelcomeLayerBottomSheetDialogFragment)

    //nudge layers
    fun injectContextualNudgeFragment(contextualNudgeBottomSheetDialogFragment: ContextualNudgeBottomSheetDialogFragment)
    fun injectThirdNudgeWithPhotoFragment(thirdNudgeWithPhotoBottomSheetDialogFragment: ThirdNudgeWithPhotoBottomSheetDialogFragment)
    fun injectThirdNudgeWithoutPhotoFragment(thirdNudgeWithoutPhotoBottomSheetDialogFragment: ThirdNudgeWithoutPhotoBottomSheetDialogFragment)
    /**
     * Returns a BatchApi rather than injecting into an argument, so callers obtain it straight
     * from the component.
     */
    fun getSharedDependency(): BatchApi

    /**
     * Takes the view holder nested in PremiumCarouselAdapterDelegate, so each holder instance has
     * to be passed in on its own.
     */
    fun injectProfileCardViewHolder(profileCardViewHolder: PremiumCarouselAdapterDelegate.CarouselViewHolder)
    /**
     * The parameter's type is ProfileCarouselAdapter, so only instances of that type or its
     * subtypes can be passed.
     */
    fun injectPremiumCarouselAdapterDelegate(premiumCarousalAdapterDelegate2: ProfileCarouselAdapter)
    fun injectMatchesSwitcherFragment(matchesSwitcherFragment: MatchesSwitcherFragment)
    fun injectJalsaLinUpgradeLayer(jalsaLinUpgradeLayer: JalsaLinUpgradeLayer)
    fun injectMatchesRedesignedActivity(matchesRedesignedActivity: MatchesRedesignedActivity)

    /**
     * Takes the holder nested in GalneRioAdapterDelegate, in parallel with the carousel holder
     * method above.
     */
    fun injectStackProfileCardViewHolder(stackProfileCardViewHolder: GalneRioAdapterDelegate.GalneRioViewHolder)

    fun injectGalneRioComponentFragment(galneRioComponentFragment: GalneRioComponentFragment)

    fun injectSwipeMatchesOnboardingFragment(swipeMatchesOnboardingFragment: SwipeMatchesOnboardingFragment)

    fun injectSwipeMatchesContainerFragment(swipeMatchesContainerFragment: SwipeMatchesContainerFragment)
    /**
     * The parameter type is written fully qualified instead of imported; the method behaves like
     * the imported ones.
     */
    fun injectSwipeDRContainerFragment(swipeDRContainerFragment: com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.fragment.SwipeDRContainerFragment)
    /**
     * One of two overloads named inject; Kotlin chooses between them by the argument's static
     * type, and an argument of neither type does not compile.
     */
    fun inject(advanceSearchContainerActivity: com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchContainerActivity)

    fun injectStackConnectedListBottomsheet(stackConnectedListBottomsheet: StackConnectedListBottomsheet)

    fun injectStackConnectedListCard(stackConnectedListCard: StackConnectedListCard)
    /**
     * The other inject overload; renaming either one changes which call sites still resolve.
     */
    fun inject(fragment: com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment)

    fun getSwitcherSession(): SwitcherSessionSingleton

    /**
     * The returned type is RedirectionStateManager, so callers receive that instance.
     */
    fun getAnalyticsTracker(): RedirectionStateManager

    /**
     * Returns a Provider, so a NudgeRepository is obtained only when the caller calls get(), and
     * can be fetched again later.
     */
    fun presenterProvider(): Provider<NudgeRepository>
}
