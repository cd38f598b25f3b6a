/*
 * Stores ProfileTypeItem rows grouped by ProfileTypeConstants, with a Flow of one type's items and
 * writes that replace or delete a whole type or change one profile's type membership.
 */
package app.renvania.data

import dao.BaseDao
import entity.ProfileTypeItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.flow.Flow

interface ProfileTypeDao : BaseDao<ProfileTypeItem, String> {

    /**
     * Not suspending, so it returns synchronously on the caller's thread, unlike most methods
     * here.
     */
    fun getRecentApprovedIds(profileType: ProfileTypeConstants, limit: Int): List<String>

    suspend fun saveProfileTypes(list: List<ProfileTypeItem>)

    suspend fun deleteByProfileType(profileType: ProfileTypeConstants)

    fun observeProfileTypes(profileType: ProfileTypeConstants): Flow<List<ProfileTypeItem>>

    suspend fun replaceProfileTypes(profileType: ProfileTypeConstants, list: List<ProfileTypeItem>)

    suspend fun updateProfileTypes(profileid: String, profileTypes: List<String>)

    /** Takes the profile out of these types only. */
    suspend fun removeProfileFromTypes(profileid: String, profileTypes: List<String>)

    suspend fun deleteAllProfileTypes()
}
