package counts

import app.home.counts.HomeCountsUseCase
import app.home.counts.RequestDTO
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import count.Count
import count.ProfileCounts

/**
 * The listing counts kept in [profileCounts]; a fetch reloads the home counts, which store the
 * inbox counts there, and then reads them.
 */
class ProfileCountRepository(
    private val profileCounts: ProfileCounts,
    private val homeCountsUseCase: HomeCountsUseCase,
) : CountRepository {

    override fun getCounts(profileTypes: List<ProfileTypeConstants>): Map<ProfileTypeConstants, Count> =
        profileCounts.getCountsFor(profileTypes)

    override suspend fun fetchCounts(profileTypes: List<ProfileTypeConstants>): Map<ProfileTypeConstants, Count> {
        homeCountsUseCase.fetchHomeCounts(RequestDTO(profileTypes.joinToString()))
        return getCounts(profileTypes)
    }
}
