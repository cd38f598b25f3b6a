/*
 * Hosts a ViewPager of profile detail pages that subclasses fill through pagerAdapter and
 * loadProfiles, and keeps currentPosition and currentFragment in step with the selected page.
 * onViewCreated sets up the adapter and shared-element callbacks, wires the listeners, then
 * observes ProfilePagerViewModel, whose id list, scroll, navigation and action states drive page
 * jumps, button availability and feedback. Each page selection unbinds the old page fragment,
 * binds the new one, notifies the host activity and starts short and long timers that record
 * scroll events at most once per profile. Page fragments report actions through onProfileAction,
 * which can open sheets, dialogs or the report screen, play the connect animation or move to the
 * next page. A connect can start a preference-controlled auto-advance that the pagerPaused,
 * skipAutoMove and autoMoving flags can cancel.
 */
package com.zalvara.android.feature.profile.pager

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.nairshaadi.android.R
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.profile.card.v2.ProfileOptionBottomSheet
import com.zalvara.android.feature.profile.detail.BaseDRFragment2
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.profile.state2.ProfileOptionsVisibilityState
import app.profile.state2.ProfilePopupOptionsState
import app.profile.state2.IdleState
import app.profile.state2.ComplimentSentState
import app.profile.state2.DisplayPersonalNoteState
import app.relationship.cta3.AnimationHelper
import app.compliments.views.showPersonalNoteSheet
import app.feature.nudge.NudgeLaunchData
import app.feature.nudge.NudgeOnBoardingCoordinator
import app.profile.pager.NextProfileAction as ActionCompletedState
import app.profile.pager.CompositeTracker
import app.profile.pager.IgnoredMetaDataCreator
import app.profile.pager.InAppDisplayManager
import app.profile.pager.ConnectAction as NavigationButtonsState
import app.profile.pager.ProfilePagerViewModel
import app.profile.pager.RenvaNia as ShowAlertState
import bindings.FragmentProfilePagerBinding
import databinding.ProfileCardV2Binding as LayoutProfileHeaderBinding
import databinding.ProfileDetailsDrCardBinding as LayoutProfileHeaderCompactBinding
import reportmisuse.DialogHelper as BlockReportHelper
import reportmisuse.ReportMisuse as MisuseProfileInfo
import reportmisuse.OkListener
import profiledetail.ProfilePagerAdapter
import com.zalvara.android.feature.profile.detail.ProfileSwipeListener
import trackingprefs.TrackingPreference
import app.tracking.EventTracker
import actionfeedback.ActionFeedbackHandler
import shareprofile.ShareProfileLinkDialog as ProfileMessageHelper
import gesture.ScrollGestureListener
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * F is the subclass's page fragment type, so adapter items are cast to it. The class also serves
 * as the page fragments' interaction, action-state, move and hidden-profile listener, and as the
 * click listener for the toolbar back, close and menu views.
 */
