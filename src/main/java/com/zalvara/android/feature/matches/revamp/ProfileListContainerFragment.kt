/*
 * Hosts a row of profile-list child fragments in a ViewPager for one top-level tab, named by the
 * "tab_name" argument, and keeps the tab strip, refine button, bottom bar and prompts in step with
 * the selected page. Injection in onCreate must run first: the lazily built tab list comes from
 * the injected TabListBuilder, and the experiment buckets decide which of three tab layouts is
 * shown and used. onViewCreated sets up the tabs, count observers, selection listener and pager in
 * a fixed order. The current tab index lives in the shared TabsAndBottomHelperSingleton. Activity
 * results, permission results and location responses arrive here and are forwarded to the child
 * fragments that handle them.
 */
package com.zalvara.android.feature.matches.revamp

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.matches.adapters.ProfileTab
import app.matches.adapters.ProfileTabsAdapter
import app.matches.adapters.TabListBuilder

import databinding.FragmentProfileListBinding
import app.di3.InjectorHolder
import app.emailverification.EmailVerificationLayerLauncher
import app.valueprop.PropVisibilityStore
import app.tracking.tab.TabTracking
import tabstatus.ProfileListTabStatusUseCase
import bluetick.BlueTickLocalStorage
import verifiedmember.BecomeVerifiedMemberLayerLauncher
import docklayer.DockLayerProvider
import docklayer.BecomeVerifiedLayer
import docklayer.EmailVerificationLayer
import inbox.InboxRefreshable
import nearme.NearMeLocationListener
import bottomnav.BottomNavVisibility
import uiutils.getDrawableCompat
import viewutils.setEndPadding
import permission.PermissionHelper
import permission.permissionHelper
import count.Count

import com.google.android.material.tabs.TabLayout
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchContainerActivity
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.feature.dashboard.revamped.presentation.DorvaNiaHamburgerMenuFragment
import com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.fragment.SwipeDRContainerFragment
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking
import com.zalvara.android.feature.main.IMainActivity
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking
import com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile_details.DRFragment
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import nearme.LocationSuccessResponse as LocationFound
import nearme.LocationResponse
import nearme.LocationResponseListener
import nearme.EmptyLocationResponse as LocationUnavailable

import malepa.MalePaStatusParams
import malepa.MalePaStatusUsecase

import com.nairshaadi.android.R

import invitation.NewInvitationNotificationRedirectionUseCase

