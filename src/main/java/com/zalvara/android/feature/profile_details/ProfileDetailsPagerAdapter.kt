/*
 * Turns each ProfileListItem into a page fragment by its type: ViewedAllProfiles goes to the
 * AldaTixDelegate, and every other item opens as a profile id. Assigning items redraws the whole
 * pager and, once setupActionOnPartialLastPage has run, also hides its loader. Page ids come from
 * item hashes, so FragmentStateAdapter keeps the same fragment for an equal item across list
 * updates.
 */
package com.zalvara.android.feature.profile_details

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.matches.ui.ProfileListItem
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment.Companion.LaunchParams
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.LaunchInParams
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.profileAldaTix.IRenvaNiaViewModel.State.DRState.ViewedAllProfiles
import journeymapper.KmmEventJourneyMapper
import profilelist.ProfileListListener

/**
 * The pages of the profile details pager: a profile page for each profile id, and the "no more
 * recommendations" page that ends the daily recommendations.
 */
class ProfileDetailsPagerAdapter(
    private val eventJourney: KmmEventJourney,
    private val profileType: ProfileTypeConstants,
    private val listener: ProfileListListener,
    private val params: LaunchParams,
    private val blueTickLauncher: ActivityResultLauncher<Intent>,
    private val onNoMoreProfilesShown: () -> Unit,
    private val onCheckLanding: () -> Unit,
    private val onPageAdded: () -> Unit,
    private val onMoveNext: () -> Boolean,
) : FragmentStateAdapter(listener as Fragment) {

    var items: List<ProfileListItem> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // notifyDataSetChanged rebinds every page and fires the data observer that
            // setupActionOnPartialLastPage registers.
            notifyDataSetChanged()
        }

    /** The "no more recommendations" page that ends the daily recommendations. */
    private val noMoreProfiles = AldaTixDelegate(onCheckLanding, onNoMoreProfilesShown)

    override fun getItemCount(): Int = items.size

    /**
     * On the last page, while more pages may come, [showLoader] runs; once the pages are set again,
     * [hideLoader] and then [onLoaded].
     */
    fun setupActionOnPartialLastPage(pager: ViewPager2, showLoader: () -> Unit, hideLoader: () -> Unit, onLoaded: () -> Unit) {
        // Each call registers another page callback and another data observer.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 5 items, selecting position 4 shows the loader; an empty list has no page
                // to select, so the loader never shows.
                if (position == itemCount - 1) showLoader()
            }
        })
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Runs on every assignment of items, even when the loader was never shown.
            override fun onChanged() {
                hideLoader()
                onLoaded()
            }
        })
    }

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    /**
     * FragmentStateAdapter asks this to decide which kept fragments still belong to the list, so
     * it must agree with getItemId.
     */
    override fun containsItem(itemId: Long): Boolean = items.any { it.hashCode().toLong() == itemId }

    /**
     * Any item that is not ViewedAllProfiles must be a ProfileId, or the cast throws. The journey
     * is copied with the page's position, so page 2 reports position 2. isFromSimilarProfile comes
     * from a LoadProfileIds or FromListing launch and is false otherwise, and only FromListing
     * carries locationNearMeData.
     */
    override fun createFragment(position: Int): Fragment = when (val item = items[position]) {
        is ViewedAllProfiles -> noMoreProfiles.createFragment(items, position)
        else -> ProfileDetailsFragment.newInstance(
            LaunchInParams.ForProfileId(
                profileId = item as ProfileId,
                profileTypeConstants = profileType,
                eventJourney = KmmEventJourneyMapper.toEventJourney(eventJourney.copy(position = position)),
                isFromSimilarProfile = (params as? LaunchParams.LoadProfileIds)?.isFromSimilarProfile
                    ?: (params as? LaunchParams.FromListing)?.isFromSimilarProfile ?: false,
                locationNearMeData = (params as? LaunchParams.FromListing)?.locationNearMeData,
            )
        )
    }
}
