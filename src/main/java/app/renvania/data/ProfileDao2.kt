/*
 * Caches profiles in SQLDelight tables and reads them back as mapped domain items. Reads come in
 * three forms: a direct call on the caller's thread, a suspending call through awaitResult, and
 * flows that re-run the query whenever the table changes. The class is open so subclasses can add
 * their own queries on top.
 */
package app.renvania.data

import com.squareup.sqldelight.runtime.coroutines.asFlow
import app.engagement.cache.ProfileDataQueries
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import mapper.toDomainModel
import mapper.toNetworkModel

open class ProfileDao2(
    private val queries: ProfileDataQueries
) : ProfileDetailsDao {

    override suspend fun insertAll(item: List<ProfileListItem>) {
        // The transaction commits all inserts together; if any insert fails, none are kept.
        queries.transaction {
            item.forEach { profile ->
                queries.insertProfileData(profile.toNetworkModel())
            }
        }
    }

    override suspend fun deleteAll() {
        queries.deleteAll()
    }

    override fun observeProfileDetails(id: String): Flow<ProfileListItem?> {
        // Each table change re-runs the query, and distinctUntilChanged drops a result equal to
        // the previous one.
        return queries.getProfileData(id)
            .asFlow()
            .map { query ->
                query.executeAsOneOrNull()?.toDomainModel()
            }
            .distinctUntilChanged()
    }

    override suspend fun getPhotoStatus(profileId: String): String? {
        return queries.getProfileStatus(id = profileId).awaitResult()
    }

    override suspend fun getProfileDetails(id: String): ProfileListItem? {
        return queries.getProfileData(id = id).awaitResult()?.toDomainModel()
    }


    /**
     * Runs synchronously; executeAsOneOrNull returns null for no row but throws for several.
     */
    override fun getProfile(id: String): ProfileListItem? {
        return queries.getProfileData(id = id)
            .executeAsOneOrNull()
            ?.toDomainModel()
    }

    /**
     * Without distinctUntilChanged, every table change emits, even when this row is unchanged.
     */
    fun observeProfile(id: String): Flow<ProfileListItem?> {
        return queries.getProfileData(id = id)
            .asFlow()
            .map { query ->
                query.executeAsOneOrNull()?.toDomainModel()
            }
    }
}