@SuppressLint("FragmentLiveDataObserve")
abstract class BaseDRPagerFragment2<F : BaseDRFragment2> : BaseFragment(), BaseDRFragment2.OnFragmentInteractionListener, View.OnClickListener, ActionStateListener<Resource<ActionResponse>>, BaseDRFragment2.ICanMoveToNextPrev,
    BaseDRFragment2.ICheckProfileHiddenCallback {

    /**
     * Subclasses supply these. loadProfiles runs in onCreate after the arguments are read, and
     * pagerAdapter must return items from instantiateItem that can be cast to F.
     */
    abstract val viewModel: ProfilePagerViewModel
    abstract fun loadProfiles()
    abstract val pagerAdapter: ProfilePagerAdapter

    /**
     * onCreateView replaces the injected instance with TrackingPreference.getInstance for the
     * view's context.
     */
    @Inject
    lateinit var trackingPreference: TrackingPreference

    @Inject
    lateinit var tracker: EventTracker

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var trueViewTracking: TrueViewTracking

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator

    /**
     * Kept in a field and registered as both the enter and the exit shared-element callback of the
     * activity.
     */
    private var sharedElementCallback: SharedElementCallback? = null
    /**
     * Makes onSharedElementPreDraw act only once, for the profile id taken from the arguments.
     */
    private var sharedElementDrawn = false
    private var userScrolling = false
    /**
     * Passed to ActionFeedbackHandler. appbarOffsetListener switches it between two values
     * depending on whether the current page's app bar is collapsed.
     */
    private var appbarOffset = 520
    private var profileId: String? = null
    /**
     * autoMoving stops startAutoMove from scheduling a second advance while one is waiting.
     */
    private var autoMoving = false
    /**
     * Set by manual navigation, by every page selection and by onPause. While it is set, a
     * scheduled autoAdvance resets the flags instead of moving.
     */
    private var pagerPaused = false
    /**
     * Set through markAutoAdvancePending, consumed by onAutoAdvanceIfPending and cleared on each
     * page selection.
     */
    private var autoAdvancePending = false
    /**
     * Set only by onPause, so an advance scheduled before the fragment paused is dropped.
     */
    private var skipAutoMove = false
    /**
     * Read and cached on first use in updateScrollPosition, so the height measured at that moment
     * is kept for the fragment's lifetime.
     */
    val toolbarHeight by lazy { binding.toolbarLayout.toolbar.height }
    private val themeColorDrawable by lazy { ColorDrawable(ContextCompat.getColor(requireContext(), R.color.app_theme_color)) }
    lateinit var binding: FragmentProfilePagerBinding
    private var initialPosition: Int? = null
    var currentFragment: F? = null

    /**
     * Keyed by profile id and filled from ProfileOptionsVisibilityState. An id with no entry
     * leaves the menu container's visibility unchanged.
     */
    val buttonVisibility = mutableMapOf<String, Boolean>()
    /**
     * Written by onPageSelected and by the IgnoredMetaDataCreator scroll state, and used as the
     * index into profileIds everywhere.
     */
    var currentPosition = 0
        private set
    lateinit var currentProfileType: ProfileTypeConstants
    /**
     * profileIdList and isStatic come from the arguments and are forwarded unchanged to
     * viewModel.setProfiles.
     */
    private var profileIdList: List<String>? = null
    private var isStatic = false
    override fun getProfileType(): ProfileTypeConstants = currentProfileType

    override fun getScreenID(): SCREEN = SCREEN.PROFILE

    /**
     * lateinit with no default value, so every call site goes through hasExternalListener before
     * invoking it.
     */
    lateinit var externalPagelistener: (Int) -> Unit
    /**
     * Mirrors viewModel.profileIds. The list is replaced in place by updateProfileIds, so the same
     * list object stays in use.
     */
    val profileIds by lazy { mutableListOf<String>() }
    lateinit var mActionResponseListener: (ActionResponse) -> Unit
    /**
     * Created during construction, so posted work runs on that thread's looper after the current
     * layout and scroll callbacks finish.
     */
    private val handler = Handler()

    /**
     * instantiateItem returns the adapter's fragment for currentPosition. Any exception, including
     * a failed cast, is printed and swallowed so that the shared-element pre-draw can still start
     * the postponed transition.
     */
    private fun setupCurrentFragment() {
        try {
            currentFragment = pagerAdapter.instantiateItem(binding.viewpager, currentPosition) as F
            bindCurrentFragment(currentFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Extra wait added to the stored auto-move duration. For example, a stored 2000 ms becomes
     * 2000 ms for a premium member and 3000 ms for anyone else.
     */
    private val autoMoveDelay: Long
        get() = if (preferenceHelper.isMemberPremium()) {
            0L
        } else {
            1000L
        }

    /**
     * Fires its callback once, after 1000 ms. The 100 ms ticks are ignored.
     */
    class ShortCountDownTimer(private val callback: () -> Unit) : CountDownTimer(1000, 100) {
        override fun onFinish() {
            callback()
        }

        override fun onTick(millisUntilFinished: Long) {
        }

    }

    /**
     * Same as ShortCountDownTimer but fires after 5000 ms.
     */
    class LongCountDownTimer(private val callback: () -> Unit) : CountDownTimer(5000, 100) {
        override fun onFinish() {
            callback()
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    /**
     * The shared-element callbacks are registered before the adapter is assigned, so they are in
     * place when the first pages are created.
     */
    protected open fun setupPager() {
        setupSharedElements()
        binding.viewpager.apply {
            adapter = pagerAdapter
        }
    }

    private fun setupListeners() {
        // Only onPageSelected does any work. The scroll-state and offset callbacks are left empty.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Called when the scroll state changes:
            // SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING
            override fun onPageScrollStateChanged(state: Int) {
            }

            // This method will be invoked when the current page is scrolled
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // This method will be invoked when a new page becomes selected.
            override fun onPageSelected(position: Int) {
                // This runs first so that currentPosition and currentFragment are already updated
                // when the title, the external listener and the timers use them.
                this@BaseDRPagerFragment2.onPageSelected(position)
                hideProfileTitle()
                if (hasExternalListener()) {
                    externalPagelistener.invoke(position)
                }
                // Cleared so that the first vertical scroll on the new page sends profile_scroll
                // and can show the nudge again.
                isScrolling = false
                // Each start cancels the previous timer, so only a profile that stays selected for
                // 1 s (or 5 s) is tracked. The callback reads currentPosition when it fires.
                startShortTimer {
                    trackScrollPast(profileIds[currentPosition])
                }

                startLongTimer {
                    trackScrollView(profileIds[currentPosition])
                }
                // After every selection, including one made by autoAdvance itself, a further
                // advance requires startAutoMove to clear this flag again.
                pagerPaused = true
                autoAdvancePending = false
            }
        })

        // Manual previous or next sets pagerPaused, so an auto-advance that is still waiting does
        // not move the pager.
        binding.navigationLayout.btnPrevious.setOnClickListener { v: View ->
            onPreviousClicked(v)
        }
        binding.navigationLayout.btnNext.setOnClickListener { v: View ->
            onNextClicked(v)
        }
        binding.toolbarLayout.ivBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }

    private fun onPreviousClicked(v: View) {
        pagerPaused = true
        movePrevPage()
    }

    private fun onNextClicked(v: View) {
        pagerPaused = true
        moveNextPage()
    }

    /**
     * Called again at every binding. setOnTouchListener replaces the previous listener, so
     * detectors do not pile up on the same view. The listener returns false, so the view still
     * receives and scrolls with every touch.
     */
    private fun ScrollTouchDetector(view: View?) {
        val scrollCallback = { distanceX: Float, distanceY: Float ->
            this.userScrolling =true
            if(abs(distanceY)>10.0f && !isScrolling){
                // Only a vertical step above 10 px counts, and only once per page selection,
                // because isScrolling stays true until onPageSelected clears it.
                viewModel.onTrackEvent("profile_scroll");
                isScrolling = true
                // advancePage is passed to the nudge coordinator, which may use it to move to the
                // next page.
                currentFragment?.profileId?.let { profileId ->
                    nudgeOnBoardingLauncher.showNudge(childFragmentManager,NudgeLaunchData(profileId, "profile_scroll", currentProfileType, ScreenType.FullProfileView, eventJourney),this,::advancePage)
                }
            }
        }
        val gestureDetector = GestureDetector(view?.context, ScrollGestureListener(scrollCallback))
        view?.setOnTouchListener { v, event ->
            event?.let { gestureDetector.onTouchEvent(event) }
            false
        }
    }

    private var isScrolling = false
    private var shortTimer: CountDownTimer? = null
    private var longTimer: CountDownTimer? = null

    private fun onAppbarState(state: AppbarState) {
        when (state) {
            AppbarState.COLLAPSED -> {

            }

            AppbarState.EXPANDED -> {

            }

            else -> Unit
        }
    }

    /**
     * AppBarLayout reports offsets from 0 down to minus totalScrollRange. For example, with a
     * range of 300, an offset of -300 means collapsed and any other value means expanded. Each
     * change also recomputes the toolbar title state.
     */
    private val appbarOffsetListener = AppBarLayout.OnOffsetChangedListener { layout, i ->
        if (abs(i) - layout.totalScrollRange == 0) {
            updateAppbar(AppbarState.COLLAPSED)
            appbarOffset = 350
        } else {
            updateAppbar(AppbarState.EXPANDED)
            appbarOffset = 520
        }
    }

    enum class AppbarState {
        COLLAPSED,
        EXPANDED
    }

    /**
     * The profile is marked before the event is sent, so repeated timer firings for the same
     * profile send nothing. onCreateView resets the key for each new view.
     */
    private fun trackScrollPast(profileId: String) {
        if (trackingPreference.hasTracked("scroll_past_profile_detail_dr", profileId)) {
            return
        }

        trackingPreference.markTracked("scroll_past_profile_detail_dr", profileId)
        trueViewTracking.track(
            eventJourney,
            "scroll_past_profile_detail_dr",
            profileId
        )
    }

    /**
     * The header binding of whichever variant the current page uses, or null without a current
     * page. playAnimation picks the concrete binding type from it.
     */
    private val currentBinding: ViewDataBinding?
        get() = currentFragment?.let {
            if (it.isDrVariantB()) {
                it.binding.profileHeaderVariantB.binding
            } else {
                it.binding.profileHeader.binding
            }
        }

    /**
     * Listeners are attached only after the page's binding exists; otherwise only the menu click
     * is set. Subclasses that override this should keep the calls paired with unbindFragment.
     */
    open fun bindCurrentFragment(currentProfileScreen: F?) {
        currentProfileScreen?.let { profileScreen ->
            if (profileScreen.isBindingInitialized()) {
                // unbindFragment removes this listener when the page changes, so only the selected
                // page drives appbar updates.
                profileScreen.binding.appBarLayout.addOnOffsetChangedListener(appbarOffsetListener)
                ScrollTouchDetector(profileScreen.binding.scrollContainer)
                ScrollTouchDetector(profileScreen.binding.contentContainer)
                profileScreen.setActionListener(this)
                updateIobVisibility()
                profileScreen.setMoveListener(this)
            }
        }
        binding.toolbarLayout.ivMenu.setOnClickListener(this)
    }

    /**
     * Compares the bottom of the profile title with the bottom of the toolbar on screen. For
     * example, a title at y 400 with height 100 gives 500, and a toolbar at y 24 with height 168
     * gives 192. The difference of 308 is positive, so the title stays hidden.
     */
    private fun updateScrollPosition() {
        currentFragment?.let {
            val location = IntArray(2)
            val profileSection = if (it.isDrVariantB()) {
                it.binding.profileHeaderVariantB.binding.titleLayout
            } else {
                it.binding.profileHeader.binding.titleLayout
            }

            // A title that has not been laid out yet counts as 1000, which keeps the toolbar title
            // hidden.
            val topHeight = if (profileSection.height <= 0) {
                1000
            } else {
                profileSection.getLocationOnScreen(location)
                (location[1] + profileSection.height)
            }

            val location1 = IntArray(2)
            binding.toolbarLayout.toolbar.getLocationOnScreen(location1)
            val bottomHeight = (location1[1] + toolbarHeight)
            val diff = topHeight - bottomHeight
            postScrollDistance(diff)
        }
    }

    /**
     * Same once-per-profile rule as trackScrollPast, for the 5 s view event.
     */
    private fun trackScrollView(profileId: String) {
        if (trackingPreference.hasTracked("scroll_view_profile_detail_dr", profileId)) {
            return
        }

        trackingPreference.markTracked("scroll_view_profile_detail_dr", profileId)
        trueViewTracking.track(
            eventJourney,
            "scroll_view_profile_detail_dr",
            profileId
        )
    }


    /**
     * Posting defers the toolbar update until after the current offset or page callback returns.
     */
    private fun postScrollDistance(distance: Int) {
        handler.post {
            updateToolbarState(distance)
        }
    }

    open fun showProfileTitle() {
        binding.toolbarLayout.tvTitle.text = currentFragment?.getDisplayName()
        binding.toolbarLayout.tvTitle.visibility = View.VISIBLE
    }

    open fun hideProfileTitle() {
        binding.toolbarLayout.tvTitle.visibility = View.GONE
    }

    // A distance of zero or less means the profile title has scrolled under the toolbar
    private fun updateToolbarState(i: Int) {
        if (i <= 0) {
            showProfileTitle()
            currentFragment?.let {
                it.setProfileShown(true)
                ZalvaraUtils.showLog("DRRedesign","UP")
            }
        } else {
            hideProfileTitle()
            currentFragment?.let {
                it.setProfileShown(false)
                ZalvaraUtils.showLog("DRRedesign","DOWN")
            }
        }
    }

    /**
     * onPageSelected passes null, which only recomputes the title. A page whose binding is not
     * ready is skipped.
     */
    private fun updateAppbar(state: AppbarState?) {
        currentFragment?.let { fragment ->
            if(fragment.isBindingInitialized()){
                updateScrollPosition()
                state?.let { onAppbarState(state) }
            }
        }
    }


    private fun isPaused() = pagerPaused

    /**
     * Lets subclasses pause or resume auto-advance. A false value lets a waiting autoAdvance move
     * the pager, unless onPause has set skipAutoMove.
     */
    protected fun updatePagerPaused(paused: Boolean) {
        pagerPaused = paused
    }

    private fun handleUiState(uiState: CompositeTracker) {
        when (uiState) {
            is IgnoredMetaDataCreator -> {
                // currentPosition is set before the jump, so the onPageSelected that follows reads
                // the same value.
                currentPosition = uiState.position
                // Jumps without animation. A page change reports the swipe through onPageSelected;
                // when the page is already shown, the swipe is reported here.
                val alreadyShown = binding.viewpager.currentItem == uiState.position
                binding.viewpager.setCurrentItem(uiState.position, false)
                if (alreadyShown) {
                    notifyProfileSwipe(profileIds[currentPosition], currentPosition)
                }
            }

            is ActionCompletedState -> {
                // A completed connect waits for auto-move, which does nothing unless the
                // auto_move_enable preference is true. Any other completed action moves to the
                // next page at once.
                if (uiState.action == ACTIONS.CONNECT.toString()) {
                    startAutoMove()
                } else {
                    moveNextPage()
                }
            }

            is ShowAlertState -> {
                showAlertPopup(uiState.title, uiState.message)
            }

            is InAppDisplayManager -> {
                context?.let {
                    // Uses an empty name when the current page has no loaded profile.
                    ProfileMessageHelper.show(it, currentFragment?.profile?.basic?.displayName ?: "", uiState.link)
                }
            }

            else -> Unit
        }
    }

    private fun notifyPagerChanged() {
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * profileIds is a val, so its contents are replaced and the adapter is told to rebuild its
     * pages.
     */
    private fun updateProfileIds(list: List<String>) {
        profileIds.clear()
        profileIds.addAll(list)
        notifyPagerChanged()
    }

    /**
     * Maps menu option strings to handlers. cancel, remind and decline go to the selected page's
     * relationship view model, and every other string goes to viewModel.onSimpleAction. Without a
     * current fragment, those first three do nothing.
     */
    private fun handleAction(action: String) {
        when (action) {
            "cancel" -> {
                currentFragment?.relationshipViewModel?.cancel()
            }

            "remind" -> {
                currentFragment?.relationshipViewModel?.remind()
            }

            "report" -> {
                currentFragment?.profile?.let { profile ->
                    launchReportActivity(BlockReportHelper.reportMisuseData(MisuseProfileInfo(profile.basic.displayName)))
                }
            }

            "block" -> showBlockDialog()

            "decline" -> {
                currentFragment?.relationshipViewModel?.decline()
            }

            else -> viewModel.onSimpleAction(action)
        }
    }

    private fun showOptionsSheet(options: List<ProfileMenu>) {
        // profileIdListener is passed as the listener, so the chosen option's string reaches
        // handleAction.
        ProfileOptionBottomSheet().showWithListener(options, childFragmentManager,listener= profileIdListener)
    }

    private val profileIdListener = { reason: String ->
        handleAction(reason)
    }

    /**
     * Does nothing when the current page has no profile. If the user also asks to report, the
     * report screen opens with block data; otherwise the block is sent straight to the view model.
     */
    private fun showBlockDialog() {
        currentFragment?.profile?.let { mProfile ->
            val blockUserListener = object : OkListener {
                override fun onOk(reportMisuse: Boolean) {
                    if (reportMisuse) {
                        currentFragment?.profile?.let { profile ->
                            val reportData = BlockReportHelper.blockActionData(MisuseProfileInfo(profile.basic.displayName))
                            launchReportActivity(reportData)
                        }
                    } else {
                        val reportData = BlockReportHelper.blockActionData(MisuseProfileInfo(mProfile.basic.displayName))
                        viewModel.onActionClick("block", reportData, null, false, "")
                    }
                }
            }
            BlockReportHelper.createBlockDialog(requireActivity(), null, blockUserListener).show()
        }
    }

    /**
     * Every map entry becomes a string extra. onActivityResult handles the reply with the same
     * request code.
     */
    private fun launchReportActivity(data: Map<String, String>) {
        val intent = Intent(activity, ReportMisuseActivity::class.java)
        for ((key, value) in data) {
            intent.putExtra(key, value)
        }
        startActivityForResult(intent, 111)
    }

    /**
     * Bounded by profileIds, so the last page stays put. advancePage checks the adapter count
     * instead.
     */
    private fun moveNextPage() {
        if (currentPosition < profileIds.size - 1) {
            binding.viewpager.currentItem = currentPosition + 1
        }
    }

    /**
     * To move current page to next page
     */
    override fun advancePage() {
        binding.viewpager.apply {
            // With no adapter attached, the apply block returns without moving.
            val size = adapter?.count ?: return@apply
            if (currentPosition < size - 1) {
                setCurrentItem(currentPosition + 1, true)
            }
        }
    }

    /**
     * Runs only when auto_move_enable is stored and true and no advance is already waiting. It
     * clears the pause flags so that the scheduled autoAdvance can move.
     */
    private fun startAutoMove() {
        if (PreferenceUtil.getInstance(context)
                .hasContainedPreferenceKey("auto_move_enable") &&
            !autoMoving &&
            PreferenceUtil.getInstance(context)
                .getBooleanPreference("auto_move_enable")
        ) {
            autoMoving = true
            skipAutoMove = false
            pagerPaused = false
            // The 600 value passed to ViewUtils.changePagerScroller is put back to 100 by
            // changePagerScrollerDelayed after the advance.
            ViewUtils.changePagerScroller(600, binding.viewpager)

            if (PreferenceUtil.getInstance(context)
                    .hasContainedPreferenceKey("auto_move_duration")) {
                ViewUtils.postDelayed(PreferenceUtil.getInstance(context)
                        .getPreferenceInt("auto_move_duration").toLong() + autoMoveDelay) { autoAdvance() }
            } else {
                // Without a stored duration the wait is a fixed 3000 ms, and autoMoveDelay is not
                // added.
                ViewUtils.postDelayed(3000L) { autoAdvance() }
            }
        }
    }

    /**
     * Undoes the appbar listener and action listener from bindCurrentFragment. The move listener
     * and touch listeners are left in place.
     */
    open fun unbindFragment(currentProfileScreen: F?) {
        currentProfileScreen?.let {
            it.binding.appBarLayout.removeOnOffsetChangedListener(appbarOffsetListener)
            it.setActionListener(null)
        }
    }

    private fun movePrevPage() {
        if (currentPosition > 0) {
            binding.viewpager.currentItem = currentPosition - 1
        }
    }

    /**
     * If currentPosition is out of range, for example position 0 before any ids arrive (size 0), a
     * testing event is sent instead. The action string then reads PDPAGER_IOB_0/0.
     */
    open fun updateIobVisibility() {
        if (currentPosition < profileIds.size) {
            buttonVisibility[profileIds[currentPosition]]?.let { visible ->
                val visibility = if (visible) View.VISIBLE else View.GONE
                binding.toolbarLayout.menuContainer.visibility = visibility
            }
        } else {
            tracker.track(

                mapOf(
                    "event_type" to TrackableEvent.testing.toString(),
                    "action" to "PDPAGER_IOB_${currentPosition}/${profileIds.size}"
                )
            )
        }
    }

    /**
     * When a transition maps shared elements, the fragment for currentPosition is fetched again
     * and bound. Failures are sent to the tracker rather than thrown.
     */
    private fun setupSharedElements() {
        sharedElementCallback = object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: List<String>?,
                sharedElements: MutableMap<String, View>?,
            ) {
                super.onMapSharedElements(names, sharedElements)
                try {
                    val fragInfo =
                        pagerAdapter.instantiateItem(binding.viewpager, currentPosition) as F?

                    if (fragInfo != null) {
                        currentFragment = fragInfo
                        bindCurrentFragment(currentFragment)
                    }
                } catch (ex: Exception) {
                    tracker.track(
                        mapOf(
                            "event_type" to TrackableEvent.exceptions.toString(),
                            "extras" to ex.stackTraceToString()
                        )
                    )
                }
            }
        }
        activity?.setEnterSharedElementCallback(sharedElementCallback)
        activity?.setExitSharedElementCallback(sharedElementCallback)
    }

    fun registerPageListener(listener: (Int) -> Unit) {
        externalPagelistener = listener
    }

    /**
     * Acts only for the profile that opened the pager, and only the first time. It waits one
     * pre-draw of the shared element, binds the page and resumes the postponed enter transition.
     * Returning true lets that frame draw.
     */
    override fun onSharedElementPreDraw(sharedElement: View, profileId: String) {
        if (this.profileId == profileId && !sharedElementDrawn) {
            sharedElementDrawn = true
            sharedElement.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    sharedElement.viewTreeObserver.removeOnPreDrawListener(this)
                    setupCurrentFragment()
                    activity?.supportStartPostponedEnterTransition()
                    return true
                }
            })
        }
    }

    /**
     * The old page is unbound before currentFragment changes. If the adapter item is not a
     * BaseDRFragment2, the previous fragment is bound again.
     */
    fun onPageSelected(position: Int) {
        currentPosition = position
        unbindFragment(currentFragment)
        if (pagerAdapter.instantiateItem(binding.viewpager, currentPosition) is BaseDRFragment2) {
            currentFragment =
                pagerAdapter.instantiateItem(binding.viewpager, currentPosition) as F
        }
        bindCurrentFragment(currentFragment)
        updateAppbar(null)
        notifyProfileSwipe(profileIds[position], position)
        viewModel.onPositionChanged(position, currentProfileType)
    }

    protected fun setButtonsAvailable(prevAvailable: Boolean, nextAvailable: Boolean) {
        binding.navigationLayout.navigationButtons.setButtonAvailable(prevAvailable, nextAvailable)
    }

    /**
     * valueOf throws if the stored name matches no constant, including the empty default, so
     * callers must pass a valid profileType. position falls back to 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            currentProfileType = ProfileTypeConstants.valueOf(
                args.getString(
                    "profileType",
                    ""
                )
            )
            profileId = args.getString("profileId")
            initialPosition = args.getInt("position")
            profileIdList = args.getStringArrayList("list")
            isStatic = args.getBoolean("static", false)
        }
        loadProfiles()
    }

    /**
     * Both scroll keys are reset, so every new pager view tracks each profile again.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProfilePagerBinding.inflate(inflater, container, false)
        trackingPreference = TrackingPreference.getInstance(binding.root.context)
        trackingPreference.reset("scroll_past_profile_detail_dr")
        trackingPreference.reset("scroll_view_profile_detail_dr")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timers stops their tracking callbacks from firing after the fragment is
        // gone.
        shortTimer?.cancel()
        longTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        pagerPaused = true
        // A scheduled autoAdvance that runs after a pause resets the flags instead of moving.
        skipAutoMove = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. The adapter and shared elements come first, then the listeners, and
        // then the observers, whose first values may jump pages.
        setupPager()
        setupListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // The arguments are passed on before observing, and every observer is tied to
        // viewLifecycleOwner.
        viewModel.setProfiles(currentProfileType, profileId, profileIdList, isStatic, eventJourney)
        viewModel.profileIds.observe(viewLifecycleOwner, Observer { list: List<String>? ->
            list?.let { updateProfileIds(it) }
        })
        viewModel.scrollState.observe(viewLifecycleOwner, Observer { uiState ->
            uiState?.let { handleUiState(it) }
        })
        viewModel.navigationState.observe(viewLifecycleOwner, Observer { state: NavigationButtonsState? ->
            state?.let { setButtonsAvailable(it.canSwipePrevious, it.canSwipeNext) }
        })

        viewModel.actionState.observe(viewLifecycleOwner, Observer { action ->
            action?.let {
                if (it.data is ActionResponse) {

                    // For a CONNECT response, feedback is shown only to premium members. Every
                    // other response and all non-ActionResponse data always get feedback.
                    if ((it.data as ActionResponse).actions != ACTIONS.CONNECT || preferenceHelper.isMemberPremium()) {
                        ActionFeedbackHandler.handle(context, it, appbarOffset)
                    }

                } else {

                    ActionFeedbackHandler.handle(context, it, appbarOffset)
                }
            }
        })
    }

    /**
     * The menu asks the current page's header view model for its premium flow. Back and close
     * first let the app-rating prompt take over, and otherwise finish the activity with its return
     * transition.
     */
    override fun onClick(v: View?) {
        if (v?.id == binding.toolbarLayout.ivMenu.id) {
            currentFragment?.let { mView ->
                val vWidgetsViewModel =
                    if (mView.isDrVariantB()) mView.binding.profileHeaderVariantB.viewModel else mView.binding.profileHeader.viewModel
                vWidgetsViewModel.onPremiumClicked()
            }

        } else if (v?.id == binding.toolbarLayout.ivBack.id) {
            if (appRatingLauncher.launchIfEligible(childFragmentManager, eventJourney)) {
                return
            }
            activity?.supportFinishAfterTransition()

        } else if (v?.id == binding.btnClose.id) {
            if (appRatingLauncher.launchIfEligible(childFragmentManager, eventJourney)) {
                return
            }
            activity?.supportFinishAfterTransition()
        }
    }

    /**
     * The previous timer is cancelled, so only the latest callback can fire.
     */
    private fun startShortTimer(callback: () -> Unit) {
        shortTimer?.cancel()
        shortTimer = ShortCountDownTimer (callback).start()
    }

    private fun startLongTimer(callback: () -> Unit) {
        longTimer?.cancel()
        longTimer = LongCountDownTimer(callback).start()
    }

    override fun onAutoMoveRequested() {
        startAutoMove()
    }

    /**
     * Advances at most once per mark. A page selection also clears the mark.
     */
    override fun onAutoAdvanceIfPending() {
        if (autoAdvancePending) {
            advancePage()
            autoAdvancePending = false
        }
    }

    override fun markAutoAdvancePending() {
        autoAdvancePending = true
    }

    /**
     * Returns false for visibility updates and unknown states, and true for the states acted on
     * here.
     */
    override fun onProfileAction(state: ProfileState, profileId: String): Boolean {
        return when (state) {
            is ProfileOptionsVisibilityState -> {
                buttonVisibility[profileId] = state.available
                updateIobVisibility()
                false
            }

            is ProfilePopupOptionsState -> {
                showOptionsSheet(state.options)
                true
            }

            is IdleState -> {
                playAnimation()
                true
            }

            is ComplimentSentState -> {
                // DEFAULT compliments stay on the page. Other types move on after 1500 ms in
                // lifecycleScope, which is cancelled with the lifecycle.
                if (state.complimentType == ComplimentType.DEFAULT) {
                    true
                } else {
                    lifecycleScope.launch {
                        delay(1500L)
                        moveNextPage()
                    }
                    true
                }
            }

            is DisplayPersonalNoteState -> {
                // The chosen compliment goes to whichever page is current when the sheet returns.
                context?.let {
                        it.showPersonalNoteSheet(profileId, state.complimentLocation) { complimentItem ->
                            currentFragment?.relationshipViewModel?.compliment(complimentItem)
                        }
                    }
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Only the two known header bindings animate, and each moves to the next page 1 s after its
     * animation ends. Any other binding does nothing.
     */
    private fun playAnimation() {
        currentBinding?.let {
            if (it is LayoutProfileHeaderBinding) {
                AnimationHelper.playConnectAnimation(it.animationView, it.connectButtonLayout.root, it.connectedLayout.root) {
                    lifecycleScope.launch {
                        delay(1000L)
                        moveNextPage()
                    }
                }
            } else if (it is LayoutProfileHeaderCompactBinding) {
                AnimationHelper.playConnectAnimation(it.animationView, it.connectButtonLayout.root, it.connectedLayout.root) {
                    lifecycleScope.launch {
                        delay(1000L)
                        moveNextPage()
                    }
                }
            }
        }
    }

    /**
     * With position 2 of 5, no pause and no skip, the pager moves to 3. A swipe or onPause while
     * waiting sends it down the else branch, which only resets the flags.
     */
    private fun autoAdvance() {
        binding.viewpager.apply {
            if (currentPosition < profileIds.size - 1 && !isPaused() && !skipAutoMove) {
                setCurrentItem(currentPosition + 1, true)
                changePagerScrollerDelayed()
                autoMoving = false
            } else {
                pagerPaused = false
                skipAutoMove = false
                autoMoving = false
                changePagerScrollerDelayed()
            }
        }
    }

    /**
     * Passes 100 back to ViewUtils.changePagerScroller 800 ms later, replacing the 600 set by
     * startAutoMove.
     */
    private fun changePagerScrollerDelayed() {
        ViewUtils.postDelayed(800L) {
            ViewUtils.changePagerScroller(100, binding.viewpager)
        }
    }

    /**
     * Nothing is sent unless the host activity implements ProfileSwipeListener.
     */
    private fun notifyProfileSwipe(currentItemID: String, currentPosition: Int) {
        (activity as? ProfileSwipeListener)
            ?.notifySwipe(
                Bundle().apply {
                    putString("profile_id", currentItemID)
                    putInt("selected_position", currentPosition)
                }
            )
    }

    /**
     * True only once registerPageListener has assigned the lateinit listener.
     */
    fun hasExternalListener(): Boolean {
        return ::externalPagelistener.isInitialized
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only when both the request code and the result code match. The result extras and
        // the optional file paths are sent as a report action.
        if (requestCode == 111 && resultCode == 111) {
            val misuseData = data?.toMap()
            val image = data?.getStringArrayListExtra("files_path")
            viewModel.onActionClick("report", misuseData, image, false, "")
        }
    }

    /**
     * Forwards every action state to the view model and returns false.
     */
    override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
        viewModel.onActionStateChanged(state)
        return false
    }
    
}
