/*
 * Acts as the daily recommendations tab for ProfileDetailsListFragment's pager. Once the binding
 * is ready, it watches the fragment's recommendations provider and loads the recommended profiles
 * plus a trailing ViewedAllProfiles page at the provider's currentPosition. Page selections and
 * onPagerHidden write that position back, so a reload lands on the same page. It also passes the
 * screen's layer events to drIntraCommunication, and forwards action results to the fragment's
 * view model while noting acted profiles on the provider.
 */
package container

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.aldatix.AldaTixEventFilter
import app.matches.ui.ProfileListItem
import app.profile.detailpager.ProfileDetailsView
import app.tracking2.EventJourney
import banner.CompositeTracker
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment.Companion.LaunchParams.LoadDailyRecommendedProfileListing
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileNetworkModel
import com.zalvara.kmm.engagement.profile.profileAldaTix.IRenvaNiaViewModel.State.DRState.ViewedAllProfiles
import ctaresult.ActionInfo
import profilelist.ProfileListListener
import result.ApiResult
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The profile details pager as the daily recommendations tab: today's recommended profiles from
 * the recommendations store, then the "viewed them all" page, resuming where the member left off.
 */
class DailyRecommendationsContainerDelegate(
    private val eventJourneyFactory: CompositeTracker,
    params: LoadDailyRecommendedProfileListing,
    private val fragment: ProfileDetailsListFragment,
    private val drIntraCommunication: AldaTixEventFilter?,
) : ProfileDetailsView, ProfileListListener {

    /**
     * A getter, not a stored value, so every use reads the fragment's provider at that moment.
     */
    private val recommendations get() = fragment.iDrViewedProvider

    override fun getProfileType(): ProfileTypeConstants = ProfileTypeConstants.daily_recommendations

    override fun getScreenID(): SCREEN = SCREEN.DR

    override fun getTabID(): TAB? = null

    /**
     * Starts each time from a new, empty EventJourney, tagged with the daily recommendations type,
     * the DR screen and no tab.
     */
    override fun getEventJourney(): EventJourney =
        eventJourneyFactory.createEventJourney(EventJourney(), getProfileType(), getScreenID(), getTabID(), null)

    override fun getScrollPastEventName(): String = "scroll_past_profile_detail_dr"

    override fun getScrollViewEventName(): String = "scroll_view_profile_detail_dr"

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Keeps the provider's position in step with the pager, so the next load in
            // onBindingReady resumes on this page.
            recommendations.currentPosition = position
        }
    }

    override fun onPageChangeCallback(): ViewPager2.OnPageChangeCallback = pageChangeCallback

    override fun createThemedInflater(inflater: LayoutInflater): LayoutInflater = inflater

    override fun setupViews() {}

    /** The screen's layers go to the daily recommendations screen, which handles the ones it shows. */
    override fun onBindingReady() {
        val layers = fragment.renvaNiaViewModel
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips cleared events. An event is cleared only when
            // drIntraCommunication exists and says it handles it; otherwise the event is left in
            // place.
            layers.events.filterNotNull().collect { event ->
                if (drIntraCommunication?.shouldHandleEvent(event) == true) layers.clearEvent()
            }
        }
        // Each emission that has data reloads the pager. For example, three recommendations give
        // four items (three ProfileIds, then ViewedAllProfiles) opened at currentPosition. An
        // emission without data is skipped.
        recommendations.observeDetails().observe(fragment.viewLifecycleOwner) { resource ->
            val profiles = resource.data?.recommendedProfiles ?: return@observe
            val items: List<ProfileListItem> = profiles.map { ProfileId(it.profileId) } +
                ViewedAllProfiles(showLoader = false, autoRedirect = false)
            fragment.viewModel.load(items, recommendations.currentPosition)
        }
    }

    override fun handleBackPress(callback: OnBackPressedCallback) {
        // Disabling the callback first lets onBackPressed reach the next handler instead of coming
        // back here.
        callback.isEnabled = false
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** The member's place is kept when the pager goes out of sight. */
    fun onPagerHidden() {
        recommendations.currentPosition = fragment.pagerBinding.profileDetailsPager.currentItem
    }

    override fun onProfileLoaded(profile: ProfileNetworkModel) {}

    override fun onProfileClicked(currentItem: ProfileListItem) {}

    override fun onActionInfoResult(result: ApiResult<ActionInfo>, metaKey: MetaKey) {
        fragment.viewModel.onActionInfoResult(result)
    }

    override fun onActionResult(profileId: ProfileId, result: ApiResult<String>, metaKey: MetaKey) {
        // Recorded before forwarding, whether the action succeeded or failed.
        recommendations.actedProfileIds.add(profileId.id)
        fragment.viewModel.onActionResult(profileId, result)
    }
}
