/*
 * Keeps which profiles appear in each listing through SQLDelight's ProfileTypeQueries, filtered by
 * the ProfileTypeConstants name. Multi-step changes run inside queries.transaction, so they commit
 * or roll back as one, and observeProfileTypes re-runs its query after each change to the table.
 */
package app.renvania.data

import app.engagement.cache.ProfileTypeQueries
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import entity.ProfileTypeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.toPayload
import mapper.toRecord

/**
 * The listings' profile types over the engagement database's ProfileTypeDaoModel table: which profiles stand in
 * each listing, in the order their dates give. A profile stands once in a listing (its row id names both).
 */
class ProfileTypeDaoImpl(private val queries: ProfileTypeQueries) : ProfileTypeDao {

    /**
     * Items without an id get one built from type and profile, e.g. type A and profile 42 give
     * A:42, so the same pair always yields the same id.
     */
    private fun ProfileTypeItem.row() = toPayload().copy(id = id.ifEmpty { "$type:$profileId" })

    private fun insert(list: List<ProfileTypeItem>) = list.forEach { queries.insertProfileType(it.row()) }

    override fun getRecentApprovedIds(profileType: ProfileTypeConstants, limit: Int): List<String> =
        queries.getProfileIdForType(profileType.name, limit.toLong()).executeAsList()

    override suspend fun saveProfileTypes(list: List<ProfileTypeItem>) = queries.transaction { insert(list) }

    override suspend fun deleteByProfileType(profileType: ProfileTypeConstants) = queries.deleteProfileType(profileType.name)

    override fun observeProfileTypes(profileType: ProfileTypeConstants): Flow<List<ProfileTypeItem>> =
        queries.getProfileTypes(profileType.name).asFlow().map { query -> query.executeAsList().map { it.toRecord() } }

    /**
     * Delete and insert share one transaction, so the listing is never seen empty between them and
     * a failed insert leaves the old rows in place.
     */
    override suspend fun replaceProfileTypes(profileType: ProfileTypeConstants, list: List<ProfileTypeItem>) = queries.transaction {
        queries.deleteProfileType(profileType.name)
        insert(list)
    }

    /** The profile leaves every listing, then stands in these. */
    override suspend fun updateProfileTypes(profileid: String, profileTypes: List<String>) = queries.transaction {
        // Every ProfileTypeConstants name is passed here, to the same query that
        // removeProfileFromTypes gives only chosen names; the new listings are inserted after, in
        // the same transaction.
        queries.updateProfileTypes(profileid, ProfileTypeConstants.entries.map { it.name })
        insert(profileTypes.map { ProfileTypeItem(it, profileid, false) })
    }

    override suspend fun removeProfileFromTypes(profileid: String, profileTypes: List<String>) =
        queries.updateProfileTypes(profileid, profileTypes)

    override suspend fun deleteAllProfileTypes() = queries.deleteAll()

    override suspend fun deleteAll() = deleteAllProfileTypes()
}
