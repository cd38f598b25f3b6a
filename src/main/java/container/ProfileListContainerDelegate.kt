/*
 * Acts as ProfileDetailsListFragment's pager for a given list of profile ids. onBindingReady loads
 * the list from the launch params at the landing item's index. On a back press, the app rating
 * prompt gets the first chance. Otherwise the current profile is reported through a fragment
 * result and, when the activity is a ProfileSwipeListener, through a swipe bundle, before the
 * press goes on. Tracking uses the launch's mapped event journey and the params' profile type.
 */
package container

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewpager2.widget.ViewPager2
import app.mappers.toDetailProfileType
import app.matches.ui.ProfileListItem
import app.profile.detailpager.ProfileDetailsView
import app.tracking2.EventJourney
import banner.CompositeTracker
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.ProfileSwipeListener
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment.Companion.LaunchParams.ProfileListParams
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileNetworkModel
import ctaresult.ActionInfo
import journeymapper.KmmEventJourneyMapper
import profilelist.ProfileListListener
import result.ApiResult

/**
 * A profile details pager opened on a list of profiles (from a listing, a notification or the
 * similar profiles): it shows those profiles, landing on the one the member opened.
 */
class ProfileListContainerDelegate(
    private val eventJourneyFactory: CompositeTracker,
    private val params: ProfileListParams,
    private val fragment: ProfileDetailsListFragment,
) : ProfileDetailsView, ProfileListListener {

    /**
     * Derived from the params, so tracking follows the profile type of the list that opened the
     * pager.
     */
    override fun getProfileType(): ProfileTypeConstants = params.profileType.toDetailProfileType()

    override fun getScreenID(): SCREEN = SCREEN.PROFILE

    override fun getTabID(): TAB? = null

    override fun getEventJourney(): EventJourney = eventJourneyFactory.createEventJourney(
        KmmEventJourneyMapper.toEventJourney(params.eventJourney), getProfileType(), getScreenID(), getTabID(), null
    )

    override fun getScrollPastEventName(): String = "scroll_past_profile_detail_other"

    override fun getScrollViewEventName(): String = "scroll_view_profile_detail_other"

    /**
     * Intentionally empty: this delegate does not track page changes and reads the pager's current
     * item only on a back press.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {}

    override fun onPageChangeCallback(): ViewPager2.OnPageChangeCallback = pageChangeCallback

    override fun createThemedInflater(inflater: LayoutInflater): LayoutInflater = inflater

    override fun setupViews() {}

    /** An opener that hands on no list (a More Matches carousel card) opens the profile it names alone. */
    override fun onBindingReady() {
        // For example, an empty list with landing item X loads [X] at index 0. If the list is not
        // empty and does not contain the landing item, indexOf gives -1, which is passed on
        // unchanged.
        val profiles = params.listOfProfileIds.ifEmpty { listOfNotNull(params.landOnDisplayableItem) }
        fragment.viewModel.load(profiles, profiles.indexOf(params.landOnDisplayableItem))
    }

    /**
     * The rating prompt may take the press; otherwise the listing gets the profile the member
     * ended on (and a swipe-aware activity its position) before the screen goes back.
     */
    override fun handleBackPress(callback: OnBackPressedCallback) {
        // When the rating prompt launches, the press ends here and the screen stays open.
        if (fragment.appRatingLauncher.launchIfEligible(fragment.childFragmentManager, getEventJourney())) return
        // Only a ProfileId page is reported back. Any other item at this position, or none, goes
        // straight to leaving the screen.
        val position = fragment.pagerBinding.profileDetailsPager.currentItem
        (fragment.pagerAdapter.items.getOrNull(position) as? ProfileId)?.let { profileId ->
            fragment.setFragmentResult(
                "ProfileDetails",
                bundleOf("scrollToIndex" to profileId.id, "profileTypeConstant" to params.profileType)
            )
            (fragment.activity as? ProfileSwipeListener)?.notifySwipe(
                Bundle().apply {
                    putString("profile_id", profileId.id)
                    putInt("selected_position", position)
                }
            )
        }
        // Disabled before re-dispatching, so the press goes to the next handler rather than
        // looping back into this one.
        callback.isEnabled = false
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onProfileLoaded(profile: ProfileNetworkModel) {}

    override fun onProfileClicked(currentItem: ProfileListItem) {}

    override fun onActionInfoResult(result: ApiResult<ActionInfo>, metaKey: MetaKey) {
        fragment.viewModel.onActionInfoResult(result)
    }

    override fun onActionResult(profileId: ProfileId, result: ApiResult<String>, metaKey: MetaKey) {
        // Only forwards the result; unlike the daily recommendations tab, no acted profile is
        // recorded here.
        fragment.viewModel.onActionResult(profileId, result)
    }
}
