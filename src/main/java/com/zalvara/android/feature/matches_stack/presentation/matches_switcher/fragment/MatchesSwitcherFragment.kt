/*
 * Hosts one child fragment in binding.container and swaps it between a matches listing and a swipe
 * container as the view model emits states. Dependencies are injected in onCreate, before the view
 * model or the swipe case is touched. State collection starts in onViewCreated through
 * FlowVMConnector, and setState drives the swaps. Becoming visible dispatches SetVisibleHint after
 * a short recheck. Becoming hidden completes the children that are CompletionListeners. Activity
 * results, refreshes and tab lookups are passed down to children or up to the parent, and the
 * companion flag skipInitialLoad is shared by every instance.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import databinding.FragmentMatchesSwitcherBinding
import app.di3.InjectorHolder
import switcher.MatchesSwitcherAction
import switcher.MatchesSwitcherEvent
import switcher.MatchesSwitcherState
import switcher.MatchesSwitcherViewModel
import switcher.ShowMatchesListing
import switcher.ShowSwipeContainer
import app.callbacks3.ActionListener
import app.callbacks3.CompletionListener
import app.state2.StateEventListener
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.MatchesFragment2
import com.zalvara.android.feature.matches.revamp.MatchesListingRefreshView
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentTab
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.evvitix.helpers.fragment.BaseFragment
import com.evvitix.helpers.view.connector.FlowVMConnector
import com.skydoves.balloon.ArrowPositionRules
import bluetick.BlueTickDisclaimerConfig
import astro.AstroEventListener
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import swipeparadigm.SwipeParadigmCase

class MatchesSwitcherFragment : BaseFragment<FragmentMatchesSwitcherBinding>(),
    StateEventListener<MatchesSwitcherState, MatchesSwitcherEvent>, ActionListener,
    ICanProvideCurrentTab, AstroEventListener {

    private val tag = "MatchesSwitcherFragment"
    var profileType: ProfileTypeConstants? = null
        private set
    /**
     * Fixed once in onCreate and then sent with every SetVisibleHint dispatch.
     */
    private var swipeParadigmEnabled = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var myMatchesSwipeParadigmCase: SwipeParadigmCase

    @Inject
    lateinit var matchesListingKmmExperiment: ExperimentBucket

    /**
     * Mirrors onAttach and onDetach so pauseChildFragments avoids childFragmentManager while
     * detached, when reading it throws IllegalStateException.
     */
    private var attached = false

    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickDisclaimerConfig

    /**
     * Created lazily with the injected factory, so it must not be read before injectDependencies
     * runs in onCreate. Otherwise the lateinit factory throws
     * UninitializedPropertyAccessException.
     */
    val viewModel by viewModels<MatchesSwitcherViewModel>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Bucket B yields MatchesListingFragment, and any other bucket yields MatchesFragment2.
     */
    private fun createTabFragment(): Fragment =
        if (matchesListingKmmExperiment == ExperimentBucket.B) {
            MatchesListingFragment()
        } else {
            MatchesFragment2()
        }


    override val TAG: String get() = tag
    override fun getLayoutId(): Int = R.layout.fragment_matches_switcher

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attached = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line reads myMatchesSwipeParadigmCase.
        injectDependencies()


        // For example, the case enabled while skipInitialLoad is true gives false, so visibility
        // dispatches report swiping as off.
        swipeParadigmEnabled = myMatchesSwipeParadigmCase.isEnabled() && !skipInitialLoad

        // A missing argument leaves null, and a string that names no ProfileTypeConstants entry
        // makes valueOf throw IllegalArgumentException.
        profileType = arguments?.getString("profile_type")?.let { profileTypeString ->
            ProfileTypeConstants.valueOf(profileTypeString)
        }
    }

    override fun onDetach() {
        super.onDetach()
        attached = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // After 50 ms the hint is read again, so a show quickly followed by a hide dispatches
        // nothing.
        if (isVisibleToUser) {
            lifecycleScope.launch {
                delay(50L)
                if (userVisibleHint) {
                    viewModel.dispatch(MatchesSwitcherAction.SetVisibleHint(swipeParadigmEnabled))
                }
            }
        } else {
            pauseChildFragments()
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.injectMatchesSwitcherFragment(this)
    }

    private fun setupViews() {
    }


    override fun setState(state: MatchesSwitcherState) {
        log("render: $state")
        // Only the two known states change the container, and any other state is ignored.
        when (state) {
            ShowMatchesListing -> {
                showMatchesListing()
            }

            ShowSwipeContainer -> {
                showSwipeContainer()
            }

            else -> Unit
        }
    }

    override fun onEvent(event: MatchesSwitcherEvent) {
    }

    private fun showMatchesListing() {
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is SwipeMatchesContainerFragment) {
                childFragmentManager.beginTransaction().remove(fragment)
            }
        }

        // A fresh instance is built on every call, and replace swaps out whatever the container
        // currently holds.
        val fragment = createTabFragment()
        val bundle = Bundle().apply {
            putString("profile_type", profileType.toString())
        }
        fragment.arguments = bundle

        // commitAllowingStateLoss lets the swap run even after state is saved, but that swap may
        // not survive a restore.
        childFragmentManager.beginTransaction().replace(binding.container.id, fragment).commitAllowingStateLoss()

        // Give the new child time to attach before marking it visible
        lifecycleScope.launch {
            delay(200)
            // firstOrNull marks only the first listing child found.
            childFragmentManager.fragments
                .firstOrNull { it is MatchesFragment2 || it is MatchesListingFragment }
                ?.userVisibleHint = true
        }

        // Clearing the shared flag here means later onCreate calls read swipeParadigmEnabled from
        // the swipe case alone.
        if (skipInitialLoad) {
            skipInitialLoad = false
        }
    }

    private fun showSwipeContainer() {
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is MatchesFragment2 || fragment is MatchesListingFragment) {
                childFragmentManager.beginTransaction().remove(fragment)
            }
        }

        val fragment = SwipeMatchesContainerFragment()
        val bundle = Bundle().apply {
            putString("profile_type", profileType.toString())
        }
        fragment.arguments = bundle

        // As with the listing, the container ends up holding only the swipe container.
        childFragmentManager.beginTransaction().replace(binding.container.id, fragment).commitAllowingStateLoss()

        lifecycleScope.launch {
            delay(200)
            childFragmentManager.fragments.firstOrNull { it is SwipeMatchesContainerFragment }?.userVisibleHint =
                true
        }
    }

    /**
     * Dispatches Execute and then asks the parent to refresh.
     */
    override fun execute() {
        viewModel.dispatch(MatchesSwitcherAction.Execute)

        notifyParentOfSwitch()
    }

    /**
     * Each child that is a CompletionListener gets complete() when this fragment is hidden.
     */
    private fun pauseChildFragments() {
        if (!attached) return

        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is CompletionListener) {
                fragment.complete()
            }
        }
    }

    private fun observeViewModel() {
        // Collection is tied to the view's lifecycle, so it runs only while the view is at least
        // STARTED and stops when the view is destroyed.
        FlowVMConnector(this, viewModel).connect(viewLifecycleOwner.lifecycleScope, FlowVMConnector.LaunchWhen.STARTED)
    }

    /**
     * Listing children refresh, while the swipe container is handled through onOverlayTapped.
     */
    fun refreshChildFragments() {
        childFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is MatchesFragment2 -> fragment.refresh()
                is SwipeMatchesContainerFragment -> fragment.onOverlayTapped()
                is MatchesListingFragment -> fragment.refresh()
            }
        }
    }

    /**
     * Returns null when the parent does not provide a tab.
     */
    override fun getTab(): TabLayout.Tab? {
        return if (parentFragment is ICanProvideCurrentTab) {
            (parentFragment as ICanProvideCurrentTab).getTab()
        } else null
    }

    /**
     * Results go only to listing children, and the swipe container does not receive them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is MatchesFragment2 || fragment is MatchesListingFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * requireParentFragment throws if there is no parent, and the safe cast makes this a no-op
     * when the parent is not a MatchesListingRefreshView.
     */
    private fun notifyParentOfSwitch() {
        (requireParentFragment() as? MatchesListingRefreshView)?.onRefreshRequested()
    }

    companion object {
        @JvmField
        var skipInitialLoad: Boolean = false
    }

    /**
     * The isAdded check guards requireContext and binding. The event is tracked before the balloon
     * is shown, and arrowPosition 0.125f places the arrow one eighth of the way along the balloon.
     */
    override fun showBlueTickCoachMark() {
        if (isAdded) {
            blueTickVerificationFlowTracker.track(BlueTickEntryPoint.MatchesFilter, "coach_mark_shown", "")
            val balloon = BalloonUtils.getBlueTickFilterBalloon(
                requireContext(),
                tracker = blueTickVerificationFlowTracker,
                arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON,
                arrowPosition = 0.125f
            )
            // Anchors the balloon below blankViewBlueTick.
            balloon.showAlignBottom(binding.blankViewBlueTick)
        }
    }

}
