package profile.dao

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.Profile

/** The stored profiles as the profile sources read them: the inbox's copy and the search's copy of a profile. */
interface ProfileDao {
    fun getInboxProfile(profileId: String): LiveData<Profile>

    fun getSearchProfile(profileId: String): LiveData<Profile>
}
