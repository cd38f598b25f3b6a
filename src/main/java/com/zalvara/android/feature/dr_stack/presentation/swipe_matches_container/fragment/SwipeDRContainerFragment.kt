/*
 * Hosts the swipe stack as a child fragment, turns the view model's effects into calls on that
 * stack, and turns the stack's callbacks back into view-model actions. Two pieces of state join
 * the two directions. requestedSwipes counts the swipes the view model started, so the swipe
 * callback each one produces is absorbed instead of being dispatched again. positions remembers
 * where each profile surfaced, so actions report that place rather than the position the stack
 * passes in. Effects are collected only while the view is started, and the stack child is looked
 * up again on every call.
 */
package com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import adbanner.AdBanner
import app.binding2.FragmentDrWithSwipeBinding
import app.di3.InjectorHolder
import app.matches.adapters.ProfileClickListener
import app.matches.effects.RollBackEvent as StackRollBackEvent
import app.matches.stack2.OverlayListener
import app.matches.stack2.RefreshListener
import app.matches.stack2.ScrollListener
import app.tracking2.EventJourney
import app.zaltenix.swipe.ConnectProfileAction
import app.zaltenix.swipe.ErrorEvent
import app.zaltenix.swipe.EmptyAction
import app.zaltenix.swipe.MatchesEffect
import app.zaltenix.swipe.NegativeAction
import app.zaltenix.swipe.OpenProfile
import app.zaltenix.swipe.PositiveAction
import app.zaltenix.swipe.ProfileSurfaced
import app.zaltenix.swipe.RollBackEvent
import app.zaltenix.swipe.ShowCardOverlay
import app.zaltenix.swipe.StartEventJourney
import banner.CompositeTracker
import com.nairshaadi.android.R
import com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.viewmodel.SwipeDRContainerViewModel
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.TrackableScreen
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.GalneRioComponentFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.ICanProcessCardActions
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.ProfileSurfaceListener
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import kotlinx.coroutines.launch
import profiledetail.ProfileDetailsIntentHandler
import stackactions.SwipeLeftEffect
import stackactions.SwipeRightEffect
import stackbanner.Banner
import stackcard.DailyRecommendation
import stackcard.StackCardActions
import stackcomponent.ICanShowEmptyState
import stackbanner.BannerItem
import javax.inject.Inject

/**
 * The daily recommendations tab as a swipe stack, which TabListBuilder builds in bucket B of the
 * unifying matches paradigm and ProfileListContainerFragment hands activity results to. The stack
 * component (GalneRioComponentFragment) shows today's recommended profiles; a swipe or a card's
 * button goes to SwipeDRContainerViewModel, which connects or skips, and whose effects move the
 * cards (a connect leaves to the right behind the undo window, a skip to the left).
 */