import profilelist.ProfileListViewModel
import profilelist.CountModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileListContainerFragment : BaseFragment(), CurrentPositionProvider, LocationResponseListener, ICanProvideCurrentTab,
    ProfileTypeVisibilityListener, MatchesListRefreshView {

    /**
     * Returned by getTAG().
     */
    private val tag: String = "ProfileListContainerFra"

    @Inject
    lateinit var profileListTabStatusUseCase: ProfileListTabStatusUseCase
    @Inject
    lateinit var tabBasedFragments: TabListBuilder

    /**
     * Starts true and is set to false once a contacts_viewed_you visibility change arrives;
     * nothing here sets it back. While false, countObserver stops changing the dot indicator.
     */
    private var dotIndicatorsEnabled = true

    /**
     * Compared with TAB.MATCHES.toString() and TAB.INVITATIONS.toString() to choose the layout
     * mode, so it must hold the exact string form of a TAB value.
     */
    private val tabName by lazy { arguments?.getString("tab_name") }
    /**
     * Nested "data" bundle from the arguments; addDataBundleToTabs passes it on to some tabs.
     */
    private val dataBundle by lazy { arguments?.getBundle("data") }

    /**
     * Built on first access, which happens in onViewCreated, after onCreate has injected
     * tabBasedFragments. The same list feeds the count observers, the selection listener and the
     * pager adapter, so a tab position means the same thing in all three.
     */
    private val tabs by lazy { tabBasedFragments.getTabs(TAB.valueOf(tabName ?: "")) }
    /**
     * Shared holder of the selected tab index. onTabSelected writes it, and refine, refresh and
     * the search result read it.
     */
    private val tabsAndBottomHelper = TabsAndBottomHelperSingleton.getInstance()
    private var refineState: RefineButtonState = RefineButtonState.DISABLED
    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusUsecase

    /**
     * False until the first tab selection on a fragment opened without external search navigation.
     * See handleTabSearch.
     */
    private var searchNavigationHandled = false
    lateinit var binding: FragmentProfileListBinding

    /**
     * Because the delegate is lazy, the flag is read only once. Removing the key later in
     * handleTabSearch does not change the cached value for this instance.
     */
    private val isExternalSearchNavigation by lazy { arguments?.getBundle("data")?.getBoolean("is_external_search_navigation") ?: false }

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var locationTracking: LocationBasedNearMeTracking

    @Inject
    lateinit var tabTrackingUseCase: TabTracking

    @Inject
    lateinit var newInvitationRedirectionUseCase: NewInvitationNotificationRedirectionUseCase

    /**
     * When this is bucket B and the stored details are not Verified, the BecomeVerifiedLayer opens
     * BlueTickFlowActivity instead of the launcher layer.
     */
    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    /**
     * Bucket B, together with the MATCHES tab name, turns on the near-me layout (tabLayout3,
     * refine button and hamburger menu).
     */
    @Inject
    lateinit var unifyingMatchesExperiment: ExperimentBucket

    /**
     * Bucket B lets the INVITATIONS tab use the inbox tab layout. The MATCHES tab uses it
     * regardless of this bucket; see isInboxTabsMode.
     */
    @Inject
    lateinit var inboxEndStatePhase1: ExperimentBucket

    /**
     * Bucket B stops the RMPS CTA from being shown while this fragment serves the INVITATIONS tab.
     */
    @Inject
    lateinit var zalvaraLiveStoppageStopInbox: ExperimentBucket

    /**
     * Used in setupTabs to obtain the ProfileListViewModel scoped to this fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var becomeVerifiedMemberLayerLauncher: BecomeVerifiedMemberLayerLauncher

    @Inject
    lateinit var emailVerifiedMemberLayerLauncher: EmailVerificationLayerLauncher

    @Inject
    lateinit var launchDockLayer: DockLayerProvider

    @Inject
    lateinit var blueTickLocalStorage: BlueTickLocalStorage

    @Inject
    lateinit var propVisibilityStore: PropVisibilityStore

    @Inject
    lateinit var experimentBucket: ExperimentBucket

    @Inject
    lateinit var inboxEndStateTracking: InboxEndStateTracking


    /**
     * Reports the ViewPager page, which is the index of that page's tab in tabs.
     */
    override fun getCurrentPosition(): Int {
        val currentItem = binding.viewPager.currentItem

        StringBuilder().append("getCurrentPosition: ").append(currentItem)

        return binding.viewPager.currentItem
    }

    /**
     * Marks a refine as applied. In the near-me layout this keeps the button active and shows the
     * refine indicator; otherwise setRefineState does nothing.
     */
    override fun onRefresh() {
        setRefineState(RefineButtonState.REFINE_APPLIED)
    }

    /**
     * Recomputes the refine button state for the tab stored in the shared helper. This assumes the
     * stored index is within the bounds of tabs.
     */
    override fun onRefreshRequested() {
        refineForTab(tabs[tabsAndBottomHelper.getCurrentSelectedTab()])
    }

    /**
     * Fans the response out to every child that implements NearMeLocationListener. A response that
     * is neither unavailable nor found is ignored.
     */
    override fun onLocationResponse(locationResponses: LocationResponse) {
        val fragments = childFragmentManager.fragments
        for (fm in fragments) {
            if (fm is NearMeLocationListener) {
                if (locationResponses is LocationUnavailable) {
                    fm.onLocationUnavailable()
                    continue
                }

                if (locationResponses is LocationFound) {
                    fm.onLocationReceived((locationResponses).location)
                    continue
                }
            }
        }
    }

    /**
     * Forwards the result only to children whose userVisibleHint is true and that belong to one of
     * the listed listing types. Other children never receive it from here.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in childFragmentManager.fragments) {
            if (fragment.userVisibleHint && (fragment is DRRedesignFragment ||
                        fragment is DRFragment || fragment is MatchesFragment2 ||
                        fragment is MatchesSwitcherFragment || fragment is MatchesListingFragment ||
                        fragment is NearMeMatchesFragment || fragment is SwipeDRContainerFragment)
            ) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Permission results go to NearMeMatchesFragment and MatchesListingFragment children only.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragments = childFragmentManager.fragments
        for (fm in fragments) {
            if (fm is NearMeMatchesFragment) {
                fm.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
            if (fm is MatchesListingFragment) {
                fm.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Looks up the tab in whichever layout tabLayout() selects, at the pager's current page. It
     * returns null if that layout has no tab there.
     */
    override fun getTab(): TabLayout.Tab? {
        return tabLayout().getTabAt(binding.viewPager.currentItem)
    }

    private fun injectDependencies() {
        // Fills every @Inject field. Those fields are lateinit, so reading one before this runs
        // throws.
        InjectorHolder.getComponent().injectProfileListContainerFragment(this)
    }

    override fun getTAG(): String = this.tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView and onViewCreated, which read the injected fields and the lazy
        // tabs.
        injectDependencies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container. The fragment framework adds the returned
        // root itself.
        binding = FragmentProfileListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters. Bundles are added to the tabs before the adapter is built from them,
     * layout visibility is fixed before tabLayout() is used, and setupTabs binds the tab layout to
     * the pager and registers the listener before setupViewPager sets the adapter and the starting
     * page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarStyle()
        addDataBundleToTabs(tabs)
        setupBackgroundClick(tabs)
        updateVisibility()
        setupTabs(tabs)
        setupViewPager(tabs)
        updateLocationPermission()
        setupRefineClick()
    }


    /**
     * Only in the near-me layout, this sets the refine button's click handler. Each click finds
     * children tied to the currently selected tab and asks them to refine. MatchesSwitcherFragment
     * refreshes its children instead, and NearMeMatchesFragment reacts only when the selected
     * tab's type is near_me.
     */
    private fun setupBackgroundClick(tabs: List<ProfileTab>) {
        if (isNearMeTabVisible()) {
            binding.refineButton.setOnClickListener {
                val currentTab = tabs[tabsAndBottomHelper.getCurrentSelectedTab()].profileType
                val fragmentsList = childFragmentManager.fragments
                fragmentsList.forEach { fragment ->
                    if (fragment is MatchesFragment2) {
                        if (currentTab == fragment.getProfileType())
                            fragment.onRefineClicked()
                    } else if (fragment is MatchesListingFragment) {
                        if (currentTab == fragment.getProfileType())
                            fragment.onRefineClicked()
                    } else if (fragment is MatchesSwitcherFragment) {
                        if (currentTab == fragment.profileType)
                            fragment.refreshChildFragments()
                    }
                    else if (fragment is NearMeMatchesFragment) {
                        if (currentTab == ProfileTypeConstants.near_me)
                            fragment.onRefineClicked()
                    }
                }
            }
        }
    }

    /**
     * With no data bundle nothing happens. Otherwise the bundle is put into the bundle of each
     * RECEIVED or CONTACTS tab, each tab whose type is "search" in any case, and each tab whose
     * profile type is named daily_recommendations. Tabs with a null bundle are skipped, and a null
     * type never matches the search case.
     */
    private fun addDataBundleToTabs(tabs: List<ProfileTab>) {
        dataBundle?.let { bundle ->
            tabs.forEach { tab ->
                when {
                    "RECEIVED" == tab.type ||
                            "daily_recommendations" == tab.profileType.name ||
                            "CONTACTS" == tab.type ||
                            "SEARCH".lowercase() == tab.type?.lowercase() -> tab.bundle?.putBundle("data", bundle)
                }
            }
        }
    }

    private fun setupTabs(tabs: List<ProfileTab>) {
        // The ViewModel is keyed to this fragment, so all count LiveData below share one instance
        // across tabs.
        val mProfileListViewModel = ViewModelProvider(this, viewModelFactory)[ProfileListViewModel::class.java]

        // Only tabs with showCount set are observed. The index is the tab's position in the full
        // list, and countObserverForTab uses it as the tab position in the layout.
        tabs.withIndex().filter {
            it.value.showCount
        }.forEach { (index, profileListTab) ->
            fetchTabCount(profileListTab, mProfileListViewModel)
                .observe(
                    viewLifecycleOwner,
                    countObserverForTab(profileListTab, index)
                )
        }


        // The phone-book inbox tab, if present, gets a dot indicator driven by the
        // contacts_viewed_you count. When indexOfFirst returns -1, no observer is added.
        val inboxTabLocation = tabs.indexOfFirst {
            it.profileType == ProfileTypeConstants.inbox_phone_book
        }

        if (inboxTabLocation != -1) {
                mProfileListViewModel.countFor(ProfileTypeConstants.contacts_viewed_you, 2)
                    .observe(viewLifecycleOwner, countObserver(mProfileListViewModel, inboxTabLocation))
        }

        // Binds the chosen layout to the pager, so page changes and tab taps stay in sync.
        tabLayout().setupWithViewPager(binding.viewPager)

        tabLayout().addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab)  {

                // Refine state is updated before handleTabSearch, so it also changes when the
                // Search tab is tapped. If search is launched, the method returns before the
                // shared index is saved, and the rest of the steps are skipped. Example: on tab 1,
                // the user taps Search at tab 3; the index stays 1, and searchLauncher's RESULT_OK
                // handler calls selectTab(1).
                val tabfromList = tabs[tab.position]
                applyTypeface(tab, Typeface.BOLD)
                updateTabVisibility(tab, true, Typeface.BOLD)
                refineForTab(tabs[tab.position])
                if (handleTabSearch(tabs[tab.position].type)) return
                tabsAndBottomHelper.setCurrentSelectedTab(tab.position)
                ZalvaraUtils.hideKeyboard(tabLayout().getRootView())

                // Both flags come from the selected tab's profile type and drive the tooltip, the
                // bottom bar and the verification layer below.
                val isDRMode = tabs[tab.position].profileType == ProfileTypeConstants.daily_recommendations
                val isMatchesMode = tabs[tab.position].profileType == ProfileTypeConstants.matches

                if (tabs[tab.position].profileType == ProfileTypeConstants.more_inbox) {
                    inboxEndStateTracking.trackEvent(
                        InboxEndStateTracking.Events.INBOX_END_STATE_MORE_TAB_SELECTED
                    )
                }

                // Shows the coach mark at most once, because showNearMeTooltip clears the
                // preference before showing it.
                showNearMeTooltip(isDRMode, isMatchesMode)


                // Update bottom bar visibility using hide/show method
                when (malePaStatusUsecase.getStatus(MalePaStatusParams)) {
                    // Both branches hide the bottom bar only when the daily-recommendation tab is
                    // selected and the last-profile-visited action button is visible.
                    // CAN_SHOW_COUNTER uses BottomNavVisibility; every other status uses the
                    // helper's animated hide and show.
                    MalePaStatus.CAN_SHOW_COUNTER -> updateBottomBar(
                        isDRMode,
                        tabsAndBottomHelper.isLastProfileVisitedActnBtnVisible()
                    )

                    else -> updateBottomBarWithCounter(
                        isDRMode,
                        tabsAndBottomHelper.isLastProfileVisitedActnBtnVisible()
                    )
                }

                // This only runs if the host implements IMainActivity. The daily-recommendation
                // selection is reported on every tab change. The RMPS CTA is shown unless
                // zalvaraLiveStoppageStopInbox is B and this is the INVITATIONS tab; nothing here
                // hides it.
                if (activity is IMainActivity) {
                    (activity as IMainActivity).setAldaTixSelected(isDRMode)
                    if (zalvaraLiveStoppageStopInbox == ExperimentBucket.B) {
                        val shouldHideRmpsCta = tabName == TAB.INVITATIONS.toString()
                        if (!shouldHideRmpsCta) {
                            (activity as IMainActivity).showRmpsCta()
                        }
                    } else {
                        (activity as IMainActivity).showRmpsCta()
                    }
                }

                // Runs on every selection of the matches tab, so the dock layer may be launched
                // each time.
                if (isMatchesMode) {
                    showBlueTickOrEmailLayer()
                }

                // In the near-me layout only, this scrolls recently joined, matches and near-me
                // tabs to the start edge.
                if (isNearMeTabVisible()) {
                    handleTabScroll(tabfromList, tab)
                }

                tabTrackingUseCase.trackTabSelection(tabName, tabs[tab.position])
            }

            // Reverses the bold typeface and the card elevation set on selection.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    applyTypeface(it, Typeface.NORMAL)
                    updateTabVisibility(it, false, Typeface.NORMAL)
                }
            }
        })
    }

    private fun setupViewPager(tabs: List<ProfileTab>) {
        // Each ProfileTab becomes the adapter's list tab, and child fragments live in
        // childFragmentManager, which is where the forwarding methods look for them.
        binding.viewPager.adapter = ProfileTabsAdapter(childFragmentManager, tabs.map { it.asListTab() })
        // Defaults to 0. ViewPager clamps an out-of-range index to its valid page range.
        val tabIndex = arguments?.getInt("tab_index", 0) ?: 0
        binding.viewPager.currentItem = tabIndex
        // Dispatching on Main posts the block to run after onViewCreated returns, so the strip is
        // reset to its start only after the tabs have been added. The near-me layout is handled by
        // the next block.
        lifecycleScope.launch(Dispatchers.Main) {
            if (isInboxTabsMode()) {
                binding.inboxTabLayout.scrollTo(0, 0)
            } else {
                binding.tabs.setScrollPosition(0, 0f, false)
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            if (isNearMeTabVisible()) {
                // For the last tab in tabLayout3, the end padding is the container width minus the
                // tab's width, its start and end padding and its margins. This lets
                // scrollTabIntoView bring even the last tab to the start edge. Example: container
                // 1080, width 280, padding 16 and 16, margins 0 gives an end padding of 768.
                binding.tabLayout3.getTabAt(binding.tabLayout3.tabCount - 1)?.view?.let { customView ->
                    // Get the total width of the container
                    val containerWidth = binding.tabLayout3.width

                    // Get the measured width of the custom view
                    val customViewWidth = customView.width + customView.paddingStart + customView.paddingEnd +
                            ((customView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginStart + it.marginEnd } ?: 0)

                    // Calculate the end padding required
                    val endPadding = containerWidth - customViewWidth
                    binding.tabLayout3.setEndPadding(endPadding)
                }
                binding.tabLayout3.scrollTo(0, 0)
            }
        }
    }

    /**
     * Only these three profile types trigger a scroll; every other tab keeps the strip where it
     * is.
     */
    private fun handleTabScroll(tabfromList: ProfileTab, tab: TabLayout.Tab) {
        when (tabfromList.profileType) {
            ProfileTypeConstants.recently_joined -> {
                scrollTabIntoView(tab)
            }
            ProfileTypeConstants.matches -> {
                scrollTabIntoView(tab)
            }
            ProfileTypeConstants.near_me -> {
                scrollTabIntoView(tab)
            }
            else -> {}
        }
    }

    /**
     * Waits 300 ms, then smoothly scrolls tabLayout3 so that the tab's left edge sits at the
     * start. The coroutine is tied to lifecycleScope and is cancelled with the fragment.
     */
    private fun scrollTabIntoView(tab: TabLayout.Tab) {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300)
            binding.tabLayout3.smoothScrollTo(tab.view.left, 0)
        }
    }

    private fun showBlueTickOrEmailLayer() {
        // Shows whatever layer the dock provider returns. A null result shows nothing.
        when (launchDockLayer.getLayer()) {
            BecomeVerifiedLayer -> {
                if (blueTickExperiment == ExperimentBucket.B &&
                    iPreferenceHelper.getBlueTickVerificationDetails() !is BlueTickVerificationDetails.Verified
                ) {
                    val intent = Intent(
                        requireActivity(),
                        BlueTickFlowActivity::class.java
                    ).apply {
                        putExtra("entry_point", BlueTickEntryPoint.MyMatches)
                    }
                    startActivity(intent)
                } else {
                    becomeVerifiedMemberLayerLauncher.launch(childFragmentManager)
                }
            }
            EmailVerificationLayer -> emailVerifiedMemberLayerLauncher.show(childFragmentManager)
            null -> {}
        }
    }

    /**
     * Registered as a property so that it exists before the fragment is created, as the Activity
     * Result API requires. On RESULT_OK the pager returns to the tab saved before the search tab
     * was tapped.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            selectTab(tabsAndBottomHelper.getCurrentSelectedTab())
        }
    }

    private fun handleTabSearch(tabString: String?): Boolean {
        var shouldHandleTab = false
        // On a fragment not opened for external search, the first call only sets
        // searchNavigationHandled and returns false, even for the Search tab, so a starting page
        // on Search does not open search. When external navigation is set, that branch is never
        // taken and each Search selection launches the activity.
        if (searchNavigationHandled.not() && isExternalSearchNavigation == false) {
            searchNavigationHandled = true
        } else if (tabString.equals("Search", ignoreCase = true)) {
            // Remove the navigation flag after handling
            arguments?.getBundle("data")?.remove("is_external_search_navigation")
            val intent = Intent(requireContext(), AdvanceSearchContainerActivity::class.java)
            searchLauncher.launch(intent)
            shouldHandleTab = true
        }
        return shouldHandleTab
    }

    /**
     * Has an effect only in the near-me layout. Matches, recently joined and near-me tabs enable
     * refine; every other tab disables it.
     */
    private fun refineForTab(profileListTab: ProfileTab) {
        if (isNearMeTabVisible())
            when (profileListTab.profileType) {
                ProfileTypeConstants.matches,
                ProfileTypeConstants.recently_joined,
                ProfileTypeConstants.near_me -> setRefineState(RefineButtonState.ENABLED)

                else -> setRefineState(RefineButtonState.DISABLED)
            }
    }

    /**
     * With the near-me layout, the hamburger button builds a transaction on the activity's
     * fragment manager that puts DorvaNiaHamburgerMenuFragment in frame_container, using the left
     * slide animations for enter, exit and pop.
     */
    private fun setupRefineClick() {
        if (isNearMeTabVisible()) {
            binding.hamburgerMenuButton.setOnClickListener {
                // commitAllowingStateLoss lets the click commit even after the activity has saved
                // its state. The cost is that this transaction may be lost if that state is
                // restored.
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(
                        R.anim.slide_in_left_default,
                        R.anim.slide_out_left_default,
                        R.anim.slide_in_left_default,
                        R.anim.slide_out_left_default,
                    )
                    .add(R.id.frame_container, DorvaNiaHamburgerMenuFragment.newInstance())
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * && binds tighter than ||, so the MATCHES tab is always in inbox mode. INVITATIONS is in
     * inbox mode only when inboxEndStatePhase1 is B. tabLayout() and updateVisibility check
     * near-me first, so it takes priority for MATCHES.
     */
    private fun isInboxTabsMode() =
        (tabName == TAB.MATCHES.toString() || tabName == TAB.INVITATIONS.toString() && inboxEndStatePhase1 == ExperimentBucket.B)

    /**
     * Near-me layout only: the selected tab's card is raised to elevation 2 and the others drop to
     * 0, along with the given typeface.
     */
    private fun updateTabVisibility(tab: TabLayout.Tab, isSelected: Boolean, typeface: Int) {
        if (isNearMeTabVisible()) {
            val elevation = if (isSelected) 2f else 0f

            tab.customView?.findViewById<CardView?>(R.id.tab_card_view)?.cardElevation = elevation
            tab.customView?.findViewById<TextView?>(R.id.text)?.setTypeface(null, typeface)
        }
    }

    /**
     * This is the first check in tabLayout() and updateVisibility. It also gates refine, the
     * hamburger menu and tab scrolling.
     */
    private fun isNearMeTabVisible() =
        (unifyingMatchesExperiment == ExperimentBucket.B && tabName == TAB.MATCHES.toString())

    private fun shouldShowNearMeCoachMark() =
        iPreferenceHelper.getNearMeCoachMark() && tabName == TAB.MATCHES.toString()

    /**
     * The preference is cleared before the balloon is built, so later calls from tab selection or
     * count updates skip it. The balloon is centered on the active tab layout with a horizontal
     * offset of 100. Tapping its text records the click, selects the tab at position 4 if one
     * exists, and dismisses the balloon.
     */
    private fun showNearMeTooltip(isDr: Boolean, isMatches: Boolean) {
        if (shouldShowNearMeCoachMark() && (isDr || isMatches)) {
            iPreferenceHelper.saveNearMeCoachMark(false)

            val balloon = Balloon.Builder(requireContext())
                .setLayout(R.layout.layout_something_new_near_me_tooltip)
                .setLifecycleOwner(viewLifecycleOwner)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setCornerRadius(6f)
                .setArrowTopPadding(7)
                .setArrowDrawable(
                    getDrawableCompat(requireContext(), R.drawable.ic_tooltip_arrow)
                )
                .setArrowOrientation(ArrowOrientation.END)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.verification_popup_background
                    )
                )
                .build()

            balloon.showAtCenter(tabLayout(), 100, 0)
            val myView = balloon.getContentView()
            val mInfoButton = myView.findViewById<TextView>(R.id.tooltip_txt)

            mInfoButton.setOnClickListener { view ->
                locationTracking.track(
                    iPreferenceHelper.getMemberId(),
                    LocationBasedNearMeTracking.State.COACH_MARK_NEAR_ME_CLICKED
                )
                tabLayout().getTabAt(4)?.select()
                balloon.dismiss()
            }
        }
    }

    /**
     * Because the tab layout is bound to the pager, changing the page also selects the matching
     * tab and runs onTabSelected.
     */
    fun selectTab(position: Int) {
        binding.viewPager.currentItem = position
    }

    /**
     * After switching pages, only the first matching child in childFragmentManager order is
     * refreshed. A MultiInboxListingFragmentV2 is checked before the InboxRefreshable interface.
     */
    fun selectTabAndRefreshInbox(position: Int) {
        selectTab(position)
        for (fragment in childFragmentManager.fragments) {
            if (fragment is MultiInboxListingFragmentV2) {
                fragment.refreshInbox()
                return
            }
            if (fragment is InboxRefreshable) {
                fragment.refresh()
                break
            }
        }
    }

    /**
     * Uses the same priority as updateVisibility, so it always returns the layout that is shown.
     */
    private fun tabLayout(): TabLayout = if (isNearMeTabVisible()) binding.tabLayout3
    else if (isInboxTabsMode()) binding.inboxTabLayout
    else binding.tabs

    /**
     * Sets the tab title at the given position. For example, title "Matches" with displayCount 12
     * becomes "Matches (12)"; a null displayCount leaves the plain title. Each update may also
     * show the one-time coach mark for the daily-recommendation or matches tab.
     */
    private fun countObserverForTab(
        profileListTab: ProfileTab,
        tabLocation: Int
    ) =
        Observer<CountModel> { countModel ->
            val tab = tabLayout().getTabAt(tabLocation)
            val tabHeader = if (null != countModel.displayCount) {
                "${profileListTab.title} (${countModel.displayCount})"
            } else {
                profileListTab.title
            }
            tab?.setText(tabHeader)

            showNearMeTooltip(
                ProfileTypeConstants.daily_recommendations == profileListTab.profileType,
                ProfileTypeConstants.matches == profileListTab.profileType
            )

        }

    /**
     * The ViewModel decides from the total and new counts whether the dot should show. The dot is
     * changed only while dotIndicatorsEnabled is still true.
     */
    private fun countObserver(
        viewModel: ProfileListViewModel,
        tabLocation: Int
    ) =
        Observer<CountModel> { countModel ->
            val isVisible = viewModel.updateCount(Count(countModel.totalCount, countModel.newCount))
            if (dotIndicatorsEnabled) {
                updateDotIndicator(tabLayout().getTabAt(tabLocation), isVisible)
            }
        }

    /**
     * Outside the near-me layout nothing changes, not even refineState. ENABLED and REFINE_APPLIED
     * both make the button active, clickable and focusable, and only REFINE_APPLIED shows the
     * indicator. DISABLED turns all three off and hides the indicator.
     */
    private fun setRefineState(state: RefineButtonState) {
        if (isNearMeTabVisible()) {
            when (state.also { this.refineState = state }) {
                RefineButtonState.ENABLED -> {
                    binding.refineButton.apply {
                        isActivated = true
                        isClickable = true
                        isFocusable = true
                    }
                    binding.refineIndicatorImageView.visibility = View.GONE
                }

                RefineButtonState.REFINE_APPLIED -> {
                    binding.refineButton.apply {
                        isActivated = true
                        isClickable = true
                        isFocusable = true
                    }
                    binding.refineIndicatorImageView.visibility = View.VISIBLE
                }

                RefineButtonState.DISABLED -> {
                    binding.refineButton.apply {
                        isActivated = false
                        isClickable = false
                        isFocusable = false
                    }
                    binding.refineIndicatorImageView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Applies the light status bar style to the host activity each time the view is created.
     */
    private fun setStatusBarStyle() {
        ZalvaraUtils.setLightStatusBarStyle(activity)
    }

    /**
     * Uses the shared helper's animations. The instant hide is used only for the
     * daily-recommendation tab with the action button visible.
     */
    private fun updateBottomBarWithCounter(isDr: Boolean, isLastProfileVisitedActionBtnVisible: Boolean) {
        if (isDr && isLastProfileVisitedActionBtnVisible) {
            tabsAndBottomHelper.hideBottomBarWithAnimationInstant()

        } else {
            tabsAndBottomHelper.showBottomBarWithAnimation()
        }
    }

    /**
     * Uses the same rule as updateBottomBarWithCounter, but hides and shows through
     * BottomNavVisibility.
     */
    private fun updateBottomBar(isDr: Boolean, isLastProfileVisitedActionBtnVisible: Boolean) {
        if (isDr && isLastProfileVisitedActionBtnVisible) {
           BottomNavVisibility.hide()
        } else {
            BottomNavVisibility.show()
        }
    }

    /**
     * Tabs of the MATCHES screen use the tabCount calls with 4 and true; all others use the
     * countFor calls with 2. Bucket ids are tried first when present, and a null bucket result
     * falls back to the profile-type count.
     */
    private fun fetchTabCount(
        profileListTab: ProfileTab,
        viewModel: ProfileListViewModel
    ): LiveData<CountModel> {

        return if (tabName == TAB.MATCHES.toString()) {
            profileListTab.bucketIds?.let { bucketIds ->
                viewModel.tabCountForBuckets(bucketIds, 4, true) ?: viewModel.tabCount(profileListTab.profileType, 4, true)
            } ?: viewModel.tabCount(profileListTab.profileType, 4, true)
        } else {
            profileListTab.bucketIds?.let { bucketIds ->
                viewModel.countForBuckets(bucketIds, 2) ?: viewModel.countFor(profileListTab.profileType, 2)
            } ?: viewModel.countFor(profileListTab.profileType, 2)
        }
    }

    /**
     * Only in the inbox layout without near-me. The near-me layout sets its typeface in
     * updateTabVisibility instead.
     */
    private fun applyTypeface(tab: TabLayout.Tab, typeface: Int) {
        if (isInboxTabsMode() && !isNearMeTabVisible()) {
            tab.customView?.findViewById<TextView?>(R.id.text)?.setTypeface(null, typeface)
        }
    }

    /**
     * Exactly one of the three header groups is made visible, chosen in the same order as
     * tabLayout().
     */
    private fun updateVisibility() {
        if (isNearMeTabVisible()) {
            binding.inboxTabLayout.visibility = View.GONE
            binding.inboxTabsDivider.visibility = View.GONE
            binding.tabs.visibility = View.GONE

            binding.unifiedTabsHeader.visibility = View.VISIBLE
            binding.unifiedTabsDivider.visibility = View.VISIBLE
        } else if (isInboxTabsMode()) {
            binding.inboxTabLayout.visibility = View.VISIBLE
            binding.inboxTabsDivider.visibility = View.VISIBLE
            binding.tabs.visibility = View.GONE

            binding.unifiedTabsHeader.visibility = View.GONE
            binding.unifiedTabsDivider.visibility = View.GONE
        } else {
            binding.inboxTabLayout.visibility = View.GONE
            binding.inboxTabsDivider.visibility = View.GONE
            binding.tabs.visibility = View.VISIBLE

            binding.unifiedTabsHeader.visibility = View.GONE
            binding.unifiedTabsDivider.visibility = View.GONE
        }
    }

    /**
     * A null tab, a missing custom view or a missing dot view is silently ignored.
     */
    private fun updateDotIndicator(tab: TabLayout.Tab?, isVisible: Boolean) {
        tab?.customView?.findViewById<AppCompatImageView?>(R.id.dot_image_view)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A contacts_viewed_you change permanently stops count-driven dot updates. Every change, of
     * any profile type, then sets the dot on the tab returned by getCurrentTab().
     */
    override fun onProfileTypeVisibilityChanged(profileType: ProfileTypeConstants, isVisible: Boolean) {
        if (profileType == ProfileTypeConstants.contacts_viewed_you) {
            dotIndicatorsEnabled = false
        }
        updateDotIndicator(getCurrentTab(), isVisible)
    }

    /**
     * Both callbacks do nothing, so this listener takes no action on the outcome of the request.
     */
    class PermissionCallback: PermissionHelper.PermissionListener {
        override fun onPermissionRejectedManyTimes(rejectedPerms: MutableList<String>, requestCode: Int) {

        }

        override fun onPermissionGranted(requestCode: Int) {

        }
    }

    /**
     * Requested on every onViewCreated, each time with a new PermissionCallback.
     */
    private fun updateLocationPermission() {
        permissionHelper.requestLocationPermission(
            PermissionCallback()
        )
    }
}
