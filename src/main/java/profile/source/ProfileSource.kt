package profile.source

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR

/**
 * Interface defining the contract for profile data sources
 * (search, inbox, etc.).
 */
interface ProfileSource {
    /**
     * Each source needs a distinct type because DecoratedProfileRepository picks the first source
     * whose type matches.
     */
    val type: DECORATOR
    fun observeProfile(profileId: String): LiveData<Profile>
    fun refreshProfile(profileId: String)
}
