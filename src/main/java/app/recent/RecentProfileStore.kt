package app.recent

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import kotlinx.coroutines.flow.Flow
import session.LogoutListener

/**
 * Newest ids come first; addImmediately changes the list without notifying collectors.
 */
interface RecentProfileStore : LogoutListener {
    val data: Flow<List<ProfileId>>
    val first: ProfileId?
    val last: ProfileId?

    suspend fun emitData()
    suspend fun remove(profileId: ProfileId)
    suspend fun add(profileId: ProfileId)
    fun addImmediately(profileId: ProfileId)

    // The names the daily recommendations stack uses: a profile connected (or super connected) from it, or taken back.
    suspend fun markConnected(profileId: ProfileId) = add(profileId)
    suspend fun markSuperConnected(profileId: ProfileId) = add(profileId)
    suspend fun unmarkConnected(profileId: ProfileId) = remove(profileId)
}
