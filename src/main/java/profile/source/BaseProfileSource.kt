package profile.source

import profiledetail.ProfileDetailRepository

/**
 * Base class for profile sources that handles common functionality.
 */
abstract class BaseProfileSource(
    private val repo: ProfileDetailRepository
) : ProfileSource {

    /**
     * The fetch is tagged with this source's type.
     */
    override fun refreshProfile(profileId: String) {
        repo.fetchProfile(profileId, type)
    }
}
