/*
 * Drives a ViewPager2 profile details screen for ProfileDetailsListFragment. When it is
 * constructed, it sends a Load action to the fragment's view model, built from the launch params.
 * The fragment then calls setupViews to set edge-to-edge system bars, apply insets and start the
 * call and live ribbons. Tracking values are worked out again from the launch params on every
 * read. A back press may first show an app-rating prompt; otherwise it reports the current page's
 * profile id before handing the press to the dispatcher. Action and CTA results are passed
 * straight to the view model.
 */
package app.profile.detailpager

import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewpager2.widget.ViewPager2
import ctaresult.ActionInfo
import result.ApiResult
import app.binding2.ProfileDetailsListBinding
import app.mappers.toDetailProfileType
import app.tracking2.EventJourney
import banner.CompositeTracker
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.ProfileSwipeListener
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.ZalvaraLiveEndStateReferrer
import edgetoedge.SystemBarStyle
import edgetoedge.doEdgeToEdgeFlags
import insets.applyInsetter
import journeymapping.toEventJourney
import journeymapping.toKmmEventJourney
import com.zalvara.android.data.models.relationship.MetaKey
import profile.action.ProfileActionListener
import profile.action.ProfileListAction
import profileentry.ProfileEntry

/**
 * Presenter for profile details screen.
 * Orchestrates interactions between view, view model, and event tracking.
 */
