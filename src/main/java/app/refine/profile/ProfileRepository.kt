package app.refine.profile

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.withContext

/** What a refine needs of the listings' repository: dropping a refined listing's stored profiles, so it loads again. */
class ProfileRepository(
    private val dispatchers: CoroutineDispatchers,
    private val profileRepository: ProfileListRepository,
) {
    suspend fun clearProfiles(profileType: ProfileTypeConstants) = withContext(dispatchers.io) {
        profileRepository.clearProfiles(profileType)
    }
}
