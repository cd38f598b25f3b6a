package counts

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import count.Count

/** The counts of the profile listings: as last known, or fetched anew from the server. */
interface CountRepository {

    fun getCounts(profileTypes: List<ProfileTypeConstants>): Map<ProfileTypeConstants, Count>

    suspend fun fetchCounts(profileTypes: List<ProfileTypeConstants>): Map<ProfileTypeConstants, Count>
}