class ProfileDetailsPresenter(
    private val eventJourneyFactory: CompositeTracker,
    private val launchParams: ProfileDetailsListFragment.Companion.LaunchParams.ProfileListParams,
    private val fragment: ProfileDetailsListFragment
) : ProfileDetailsView, ProfileActionListener {

    /**
     * This is mapped from the launch params on every read and is never cached.
     */
    override val profileType: ProfileTypeConstants
        get() = toDetailProfileType(launchParams.profileType)

    override val screenID: SCREEN
        get() = SCREEN.PROFILE

    override val tabID: TAB?
        get() = null

    /**
     * Each read builds a new EventJourney from the mapped launch journey, profile type, screen, a
     * null tab and getTrackingData().
     */
    override val eventJourney: EventJourney
        get() {
            return eventJourneyFactory.createEventJourney(
                toEventJourney(launchParams.eventJourney),
                profileType,
                this.screenID,
                tabID,
                getTrackingData()
            )
        }

    override fun getScrollPastEventName(): String =
        "scroll_past_profile_detail_other"

    override fun getScrollViewEventName(): String =
        "scroll_view_profile_detail_other"

    /**
     * The init block runs before pageChangeListener is set up. It may use only the constructor
     * properties, and fragment.viewModel must already be usable here.
     */
    init {
        // This is true only for the LoadProfileIds and LoadProfileIdsForDeeplinkNotification
        // launch params.
        val loadsProfileIds =
            launchParams is ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIds ||
                launchParams is ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIdsForDeeplinkNotification
        // Only FromListing params carry location data; for any other subtype this is null.
        val locationNearMeData =
            (launchParams as? ProfileDetailsListFragment.Companion.LaunchParams.FromListing)?.locationNearMeData
        // The cast needs initialProfile to be a ProfileId; any other type throws during
        // construction.
        fragment.viewModel.dispatch(
            ProfileListAction.Load(
                launchParams.initialProfile as ProfileId,
                launchParams.profileIds,
                launchParams.profileType,
                toKmmEventJourney(eventJourney),
                loadsProfileIds = loadsProfileIds,
                locationNearMeData = locationNearMeData
            )
        )
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // ViewPager2 reports only the new scroll state, so the previous one is kept here to detect
        // the change from SETTLING to IDLE.
        private var lastState = ViewPager2.SCROLL_STATE_IDLE

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Once a settling scroll comes to rest, replace the default offscreen page limit with 1
            if (lastState == ViewPager2.SCROLL_STATE_SETTLING) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // A value of -1 is ViewPager2's default limit. A swipe that settles and then
                    // goes idle raises it to 1, so one neighbour page stays created on each side.
                    // A drag straight to IDLE leaves it unchanged.
                    if (getBinding().viewPager.offscreenPageLimit == -1) {
                        getBinding().viewPager.setOffscreenPageLimit(1)
                    }
                }
            }
            // This is updated after the check, so the next callback compares against this state.
            lastState = state
        }
    }


    override fun onPageChangeCallback(): ViewPager2.OnPageChangeCallback {
        // The same instance is returned every time, so lastState carries over between
        // registrations.
        return pageChangeListener
    }


    override fun onBindingReady() {
    }

    fun getBinding(): ProfileDetailsListBinding {
        return fragment.binding
    }

    override fun setupViews() {

        // Colour 0 makes the status bar fully transparent, while the navigation bar is drawn
        // black.
        fragment.requireActivity().doEdgeToEdgeFlags(
            SystemBarStyle.fromColor(0),
            SystemBarStyle.fromColor(Color.BLACK)
        )

        getBinding().root.apply {
            applyInsetter {
                type(navigationBars = true) {
                    // Bottom padding equal to the navigation bar inset keeps the pager above the
                    // edge-to-edge navigation bar.
                    padding(bottom = true)
                }
            }
        }

        getBinding().backArrow.apply {
            applyInsetter {
                type(statusBars = true) {
                    // A top margin of the status bar height moves the arrow below the transparent
                    // status bar.
                    margin(top = true)
                }
            }
            visibility = View.VISIBLE
            setOnClickListener {
                fragment.requireActivity().onBackPressed()
            }
        }

        val callRibbonView = getBinding().callRibbonView
        val zalvaraLiveRibbonView = getBinding().zalvaraLiveRibbonView
        // Both ribbons are started before their insets are applied, and each is padded by the
        // status bar height.
        callRibbonView.observeCallState()
        zalvaraLiveRibbonView.setUpAndBindService()
        callRibbonView.apply {
            applyInsetter {
                type(statusBars = true) {
                    padding(top = true)
                }
            }
        }

        zalvaraLiveRibbonView.apply {
            applyInsetter {
                type(statusBars = true) {
                    padding(top = true)
                }
            }
        }
        zalvaraLiveRibbonView.setEndStateReferrer(ZalvaraLiveEndStateReferrer.ProfileDetailScreen)
    }

    override fun handleBackPress(callback: OnBackPressedCallback) {
        // With no pages, no profile can be reported. The callback is disabled first, so
        // re-dispatching the press passes it on instead of calling this method again.
        if (fragment.adapter.items.isEmpty()) {
            callback.isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }

        // If the rating prompt is shown, the press is consumed and the callback stays enabled, so
        // the next back press comes back here.
        if (fragment.appRatingLauncher.launchIfEligible(
                fragment.childFragmentManager,
                eventJourney
            )
        ) {
            return
        }

        // This is always true at this point, because the empty case returned above.
        if (fragment.adapter.items.isNotEmpty()) {
            val currentPosition = getBinding().viewPager.currentItem
            val currentAdapterList = fragment.adapter.items

            // The id comes from the current page's item. An item of any other type gives null,
            // which skips the result and the swipe notice but still goes back.
            val profileId = when (val item = currentAdapterList[currentPosition]) {
                is com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem -> item.id
                is ProfileId -> item.id
                else -> null
            }

            profileId?.let { id ->
                fragment.setFragmentResult(
                    "ProfileDetails",
                    bundleOf(
                        "scrollToIndex" to id,
                        "profileTypeConstant" to launchParams.profileType
                    )
                )

                // Only activities that implement ProfileSwipeListener are told the profile id and
                // the pager position.
                if (fragment.activity is ProfileSwipeListener) {
                    val newActvity = fragment.activity as ProfileSwipeListener
                    val bundle = Bundle()
                    bundle.putString("profile_id", id)
                    bundle.putInt("selected_position", currentPosition)
                    newActvity.notifySwipe(bundle)
                }
            }

            // The callback is disabled before dispatching, so the press goes on to the next
            // handler instead of looping back here.
            callback.isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCurrentItemChanged(currentItem: ProfileEntry) {
        // This and the three callbacks below do no work of their own; they forward to the matching
        // view model method.
        fragment.viewModel.updateCurrentItem(currentItem)
    }

    override fun onProfileAction(profile: com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem) {
        fragment.viewModel.onProfileUpdated(profile)
    }

    override fun requestProfileData(profileId: ProfileId, result: ApiResult<String>, metaKey: MetaKey) {
        fragment.viewModel.onActionResult(profileId, result, metaKey)
    }

    override fun requestProfileDetails(result: ApiResult<ActionInfo>, metaKey: MetaKey) {
        fragment.viewModel.onCtaResult(result, metaKey)
    }

    override fun createThemedInflater(inflater: LayoutInflater): LayoutInflater {
        // The copy keeps the given inflater but uses a context with the translucent-window theme,
        // so views inflated through it take that theme.
        val themeWrapper = ContextThemeWrapper(
            fragment.requireContext(),
            R.style.ZalvaraTheme_TranslucentWindow
        )
        return inflater.cloneInContext(themeWrapper)
    }
}
