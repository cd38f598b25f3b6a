package counts

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import count.Count
import count.ProfileCounts
import invitation.InboxRepository

/**
 * The listings' counts: the last known ones are ProfileCounts'; fetching asks the server for each
 * listing's first page, whose total becomes the listing's count.
 */
class CountRepositoryImpl(
    private val inboxRepository: InboxRepository,
    private val profileCounts: ProfileCounts,
) : CountRepository {

    override fun getCounts(profileTypes: List<ProfileTypeConstants>): Map<ProfileTypeConstants, Count> =
        profileCounts.getCountsFor(profileTypes)

    /** A listing whose page fails keeps its last known count. */
    override suspend fun fetchCounts(profileTypes: List<ProfileTypeConstants>): Map<ProfileTypeConstants, Count> {
        profileTypes.forEach { type ->
            inboxRepository.fetchPage(type, "", 1).data?.let { profileCounts.setCount(type, Count(it.totalItemsAvailable)) }
        }
        return getCounts(profileTypes)
    }
}
