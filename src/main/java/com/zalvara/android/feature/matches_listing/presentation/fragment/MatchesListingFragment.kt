package com.zalvara.android.feature.matches_listing.presentation.fragment

import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import listener.ConnectQueue
import settings.OnUserBackFromSettingsListener

/**
 * The matches listing of one profile type (bucket B of the listing experiments), hosted by the
 * matches tabs, the matches switcher and MatchesListingActivity, which pass the type under
 * "profile_type". Its list, near-me search and tracking pieces stand in the files beside it and in
 * app.matches.nearme.NearMeUi.
 */
class MatchesListingFragment : BaseFragment(), OnUserBackFromSettingsListener, ConnectQueue {

    override fun getProfileType(): ProfileTypeConstants? =
        arguments?.getString("profile_type")?.let { name -> ProfileTypeConstants.entries.firstOrNull { it.name == name } }

    /** Loads the list again from its first page. */
    fun refresh() {
    }

    override fun onRefineClicked() {
    }

    override fun onUserBackFromSettings() {
        refresh()
    }
}
