/*
 * Extends BaseDao for ProfileListItem with lookups by id, a Flow observing one item, a bulk insert
 * and a photo-status read; getProfile is not suspending, so it returns synchronously on the
 * caller's thread.
 */
package app.renvania.data

import dao.BaseDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import kotlinx.coroutines.flow.Flow

interface ProfileDetailsDao : BaseDao<ProfileListItem, String> {
    suspend fun getPhotoStatus(profileId: String): String?

    fun observeProfileDetails(id: String): Flow<ProfileListItem?>

    suspend fun getProfileDetails(id: String): ProfileListItem?

    suspend fun insertAll(item: List<ProfileListItem>)

    fun getProfile(id: String): ProfileListItem?
}
