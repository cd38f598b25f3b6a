package com.zalvara.android.data.models.profile.menu

import androidx.lifecycle.LiveData
import app.tracking2.EventJourney
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.data.network.model.DataWrapper

/** A profile's options menu (shortlist, block, report, share ...): ProfileOptionsUseCase and ProfileOptionRepository. */
interface IProfileOption {

    interface UseCase {
        /** The options offered for this profile. */
        fun getProfileMenu(profileId: String): LiveData<List<ProfileMenu>>

        /** Runs the chosen option; the result's data is the action key. */
        fun onProfileMenuOptionClick(data: ProfileOptionDataHolder): LiveData<Resource<String>>

        /** One chosen option: the profile, the action key and what goes with it. */
        data class ProfileOptionDataHolder(
            val profileId: String,
            val actionType: String,
            val bundle: Map<String, String>?,
            val fileData: List<String>? = null,
            val eventJourney: EventJourney,
        )
    }

    interface Repo : optionrepository.ProfileOptionRepository {
        /** The options the profile service offers for this profile; none when it can't be asked. */
        suspend fun fetchProfileMenu(profileId: String): List<ProfileMenu>

        /** The link that shares this profile. */
        fun fetchShareProfileLink(profileId: String): LiveData<Resource<DataWrapper<ShareProfileLink>>>
    }

    data class ShareProfileLink(val link: String)
}
