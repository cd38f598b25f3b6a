package app.renvania.data

import app.engagement.cache.MeetSettingsQueries
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettingsData

/**
 * Data Access Object for the MeetSettingsData table.
 *
 *
 * This class encapsulates the logic for performing database operations on settings-related
 * profile data, such as inserting and deleting meet settings.
 */
class ProfileSummaryDao(private val queries: MeetSettingsQueries) :
    ProfileDao {
    override suspend fun insert(item: List<MeetSettingsData>) {
        // The transaction makes the batch all-or-nothing: a failing insert discards every earlier
        // row of this call.
        queries.transaction {
            item.forEach { data ->
                val dataModel = mapper.MeetSettingsMapper.toDatabaseModel(data)
                queries.insertMeetSettings(dataModel)
            }
        }
    }

    /**
     * Removes every meet-settings row regardless of where it came from.
     */
    override suspend fun deleteAll() {
        queries.deleteAll()
    }
}
