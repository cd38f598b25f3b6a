package ports

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.engagement.ProfileCount

/** Hands a listing's count on to the app's own count store. */
fun interface ProfileListCountRepoBackPort {
    fun setCount(profileType: ProfileTypeConstants, count: ProfileCount)
}
