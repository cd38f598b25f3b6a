package app.profile.pager

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList

/** The paged profile ids of one listing type that the profile pager swipes through. */
interface IProfilePagerLogic {
    /** Chooses the listing; called once, before the other members. */
    fun init(profileType: ProfileTypeConstants)
    fun getProfileIdsForSpecifiedType(): LiveData<Resource<PaginatedList<String>>>
    fun loadMoreProfilesOfType()
    fun refresh()
}

/** The name ProfilePagerViewModel uses for its logic. */
typealias MetaDataCreator = IProfilePagerLogic
