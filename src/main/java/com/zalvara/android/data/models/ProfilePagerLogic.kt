package com.zalvara.android.data.models

import androidx.lifecycle.LiveData
import app.profile.pager.IProfilePagerLogic
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import profiledetail.ProfileDetailRepository

/** The profile pager's listing: the ids of one profile type, paged through the profile repository. */
class ProfilePagerLogic(private val repo: ProfileDetailRepository) : IProfilePagerLogic {

    private lateinit var profileType: ProfileTypeConstants

    override fun init(profileType: ProfileTypeConstants) {
        this.profileType = profileType
    }

    override fun getProfileIdsForSpecifiedType(): LiveData<Resource<PaginatedList<String>>> =
        repo.getListingLiveData(profileType)

    override fun loadMoreProfilesOfType() = repo.loadListing(profileType, emptyMap())

    /** Back to the first page, then loads it again. */
    override fun refresh() {
        repo.resetListing(profileType)
        repo.loadListing(profileType, emptyMap())
    }
}
