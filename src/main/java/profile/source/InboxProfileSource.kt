/*
 * Supplies profiles for the INBOX decorator by reading them from the profile DAO. Refreshing is
 * inherited from BaseProfileSource, which forwards the fetch with this type to the profile detail
 * repository.
 */
package profile.source

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import profile.dao.ProfileDao
import profiledetail.ProfileDetailRepository

/**
 * Implementation for inbox profile source.
 */
class InboxProfileSource(
    private val profileDao: ProfileDao,
    profileDetailRepo: ProfileDetailRepository
) : BaseProfileSource(profileDetailRepo) {

    private val decorator = DECORATOR.INBOX

    /**
     * DecoratedProfileRepository matches this fixed value against the requested decorator.
     */
    override val type: DECORATOR get() = decorator

    override fun observeProfile(profileId: String): LiveData<Profile> {
        return profileDao.getInboxProfile(profileId)
    }
}
