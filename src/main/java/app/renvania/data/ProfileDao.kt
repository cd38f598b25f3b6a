/*
 * Extends BaseDao for MeetSettingsData with an insert taking a whole list.
 */
package app.renvania.data

import dao.BaseDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettingsData

interface ProfileDao : BaseDao<MeetSettingsData, String> {
    suspend fun insert(list: List<MeetSettingsData>)
}