class SwipeDRContainerFragment : Fragment(), TrackableScreen, ICanProcessCardActions, ProfileClickListener,
    ProfileSurfaceListener, ICanShowEmptyState {

    /**
     * Filled by the injector in onCreate, and read by the lazy viewModels delegate on first use of
     * viewModel, so injection has to come first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    /**
     * Used only by getEventJourney to build the screen's journey.
     */
    @Inject
    lateinit var eventJourneyFactory: CompositeTracker

    /**
     * Scoped to this fragment, so it lives across view recreation while the fragment itself stays.
     */
    val viewModel: SwipeDRContainerViewModel by viewModels { viewModelFactory }

    /**
     * Set in onCreateView; it wraps the inflated root, and only that root is used here.
     */
    private lateinit var binding: FragmentDrWithSwipeBinding

    /** Swipes the view model asked the stack to make: their swipe callbacks are not the member's own swipes. */
    private var requestedSwipes = 0

    /** Each card's place in today's stack, as the stack surfaced it. */
    private val positions = mutableMapOf<ProfileId, Int>()

    /**
     * These three identifiers feed getEventJourney below.
     */
    override fun getScreenID(): SCREEN = SCREEN.STACKED

    override fun getTabID(): TAB = TAB.MATCHES

    override fun getProfileType(): ProfileTypeConstants = ProfileTypeConstants.daily_recommendations

    /**
     * Each read starts from a new EventJourney(), so the journey sent in onViewCreated and the one
     * put on the profile intent are built separately.
     */
    override fun getEventJourney(): EventJourney =
        eventJourneyFactory.buildEventJourney(EventJourney(), profileType, screenID, tabID, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated reads viewModel, because the factory is lateinit and
        // reading it unset throws.
        InjectorHolder.injector.injectSwipeDRContainerFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the fragment manager attaches the returned root
        // itself.
        binding = FragmentDrWithSwipeBinding(null, inflater.inflate(R.layout.fragment_dr_with_swipe, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the stack only when the container is empty, so a view recreated with restored child
        // fragments does not get a second stack on top of the restored one.
        if (childFragmentManager.findFragmentById(R.id.stackContainer) == null) {
            childFragmentManager.beginTransaction().replace(R.id.stackContainer, GalneRioComponentFragment()).commit()
        }
        // Bound to the view's lifecycle: collection stops below STARTED and starts again on
        // return, and it ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null events are skipped. Every other effect goes to onEvent on the main thread.
                launch { viewModel.getEvent().collect { event -> event?.let(::onEvent) } }
                // The state flow is collected with an empty body, so states do not change this
                // screen.
                launch { viewModel.getState().collect { } }
            }
        }
        // Sent on every view creation, including after the view is recreated.
        viewModel.dispatchAction(StartEventJourney(eventJourney))
    }

    /** The stack loads its cards once it is shown: the tab's visibility is handed on to it. */
    @Deprecated("The pager's visibility hint, which the stack component loads on")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isAdded check is needed because childFragmentManager throws before the fragment is
        // attached.
        if (isAdded) stack()?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        // A hint that came before the stack child existed was dropped by stack() returning null,
        // so resume passes it on again.
        @Suppress("DEPRECATION")
        if (userVisibleHint) stack()?.setUserVisibleHint(true)
    }

    /**
     * Returns null before onViewCreated has added the child, and also while its commit is still
     * pending, because commit runs asynchronously.
     */
    private fun stack(): GalneRioComponentFragment? =
        childFragmentManager.fragments.filterIsInstance<GalneRioComponentFragment>().firstOrNull()

    /**
     * Maps view-model effects onto the stack's listener calls. Effects that are not listed here
     * are ignored.
     */
    private fun onEvent(event: MatchesEffect) {
        when (event) {
            SwipeRightEffect -> {
                // The counter rises before the stack is asked to swipe, so the callback that swipe
                // produces finds it above zero in swiped and is counted off instead of being sent
                // back.
                requestedSwipes++
                (stack() as RefreshListener?)?.onRefresh()
            }
            SwipeLeftEffect -> {
                // Same as the right swipe. The card's own Skip in onCardAction does not raise the
                // counter, so its swipe is reported as the member's own.
                requestedSwipes++
                (stack() as ScrollListener?)?.onScrollEnd()
            }
            is ShowCardOverlay -> (stack() as OverlayListener?)?.onOverlayChanged(event.overlay)
            is RollBackEvent -> stack()?.onRollBack(StackRollBackEvent(event.undoMessage, event.showOverlay))
            is ErrorEvent -> Toast.makeText(requireContext(), event.message ?: event.header, Toast.LENGTH_LONG).show()
            else -> Unit
        }
    }

    /** A swipe of the member's goes to the view model; the swipe the view model asked for does not come back to it. */
    private fun swiped(action: () -> Unit) {
        // Example: two effects in a row bring the counter to 2. The next two swipe callbacks bring
        // it back to 0 without dispatching, and the third one dispatches. The counter never goes
        // below zero.
        if (requestedSwipes > 0) requestedSwipes-- else action()
    }

    /**
     * Falls back in this order: the place where the profile surfaced, then the stack's top
     * position, then 0.
     */
    private fun position(profileId: ProfileId): Int = positions[profileId] ?: stack()?.topPosition ?: 0

    /**
     * The position arguments are ignored. A profile that surfaced at 4 is sent as
     * PositiveAction(id, 4, 4), with the same value in both places.
     */
    override fun performPositiveAction(profileId: ProfileId, position: Int, positionWithoutAddOn: Int) = swiped {
        viewModel.dispatchAction(PositiveAction(profileId, position(profileId), position(profileId)))
    }

    /**
     * Same as the positive action, with both positions taken from position(profileId).
     */
    override fun performNegativeAction(profileId: ProfileId, position: Int, positionWithoutAddOn: Int) = swiped {
        viewModel.dispatchAction(NegativeAction(profileId, position(profileId), position(profileId)))
    }

    /** A card's connect goes to the view model (which swipes the card right); its skip swipes the card left. */
    override fun onCardAction(stackCardActions: DailyRecommendation, position: Int, positionWithoutAddOn: Int) {
        // Connect leaves the counter alone, because the view model's SwipeRightEffect raises it.
        // Skip swipes the stack directly, so the negative callback that follows dispatches
        // NegativeAction. Any other card action does nothing.
        when (stackCardActions) {
            is StackCardActions.Connect -> viewModel.dispatchAction(
                ConnectProfileAction(stackCardActions.profileId, position(stackCardActions.profileId), position(stackCardActions.profileId))
            )
            is StackCardActions.Skip -> (stack() as ScrollListener?)?.onScrollEnd()
            else -> Unit
        }
    }

    override fun showBanner(banner: Banner) = Unit

    /**
     * Both the exhausted stack and its empty state report the same EmptyAction.
     */
    override fun onStackExhausted() = viewModel.dispatchAction(EmptyAction)

    override fun showEmptyState() = viewModel.dispatchAction(EmptyAction)

    override fun showStackContent() = Unit

    override fun onAdBannerClicked(banner: AdBanner.Data) = Unit

    override fun onBannerDismissed(banner: BannerItem) = Unit

    override fun onBannerTapped(banner: BannerItem) = Unit

    override fun openAlbum(bundle: Bundle) = Unit

    /**
     * A profile that surfaces again overwrites its old place. Entries stay as long as the fragment
     * does.
     */
    override fun onProfileSurfaced(profile: ProfileId, position: Int) {
        positions[profile] = position
        viewModel.dispatchAction(ProfileSurfaced(profile, position))
    }

    /** The profile page of a card, with this one profile. */
    override fun openProfile(
        profileCard: View,
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        eventJourney: EventJourney?,
        scrollToPrefs: Boolean,
    ) {
        // The view model hears of the open before the profile activity starts.
        viewModel.dispatchAction(OpenProfile(ProfileId(profileId), false))
        val intent: Intent = profileDetailsIntentHandler.createIntent().putExtras(Bundle().apply {
            putString("profile_type", profileType.toString())
            putString("profile_id", profileId)
            // The profile list holds only this profile, so the profile page gets just the one.
            putStringArrayList("profiles", arrayListOf(profileId))
            putBoolean("static", true)
        })
        // The intent carries this screen's own journey. The eventJourney parameter, like
        // profileCard, adapterPosition and scrollToPrefs, is not read.
        BaseFragment.putEventJourney(intent, this.eventJourney)
        startActivity(intent)
    }
}
