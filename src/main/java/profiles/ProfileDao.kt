package profiles

import com.zalvara.android.feature.profile.detail.data.Profile

/** The stored profiles (the profile page's and the listings'), by profile id. */
interface ProfileDao {
    /** Stores these profiles, each replacing the stored one of its id. */
    fun saveAll(profiles: List<Profile>)

    /** The stored profile, or null when none is stored under this id. */
    fun getProfile(profileId: String): Profile?

    /** Every stored profile. */
    fun getAll(): List<Profile>
}
