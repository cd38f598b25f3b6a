/*
 * Builds the pages of a swipeable profile viewer from a list of ids, which setProfileIds can swap
 * while the pager is live. The pager asks getCount for the number of pages and getItem for each
 * page it has no fragment for; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen
 * is resumed.
 */
package com.zalvara.android.feature.profile.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.tracking2.EventJourney
import com.zalvara.android.feature.profile_details.presentation.fragments.AcceptGatingProfileDetailFragmentNew
import com.zalvara.android.feature.profile_details.presentation.fragments.RVGatingProfileDetailFragmentNew
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * One ProfileDetailFragment2 a profile id; a gated listing's gating page ends it. The pending [action] goes only to the page of
 * [actionProfileId], the profile it was asked for.
 */
class ProfileDetailPagerAdapter(
    fm: FragmentManager,
    private var profileIds: List<String>,
    private val profileType: ProfileTypeConstants,
    private val eventJourney: EventJourney,
    private val isFromSimilarProfile: Boolean,
    private val isComingFromMatchSimilar: Boolean,
    private val action: String?,
    private val actionProfileId: String?,
    private val isFromMatchesSwipe: Boolean,
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * notifyDataSetChanged has to follow the swap, because ViewPager throws if its adapter's count
     * changes without it.
     */
    fun setProfileIds(ids: List<String>) {
        profileIds = ids
        notifyDataSetChanged()
    }

    /**
     * The gating sentinels count as pages.
     */
    override fun getCount(): Int = profileIds.size

    override fun getItem(position: Int): Fragment {
        val profileId = profileIds[position]
        // The gated listings end in their gating page.
        if (profileId == "ProfilePageRVGatingBanner") return RVGatingProfileDetailFragmentNew()
        if (profileId == "ProfilePageAcceptGatingBanner") return AcceptGatingProfileDetailFragmentNew()
        // The similar-profile and match-similar origins merge into one flag; when actionProfileId
        // is null, every page gets a null action.
        return ProfileDetailFragment2.newInstance(
            profileId,
            profileType,
            eventJourney,
            isFromSimilarProfile || isComingFromMatchSimilar,
            action.takeIf { profileId == actionProfileId },
            isFromMatchesSwipe
        )
    }
}
