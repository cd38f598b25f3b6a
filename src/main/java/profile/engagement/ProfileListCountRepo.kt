package profile.engagement

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import java.util.concurrent.ConcurrentHashMap

/** The latest profile count of each listing, as the listings and the home counts report them. */
class ProfileListCountRepo {
    private val counts = ConcurrentHashMap<ProfileTypeConstants, ProfileCount>()

    /** Null until a count for the listing has been set. */
    fun getCount(profileType: ProfileTypeConstants): ProfileCount? = counts[profileType]

    fun setCount(profileType: ProfileTypeConstants, count: ProfileCount) {
        counts[profileType] = count
    }
}
