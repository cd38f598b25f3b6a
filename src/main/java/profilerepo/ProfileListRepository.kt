package profilerepo

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.model.Profile

/** The profile lists' repository as the matches list uses it: saving a complete-your-profile card. */
interface ProfileListRepository {
    /** Saves the card's fields ([type] names the card) and gives the saved profile, or the error. */
    fun updateProfile(profile: Profile, type: String): LiveData<Resource<Profile>>
}
