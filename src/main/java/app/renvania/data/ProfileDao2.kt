package app.renvania.data

import app.cash.sqldelight.coroutines.asFlow
import app.engagement.cache.ProfileDataQueries
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import mapper.ProfileMapper

open class ProfileDao2(
    private val queries: ProfileDataQueries
) : ProfileDetailsDao {

    override suspend fun insertAll(item: List<ProfileListItem>) {
        queries.transaction {
            item.forEach { profile ->
                queries.insertProfileData(ProfileMapper.toNetworkModel(profile))
            }
        }
    }

    override suspend fun deleteAll() {
        queries.deleteAll()
    }

    /**
     * Re-queries on every table change; distinctUntilChanged drops a result equal to the previous
     * one, so unrelated writes do not re-emit.
     */
    override fun observeProfileDetails(id: String): Flow<ProfileListItem?> {
        return queries.getProfileData(id)
            .asFlow()
            .map { query ->
                query.executeAsOneOrNull()?.let { ProfileMapper.toDomainModel(it) }
            }
            .distinctUntilChanged()
    }

    override suspend fun getProfileDetailsDaoStatus(profileId: String): String? {
        return queries.getProfileStatus(id = profileId).awaitResult()
    }

    override suspend fun getProfileDetails(id: String): ProfileListItem? {
        return queries.getProfileData(id = id).awaitResult()?.let {
            ProfileMapper.toDomainModel(it)
        }
    }


    /**
     * Runs the query at once on the calling thread and does not suspend.
     */
    override fun getProfile(id: String): ProfileListItem? {
        return queries.getProfileData(id = id)
            .executeAsOneOrNull()
            ?.let { ProfileMapper.toDomainModel(it) }
    }

    /**
     * Unlike observeProfileDetails, this emits again after every table change, even when the
     * mapped profile is unchanged.
     */
    override fun observeProfile(id: String): Flow<ProfileListItem?> {
        return queries.getProfileData(id = id)
            .asFlow()
            .map { query ->
                query.executeAsOneOrNull()?.let { ProfileMapper.toDomainModel(it) }
            }
    }
}
